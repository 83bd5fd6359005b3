/*
 * Forwards every Application.ActivityLifecycleCallbacks callback as a LifecycleEvent on the
 * activity stream and, except for state saving, as the matching AppLifecycleEvent on the app
 * stream. The activity argument is ignored, so events from all activities in the process land on
 * the same two streams in arrival order. In each callback the activity stream is updated before
 * the app stream, so a reader that watches both sees the activity event first.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleObserver(
    mutableActivityLifeCycleEventStream: MutableActivityEventStream,
    mutableAppLifeCycleEventStream: MutableAppEventStream,
) :
    Application.ActivityLifecycleCallbacks {

    private val activityStream: MutableActivityEventStream = mutableActivityLifeCycleEventStream
    private val appStream = mutableAppLifeCycleEventStream

    /**
     * savedInstanceState is null on a fresh creation and non-null when Android restores the
     * activity, and Created carries it through unchanged.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStream.update(LifecycleEvent.Created(savedInstanceState))
        appStream.update(AppLifecycleEvent.AppCreated)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStream.update(LifecycleEvent.Destroyed)
        appStream.update(AppLifecycleEvent.AppDestroyed)
    }

    override fun onActivityPaused(activity: Activity) {
        activityStream.update(LifecycleEvent.Paused)
        appStream.update(AppLifecycleEvent.AppPaused)
    }

    override fun onActivityResumed(activity: Activity) {
        activityStream.update(LifecycleEvent.Resumed)
        appStream.update(AppLifecycleEvent.AppResumed)
    }

    /**
     * Only the activity stream is told here, because AppLifecycleEvent has no save-state variant.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activityStream.update(LifecycleEvent.SaveInstanceState(outState))
    }

    override fun onActivityStarted(activity: Activity) {
        activityStream.update(LifecycleEvent.Started)
        appStream.update(AppLifecycleEvent.AppStarted)
    }

    override fun onActivityStopped(activity: Activity) {
        activityStream.update(LifecycleEvent.Stopped)
        appStream.update(AppLifecycleEvent.AppStopped)
    }
}
