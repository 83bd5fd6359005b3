/*
 * Converts an EventRecord5 to and from a JSONObject with eleven fields, using key names decoded
 * once when the class loads, so both directions share the same keys. toJson builds a fresh object
 * from every field. fromJson writes into an existing instance and only touches fields whose key is
 * present with a non-null value, so it merges over whatever the instance already holds. Every
 * JSONException is rethrown as SerializationException2 with the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJsonCodec {
    /**
     * Static final, so each key is decoded a single time at class initialization and reused by
     * both methods.
     */
    private static final String jsonKey01 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey02 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey03 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey04 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey05 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey06 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey07 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey08 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey09 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey10 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey11 = StringCipher.decryptToString(new byte[]{});

    /**
     * A null obj fails with a NullPointerException, which is not wrapped.
     */
    public static JSONObject toJson(EventRecord5 obj) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            // With org.json, putting a null String value removes the key rather than storing JSON
            // null, so fromJson later leaves that field untouched.
            json.put(jsonKey01, obj.sessionId);
            json.put(jsonKey02, obj.deviceId);
            json.put(jsonKey03, obj.eventType);
            json.put(jsonKey04, obj.startTime);
            json.put(jsonKey05, obj.endTime);
            json.put(jsonKey06, obj.source);
            json.put(jsonKey07, obj.category);
            json.put(jsonKey08, obj.priority);
            json.put(jsonKey09, obj.retryCount);
            json.put(jsonKey10, obj.durationMs);
            json.put(jsonKey11, obj.enabled);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * A key that is absent or JSON null leaves the field's current value unchanged. The typed
     * getters coerce where org.json allows, such as a numeric string for getInt, and throw
     * JSONException otherwise. Fields assigned before a failing key stay updated.
     */
    public static void fromJson(EventRecord5 obj, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(jsonKey01)) {
                obj.sessionId = json.getString(jsonKey01);
            }
            if (!json.isNull(jsonKey02)) {
                obj.deviceId = json.getString(jsonKey02);
            }
            if (!json.isNull(jsonKey03)) {
                obj.eventType = json.getInt(jsonKey03);
            }
            if (!json.isNull(jsonKey04)) {
                obj.startTime = json.getLong(jsonKey04);
            }
            if (!json.isNull(jsonKey05)) {
                obj.endTime = json.getLong(jsonKey05);
            }
            if (!json.isNull(jsonKey06)) {
                obj.source = json.getString(jsonKey06);
            }
            if (!json.isNull(jsonKey07)) {
                obj.category = json.getString(jsonKey07);
            }
            if (!json.isNull(jsonKey08)) {
                obj.priority = json.getInt(jsonKey08);
            }
            if (!json.isNull(jsonKey09)) {
                obj.retryCount = json.getInt(jsonKey09);
            }
            if (!json.isNull(jsonKey10)) {
                obj.durationMs = json.getLong(jsonKey10);
            }
            if (!json.isNull(jsonKey11)) {
                obj.enabled = json.getBoolean(jsonKey11);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
