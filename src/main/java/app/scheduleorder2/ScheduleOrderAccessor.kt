/*
 * Exposes the schedule-order id and the enabled flag held by the schedule-order cart through the
 * gateway interface. Each read goes straight to the cart.
 */
package app.scheduleorder2

import scheduleorder.gateway.ScheduleOrderGateway

class ScheduleOrderAccessor(
    private val scheduleOrderCart: ScheduleOrderCart
) : ScheduleOrderGateway {
    override suspend fun getScheduleOrderId(): String? = scheduleOrderCart.getScheduleOrderId()

    override suspend fun isScheduleOrderEnabled(): Boolean = scheduleOrderCart.getScheduleOrderEnabled()
}
