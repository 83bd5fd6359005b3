/*
 * Urdu is a singleton Locale, serialized under the name "urdu".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("urdu")
public object UrduLocale : `in`.porter.kmputils.commons.localization.Locale()
