package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJson2 {
    private static final String KEY_TYPE = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_TIMESTAMP = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_LEVEL = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_ACTION = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_PRIORITY_LEVEL = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_CODE = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(RuleConfig req) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_TYPE, req.type);
            json.put(KEY_TIMESTAMP, req.timestamp);
            json.put(KEY_LEVEL, req.level);
            json.put(KEY_ACTION, req.action);
            json.put(KEY_PRIORITY_LEVEL, req.priorityLevel);
            json.put(KEY_CODE, req.code);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(RuleConfig req, JSONObject description) throws SerializationException2 {
        try {
            if (!description.isNull(KEY_TYPE)) {
                req.type = description.getString(KEY_TYPE);
            }
            if (!description.isNull(KEY_TIMESTAMP)) {
                req.timestamp = description.getLong(KEY_TIMESTAMP);
            }
            if (!description.isNull(KEY_LEVEL)) {
                req.level = description.getString(KEY_LEVEL);
            }
            if (!description.isNull(KEY_ACTION)) {
                req.action = description.getString(KEY_ACTION);
            }
            if (!description.isNull(KEY_PRIORITY_LEVEL)) {
                req.priorityLevel = description.getString(KEY_PRIORITY_LEVEL);
            }
            if (!description.isNull(KEY_CODE)) {
                req.code = description.getString(KEY_CODE);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
