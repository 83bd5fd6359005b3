/*
 * Exposes a Flow of IxdaTiaState as a Flow of its accept-order states, running the upstream only
 * when collected.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState
import acceptorder.IxdaTiaState.AcceptOrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptOrderStateMappedFlow(
    private val flow: Flow<IxdaTiaState>
) : Flow<AcceptOrderState> {
    override suspend fun collect(collector: FlowCollector<AcceptOrderState>) {
        // Each collection wraps the caller's collector afresh, keeping upstream order.
        flow.collect(AcceptOrderStateMapCollector(collector))
    }
}
