package com.ixtelin.androidsdk.core.ce;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The last data of each event by name, for the variables that read event properties.
 */
public class EventCache {
    private static final EventCache instance = new EventCache();
    private final HashMap<String, JSONObject> events = new HashMap<>();

    public static EventCache getInstance() {
        return instance;
    }

    public synchronized void initialize() {
        events.clear();
    }

    public synchronized void putEvent(String eventName, JSONObject data) {
        events.put(eventName, data);
    }

    public synchronized JSONObject getEvent(String eventName) {
        return events.get(eventName);
    }
}
