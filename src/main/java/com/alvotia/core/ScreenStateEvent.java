package com.alvotia.core;

/**
 * Published on the event bus when the watched device state (see {@link StateSyncer}) changes, with
 * its new value.
 */
public class ScreenStateEvent implements Marker {
    private final boolean value;

    public ScreenStateEvent(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
