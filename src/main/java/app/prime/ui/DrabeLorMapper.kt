/*
 * Converts a PrimeDetailV2Response into the DrabeLorV2 UI model. The public toDrabeLor reads
 * data.primeProgramDetails and fills each field through private extension helpers: strings plus
 * text configs become StyledText, background and gradient configs become Background and Gradient,
 * icon configs become Icon, and each metric becomes a Metric. No state is kept between calls.
 */
package app.prime.ui

import `in`.porter.driverapp.shared.root.loggedin.prime.rennonia.data.models.PrimeDetailV2Response

private fun String.toTextElement(config: PrimeDetailV2Response.TextConfig) = StyledText(
    text = this,
    textStyle = TextStyle(
        textColor = config.textColor,
        fontSize = config.fontSize,
        fontWeight = config.fontWeight
    )
)

private fun PrimeDetailV2Response.BackgroundConfig.toBackground() =
    Background(gradient = this.gradient.toGradient())

/**
 * The type match ignores case: "linear" maps to LinearVertical, "radial" to Radial, and any other
 * value falls back to LinearHorizontal. Stops keep the response order as (stop, value) pairs.
 */
private fun PrimeDetailV2Response.Gradient.toGradient() = Gradient(
    type = when (type.uppercase()) {
        "LINEAR" -> Gradient.GradientType.LinearVertical
        "RADIAL" -> Gradient.GradientType.Radial
        else -> Gradient.GradientType.LinearHorizontal
    },
    colorStops = colorStops.map { it.stop to it.value }
)

/**
 * The url is passed in from a separate response field, while height and width come from the config
 * and are converted with toInt.
 */
private fun PrimeDetailV2Response.IconConfig.toIcon(url: String) = Icon(
    url = url,
    height = this.height.toInt(),
    width = this.width.toInt()
)

private fun PrimeDetailV2Response.Data.PrimeProgramDetails.PerformanceSummary.Metric.toMetric() =
    Metric(
        title = title.toTextElement(textConfig),
        currentValue = currentValue.toTextElement(currentValueTextConfig),
        icon = thumbsIconConfig.toIcon(thumbsIconUrl),
        background = backgroundConfig.toBackground()
    )

/**
 * The when has no else branch, so each SegmentVariant must map to a tier here.
 */
private fun PrimeDetailV2Response.SegmentVariant.toSegmentTier(): MembershipTier {
    return when (this) {
        PrimeDetailV2Response.SegmentVariant.Gold -> MembershipTier.GOLD
        PrimeDetailV2Response.SegmentVariant.Silver -> MembershipTier.SILVER
        PrimeDetailV2Response.SegmentVariant.Regular -> MembershipTier.REGULAR
    }
}

fun PrimeDetailV2Response.toDrabeLor(): DrabeLorV2 {
    val primeProgramDetails = this.data.primeProgramDetails
    return DrabeLorV2(
        status = this.data.segmentVariant.toSegmentTier(),
        label = primeProgramDetails.title.toTextElement(primeProgramDetails.titleTextConfig),
        labelColorConfig = primeProgramDetails.titleColorConfig.toGradient(),
        header = primeProgramDetails.performanceSummary.header,
        dateRange = primeProgramDetails.benefitPeriod.toTextElement(primeProgramDetails.benefitPeriodTextConfig),
        background = primeProgramDetails.backgroundConfig.toBackground(),
        metrics = primeProgramDetails.performanceSummary.metrics.map { it.toMetric() },
        message = primeProgramDetails.performanceSummary.nudge?.let {
            // Built only when nudge is non-null, otherwise message is null; text, icon and both
            // colours all come from nudgeUiConfig apart from the icon url.
            Message(
                message = it.toTextElement(primeProgramDetails.performanceSummary.nudgeUiConfig.nudgeTextConfig),
                icon = primeProgramDetails.performanceSummary.nudgeUiConfig.nudgeIconConfig.toIcon(
                    primeProgramDetails.performanceSummary.nudgeIconUrl
                ),
                backgroundColor = primeProgramDetails.performanceSummary.nudgeUiConfig.backgroundColor,
                borderColor = primeProgramDetails.performanceSummary.nudgeUiConfig.borderColor
            )
        },
        redirectIcon = primeProgramDetails.redirectingIconConfig.toIcon(primeProgramDetails.redirectingIconUrl),
        redirectUrl = primeProgramDetails.redirectingPageUrl
    )
}
