/*
 * Suspending source of order details, which may return null instead of details.
 */
package app.orderflow.usecase

import orderdetails2.OrderDetails

interface DriverFareSource {
  suspend operator fun invoke(): OrderDetails?
}
