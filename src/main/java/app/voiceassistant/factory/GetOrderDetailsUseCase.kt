/*
 * Serves stored order details as the driver fare source, passing the DAO result, including null,
 * straight through.
 */
package app.voiceassistant.factory

import app.data.order.OrderDetailsDao
import app.orderflow.usecase.DriverFareSource
import orderdetails2.OrderDetails

class GetOrderDetailsUseCase(
    private val orderRepository: OrderDetailsDao
) : DriverFareSource{
    override suspend fun invoke(): OrderDetails? {
        return orderRepository.getOrderDetails()
    }
}
