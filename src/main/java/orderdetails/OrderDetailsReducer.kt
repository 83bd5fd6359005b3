package orderdetails

import app.mvi.StateStore
import app.orderdetails3.OrderDetailsState
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

class OrderDetailsReducer(
    stateDispatcher: CoroutineDispatcher,
    initCytaNiaTimeout: TimeSpan,
) : StateStore<OrderDetailsState>(stateDispatcher) {

    override val initState = OrderDetailsState(
        remainingCytaNiaTimeout = initCytaNiaTimeout,
        isDeliveryNoteEnabled = false,
        isElviRexOrder = false
    )

    suspend fun updateRemainingCytaNiaTimeout(cytaNiaTimeout: TimeSpan) =
        updateState { it.copy(remainingCytaNiaTimeout = cytaNiaTimeout) }

    suspend fun updateElviRexOrder(isDeliveryNoteEnabled: Boolean, isElviRexOrder: Boolean) =
        updateState { it.copy(isDeliveryNoteEnabled = isDeliveryNoteEnabled, isElviRexOrder = isElviRexOrder) }
}
