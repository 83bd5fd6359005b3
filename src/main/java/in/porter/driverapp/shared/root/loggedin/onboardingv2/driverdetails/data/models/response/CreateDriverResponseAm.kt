/*
 * Decodes the create-driver response, whose "documents" JSON array becomes a list of EvmeLioAm.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm

@Serializable
data class CreateDriverResponseAm(
  @SerialName("documents")
  val documentsList: List<EvmeLioAm>,
) {
  /**
   * The empty companion allows extension members on CreateDriverResponseAm.Companion.
   */
  companion object
}
