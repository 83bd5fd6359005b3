/*
 * Gives each of three sentiments a fixed NudgeColor: a gradient built by
 * gradientColorListBuilderForNudge from that sentiment's base, plus one accent color.
 */
package acceptorder.compose

internal sealed class Sentiment(
    val colors: NudgeColor
) {
    data object Negative: Sentiment(
        NudgeColor(
            ColorPalette.gradientColorListBuilderForNudge(ColorPalette.negativeNudgeGradientBase),
            ColorPalette.negativeNudgeColor
        )
    )
    /**
     * Neutral takes its accent directly from yellow70, not from a nudge-specific color.
     */
    data object Neutral: Sentiment(
        NudgeColor(
            ColorPalette.gradientColorListBuilderForNudge(ColorPalette.neutralNudgeGradientBase),
            ColorPalette.yellow70
        )
    )

    data object Positive: Sentiment(
        NudgeColor(
            ColorPalette.gradientColorListBuilderForNudge(ColorPalette.positiveNudgeGradientBase),
            ColorPalette.positiveNudgeColor
        )
    )
}
