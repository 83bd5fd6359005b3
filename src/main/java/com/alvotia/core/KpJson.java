/*
 * Converts a ScoredRecord to and from a JSONObject, using three key strings that StringDecoder
 * supplies once when the class loads. toJson writes label, rank and weight under those keys.
 * fromJson copies back only the keys that are present and not JSON null, leaving the other fields
 * of the passed object as they were. A JSONException in either direction is rethrown as
 * SerializationException2 with the cause attached.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class KpJson {

    private final static String stringKey = StringDecoder.decryptToString(new byte[] {});
    private final static String intKey = StringDecoder.decryptToString(new byte[] {});
    private final static String doubleKey = StringDecoder.decryptToString(new byte[] {});

    public static JSONObject toJson(ScoredRecord obj) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();

            json.put(stringKey, obj.label);
            json.put(intKey, obj.rank);
            json.put(doubleKey, obj.weight);

            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(ScoredRecord obj, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(stringKey)) {
                obj.label = json.getString(stringKey);
            }

            if (!json.isNull(intKey)) {
                obj.rank = json.getInt(intKey);
            }

            if (!json.isNull(doubleKey)) {
                obj.weight = json.getDouble(doubleKey);
            }

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
