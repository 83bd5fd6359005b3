/*
 * Acceptance configuration decoded from JSON: an enabled flag plus the timestamp after which it
 * applies.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptanceConfigAM(
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    @SerialName("enable_after_ts")
    val enableAfterTs: Long
) {
    companion object
}
