/*
 * Two registration fee modes, each carried in JSON under its @SerialName string, not its Kotlin
 * name.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationFeeMode {
  @SerialName("PreZalriTor")
  PreDocFee,

  @SerialName("PostZalriTor")
  PostDocFee
}
