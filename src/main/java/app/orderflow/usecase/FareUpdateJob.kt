/*
 * Fetches the driver's order details and returns their fare details, or null when the order or its
 * brivoLixInfo is missing.
 */
package app.orderflow.usecase

import app.orderflow.data.OrderFlowApi
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare

class FareUpdateJob(private val orderService: OrderFlowApi) {
  suspend operator fun invoke(): Fare? {
    val orderDetails = orderService.fetchDriverOrderDetails()
    return orderDetails.order?.brivoLixInfo?.fareDetails
  }
}
