/*
 * Copies the count, total and ratio fields of a NetworkData to and from a JSONObject, under three
 * keys produced by StringCipher.decryptToString at class initialization. Every JSONException is
 * rethrown as SerializationException2 with the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJsonCodec {
    private static final String versionKey = StringCipher.decryptToString(new byte[]{});
    private static final String latitudeKey = StringCipher.decryptToString(new byte[]{});

    private static final String longitudeKey = StringCipher.decryptToString(new byte[]{});


    public static JSONObject toJson(NetworkData measurement) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(versionKey, measurement.count);
            result.put(latitudeKey, measurement.total);
            result.put(longitudeKey, measurement.ratio);
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(NetworkData measurement, JSONObject src) throws SerializationException2 {
        // isNull is true both for a missing key and for JSON null, so such keys leave the existing
        // field untouched. getInt on a number such as 3.7 truncates it to 3, and a non-numeric
        // string throws.
        try {
            if(!src.isNull(versionKey)) {
                measurement.count = src.getInt(versionKey);
            }
            if(!src.isNull(latitudeKey)) {
                measurement.total = src.getDouble(latitudeKey);
            }
            if(!src.isNull(longitudeKey)) {
                measurement.ratio = src.getDouble(longitudeKey);
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
