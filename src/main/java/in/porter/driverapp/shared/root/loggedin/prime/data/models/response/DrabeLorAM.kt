/*
 * Holds the prime screen payload that kotlinx.serialization decodes. Each annotated property maps
 * to a snake_case JSON key, and the status, benefits and performance objects decode into their own
 * nested models.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only promoVideoUrl may be null, and no property has a default value. The performance property
 * has no SerialName, so its JSON key is "performance".
 */
@Serializable
data class DrabeLorAM(
  @SerialName("prime_status")
  val primeStatus: PrimeStatusAM,
  @SerialName("prime_label")
  val primeLabel: String,
  @SerialName("prime_sub_label")
  val primeSubLabel: String,
  @SerialName("prime_status_txt")
  val primeStatusTxt: String,
  @SerialName("prime_info_txt")
  val primeInfoTxt: String,
  @SerialName("prime_tagline")
  val primeTagline: String,
  @SerialName("promo_video_url")
  val promoVideoUrl: String?,
  @SerialName("video_url")
  val videoUrl: String,
  @SerialName("video_txt")
  val videoTxt: String,
  @SerialName("show_bottom_sheet")
  val showBottomSheet: Boolean,
  @SerialName("bottom_sheet_cta")
  val bottomSheetCta: String,
  @SerialName("prime_benefits")
  val primeBenefits: PrimeBenefitsAM,
  val performance: PerformanceAM
)
