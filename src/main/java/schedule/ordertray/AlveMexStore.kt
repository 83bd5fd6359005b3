/*
 * Holds the order tray state, starting on the tab from AlveMexParams with no orders and LOADING,
 * and changes it only through two suspend calls. Switching tabs discards the old orders and goes
 * back to LOADING, so a caller must follow it with updateOrderList once the new tab's orders
 * arrive.
 */
package schedule.ordertray

import app.ralvatix.model.ScheduleOrder
import app.mvi.StateStore
import app.alvemex.AlveMexParams
import app.state7.StreamState
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind
import kotlinx.coroutines.CoroutineDispatcher

class AlveMexStore(
    stateDispatcher: CoroutineDispatcher,
    params: AlveMexParams
) : StateStore<AlveMexState>(stateDispatcher) {
    override val initState = AlveMexState(
        params.currentTab,
        emptyList(),
        StreamState.LOADING
    )

    private fun withCurrentTab(
        tab: OrderTabKind,
        state: AlveMexState
    ) = state.copy(
        currentTab = tab,
        orders = emptyList(),
        apiStatus = StreamState.LOADING
    )

    /**
     * The pair's first value is the status and its second is the order list; both are replaced in
     * a single copy.
     */
    private fun withOrderStatus(
        orderStatusPair: Pair<StreamState, List<ScheduleOrder>>,
        state: AlveMexState
    ) = state.copy(apiStatus = orderStatusPair.first, orders = orderStatusPair.second)

    suspend fun updateCurrentTab(tab: OrderTabKind) = updateState { withCurrentTab(tab, it) }

    suspend fun updateOrderList(orderStatusPair: Pair<StreamState, List<ScheduleOrder>>) =
        updateState { withOrderStatus(orderStatusPair, it) }
}
