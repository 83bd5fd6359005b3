/*
 * Keeps only BackPressed events from an EvbeNiaEvent stream and passes each on unchanged in
 * upstream order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RecenterFilterFlow(private val upstream: Flow<EvbeNiaEvent>): Flow<EvbeNiaEvent.BackPressed> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.BackPressed>) = upstream.collect(object : FlowCollector<EvbeNiaEvent> {
        override suspend fun emit(value: EvbeNiaEvent) {
            // Events of other kinds are dropped silently.
            if (value is EvbeNiaEvent.BackPressed) collector.emit(value)
        }
    })
}
