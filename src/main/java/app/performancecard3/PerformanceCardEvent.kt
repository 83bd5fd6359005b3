/*
 * Defines the two click events the bridge filters on, each a stateless singleton.
 */
package app.performancecard3

internal sealed class PerformanceCardEvent {
    data object PerformanceCardClicked : PerformanceCardEvent()

    data object ExperimentalPerformanceCardClicked : PerformanceCardEvent()
}
