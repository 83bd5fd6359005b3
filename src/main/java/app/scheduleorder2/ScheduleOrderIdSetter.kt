/*
 * Stores the given id as the cart's schedule-order id when invoked, and returns nothing.
 */
package app.scheduleorder2

import scheduleorder.gateway.OrderByIdFetcher

class ScheduleOrderIdSetter(
    private val scheduleOrderCart: ScheduleOrderCart
) : OrderByIdFetcher {
    override suspend operator fun invoke(id: String): Unit = scheduleOrderCart.setScheduleOrderId(id)
}
