/*
 * Keeps the chosen cancellation reason as state in a StateStore on the given dispatcher, starting
 * with none selected.
 */
package cancellationreason2

import app.mvi.StateStore
import cancellation.CancellationReason
import kotlinx.coroutines.CoroutineDispatcher

class CancellationReasonStateHolder(
  stateDispatcher: CoroutineDispatcher
) : StateStore<ElnoTorState>(stateDispatcher) {
  override val initState = ElnoTorState(null)

  /**
   * Hands the current state to withSelectedReason through updateState, so each call replaces any
   * earlier choice, and returns the resulting state.
   */
  suspend fun updateCancellationReasonSelection(selectedReason: CancellationReason): ElnoTorState {
    return updateState {
      withSelectedReason(
        selectedReason, it
      )
    }
  }

  private fun withSelectedReason(
    reason: CancellationReason, state: ElnoTorState
  ): ElnoTorState =
    state.copy(selectedCancellationReason = reason)
}
