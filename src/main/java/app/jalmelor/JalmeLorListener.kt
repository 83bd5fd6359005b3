/*
 * Callback pair for showing an order's details and for detaching.
 */
package app.jalmelor

import orderdetails2.OrderDetails

interface JalmeLorListener {
    fun showOrder(orderDetails: OrderDetails)
    fun detach()
}
