/*
 * Converts each TaxIncludedThumbnailBannerClicks event from upstream into one Unit emission, in
 * order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrameTraMapFlow(private val upstream: Flow<EvbeNiaEvent.TaxIncludedThumbnailBannerClicks>): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(object : FlowCollector<EvbeNiaEvent.TaxIncludedThumbnailBannerClicks> {
        // The event's fields are discarded, and emit suspends until the downstream collector
        // finishes.
        override suspend fun emit(value: EvbeNiaEvent.TaxIncludedThumbnailBannerClicks) = collector.emit(Unit)
    })
}
