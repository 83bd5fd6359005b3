/*
 * Converts a LifecycleEvent to the androidx Lifecycle.Event with the same meaning.
 */
package app.lifecycle4

import androidx.lifecycle.Lifecycle

fun LifecycleEvent.toEvent(): Lifecycle.Event {
    // Created is matched by type because it carries data; the else branch turns Unspecified and
    // SaveInstanceState into ON_ANY.
    return when (this) {
        is LifecycleEvent.Created -> Lifecycle.Event.ON_CREATE
        LifecycleEvent.Started -> Lifecycle.Event.ON_START
        LifecycleEvent.Resumed -> Lifecycle.Event.ON_RESUME
        LifecycleEvent.Paused -> Lifecycle.Event.ON_PAUSE
        LifecycleEvent.Stopped -> Lifecycle.Event.ON_STOP
        LifecycleEvent.Destroyed -> Lifecycle.Event.ON_DESTROY
        else -> Lifecycle.Event.ON_ANY
    }
}
