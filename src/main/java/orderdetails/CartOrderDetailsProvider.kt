/*
 * Provides order details as the cart's order ID, fetched on each call.
 */
package orderdetails

import analytics5.Cart
import orderflow.init.OrderDetailsSource

class CartOrderDetailsProvider(
    private val cart: Cart
) : OrderDetailsSource{
    override suspend fun getOrderDetails(): String {
       return cart.getOrderId()
    }
}
