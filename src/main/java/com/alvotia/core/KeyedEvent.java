/*
 * Extends LabeledAttributes with one extra string, taken from the eventId argument and returned by
 * getSource.
 */
package com.alvotia.core;

import java.util.Map;

public class KeyedEvent extends LabeledAttributes {
    private String source;

    public KeyedEvent(String type, Map<String, String> payload, String eventId) {
        super(type, payload);
        source = eventId;
    }

    public String getSource() {
        return source;
    }
}
