/*
 * Holds one performance view's data: texts, gradient, blur icon, metric lists and redirect icon;
 * overlay URL, experimental metrics and message may be null.
 */
package performance.model

data class PerformanceVM(
    val label: StyledTextVM,
    val labelColorConfig: GradientVM,
    val header: String,
    val dateRange: StyledTextVM,
    val primaryIcon: BlurBackground,
    val vectorOverlayUrl: String?,
    val metrics: List<MetricVM>,
    val experimentalMetrics: List<MetricVM>?,
    val message: MessageVM?,
    val redirectIcon: IconVM
)
