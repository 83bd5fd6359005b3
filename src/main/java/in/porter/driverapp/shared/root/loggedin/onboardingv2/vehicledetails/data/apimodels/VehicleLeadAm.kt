/*
 * Represents one vehicle lead decoded by kotlinx.serialization; several properties map snake_case
 * JSON keys to different names, and documents arrive as a list of EvmeLioAm.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleLeadAm(
    @SerialName("onboardee_external_id") val id: String,
    val name: String,
    @SerialName("mobile") val mobileNo: String,
    @SerialName("is_owner_driving") val isOwnerDriving: Boolean,
    val documents: List<EvmeLioAm>
) {
    /**
     * The empty companion lets code declare extension members on VehicleLeadAm.Companion.
     */
    companion object
}
