package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairJson {

    private static final String firstKey = StringCipher.decryptToString(new byte[] {});
    private static final String secondKey = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(ActivityTransition2 transition) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(firstKey, transition.activityType);
            json.put(secondKey, transition.transitionType);
            return json;
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }

    public static void fromJson(ActivityTransition2 transition, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                transition.activityType = json.getString(firstKey);
            }
            if (!json.isNull(secondKey)) {
                transition.transitionType = json.getString(secondKey);
            }
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }
}
