/*
 * Writes a Measurement2's minAccuracy, maxAccuracy and value under three keys produced by
 * StringCipher, and reads them back into an existing instance. A JSONException in either direction
 * is wrapped in SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RT3Json {

    // keys declaration
    private static final String KEY_FIRST = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SECOND = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_THIRD = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(Measurement2 value) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            // The float is widened to double before it is written, so 0.1f is stored as
            // 0.10000000149011612. org.json rejects NaN and infinite values and throws.
            json.put(KEY_FIRST, value.minAccuracy);
            json.put(KEY_SECOND, value.maxAccuracy);
            json.put(KEY_THIRD, value.value);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(Measurement2 object, JSONObject json) throws SerializationException2 {
        try {
            // An absent or null key leaves its field unchanged. The doubles read for the two
            // accuracies are narrowed back to float.
            if (!json.isNull(KEY_FIRST)) {
                object.minAccuracy = (float) json.getDouble(KEY_FIRST);
            }
            if (!json.isNull(KEY_SECOND)) {
                object.maxAccuracy = (float) json.getDouble(KEY_SECOND);
            }
            if (!json.isNull(KEY_THIRD)) {
                object.value = json.getDouble(KEY_THIRD);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
