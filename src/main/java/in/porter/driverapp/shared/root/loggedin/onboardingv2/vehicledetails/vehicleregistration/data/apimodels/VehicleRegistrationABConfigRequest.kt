/*
 * A serializable request whose useCase defaults to RegistrationFee when the caller omits it.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class VehicleRegistrationABConfigRequest(
    val useCase: String = "RegistrationFee",
)
