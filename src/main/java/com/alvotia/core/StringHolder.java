package com.alvotia.core;

/**
 * Published on the event bus when the foreground screen changes, with the screen's name.
 */
public class StringHolder implements Marker {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
