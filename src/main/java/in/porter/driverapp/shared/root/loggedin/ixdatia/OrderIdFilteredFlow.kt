/*
 * Wraps a cancel-order notification flow so collectors see only the interactor's order; each
 * collect wraps the caller's collector in an OrderIdFilterCollector.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.notification.CancelOrderNotification

class OrderIdFilteredFlow(
    private val flow: Flow<CancelOrderNotification>,
    private val interactor: IxdaTiaInteractor
) : Flow<CancelOrderNotification> {
    override suspend fun collect(collector: FlowCollector<CancelOrderNotification>) {
        flow.collect(OrderIdFilterCollector(collector = collector, interactor = interactor))
    }
}
