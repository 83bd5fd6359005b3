/*
 * Immutable value holding one tiered entry's text, colors, background, metrics, links and optional
 * message for display.
 */
package app.prime.ui

/**
 * Only status, header, redirectIcon and redirectUrl lack defaults, so callers must always pass
 * them.
 */
data class DrabeLorV2(
    val status: MembershipTier,
    val label: StyledText = StyledText.default,
    val labelColorConfig: Gradient = Gradient(),
    val header: String,
    val dateRange: StyledText = StyledText.default,
    val background: Background = Background(Gradient()),
    val metrics: List<Metric> = emptyList(),
    val experimentalMetrics: List<Metric> = emptyList(),
    val experimentalRedirectUrl: String? = null,
    val vectorOverlayUrl: String? = null,
    val message: Message? = null,
    val redirectIcon: Icon,
    val redirectUrl: String
)
