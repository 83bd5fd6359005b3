/*
 * Holds three optional banners decoded from JSON. Each defaults to null, so a response that leaves
 * a key out still decodes.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorlaVoContent(
  @SerialName("tds_reduction_banner")
  val reductionBanner: TdsReductionBanner? = null,
  @SerialName("mandatory_banner")
  val mandatoryBanner: MandatoryBanner? = null,
  @SerialName("aadhaar_pan_status")
  val aadhaarPanBanner: AadhaarPanBanner? = null,
)
