package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** NetworkLocation's JSON form: its accuracy, latitude and longitude. */
public final class LocationJsonCodec2 {
    private static final String accuracyKey = StringCipher.decryptToString(new byte[]{});
    private static final String latitudeKey = StringCipher.decryptToString(new byte[]{});
    private static final String longitudeKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(NetworkLocation location) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(accuracyKey, location.accuracy);
            result.put(latitudeKey, location.latitude);
            result.put(longitudeKey, location.longitude);
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(NetworkLocation location, JSONObject src) throws SerializationException2 {
        try {
            if (!src.isNull(accuracyKey)) {
                location.accuracy = (float) src.getDouble(accuracyKey);
            }
            if (!src.isNull(latitudeKey)) {
                location.latitude = src.getDouble(latitudeKey);
            }
            if (!src.isNull(longitudeKey)) {
                location.longitude = src.getDouble(longitudeKey);
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
