/*
 * Maps a LocationRecord's latitude, longitude and enabled fields to and from a JSONObject under
 * three keys built once by StringCipher. Both directions wrap JSONException in
 * SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValuesJson {

    private static final String KEY_FIRST = StringCipher.decryptToString(new byte[]{});


    private static final String KEY_SECOND = StringCipher.decryptToString(new byte[]{});


    private static final String KEY_THIRD = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(LocationRecord input) throws SerializationException2 {
        final JSONObject output;
        try {
            output = new JSONObject();
            // put throws JSONException for a non-finite number, such as a NaN latitude, and that
            // surfaces as SerializationException2.
            output.put(KEY_FIRST, input.latitude);
            output.put(KEY_SECOND, input.longitude);
            output.put(KEY_THIRD, input.enabled);
            return output;

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(LocationRecord output, JSONObject input) throws SerializationException2 {
        try {
            // A field is overwritten only when its key is present and not JSON null, so missing
            // keys keep the record's earlier values. getDouble accepts numeric strings and throws
            // on anything it cannot coerce.
            if (!input.isNull(KEY_FIRST)) {
                output.latitude = input.getDouble(KEY_FIRST);
            }
            if (!input.isNull(KEY_SECOND)) {
                output.longitude = input.getDouble(KEY_SECOND);
            }
            if (!input.isNull(KEY_THIRD)) {
                output.enabled = input.getBoolean(KEY_THIRD);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
