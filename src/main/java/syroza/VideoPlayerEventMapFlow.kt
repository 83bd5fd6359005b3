/*
 * Turns each upstream value into the VideoEvent held in its event field. For this to work, the
 * upstream must already be filtered, for example by VideoPlayerEventFilterFlow.
 */
package syroza

import app.video.ui.VideoEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerEventMapFlow(private val flow: Flow<Any?>) :
    Flow<VideoEvent> {

    override suspend fun collect(collector: FlowCollector<VideoEvent>) {
        flow.collect(VideoPlayerEventMapCollector(collector))
    }

    class VideoPlayerEventMapCollector(private val collector: FlowCollector<VideoEvent>) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Any value that is not VideoPlayerEvents, null included, makes the cast throw, which
            // ends the collection.
            collector.emit((value as EvbeNiaEvent.VideoPlayerEvents).event)
        }
    }
}
