/*
 * Loads the driver's order details. Each call invokes the injected factory for a fresh client,
 * then calls fetchDriverOrderDetails on it.
 */
package app.order2

import app.orderdetails2.OrderDetailsSource
import app.voiceassistant.factory.HttpClientFactory
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails

class FetchDriverOrderDetails(
    private val getOrderServiceUseCase: HttpClientFactory
) : OrderDetailsSource {

    override suspend fun invoke(): DriverOrderDetails {
        return getOrderServiceUseCase().fetchDriverOrderDetails()
    }
}
