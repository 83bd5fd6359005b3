/*
 * Serializable request body that sends a list of LeadAm entries under the JSON field "leads".
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class VehicleRegistrationPaymentRequest(
    val leads: List<LeadAm>,
)
