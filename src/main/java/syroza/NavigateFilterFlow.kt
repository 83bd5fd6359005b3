/*
 * Keeps only BannerDismissed events from an EvbeNiaEvent stream, in upstream order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NavigateFilterFlow(private val upstream: Flow<EvbeNiaEvent>): Flow<EvbeNiaEvent.BannerDismissed> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.BannerDismissed>) = upstream.collect(object : FlowCollector<EvbeNiaEvent> {
        override suspend fun emit(value: EvbeNiaEvent) {
            // Non-matching events are skipped, and collection ends when the upstream completes.
            if (value is EvbeNiaEvent.BannerDismissed) collector.emit(value)
        }
    })
}
