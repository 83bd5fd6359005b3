/*
 * Builds an EventRecord from a timestamp, a name, a priority and a map payload that JsonUtils
 * converts to JSON.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

public class EventFactory {
    public EventRecord create(Long timestamp, Map<String, Serializable> payload, String type, int priority) {
        JSONObject payloadJson = JsonUtils.toJsonObject(payload);
        return new EventRecord.Builder()
                .setCreatedAtMillis(timestamp)
                .setPayload(payloadJson)
                .setName(type)
                .setPriority(priority)
                .build();
    }

    /**
     * Omits the priority, which then defaults to Integer.MAX_VALUE.
     */
    public EventRecord create(Long timestamp, Map<String, Serializable> payload, String type) {
        return create(timestamp, payload, type, Integer.MAX_VALUE);
    }
}
