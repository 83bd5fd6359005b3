/*
 * Forwards each incoming IxdaTiaV2State to the wrapped collector as its acceptOrderState alone.
 * Nothing is filtered or deduplicated, so repeated equal states are emitted again.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.FlowCollector

public class AcceptOrderStateMapCollector(
    private val collector: FlowCollector<IxdaTiaV2State.AcceptOrderState>
) : FlowCollector<IxdaTiaV2State> {
    override suspend fun emit(value: IxdaTiaV2State) {
        collector.emit(value = value.acceptOrderState)
    }
}
