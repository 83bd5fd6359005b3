package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigPayloadJson {
    private static final String FIRST_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String SECOND_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String THIRD_KEY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ConfigPayload payload) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(FIRST_KEY, payload.token);
            json.put(SECOND_KEY, payload.source);
            json.put(THIRD_KEY, payload.label);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void applyJson(ConfigPayload payload, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(FIRST_KEY)) { payload.token = json.getString(FIRST_KEY); }
            if (!json.isNull(SECOND_KEY)) { payload.source = json.getString(SECOND_KEY); }
            if (!json.isNull(THIRD_KEY)) { payload.label = json.getString(THIRD_KEY); }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
