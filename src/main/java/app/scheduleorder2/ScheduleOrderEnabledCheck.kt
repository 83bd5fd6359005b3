/*
 * Treats an order as eligible only when it has schedule-order details and the cart reports
 * scheduling as enabled. Orders without details return false without asking the cart.
 */
package app.scheduleorder2

import orderdetails2.OrderDetails
import scheduleorder.gateway.OrderEligibilityCheck

class ScheduleOrderEnabledCheck(
    private val scheduleOrderCart: ScheduleOrderCart
) : OrderEligibilityCheck {
    override suspend operator fun invoke(order: OrderDetails): Boolean {
        if (order.scheduleOrderDetails == null) return false
        return scheduleOrderCart.getScheduleOrderEnabled()
    }
}
