/*
 * Keeps app lifecycle events in one replay shared flow, which update writes to and both readers
 * draw from.
 */
package app.lifecycle4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.common.newMutableReplaySharedFlow

class AppEventStreamImpl : MutableAppEventStream {

    private val replaySharedFlow: MutableSharedFlow<AppLifecycleEvent> =
        newMutableReplaySharedFlow()

    /**
     * Reads the replay cache, so the value is null until an event is cached and is otherwise the
     * newest cached event.
     */
    override val lastValue: AppLifecycleEvent?
        get() = replaySharedFlow.replayCache.lastOrNull()
    override val values: Flow<AppLifecycleEvent>
        get() = replaySharedFlow.asSharedFlow()

    override fun update(event: AppLifecycleEvent) {
        replaySharedFlow.tryEmit(event)
    }
}
