/*
 * Converts the prime performance card state into view models for the card. The map override
 * returns Hide when the drabeLor stats are absent; otherwise it builds Show from them. Private
 * extension converters turn each source UI type into its view-model counterpart: text style,
 * gradient, background, icon, metric and styled text. Nested values reuse the same converters, so
 * each source type is always converted one way. The params argument is never read.
 */
package performance.model

import app.mvi.StateMapper
import app.prime.performance.PrimePerformanceCardState
import app.prime.ui.Background
import app.prime.ui.Gradient
import app.prime.ui.Icon
import app.prime.ui.MembershipTier
import app.prime.ui.Metric
import app.prime.ui.TextStyle
import app.prime.ui.StyledText as PrimeStyledText
import rennonia.PerformanceCardV2Params

class DrabeLorMapper :
  StateMapper<PerformanceCardV2Params, PrimePerformanceCardState, PrimeCardState>() {

  /**
   * Copies color, size and weight field for field, with no defaults or conversion.
   */
  private fun TextStyle.toTextStyle(): TextConfig {
    return TextConfig(
      textColor = textColor,
      fontSize = fontSize,
      fontWeight = fontWeight
    )
  }

  private fun Background.toBackground(): BackgroundVM {
    return BackgroundVM(gradient = gradient.toGradient())
  }

  /**
   * The exhaustive when maps each source gradient type to its same-named view type, so a new
   * source type stops compilation here until it is mapped. Color stops pass through unchanged.
   */
  private fun Gradient.toGradient(): GradientVM {
    return GradientVM(
      type = when (type) {
        Gradient.GradientType.LinearVertical -> GradientVM.GradientType.LinearVertical
        Gradient.GradientType.LinearHorizontal -> GradientVM.GradientType.LinearHorizontal
        Gradient.GradientType.Radial -> GradientVM.GradientType.Radial
      },
      colorStops = colorStops
    )
  }

  private fun Icon.toIcon(): IconVM {
    return IconVM(
      url = url,
      height = height,
      width = width
    )
  }

  /**
   * A missing source icon stays null, while title, current value and background are always
   * converted.
   */
  private fun Metric.toMetric(): MetricVM {
    return MetricVM(
      title = title.toLabel(),
      currentValue = currentValue.toLabel(),
      icon = icon?.toIcon(),
      background = background.toBackground()
    )
  }

  private fun PrimeStyledText.toLabel(): performance.model.StyledText {
    return StyledText(text = text, config = textStyle.toTextStyle())
  }

  /**
   * Only state is read; params never affects the result.
   */
  override fun map(
    params: PerformanceCardV2Params,
    state: PrimePerformanceCardState
  ): PrimeCardState {
    // A null drabeLor returns Hide at once, so no partial card is ever built.
    val primeStats = state.drabeLor ?: return PrimeCardState.Hide
    // Metrics and experimentalMetrics both go through toMetric; the latter become primePerks.
    // Empty lists stay empty. referralMessage is null when the source message is null, and its
    // optional icon stays null likewise.
    return PrimeCardState.Show(
      backgroundVM = primeStats.background.toBackground(),
      performanceVM = PerformanceVM(
        backgroundGradient = primeStats.labelColorConfig.toGradient(),
        label = primeStats.label.toLabel(),
        icon = when (primeStats.status) {
          // The exhaustive membership tier check picks the blur background; for example GOLD
          // yields BlurBackground.Gold.
          MembershipTier.GOLD -> BlurBackground.Gold
          MembershipTier.SILVER -> BlurBackground.Silver
          MembershipTier.REGULAR -> BlurBackground.Regular
        },
        header = primeStats.header,
        dateRange = primeStats.dateRange.toLabel(),
        backgroundOverlay = primeStats.vectorOverlayUrl,
        metrics = primeStats.metrics.map { it.toMetric() },
        primePerks = primeStats.experimentalMetrics.map { it.toMetric() },
        referralMessage = primeStats.message?.let { msg ->
          MessageVM(
            message = msg.message.toLabel(),
            icon = msg.icon?.toIcon(),
            messageConfig = MessageConfig(
              backgroundColor = msg.backgroundColor,
              borderColor = msg.borderColor
            )
          )
        },
        rightArrowIcon = primeStats.redirectIcon.toIcon()
      )
    )
  }
}
