/*
 * Wraps the payload that the JSON key tds_deduction_response carries, so kotlinx.serialization can
 * decode it.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorlaVoApiResponse(
  @SerialName("tds_deduction_response")
  val dorlaVoResponse: DorlaVoResponse,
)
