/*
 * Pairs metric display items with a nullable redirect URL for one emission.
 */
package app.prime.performance2

import app.prime.ui.Metric

data class ExperimentalMetrics(
    val metrics: List<Metric>,
    val redirectUrl: String?,
)
