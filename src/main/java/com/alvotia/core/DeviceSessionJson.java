package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Serializes {@link IdentifierRecord} to and from JSON. */
public final class DeviceSessionJson {

    private static final String keyKey = StringCipher.decryptToString(new byte[]{});
    private static final String valueKey = StringCipher.decryptToString(new byte[]{});
    private static final String codeKey = StringCipher.decryptToString(new byte[]{});
    private static final String attemptsKey = StringCipher.decryptToString(new byte[]{});

    private DeviceSessionJson() {
    }

    public static JSONObject toJson(IdentifierRecord model) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(keyKey, model.key);
            json.put(valueKey, model.value);
            json.put(codeKey, model.code);
            json.put(attemptsKey, model.attempts);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(IdentifierRecord model, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(keyKey)) {
                model.key = json.getString(keyKey);
            }
            if (!json.isNull(valueKey)) {
                model.value = json.getString(valueKey);
            }
            if (!json.isNull(codeKey)) {
                model.code = json.getInt(codeKey);
            }
            if (!json.isNull(attemptsKey)) {
                model.attempts = json.getInt(attemptsKey);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
