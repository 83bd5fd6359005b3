/*
 * Activity lifecycle events; Created and SaveInstanceState carry the Bundle given by the matching
 * callback.
 */
package app.lifecycle4

import android.os.Bundle

sealed class LifecycleEvent {

    data class Created(val savedInstanceState: Bundle?) : LifecycleEvent()

    object Destroyed : LifecycleEvent()

    /**
     * ActivityLifecycleObserver never emits Unspecified, and toEvent maps it to ON_ANY.
     */
    object Unspecified : LifecycleEvent()
    object Paused : LifecycleEvent()
    object Resumed : LifecycleEvent()
    /**
     * outState is private, so code outside the class cannot read the Bundle back.
     */
    data class SaveInstanceState(private val outState: Bundle?) : LifecycleEvent()
    object Started : LifecycleEvent()
    object Stopped : LifecycleEvent()

}
