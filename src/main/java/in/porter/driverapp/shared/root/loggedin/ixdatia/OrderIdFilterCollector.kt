/*
 * Passes on cancel-order notifications only when their orderId equals the interactor's current
 * order id, read on every emission.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import kotlinx.coroutines.flow.FlowCollector
import orders.notification.CancelOrderNotification

class OrderIdFilterCollector(
    private val collector: FlowCollector<CancelOrderNotification>,
    private val interactor: IxdaTiaInteractor
) : FlowCollector<CancelOrderNotification> {
    override suspend fun emit(value: CancelOrderNotification) {
        // Forward only notifications that belong to this flow's order
        if (value.orderId == interactor.params.orderDetails.order.id) {
            // Non-matching notifications are dropped without logging or marking them processed.
            collector.emit(value = value)
        }
    }
}
