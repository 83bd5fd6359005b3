/*
 * Maps each upstream state to Unit, one emission per state, for collectors that only need a tick
 * whenever upstream emits.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import evbenia.EvbeNiaState

class UnitMappedFlow(private val upstream: Flow<EvbeNiaState>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            collector.emit(Unit)
        }
    }
}
