/*
 * Passes an expired-order notification downstream only when its orderId matches
 * interactor.params.order.orderId, which is read again on each emit. Non-matching notifications
 * are dropped without logging, and any failure in the downstream collector reaches the upstream
 * flow.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.FlowCollector
import orders.notification.ExpiredOrderNotification

internal class ExpiredOrderFilterCollector(
    private val collector: FlowCollector<ExpiredOrderNotification>,
    private val interactor: IxdaTiaV2Interactor
) : FlowCollector<ExpiredOrderNotification> {
    override suspend fun emit(value: ExpiredOrderNotification) {
        // Only notifications for the order being offered are passed on
        if (value.orderId == interactor.params.order.orderId) {
            collector.emit(value = value)
        }
    }
}
