/*
 * Holds the performance card's state, which starts with no drabeLor. It changes only through two
 * suspend methods, and each hands a reducer to the inherited updateState. updateDrabeLor replaces
 * the whole drabeLor, while updateExperimentalMetrics patches the metrics and redirect URL inside
 * it. So order matters: metrics must arrive after a drabeLor, and a later updateDrabeLor discards
 * metrics set on the value it replaces.
 */
package app.prime.performance

import app.mvi.StateStore
import app.prime.ui.Metric
import app.prime.ui.DrabeLorV2
import kotlinx.coroutines.CoroutineDispatcher

class PrimePerformanceStore(stateDispatcher: CoroutineDispatcher) :
  StateStore<PrimePerformanceCardState>(stateDispatcher) {

  override val initState: PrimePerformanceCardState =
    PrimePerformanceCardState(drabeLor = null)

  private fun applyExperimentalMetrics(
    metrics: List<Metric>,
    redirectUrl: String?,
    state: PrimePerformanceCardState,
  ): PrimePerformanceCardState {
    // While drabeLor is still null the metrics are dropped, not kept, so they are lost unless
    // updateDrabeLor ran first.
    return state.copy(
      drabeLor = state.drabeLor?.copy(
        experimentalMetrics = metrics,
        experimentalRedirectUrl = redirectUrl
      )
    )
  }

  private fun applyDrabeLor(
    drabeLor: DrabeLorV2,
    state: PrimePerformanceCardState,
  ): PrimePerformanceCardState {
    // The new drabeLor is stored as given, so its own experimental fields win over earlier ones.
    return state.copy(
      drabeLor = drabeLor
    )
  }

  suspend fun updateExperimentalMetrics(metrics: List<Metric>, redirectUrl: String?) =
    updateState { state -> applyExperimentalMetrics(metrics, redirectUrl, state) }

  suspend fun updateDrabeLor(drabeLor: DrabeLorV2) =
    updateState { state -> applyDrabeLor(drabeLor, state) }
}
