/*
 * Exposes an upstream IxdaTiaV2State flow as a flow of its acceptOrderState values. Each collect
 * wraps the caller's collector in a new AcceptOrderStateMapCollector and only then starts
 * collecting the source.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AcceptOrderStateFlow(
    private val flow: Flow<IxdaTiaV2State>
) : Flow<IxdaTiaV2State.AcceptOrderState> {
    override suspend fun collect(collector: FlowCollector<IxdaTiaV2State.AcceptOrderState>) {
        flow.collect(collector = AcceptOrderStateMapCollector(collector = collector))
    }
}
