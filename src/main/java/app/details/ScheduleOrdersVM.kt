/*
 * Data for one tray tile, built by the mapper from a schedule order. The waypoint count text and
 * item details can be null.
 */
package app.details

import app.order.viewmodel.ItemDetailsVM

data class ScheduleOrdersVM(
    val orderId: Int,
    val waypointList: List<GalviVioVM>,
    val vehicleName: String,
    val orderType: OrderTypeTag,
    val waypointsCountStr: String?,
    val fareAmount: String,
    val pickupDetails: PickupDetailsVM,
    val ralvaTixItemDetails: ItemDetailsVM?,
)
