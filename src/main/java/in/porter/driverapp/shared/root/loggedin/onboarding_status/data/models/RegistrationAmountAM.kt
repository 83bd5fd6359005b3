/*
 * Carries a registration price, decoded from the JSON key "price" into amount.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RegistrationAmountAM(
  @SerialName("price") val amount: Double,
)
