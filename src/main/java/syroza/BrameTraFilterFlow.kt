/*
 * Passes along only the TaxIncludedThumbnailBannerClicks events of an EvbeNiaEvent stream,
 * unchanged and in upstream order.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrameTraFilterFlow(private val upstream: Flow<EvbeNiaEvent>): Flow<EvbeNiaEvent.TaxIncludedThumbnailBannerClicks> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.TaxIncludedThumbnailBannerClicks>) = upstream.collect(object : FlowCollector<EvbeNiaEvent> {
        override suspend fun emit(value: EvbeNiaEvent) {
            // Other event kinds are dropped, and if none match, the collector receives nothing.
            if (value is EvbeNiaEvent.TaxIncludedThumbnailBannerClicks) collector.emit(value)
        }
    })
}
