/*
 * State store for a single account status that starts as Active. updateSuspension replaces the
 * status through updateState and returns the resulting state.
 */
package suspension.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import suspension2.AccountStatus

class SuspensionStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<SuspensionState>(stateDispatcher) {

  override val initState: SuspensionState =
    SuspensionState(
      suspension = AccountStatus.Active,
    )

  suspend fun updateSuspension(
    suspension: AccountStatus
  ): SuspensionState = updateState {
    it.copy(suspension = suspension)
  }
}
