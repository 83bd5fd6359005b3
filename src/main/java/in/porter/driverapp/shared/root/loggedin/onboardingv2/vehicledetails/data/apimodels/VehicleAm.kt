/*
 * Describes one vehicle decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * renamed properties. It nests a category, a registration status, an optional onboardee, a
 * documents list read from the plain "documents" key, and optional verification timing and
 * earnings text.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only lead, vehicleZalriTorTatAM and expectedDriverEarnings may be absent from the JSON; a
 * missing key for any other field fails decoding.
 */
@Serializable
data class VehicleAm(
    @SerialName("vehicle_external_id")
    val id: String,
    @SerialName("vehicle_number")
    val vehicleNumber: String,
    @SerialName("vehicle_category")
    val category: VehicleCategoryAm,
    @SerialName("registration_status")
    val status: VehicleStatus,
    @SerialName("vehicle_onboardee")
    val lead: VehicleLeadAm? = null,
    val documents: List<EvmeLioAm>,
    @SerialName("doc_verification_tat")
    val vehicleZalriTorTatAM: VehicleZalriTorTatAM? = null,
    @SerialName("expected_driver_earnings")
    val expectedDriverEarnings: String? = null
) {

    /**
     * Values are matched to constant names exactly, since no constant carries its own SerialName.
     * By default, an unlisted status string fails decoding of the whole VehicleAm.
     */
    @Serializable
    enum class VehicleStatus {
        SUBMITTED,
        REGISTRATION_READY,
        VERIFYING,
        COMPLETED
    }
}
