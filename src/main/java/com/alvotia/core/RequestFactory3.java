/*
 * Turns each TrackedEvent into a KeyedEvent carrying the key and header map fixed at construction
 * plus the event's source, which is null when the event is null.
 */
package com.alvotia.core;

import java.util.Map;

public class RequestFactory3 implements Processor2 {

    public final String key;
    public final Map<String, String> headers;

    public RequestFactory3(String key, Map<String, String> headers) {
        this.key = key;
        this.headers = headers;
    }

    @Override
    public Marker process(TrackedEvent event) {
        return new KeyedEvent(
                this.key,
                this.headers,
                event == null ? null : event.getSource()
        );
    }
}
