/*
 * Merges a freshly fetched OrderDetails with the order status and waypoint progress kept locally,
 * and returns a modified copy; updatedOrder itself is left unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.usecases

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import app.orderflow.usecase.WaypointStatusUpdater
import orderdetails.OrderDetails

class SyncUpdatedOrderWithCachedOrder {
    /**
     * Every field comes from updatedOrder except three: status, the waypoint list rebuilt by
     * WaypointStatusUpdater, and currentWaypointIndex. The same index both drives the waypoint
     * update and becomes currentWaypointIndex, which keeps the two consistent. For example, index
     * 2 with status EvbeNia.Status X yields waypoints updated around position 2 and
     * currentWaypointIndex 2.
     */
    operator fun invoke(
        updatedOrder: OrderDetails,
        currOrderStatus: Order.Status,
        index: Int,
        currentWaypointStatus: EvbeNia.Status
    ): OrderDetails =
        updatedOrder
            .copy(
                status = currOrderStatus,
                waypointInfo = updatedOrder.waypointInfo.copy(
                    waypoints = WaypointStatusUpdater.updateWaypointStatus(
                        updatedOrder.waypointInfo.waypoints,
                        currentWaypointIndex = index,
                        currentWaypointStatus
                    ),
                    currentWaypointIndex = index
                )
            )
}
