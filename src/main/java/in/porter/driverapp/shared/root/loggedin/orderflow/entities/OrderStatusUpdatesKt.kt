/*
 * Moves an order and its current waypoint from NOT_STARTED to LIVE, keeps any other status as it
 * is, and returns a new OrderDetails copy carrying both results.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import orderdetails2.OrderDetails
import orderflow.waypoints.updateWaypointStatus

internal fun OrderDetails.updateOrderAndWaypointNotStartedToLive(): OrderDetails {
    val currentWaypointIndex = this.order.waypointInfo.currentWaypointIndex
    // An out-of-range currentWaypointIndex throws here.
    val currentWaypoint = this.order.waypointInfo.waypoints[currentWaypointIndex]

    val updatedOrderStatus = if (this.order.status == Order.Status.NOT_STARTED) {
        Order.Status.LIVE
    } else {
        this.order.status
    }

    // Checked apart from the order status, so a LIVE order whose waypoint is NOT_STARTED only has
    // its waypoint set to LIVE.
    val updatedWaypointStatus = if (currentWaypoint.status == EvbeNia.Status.NOT_STARTED) {
        EvbeNia.Status.LIVE
    } else {
        currentWaypoint.status
    }

    return this.copy(
        order = this.order.copy(
            waypointInfo = this.order.waypointInfo.copy(
                waypoints = this.order.waypointInfo.waypoints.updateWaypointStatus(
                    currentWaypointIndex,
                    updatedWaypointStatus,
                ),
            ),
            status = updatedOrderStatus,
        ),
    )
}
