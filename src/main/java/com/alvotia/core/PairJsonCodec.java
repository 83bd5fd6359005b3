/*
 * Writes an IntRange's start and end into a JSONObject and reads them back into an existing range.
 * Errors from org.json are wrapped in SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairJsonCodec {
    /**
     * Both keys are decoded by StringCipher when the class loads.
     */
    private static final String firstKey = StringCipher.decryptToString(new byte[]{});
    private static final String secondKey = StringCipher.decryptToString(new byte[]{});

    
    public static JSONObject toJson(IntRange pair) throws SerializationException2 {
        try {
            JSONObject obj = new JSONObject();
            obj.put(firstKey, pair.start);
            obj.put(secondKey, pair.end);
            return obj;
        } catch (JSONException exception) {
            throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }

    
    /**
     * Updates the given range instead of returning a new one. A missing or JSON-null key leaves
     * that field's current value, and a value getInt can't convert throws.
     */
    public static void fromJson(IntRange pair, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                pair.start = json.getInt(firstKey);
            }

            if (!json.isNull(secondKey)) {
                pair.end = json.getInt(secondKey);
            }
        } catch (JSONException exception) {
            throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }
}
