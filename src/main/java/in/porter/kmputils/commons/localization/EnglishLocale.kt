/*
 * English is a singleton Locale, serialized under the name "english".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("english")
public object EnglishLocale : `in`.porter.kmputils.commons.localization.Locale()
