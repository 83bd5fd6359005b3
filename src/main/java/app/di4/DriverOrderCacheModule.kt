/*
 * Hands out a new OrderAdvanceCheck on each call to canCacheDriverOrderDetails.
 */
package app.di4

import app.orderflow2.OrderAdvanceCheck

class DriverOrderCacheModule {
    fun canCacheDriverOrderDetails(): OrderAdvanceCheck = OrderAdvanceCheck()
}
