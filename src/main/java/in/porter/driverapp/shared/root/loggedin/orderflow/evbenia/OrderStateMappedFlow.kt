/*
 * Turns every upstream state into a Unit signal, one per emission, so collectors learn only that a
 * state arrived; nothing is filtered.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import evbenia.EvbeNiaState

class OrderStateMappedFlow(private val upstream: Flow<EvbeNiaState>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            collector.emit(Unit)
        }
    }
}
