package com.alvotia.core;

/**
 * The screen (activity name) that a session moved to, or BACKGROUND, as SessionManager dispatches
 * it.
 */
public class ActivityEvent2 implements Marker {
    private final String name;

    public ActivityEvent2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
