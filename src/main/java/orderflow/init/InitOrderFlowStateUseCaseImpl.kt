package orderflow.init

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityUnknown
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint

/**
 * The home scope's [InitOrderFlowStateUseCase]: the state that the order flow cached for this order (a restart), else
 * the way to its current waypoint, whose vicinity the flow fetches and then sets the state from the order.
 */
class InitOrderFlowStateUseCaseImpl(private val orderCacheManager: OrderCacheManager) : InitOrderFlowStateUseCase {
    override suspend fun invoke(order: Order): OrderFlowState =
        orderCacheManager.loadOrderFlowState()?.takeIf { it.order.id == order.id } ?: OrderFlowState(order,
            GoingToWaypoint(order.waypointInfo.waypoints[order.waypointInfo.currentWaypointIndex]), null, VicinityUnknown,
            false, null, false)
}
