package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {
    public static TimedPayload fromJson(JSONObject jsonLocation) throws SerializationException2 {
        long startTime = jsonLocation.optLong(ApiKeys.secondaryKey, defaultLongA);
        long endTime = jsonLocation.optLong(ApiKeys.tertiaryKey, defaultLongB);
        JSONObject payload = jsonLocation.optJSONObject(ApiKeys.primaryKey);
        return new TimedPayload(startTime, endTime, payload);
    }

    public static JSONObject toJson(TimedPayload location) throws SerializationException2 {
        try {
            JSONObject jsonLocation = new JSONObject();
            jsonLocation.put(ApiKeys.secondaryKey, location.getStartTime());
            jsonLocation.put(ApiKeys.tertiaryKey, location.getEndTime());
            jsonLocation.put(ApiKeys.primaryKey, location.getPayload());
            return jsonLocation;
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse to json", jsonException);
        }
    }

    public static String toJsonString(TimedPayload location) throws SerializationException2 {
        return toJson(location).toString();
    }

    private static final long defaultLongA = 0;
    private static final long defaultLongB = 0;

    public static TimedPayload fromJsonString(String jsonString) throws SerializationException2 {
        try {
            return LocationJson.fromJson(new JSONObject(jsonString));
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse from string", jsonException);
        }
    }
}
