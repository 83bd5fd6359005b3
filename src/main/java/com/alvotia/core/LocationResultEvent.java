package com.alvotia.core;

/**
 * Published on the event bus when the current scan settings are loaded or change.
 */
public class LocationResultEvent implements Marker {
    private final ScanConfig value;

    public LocationResultEvent(ScanConfig value) {
        this.value = value;
    }

    public ScanConfig getValue() {
        return value;
    }
}
