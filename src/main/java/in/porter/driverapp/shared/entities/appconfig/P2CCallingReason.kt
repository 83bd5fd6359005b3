/*
 * One selectable calling reason: an id serialized under reason_id, plus its localized display
 * text.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import `in`.porter.kmputils.commons.localization.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class P2CCallingReason(
    @SerialName("reason_id") val reasonId: String,
    val reason: StringRes
)
