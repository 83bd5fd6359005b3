package com.alvotia.core;

/**
 * A newly fetched remote-config state, dispatched once SessionManager2 has stored it, for the
 * settings to take it up (ResultSubscriber).
 */
public class ResultEvent implements Marker {
    private final TimedPayload payload;

    public ResultEvent(TimedPayload payload) {
        this.payload = payload;
    }

    public TimedPayload getPayload() {
        return payload;
    }
}
