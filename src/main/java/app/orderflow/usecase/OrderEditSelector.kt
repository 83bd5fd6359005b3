/*
 * Picks at most one pending order edit for the waypoint the order is currently progressing toward
 * or at. invoke returns null unless the state is a WaypointProgress and the edit list is
 * non-empty, then dispatches by waypoint type. Without waiting time, the type alone decides; with
 * it, START and END waypoints also depend on the specific progress state. Each finder returns the
 * first matching edit in list order, and the middle and end finders fall back to a second edit
 * kind.
 */
package app.orderflow.usecase

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import orders.notification.UpdateOrderNotification.OrderEdit

internal class OrderEditSelector(
    private val isWaitingTimeEnabled: Boolean,
    private val orderState: OrderFlowState.OrderState,
    private val elviRiaList: List<OrderEdit>
) {
    operator fun invoke(): OrderEdit? {
        if (orderState !is OrderFlowState.OrderState.WaypointProgress) {
            return null
        }
        if (elviRiaList.isEmpty()) {
            return null
        }

        // A smart cast applies here: orderState is known to be WaypointProgress, so its waypoint
        // can be read.
        val currWaypoint = orderState.waypoint
        return when {
            !isWaitingTimeEnabled -> selectEditForWaypoint(waypoint = currWaypoint)
            else -> selectEditForWaitingTime(waypoint = currWaypoint)
        }
    }

    private fun selectEditForWaypoint(waypoint: EvbeNia): OrderEdit? {
        return when (waypoint.type) {
            EvbeNia.WaypointType.START -> findStartWaypointEdit(elviRiaList)
            EvbeNia.WaypointType.MIDDLE -> findMiddleWaypointEdit(elviRiaList)
            EvbeNia.WaypointType.END -> findEndWaypointEdit(elviRiaList)
        }
    }

    private fun selectEditForWaitingTime(waypoint: EvbeNia): OrderEdit? {
        return when (waypoint.type) {
            EvbeNia.WaypointType.START -> {
                // At a START waypoint, ArrivedAtPickupWaypoint looks for a Pickup edit, while
                // GoingToWaypoint looks for a Waypoint or SwitchToWaypoint edit instead. Any other
                // progress state yields null.
                when (orderState) {
                    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint ->
                        findStartWaypointEdit(elviRiaList)
                    is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint ->
                        findMiddleWaypointEdit(elviRiaList)
                    else -> null
                }
            }
            EvbeNia.WaypointType.MIDDLE -> findMiddleWaypointEdit(elviRiaList)
            // With waiting time enabled, an END waypoint yields an edit only in the
            // ArrivedAtDropWaypoint state.
            EvbeNia.WaypointType.END -> {
                when (orderState) {
                    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint ->
                        findEndWaypointEdit(elviRiaList)
                    else -> null
                }
            }
        }
    }

    private fun findStartWaypointEdit(elviRiaList: List<OrderEdit>): OrderEdit? {
        return elviRiaList.firstOrNull { it is OrderEdit.Pickup }
    }

    private fun findMiddleWaypointEdit(elviRiaList: List<OrderEdit>): OrderEdit? {
        // A Waypoint edit wins over a SwitchToWaypoint edit even if the latter comes first in the
        // list.
        return elviRiaList.find { it is OrderEdit.Waypoint }
            ?: elviRiaList.find { it is OrderEdit.SwitchToWaypoint }
    }

    private fun findEndWaypointEdit(elviRiaList: List<OrderEdit>): OrderEdit? {
        // For example, for [Waypoint, Drop] this returns the Drop edit, since Drop is searched
        // before Waypoint.
        return elviRiaList.find { it is OrderEdit.Drop }
            ?: elviRiaList.find { it is OrderEdit.Waypoint }
    }
}
