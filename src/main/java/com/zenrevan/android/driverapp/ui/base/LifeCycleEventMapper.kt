/*
 * Converts events from the app.lifecycle4 library into this package's LifeCycleEvent, returning
 * null for events that have no counterpart.
 */
package com.zenrevan.android.driverapp.ui.base

import app.lifecycle4.LifecycleEvent
import com.annimon.stream.Optional

/**
 * Only Created carries a bundle, and it is empty when savedInstanceState is null, as on a first
 * launch.
 */
fun LifecycleEvent.toMapLifeCycleEvent(): LifeCycleEvent? {
    return when (this) {
        is LifecycleEvent.Created -> LifeCycleEvent(
                LifeCycleEvent.LifeCycleEventType.CREATE,
                Optional.ofNullable(savedInstanceState)
        )
        LifecycleEvent.Resumed -> LifeCycleEvent(
                LifeCycleEvent.LifeCycleEventType.RESUME,
                Optional.empty()
        )
        LifecycleEvent.Paused -> LifeCycleEvent(
                LifeCycleEvent.LifeCycleEventType.PAUSE,
                Optional.empty()
        )
        LifecycleEvent.Destroyed -> LifeCycleEvent(
                LifeCycleEvent.LifeCycleEventType.DESTROY,
                Optional.empty()
        )
        // Unspecified is reported as LOW_MEMORY.
        LifecycleEvent.Unspecified -> LifeCycleEvent(
                LifeCycleEvent.LifeCycleEventType.LOW_MEMORY,
                Optional.empty()
        )
        // Started, Stopped and SaveInstanceState give null, so callers must filter nulls out.
        LifecycleEvent.Started -> null
        LifecycleEvent.Stopped -> null
        is LifecycleEvent.SaveInstanceState -> null
    }
}
