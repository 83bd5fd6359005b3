package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EventBatch5 {

    private long timestamp;
    private Collection<WifiAccessPoint> events;

    public EventBatch5(Collection<WifiAccessPoint> events, long timestamp) {
        this.timestamp = timestamp;
        this.events = events;
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> payload = new HashMap<>();
        ArrayList<Object> obsList = new ArrayList<>(events.size());
        for (WifiAccessPoint event : events) {
            if (event != null) {
                obsList.add(new EventPayload4(event).toMap());
            }
        }
        payload.put(EventKeys.TIMESTAMP, timestamp);
        payload.put(EventKeys.EVENTS, obsList);
        return payload;
    }

}
