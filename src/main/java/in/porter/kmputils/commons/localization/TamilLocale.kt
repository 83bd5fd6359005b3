/*
 * Tamil is a singleton Locale, serialized under the name "tamil".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tamil")
public object TamilLocale : `in`.porter.kmputils.commons.localization.Locale()
