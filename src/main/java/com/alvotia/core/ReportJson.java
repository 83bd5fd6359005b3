package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJson {

    private static final String KEY_1 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_2 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_3 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_4 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_5 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_6 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_7 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_8 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_9 = StringCipher.decryptToString(new byte[]{});

    /**
     * Serializes the {@link EventPayload} object to JSON.
     *
     * @param payload an {@link EventPayload} object to be serialized
     * @return a {@link JSONObject} representation of the object
     * @throws SerializationException2 if an error occurs while serializing the object
     */
    public static JSONObject toJson(EventPayload payload) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            if (payload.deviceInfo != null) {
                json.put(KEY_1, payload.deviceInfo.toJson());
            }
            if (payload.networkInfo != null) {
                json.put(KEY_2, payload.networkInfo.toJson());
            }
            if (payload.sensorInfo != null) {
                json.put(KEY_3, payload.sensorInfo.toJson());
            }
            if (payload.eventBatch != null) {
                json.put(KEY_4, payload.eventBatch.toJson());
            }
            if (payload.locationInfo != null) {
                json.put(KEY_5, payload.locationInfo.toJson());
            }
            if (payload.appInfo != null) {
                json.put(KEY_6, payload.appInfo.toJson());
            }
            json.put(KEY_7, payload.timestamp);
            json.put(KEY_8, payload.sequenceNumber);
            json.put(KEY_9, payload.sessionId);

            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Deserializes the {@link EventPayload} object from JSON. The {@code payload} parameter is where the
     * payload is deserialized.
     *
     * @param payload a {@link EventPayload} object to whom the properties are deserialized
     * @param json    {@link JSONObject} object to get the payload properties from
     * @throws SerializationException2 if an error occurs while deserializing the object
     */
    public static void fromJson(EventPayload payload, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(KEY_1)) {
                payload.deviceInfo = new EventBatch3();
                payload.deviceInfo.fromJson(json.getJSONObject(KEY_1));
            }
            if (!json.isNull(KEY_2)) {
                payload.networkInfo = new SignalSnapshot();
                payload.networkInfo.fromJson(json.getJSONObject(KEY_2));
            }
            if (!json.isNull(KEY_3)) {
                payload.sensorInfo = new NetworkInfo3();
                payload.sensorInfo.fromJson(json.getJSONObject(KEY_3));
            }
            if (!json.isNull(KEY_4)) {
                payload.eventBatch = new EventBatch();
                payload.eventBatch.fromJson(json.getJSONObject(KEY_4));
            }
            if (!json.isNull(KEY_5)) {
                payload.locationInfo = new ContextRecord();
                payload.locationInfo.fromJson(json.getJSONObject(KEY_5));
            }
            if (!json.isNull(KEY_6)) {
                payload.appInfo = new AppInfo2();
                payload.appInfo.fromJson(json.getJSONObject(KEY_6));
            }
            if (!json.isNull(KEY_7)) {
                payload.timestamp = json.getLong(KEY_7);
            }
            if (!json.isNull(KEY_8)) {
                payload.sequenceNumber = json.getLong(KEY_8);
            }
            if (!json.isNull(KEY_9)) {
                payload.sessionId = json.getString(KEY_9);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
