package com.alvotia.core;

/**
 * A stored event's id with a number kept beside it; the event store puts the event's byte size
 * there, and the batch sender reads it as such.
 */
public class TimedValue {
    private final String value;
    private final long timestamp;

    public TimedValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
