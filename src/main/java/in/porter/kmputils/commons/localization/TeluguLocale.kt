/*
 * Telugu is a singleton Locale, serialized under the name "telugu".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("telugu")
public object TeluguLocale : `in`.porter.kmputils.commons.localization.Locale()
