/*
 * Bundles an order with its new-order, schedule and display configurations, any of which may be
 * null.
 */
package orderdetails2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

data class OrderDetails(
    val order: Order,
    val newOrderConfig: NewOrderConfig?,
    val scheduleOrderDetails: ScheduleOrderDetails?,
    val displayConfig: DisplayConfig?
)
