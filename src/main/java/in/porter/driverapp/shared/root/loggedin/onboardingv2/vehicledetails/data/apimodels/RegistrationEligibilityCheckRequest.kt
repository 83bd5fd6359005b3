/*
 * Carries the vehicle ids sent for a registration eligibility check as a serializable request
 * body.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationEligibilityCheckRequest(
  @SerialName("vehicle_external_ids")
  val vehicleIds: List<String>,
)
