/*
 * Interface exposing an activity type, a list of timed transitions, and a reset.
 */
package com.alvotia.core;

import java.util.List;

public interface CallStateTracker {
    Integer getActivityType();

    List<TimedKey> getTransitions();

    void reset();
}
