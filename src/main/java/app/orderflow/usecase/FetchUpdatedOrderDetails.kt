/*
 * Refreshes the current order from the API and reapplies the driver's local progress to it. The
 * fetched details are converted, and their order goes through WaypointStatusUpdater with the order
 * status, waypoint index and waypoint status read from the current OrderFlowState. The updated
 * order is returned paired with the converted chat info, which is null when the response has none.
 */
package app.orderflow.usecase

import app.orderflow.data.OrderFlowApi
import chat.domain.ChatInfo
import chat.domain.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import orderflow.destination.toOrderDetailsAM
import orderflow.waypoints.getCurrOrderStatus
import orderflow.waypoints.getCurrWaypointIdx
import orderflow.waypoints.getCurrWaypointStatus

class FetchUpdatedOrderDetails(private val orderService: OrderFlowApi) {
  suspend operator fun invoke(currState: OrderFlowState): Pair<Order, ChatInfo?> {
    val orderDetails = orderService.fetchDriverOrderDetails()
    val waypointStatusUpdater = WaypointStatusUpdater()
    // The !! throws a NullPointerException when conversion yields no details or no order, so a
    // caller gets an exception and never a null order.
    val updatedOrder = orderDetails.toOrderDetailsAM()?.order!!.let {
      waypointStatusUpdater.invoke(
        it,
        currState.orderState.getCurrOrderStatus(),
        currState.getCurrWaypointIdx(),
        currState.orderState.getCurrWaypointStatus()
      )
    }
    return Pair(updatedOrder.toDM(), orderDetails.chatInfo?.toDM())
  }
}
