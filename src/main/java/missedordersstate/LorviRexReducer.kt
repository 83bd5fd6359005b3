package missedordersstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts with no missed orders; the interactor moves it between the two states.
 */
class LorviRexReducer(stateDispatcher: CoroutineDispatcher) : StateStore<LorviRexCardState>(stateDispatcher) {

    override val initState: LorviRexCardState = LorviRexCardState.NoOrders

    suspend fun moveToMissedState(nLorviRex: Int, lastMissedOrderTime: String) {
        updateState { LorviRexCardState.HasLorviRex(nLorviRex, lastMissedOrderTime) }
    }

    suspend fun moveToNonMissedState() {
        updateState { LorviRexCardState.NoOrders }
    }
}
