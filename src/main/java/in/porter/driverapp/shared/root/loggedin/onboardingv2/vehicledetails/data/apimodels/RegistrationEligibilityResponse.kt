/*
 * Holds the decoded eligibility result, with vehicles split into eligible and non-eligible lists,
 * plus metadata.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationEligibilityResponse(
  @SerialName("eligible_vehicles")
  val eligibleVehicles: List<EligibleVehicleAm>,
  @SerialName("non_eligible_vehicles")
  val nonEligibleVehicles: List<NonEligibleVehicleAm>,
  val metadata: MetaData,
)
