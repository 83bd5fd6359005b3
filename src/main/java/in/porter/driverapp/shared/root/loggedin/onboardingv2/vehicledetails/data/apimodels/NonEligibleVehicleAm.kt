/*
 * Decoded non-eligible vehicle: its external id with a label and a message, all required strings
 * since none has a default.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NonEligibleVehicleAm(
    @SerialName("vehicle_external_id") val vehicleId: String,
    @SerialName("label") val label: String,
    @SerialName("message") val message: String,
)
