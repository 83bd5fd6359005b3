/*
 * Builds an updated order in which one waypoint takes a new status, that index becomes the current
 * waypoint, and the order status is replaced.
 */
package app.orderflow.usecase

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import orderflow.waypoints.updateWaypointStatus

class WaypointStatusUpdater {
    operator fun invoke(updatedOrder: OrderAM,
                        currOrderStatus: Order.Status,
                        currentWaypointIndex: Int,
                        currentWaypointStatus: EvbeNia.Status
    ): OrderAM {
        // Builds the result through copy, leaving the passed OrderAM unchanged. The new waypoint
        // list comes from updateWaypointStatus for the given index and status, and the index is
        // not range-checked here.
        return updatedOrder.copy(
            waypointInfo = updatedOrder.waypointInfo.copy(
                waypoints = updatedOrder.waypointInfo.waypoints.updateWaypointStatus(currentWaypointIndex, currentWaypointStatus),
                currentWaypointIndex = currentWaypointIndex,
            ),
            status = currOrderStatus
        )
    }
}
