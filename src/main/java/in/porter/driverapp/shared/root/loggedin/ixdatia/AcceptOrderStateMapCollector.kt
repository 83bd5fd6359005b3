/*
 * Adapts a collector of accept-order states to receive whole IxdaTiaState values, forwarding only
 * each value's acceptOrderState.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState
import acceptorder.IxdaTiaState.AcceptOrderState
import kotlinx.coroutines.flow.FlowCollector

class AcceptOrderStateMapCollector(
    private val collector: FlowCollector<AcceptOrderState>
) : FlowCollector<IxdaTiaState> {
    override suspend fun emit(value: IxdaTiaState) {
        collector.emit(value.acceptOrderState)
    }
}
