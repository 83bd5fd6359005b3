/*
 * Stores OrderAcceptedState in a StateStore, starting at Init with retryCount 0. Each public
 * update runs through updateState and replaces one field on a copy of the current state. The other
 * field keeps its value.
 */
package app.orderaccepted

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class OrderAcceptedStateHolder(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<OrderAcceptedState>(stateDispatcher) {

    override val initState: OrderAcceptedState = OrderAcceptedState(OrderAcceptedState.OrderDetailsState.Init)

    private fun withRetryCount(
        retryCount: Int,
        oldState: OrderAcceptedState,
    ): OrderAcceptedState {
        return oldState.copy(retryCount = retryCount)
    }

    private fun withOrderDetailsState(
        details: OrderAcceptedState.OrderDetailsState,
        oldState: OrderAcceptedState,
    ): OrderAcceptedState {
        return oldState.copy(orderDetailsState = details)
    }

    /**
     * Sets retryCount to the given value instead of incrementing it. For example, retryCount 2
     * becomes 5 after updateCount(5). Returns whatever updateState yields.
     */
    suspend fun updateCount(count: Int): OrderAcceptedState {
        return updateState{
            withRetryCount(count, it)
        }
    }

    /**
     * Unlike updateCount, this discards updateState's result.
     */
    suspend fun updateOrderDetailsState(newState: OrderAcceptedState.OrderDetailsState){
        updateState {
            withOrderDetailsState(newState, it)
        }
    }




}
