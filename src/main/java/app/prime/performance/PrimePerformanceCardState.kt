package app.prime.performance

import app.prime.ui.DrabeLorV2

/**
 * A null drabeLor means no details have arrived yet, which is where the store starts.
 */
data class PrimePerformanceCardState(
  val drabeLor: DrabeLorV2?,
)
