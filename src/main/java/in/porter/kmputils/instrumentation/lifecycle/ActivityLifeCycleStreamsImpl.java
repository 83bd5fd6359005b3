/*
 * Publishes activity lifecycle events through two streams fed by the single update method. One
 * stream keeps only the latest event, and the other replays the full history. Each event passed to
 * update goes to both, so a collector of getValues sees the most recent event onward, while a
 * collector of getReplayValues sees every event since construction. The class holds no other
 * state.
 */
package in.porter.kmputils.instrumentation.lifecycle;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import activitylifecycle.ActivityLifecycleEvent;
import activitylifecycle.MutableActivityLifecycleStreams;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.rx2.RxConvertKt;

import io.reactivex.subjects.ReplaySubject;

public final class ActivityLifeCycleStreamsImpl implements
        MutableActivityLifecycleStreams {
    /**
     * Conflated channel: it keeps only the newest event, so a slow collector of getValues can skip
     * events between two reads.
     */
    public final ConflatedBroadcastChannel<ActivityLifecycleEvent> conflatedEvents;
    /**
     * Unbounded replay buffer: every event ever passed to update stays in memory and is re-emitted
     * to each new collector of getReplayValues.
     */
    public final ReplaySubject<ActivityLifecycleEvent> replaySubject;

    public ActivityLifeCycleStreamsImpl() {
        ConflatedBroadcastChannel<ActivityLifecycleEvent> conflatedBroadcastChannel = new ConflatedBroadcastChannel<>();
        this.conflatedEvents = conflatedBroadcastChannel;
        ReplaySubject<ActivityLifecycleEvent> replaySubject = ReplaySubject.create();
        Intrinsics.checkNotNullExpressionValue(replaySubject, "create<ActivityLifeCycleEvent>()");
        this.replaySubject = replaySubject;
    }

    @Override
    @NotNull
    public Flow<ActivityLifecycleEvent> getReplayValues() {
        // Converts the subject to a Flow on each call, so each collector subscribes separately and
        // first receives the whole replayed history.
        return RxConvertKt.asFlow(this.replaySubject);
    }

    @Override
    @NotNull
    public Flow<ActivityLifecycleEvent> getValues() {
        return FlowKt.asFlow(this.conflatedEvents);
    }

    @Override
    public void update(@NotNull ActivityLifecycleEvent activityLifecycleEvent) {
        Intrinsics.checkNotNullParameter(activityLifecycleEvent, "event");
        // Sends the event to the conflated channel first and then to the replay subject, so both
        // streams receive the same sequence.
        this.conflatedEvents.offer(activityLifecycleEvent);
        this.replaySubject.onNext(activityLifecycleEvent);
    }
}
