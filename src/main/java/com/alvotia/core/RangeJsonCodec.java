/*
 * Maps an IntPair to a two-key JSONObject and back, with both key names decoded once at class
 * load. fromJson updates only the fields whose key is present and non-null, so a missing key keeps
 * the existing value.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RangeJsonCodec {

    private static final String firstKey = StringCipher.decryptToString(new byte[]{});
    private static final String secondKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(IntPair obj) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(firstKey, obj.first);
            json.put(secondKey, obj.second);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * A value that cannot be read as an int raises JSONException, which is rethrown as
     * SerializationException2. A first field already read stays updated.
     */
    public static void fromJson(IntPair obj, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                obj.first = json.getInt(firstKey);
            }
            if (!json.isNull(secondKey)) {
                obj.second = json.getInt(secondKey);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
