/*
 * Passes a cancel notification to the wrapped collector only when its orderId equals
 * interactor.params.order.orderId, which is read again on each emit. Other notifications are
 * dropped without logging, and any failure in the wrapped collector propagates upstream.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.FlowCollector
import orders.notification.CancelOrderNotification

internal class CancelOrderFilterCollector(
    private val collector: FlowCollector<CancelOrderNotification>,
    private val interactor: IxdaTiaV2Interactor
) : FlowCollector<CancelOrderNotification> {
    override suspend fun emit(value: CancelOrderNotification) {
        // Only notifications for the order being offered are passed on
        if (value.orderId == interactor.params.order.orderId) {
            collector.emit(value = value)
        }
    }
}
