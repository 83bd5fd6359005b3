/*
 * Kannada is a singleton Locale, serialized under the name "kannada".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kannada")
public object KannadaLocale : `in`.porter.kmputils.commons.localization.Locale()
