/*
 * Passes each emitted UpdateOrderNotification unchanged to the reducer's
 * updateOrderUpdateNotification, one call per emission.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import kotlinx.coroutines.flow.FlowCollector
import orders.notification.UpdateOrderNotification

internal class OrderUpdateCollector(private val interactor: CustomerSupportInteractor) : FlowCollector<UpdateOrderNotification> {
    override suspend fun emit(value: UpdateOrderNotification) {
        interactor.reducer.updateOrderUpdateNotification(value)
    }
}
