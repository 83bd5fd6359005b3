/*
 * Maps each mode to the TrackedDriverState values it covers, from none for off to all three for
 * always.
 */
package com.zenrevan.android.driverapp.http.notificationservices;

import com.zenrevan.android.driverapp.trackers.state.TrackedDriverState;

import java.util.Set;

import streamutil.CollectorFactory;
import streamutil.StreamFactory;

public enum UseMode {
    off, always(TrackedDriverState.offline, TrackedDriverState.online, TrackedDriverState.in_order), online(TrackedDriverState.online, TrackedDriverState.in_order), in_order(TrackedDriverState.in_order),
    online_no_order(TrackedDriverState.online);

    private final Set<TrackedDriverState> allowedStates;

    /**
     * Varargs collapse into a set, so a repeated state counts once; off passes no states and gets
     * an empty set.
     */
    UseMode(TrackedDriverState... states) {
        this.allowedStates = StreamFactory.of(states).collect(CollectorFactory.toSet());
    }

    public Set<TrackedDriverState> getAllowedStates() {
        return allowedStates;
    }
}
