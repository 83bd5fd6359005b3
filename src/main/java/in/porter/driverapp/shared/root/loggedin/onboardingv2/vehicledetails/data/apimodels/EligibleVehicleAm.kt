/*
 * Decoded eligible vehicle: its external id and registration fee, both required since neither
 * field has a default.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibleVehicleAm(
    @SerialName("vehicle_external_id") val vehicleId: String,
    @SerialName("registration_fee") val registrationFee: Double,
)
