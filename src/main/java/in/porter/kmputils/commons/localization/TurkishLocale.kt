/*
 * Turkish is a singleton Locale, serialized under the name "turkish".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("turkish")
public object TurkishLocale : `in`.porter.kmputils.commons.localization.Locale()
