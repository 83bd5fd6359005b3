/*
 * Clears the schedule-order cart's stored data whenever this result provider is invoked.
 */
package app.scheduleorder2

import scheduleorder.gateway.ResultProvider

class ClearScheduleOrderCart(
    private val scheduleOrderCart: ScheduleOrderCart
) : ResultProvider {
    override suspend fun invoke(): Unit = scheduleOrderCart.clearCartStorage()
}
