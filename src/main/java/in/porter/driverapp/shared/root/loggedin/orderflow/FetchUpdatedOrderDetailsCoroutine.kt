/*
 * Refreshes the order from the current state, stores its chat info under the order id, and returns
 * the reducer's updated state.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState

internal suspend fun OrderFlowInteractor.fetchUpdatedOrderDetailsCoroutine(): OrderFlowState {
    val (order, chatInfo) = fetchUpdatedOrderDetails.invoke(currState)
    saveChatInfo(order.id, chatInfo)
    return reducer.updateOrder(order)
}
