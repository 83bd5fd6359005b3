/*
 * Converts a ToggleState's enabled and verbose fields to and from a JSONObject, using keys
 * obtained from StringCipher, and wraps any JSONException in SerializationException2 with the
 * original as cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModelJson {

    private static final String KEY_ENABLED = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_VERBOSE = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ToggleState state) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_ENABLED, state.enabled);
            json.put(KEY_VERBOSE, state.verbose);
            return json;
        } catch (JSONException jsone) {
            throw new SerializationException2("Failed to parse json: " + jsone.getMessage(), jsone);
        }
    }

    public static void fromJson(ToggleState state, JSONObject src) throws SerializationException2 {
        try {
            // A missing or JSON-null key leaves the current field untouched, so reading a partial
            // object only overwrites the values it contains.
            if (!src.isNull(KEY_ENABLED)) {
                state.enabled = src.getBoolean(KEY_ENABLED);
            }
            if (!src.isNull(KEY_VERBOSE)) {
                state.verbose = src.getBoolean(KEY_VERBOSE);
            }
        } catch (JSONException jsone) {
            throw new SerializationException2("Failed to parse json: " + jsone.getMessage(), jsone);
        }
    }
}
