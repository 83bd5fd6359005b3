/*
 * Converts the two int fields of an IntPairModel to and from a JSONObject, under two keys taken
 * from StringCipher.decryptToString when the class loads.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairJsonCodec2 {
    private static final String firstKey = StringCipher.decryptToString(new byte[]{});
    private static final String secondKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(IntPairModel model) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(firstKey, model.first);
            result.put(secondKey, model.second);
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(IntPairModel model, JSONObject src) throws SerializationException2 {
        // Updates only fields whose keys are present and non-null, so an empty JSON object keeps
        // both existing values. A non-numeric value makes getInt throw, which surfaces as
        // SerializationException2, and first may already have been assigned by then.
        try {
            if(!src.isNull(firstKey)) {
                model.first = src.getInt(firstKey);
            }
            if(!src.isNull(secondKey)) {
                model.second = src.getInt(secondKey);
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
