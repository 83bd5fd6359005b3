/*
 * Models the JSON body of a prime program detail response as kotlinx.serialization classes, with
 * snake_case keys mapped to camelCase properties through @SerialName. The envelope holds Data,
 * which carries the program details and a segment variant. The program details nest a performance
 * summary, which holds a list of metrics and a nudge. Styling types for gradients, text and icon
 * sizes are declared once at the outer level and reused by every nested class that needs them.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.rennonia.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * message and status are private, so they are still decoded from the input but callers can read
 * only data.
 */
@Serializable
data class PrimeDetailV2Response(
  val data: Data,
  private val message: String,
  private val status: String
) {
  /**
   * segmentType is decoded but kept private, so segmentVariant is the only segment value readable
   * from outside.
   */
  @Serializable
  data class Data(
    @SerialName("prime_program_details")
    val primeProgramDetails: PrimeProgramDetails,
    @SerialName("segment_type")
    private val segmentType: String,
    @SerialName("segment_variant")
    val segmentVariant: SegmentVariant
  ) {
    @Serializable
    data class PrimeProgramDetails(
      @SerialName("background_config")
      val backgroundConfig: BackgroundConfig,
      @SerialName("benefit_period")
      val benefitPeriod: String,
      @SerialName("benefit_period_text_config")
      val benefitPeriodTextConfig: TextConfig,
      @SerialName("performance_summary")
      val performanceSummary: PerformanceSummary,
      @SerialName("redirecting_icon_config")
      val redirectingIconConfig: IconConfig,
      @SerialName("redirecting_icon_url")
      val redirectingIconUrl: String,
      @SerialName("redirecting_page_url")
      val redirectingPageUrl: String,
      val title: String,
      @SerialName("title_color_config")
      val titleColorConfig: Gradient,
      @SerialName("title_text_config")
      val titleTextConfig: TextConfig
    ) {
      /**
       * nudge is nullable, but nudgeIconUrl and nudgeUiConfig are not, so a summary without nudge
       * text still needs both of them.
       */
      @Serializable
      data class PerformanceSummary(
        val header: String,
        val metrics: List<Metric>,
        val nudge: String?,
        @SerialName("nudge_icon_url")
        val nudgeIconUrl: String,
        @SerialName("nudge_ui_config")
        val nudgeUiConfig: NudgeUiConfig,
        @SerialName("should_blur_performance_summary")
        private val shouldBlurPerformanceSummary: Boolean
      ) {
        /**
         * Each metric has its own background, text and thumbs-icon styling rather than sharing the
         * summary's.
         */
        @Serializable
        data class Metric(
          @SerialName("background_config")
          val backgroundConfig: BackgroundConfig,
          @SerialName("current_value")
          val currentValue: String,
          @SerialName("current_value_text_config")
          val currentValueTextConfig: TextConfig,
          @SerialName("text_config")
          val textConfig: TextConfig,
          @SerialName("thumbs_icon_config")
          val thumbsIconConfig: IconConfig,
          @SerialName("thumbs_icon_url")
          val thumbsIconUrl: String,
          val title: String
        )

        /**
         * The two color strings take their defaults when their keys are missing, while the icon
         * and text configs have no defaults.
         */
        @Serializable
        data class NudgeUiConfig(
          @SerialName("background_color")
          val backgroundColor: String = "#FFFFF1F2",
          @SerialName("border_color")
          val borderColor: String = "#FFFECDD3",
          @SerialName("nudge_icon_config")
          val nudgeIconConfig: IconConfig,
          @SerialName("nudge_text_config")
          val nudgeTextConfig: TextConfig
        )
      }
    }
  }

  @Serializable
  data class BackgroundConfig(
    val gradient: Gradient
  )

  @Serializable
  data class Gradient(
    @SerialName("color_stops")
    val colorStops: List<ColorStop>,
    val type: String
  ) {
    /**
     * One gradient stop pairs an integer position with a color value string.
     */
    @Serializable
    data class ColorStop(
      val stop: Int,
      val value: String
    )
  }

  @Serializable
  data class IconConfig(
    val height: Double,
    val width: Double
  )

  @Serializable
  data class TextConfig(
    @SerialName("font_size")
    val fontSize: Int,
    @SerialName("font_weight")
    val fontWeight: Int,
    @SerialName("text_color")
    val textColor: String
  )

  /**
   * Maps the strings PRIME_GOLD, PRIME_SILVER and REGULAR to constants, and any other string
   * matches no constant.
   */
  @Serializable
  enum class SegmentVariant {
    @SerialName("PRIME_GOLD")
    Gold,
    @SerialName("PRIME_SILVER")
    Silver,
    @SerialName("REGULAR")
    Regular,
  }
}
