package activitylifecycle

import `in`.porter.kmputils.instrumentation.lifecycle.ActivityLifeCycleStreamsImpl

/**
 * The write side of an activity's lifecycle streams: the activity hands each event to update.
 */
interface MutableActivityLifecycleStreams : ActivityLifeCycleStreams {

    fun update(event: ActivityLifecycleEvent)

    companion object {
        fun create(): MutableActivityLifecycleStreams = ActivityLifeCycleStreamsImpl()
    }
}
