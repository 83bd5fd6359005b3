package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagsJson {
    private static final String fieldAKey = StringCipher.decryptToString(new byte[]{});
    private static final String fieldBKey = StringCipher.decryptToString(new byte[]{});
    private static final String fieldCKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(PermissionFlags appInfo) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(fieldAKey, appInfo.enabled);
            json.put(fieldBKey, appInfo.active);
            json.put(fieldCKey, appInfo.verified);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(PermissionFlags out, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(fieldAKey)) out.enabled = json.getBoolean(fieldAKey);

            if (!json.isNull(fieldBKey)) out.active = json.getBoolean(fieldBKey);

            if (!json.isNull(fieldCKey)) out.verified = json.getBoolean(fieldCKey);
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
