/*
 * Modes that name which tracker states allow use, each constant holding the set of
 * StateTrackerState values it permits.
 */
package com.zenrevan.android.driverapp.http.notification_services;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import core.driver.app.domain.tracker.state.StateTrackerState;

import java.util.Set;

public enum UseMode {
    /**
     * off passes no states, so its set is empty. always is the only mode that includes offline,
     * and in_order appears in three of the five modes.
     */
    off, always(StateTrackerState.offline, StateTrackerState.online, StateTrackerState.in_order),
    online(StateTrackerState.online, StateTrackerState.in_order),
    in_order(StateTrackerState.in_order),
    online_no_order(StateTrackerState.online);


    private final Set<StateTrackerState> allowedStates;

    UseMode(StateTrackerState... states) {
        this.allowedStates = Stream.of(states)
                .collect(Collectors.toSet());
    }

    public Set<StateTrackerState> getAllowedStates() {
        return allowedStates;
    }
}
