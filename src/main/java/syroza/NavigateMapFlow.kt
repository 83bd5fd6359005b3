/*
 * Emits one Unit for each BannerDismissed event it collects and drops the event's contents.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NavigateMapFlow(private val upstream: Flow<EvbeNiaEvent.BannerDismissed>): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(object : FlowCollector<EvbeNiaEvent.BannerDismissed> {
        // Each emit suspends until the downstream collector returns.
        override suspend fun emit(value: EvbeNiaEvent.BannerDismissed) = collector.emit(Unit)
    })
}
