/*
 * Suspending predicate that gives a Boolean for an OrderDetails and can be called as check(order).
 */
package scheduleorder.gateway

import orderdetails2.OrderDetails

interface OrderEligibilityCheck {
    suspend operator fun invoke(order: OrderDetails): Boolean
}
