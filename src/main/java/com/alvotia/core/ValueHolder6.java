package com.alvotia.core;

/**
 * The device's Play services state (ScanState), as DailyEventScheduler dispatches it once a day;
 * it becomes the StatefulRecord event.
 */
public class ValueHolder6 implements Marker {
    private final ScanState value;

    public ValueHolder6(ScanState value) {
        this.value = value;
    }

    public ScanState getValue() {
        return value;
    }
}
