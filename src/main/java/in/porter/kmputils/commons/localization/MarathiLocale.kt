/*
 * Marathi is a singleton Locale, serialized under the name "marathi".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("marathi")
public object MarathiLocale : `in`.porter.kmputils.commons.localization.Locale()
