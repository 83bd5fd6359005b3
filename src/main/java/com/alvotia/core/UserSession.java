package com.alvotia.core;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The stored form of a session (KeyedTimeWindow) in SessionStore: its key, start and end, in that
 * order.
 */
public final class UserSession {

    private UserSession() {
    }

    public static String toJsonString(KeyedTimeWindow session) throws SerializationException2 {
        try {
            JSONArray json = new JSONArray();
            json.put(session.getKey());
            json.put(session.getStart());
            json.put(session.getEnd());
            return json.toString();
        } catch (Exception e) {
            throw new SerializationException2("Failed to parse to json", e);
        }
    }

    public static KeyedTimeWindow parseSession(String jsonString) throws SerializationException2 {
        try {
            JSONArray json = new JSONArray(jsonString);
            return new KeyedTimeWindow(json.isNull(0) ? null : json.getString(0), json.getLong(1), json.getLong(2));
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse from string", e);
        }
    }
}
