package app.orderflow2

import orderdetails2.OrderDetails

class OrderAdvanceCheck {

    // Check if order has advanced (both stage and current waypoint status progressed)
    private fun isOrderAdvanced(
        orderDetails: OrderDetails,
        orderDetailsFromCache: OrderDetails
    ): Boolean {
        // Current cached waypoint
        val cachedWaypointIdx = orderDetailsFromCache.order.waypointInfo.currentWaypointIndex
        // Each order's currentWaypointIndex must be a valid index into its own waypoints list; the
        // cached and incoming indexes may differ.
        val cachedCurrentWaypoint = orderDetailsFromCache.order.waypointInfo.waypoints[cachedWaypointIdx]
        // Current incoming waypoint
        val waypointIdx = orderDetails.order.waypointInfo.currentWaypointIndex
        val p2pCurrentWaypoint = orderDetails.order.waypointInfo.waypoints[waypointIdx]
        // Compare stages and waypoint statuses
        val stage = orderDetails.order.status
        val cachedStage = orderDetailsFromCache.order.status
        // Both must strictly increase: a higher stage with an unchanged waypoint status still
        // counts as not advanced.
        return stage > cachedStage &&
                p2pCurrentWaypoint.status > cachedCurrentWaypoint.status
    }

    /**
     * With no cached order, the incoming one always counts as advanced.
     */
    fun invoke(orderDetails:OrderDetails,orderDetailsFromCache: OrderDetails?):Boolean{
        return orderDetailsFromCache?.let {
            isOrderAdvanced(orderDetails, it)
        } ?: true
    }
}
