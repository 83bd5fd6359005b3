/*
 * Bundles the card's params with the listener that receives its attach callbacks.
 */
package performance.card

data class PerformanceCardDependency(
    val params: PerformanceCardParams,
    val listener: PerformanceCardListener
)
