/*
 * Wraps a source flow of cancel notifications so that a collector receives only those for the
 * interactor's current order. Each collect builds a new CancelOrderFilterCollector around the
 * given collector, and the source is not collected before that.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.notification.CancelOrderNotification

internal class CancelOrderNotificationFlow(
    private val flow: Flow<CancelOrderNotification>,
    private val interactor: IxdaTiaV2Interactor
) : Flow<CancelOrderNotification> {
    override suspend fun collect(collector: FlowCollector<CancelOrderNotification>) {
        flow.collect(collector = CancelOrderFilterCollector(collector = collector, interactor = interactor))
    }
}
