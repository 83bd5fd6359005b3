/*
 * Reduces each BackPressed event from upstream to one Unit emission, in order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RecenterMapFlow(private val upstream: Flow<EvbeNiaEvent.BackPressed>): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(object : FlowCollector<EvbeNiaEvent.BackPressed> {
        // Downstream learns only that a back press occurred.
        override suspend fun emit(value: EvbeNiaEvent.BackPressed) = collector.emit(Unit)
    })
}
