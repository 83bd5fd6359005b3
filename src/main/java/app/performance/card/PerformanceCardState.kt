/*
 * Two optional values, both null in PerformanceCardStore's initial state.
 */
package app.performance.card

import app.prime.api.ExperimentalPerformance
import app.prime.api.DrabeLor

data class PerformanceCardState(
    val drabeLor: DrabeLor?,
    val experimentalPerformance: ExperimentalPerformance?
)
