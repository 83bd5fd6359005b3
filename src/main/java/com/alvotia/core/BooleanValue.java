package com.alvotia.core;

/**
 * Published on the event bus when the consent state changes: whether collection is allowed.
 */
public class BooleanValue implements Marker {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
