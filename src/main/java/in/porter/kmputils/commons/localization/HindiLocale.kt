/*
 * Hindi is a singleton Locale, serialized under the name "hindi".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hindi")
public object HindiLocale : `in`.porter.kmputils.commons.localization.Locale()
