/*
 * Wraps an upstream flow and passes on only the values that are EvbeNiaEvent.VideoPlayerEvents.
 * All other values, null included, are dropped while the upstream is collected.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerEventFilterFlow(private val flow: Flow<Any?>) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(VideoPlayerEventFilterCollector(collector))
    }

    class VideoPlayerEventFilterCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A value that fails the check is not emitted, and collection goes on.
            if (value is EvbeNiaEvent.VideoPlayerEvents)
                collector.emit(value)
        }
    }
}
