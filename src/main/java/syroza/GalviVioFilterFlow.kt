/*
 * Keeps only ScreenResumed events from an EvbeNiaEvent stream, in upstream order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GalviVioFilterFlow(private val upstream: Flow<EvbeNiaEvent>): Flow<EvbeNiaEvent.ScreenResumed> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.ScreenResumed>) = upstream.collect(object : FlowCollector<EvbeNiaEvent> {
        override suspend fun emit(value: EvbeNiaEvent) {
            // The is-check smart-casts value, so it reaches the ScreenResumed collector without an
            // explicit cast.
            if (value is EvbeNiaEvent.ScreenResumed) collector.emit(value)
        }
    })
}
