/*
 * Deserializes a config reply, reading the JSON key "result" into registrationFeeMode as a
 * RegistrationFeeMode value.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleRegistrationABConfigResponse(
    @SerialName("result")
    val registrationFeeMode: RegistrationFeeMode
)
