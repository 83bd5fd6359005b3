package com.alvotia.core;

import org.json.JSONObject;

/**
 * A settings payload from the server with the time span it was sent for.
 */
public class TimedPayload {
    private final long startTime;
    private final long endTime;
    private final JSONObject payload;

    public TimedPayload(long startTime, long endTime, JSONObject payload) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public JSONObject getPayload() {
        return payload;
    }
}
