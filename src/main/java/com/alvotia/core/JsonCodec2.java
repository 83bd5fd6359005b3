package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Payload2's JSON form: its key and value. */
public final class JsonCodec2 {
    private static final String keyKey = StringCipher.decryptToString(new byte[]{});
    private static final String valueKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(Payload2 payload) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(keyKey, payload.key);
            result.put(valueKey, payload.value);
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(Payload2 payload, JSONObject src) throws SerializationException2 {
        try {
            if (!src.isNull(keyKey)) {
                payload.key = src.getString(keyKey);
            }
            if (!src.isNull(valueKey)) {
                payload.value = src.getString(valueKey);
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
