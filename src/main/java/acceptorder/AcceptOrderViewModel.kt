/*
 * Keeps the accept-order state in a StateStore that starts as Expired; callers change only
 * acceptOrderState, either through the suspending update or through the pure copy used inside
 * updateState.
 */
package acceptorder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class AcceptOrderViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<IxdaTiaState>(stateDispatcher) {

    override val initState: IxdaTiaState = IxdaTiaState(IxdaTiaState.AcceptOrderState.Expired)

    /**
     * Returns the state that updateState produces after the copy.
     */
    suspend fun updateAcceptOrderState(acceptOrderState: IxdaTiaState.AcceptOrderState): IxdaTiaState =
        updateState {
            it.copy(acceptOrderState = acceptOrderState)
        }

    /**
     * Pure form for use inside updateState: replaces only acceptOrderState of the given state.
     */
    fun updateAcceptOrderState(state: IxdaTiaState, acceptOrderState: IxdaTiaState.AcceptOrderState): IxdaTiaState =
        state.copy(acceptOrderState = acceptOrderState)
}
