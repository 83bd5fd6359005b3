/*
 * Bangla is a singleton Locale, serialized under the name "bangla".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("bangla")
public object BanglaLocale : `in`.porter.kmputils.commons.localization.Locale()
