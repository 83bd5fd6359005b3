/*
 * Holds the category nested in VehicleAm. Its internal_id, vehicle_type and display_name keys are
 * all required and have no defaults.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleCategoryAm(
    @SerialName("internal_id")
    val vehicleId: Int,
    @SerialName("vehicle_type")
    val vehicleName: String,
    @SerialName("display_name")
    val displayName: String
)
