/*
 * Suspending completion callbacks: one delivers order details, the other signals the DoD failure
 * outcome.
 */
package order.accepted

import orderdetails2.OrderDetails

interface OrderAcceptedListener {
    suspend fun onComplete(orderDetails: OrderDetails)
    suspend fun onCompleteWithDoDFailure()
}
