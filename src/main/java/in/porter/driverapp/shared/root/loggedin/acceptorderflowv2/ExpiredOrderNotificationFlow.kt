/*
 * Wraps a source flow of expired-order notifications so that each collect sees only those for the
 * current order. It does this by collecting the source through a new ExpiredOrderFilterCollector
 * that wraps the caller's collector.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.notification.ExpiredOrderNotification

internal class ExpiredOrderNotificationFlow(
    private val flow: Flow<ExpiredOrderNotification>,
    private val interactor: IxdaTiaV2Interactor
) : Flow<ExpiredOrderNotification> {
    override suspend fun collect(collector: FlowCollector<ExpiredOrderNotification>) {
        flow.collect(collector = ExpiredOrderFilterCollector(collector = collector, interactor = interactor))
    }
}
