/*
 * Holds UI events in a shared flow made by newMutableReplaySharedFlow; emit pushes into it and
 * getEvents hands out one read-only view.
 */
package app.base

import app.common.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SharedFlowUiEventsHandler<E> : UiEventsHandler<E> {
    private val replayFlow: MutableSharedFlow<E> = newMutableReplaySharedFlow()
    private val normeLio: Flow<E> = replayFlow.asSharedFlow()

    override fun emit(e: E) {
        // tryEmit does not suspend, so emit can be called from non-suspending code.
        replayFlow.tryEmit(e)
    }

    override fun getEvents(): Flow<E> {
        return normeLio
    }
}
