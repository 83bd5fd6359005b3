/*
 * Holds an order's current waypoint index and that waypoint's state.
 */
package orderflow.destination

data class DestinationDetails(
    val orderId: String,
    val waypointIndex: Int,
    val waypointState: WaypointState,
)
