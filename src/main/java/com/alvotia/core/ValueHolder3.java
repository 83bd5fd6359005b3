package com.alvotia.core;

/**
 * A finished session (KeyedTimeWindow), as SessionManager dispatches it; it becomes the
 * ConnectionInfoEvent.
 */
public class ValueHolder3 implements Marker {
    private final KeyedTimeWindow value;

    public ValueHolder3(KeyedTimeWindow value) {
        this.value = value;
    }

    public KeyedTimeWindow getValue() {
        return value;
    }
}
