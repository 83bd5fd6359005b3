/*
 * Data class holding the order's waypoints, the expanded waypoint index, and flags for button,
 * cancellation, de-allocation and details.
 */
package app.scheduleorder

import app.ralvatix.model.OrderAddress

data class GalbeLioState(
    val expandedWaypointIndex: Int,
    val doShowAllWaypoints: Boolean,
    val isPrimaryActionButtonEnabled: Boolean,
    val orderWaypoints: List<OrderAddress>,
    val isOrderCancellationEnabled: Boolean,
    val orderDeAllocationUIState: OrderDeAllocationUIState,
    val shouldExpandRalvaTixItemDetails: Boolean
)
