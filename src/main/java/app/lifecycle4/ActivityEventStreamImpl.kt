/*
 * Records activity lifecycle events in two replaying stores that update always feeds together: a
 * replay shared flow exposed read-only as values, and an RxJava ReplaySubject adapted to a
 * coroutine Flow as replayValues.
 */
package app.lifecycle4

import app.common.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.asFlow

class ActivityEventStreamImpl : MutableActivityEventStream {

    private val replaySharedFlow: MutableSharedFlow<LifecycleEvent> =
        newMutableReplaySharedFlow()

    /**
     * ReplaySubject.create() keeps every event pushed so far, so each new collector of
     * replayValues first receives the whole history, such as Created, Started, Resumed, and then
     * live events.
     */
    private val subject: io.reactivex.subjects.ReplaySubject<LifecycleEvent> = io.reactivex.subjects.ReplaySubject.create()

    override val replayValues: Flow<LifecycleEvent>
        get() = subject.asFlow()
    override val values: Flow<LifecycleEvent>
        get() = replaySharedFlow.asSharedFlow()

    override fun update(event: LifecycleEvent) {
        replaySharedFlow.tryEmit(event)
        subject.onNext(event)
    }
}
