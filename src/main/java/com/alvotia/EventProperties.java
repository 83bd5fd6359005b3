package com.alvotia;

import java.util.HashMap;
import java.util.Map;

/**
 * The named values that go with a tracked event.
 */
public class EventProperties {
    private final Map<String, String> values = new HashMap<>();

    private EventProperties() {
    }

    public static EventProperties newProperties() {
        return new EventProperties();
    }

    public EventProperties put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public Map<String, String> toMap() {
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
