/*
 * Malayalam is one shared Locale object, serialized under the name "malayalam".
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("malayalam")
public object MalayalamLocale : `in`.porter.kmputils.commons.localization.Locale()
