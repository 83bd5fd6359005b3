/*
 * Serializes an EventRecord6 to a flat JSONObject and fills one back from JSON, using eight field
 * keys held as constants produced once at class load by StringCipher. Both directions wrap any
 * JSONException in a SerializationException2 carrying the original message and cause.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalJson {

    /**
     * The suffix of each name matches the JSON type stored under that key: KEY_INT_* hold ints,
     * KEY_STRING_* strings and KEY_LONG_* longs, and KEY_EXTRAS holds a nested object.
     */
    private static final String KEY_INT_1 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_STRING_1 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_STRING_2 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_STRING_3 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_LONG_1 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_LONG_2 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_EXTRAS = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_INT_2 = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(final EventRecord6 signal) throws SerializationException2 {
        try {
            final JSONObject signalJSON = new JSONObject();
            signalJSON.put(KEY_INT_1, signal.version);
            // JSONObject.put with a null value removes the key, so a null string field is simply
            // absent from the output.
            signalJSON.put(KEY_STRING_1, signal.name);
            signalJSON.put(KEY_STRING_2, signal.className);
            signalJSON.put(KEY_STRING_3, signal.source);
            signalJSON.put(KEY_LONG_1, signal.startTime);
            signalJSON.put(KEY_LONG_2, signal.endTime);

            // Extras are written as a nested object only when the map exists. Null values are
            // skipped, and a null key makes put throw JSONException, which the catch wraps.
            if (signal.extras != null) {
                final JSONObject extrasJSON = new JSONObject();
                for (final Map.Entry<String, Object> entry : signal.extras.entrySet()) {
                    if (entry.getValue() != null) {
                        extrasJSON.put(entry.getKey(), entry.getValue());
                    }
                }
                signalJSON.put(KEY_EXTRAS, extrasJSON);
            }
            signalJSON.put(KEY_INT_2, signal.flags);
            return signalJSON;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Only keys with a non-null value overwrite fields; isNull is true for both absent keys and
     * JSON null. Missing keys leave the record's current values, so populating an existing record
     * merges into it. A value of the wrong type makes getInt, getString or getLong throw, which
     * surfaces as SerializationException2.
     */
    public static void populateFromJson(final EventRecord6 signal, final JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(KEY_INT_1)) {
                signal.version = json.getInt(KEY_INT_1);
            }
            if (!json.isNull(KEY_STRING_1)) {
                signal.name = json.getString(KEY_STRING_1);
            }
            if (!json.isNull(KEY_STRING_2)) {
                signal.className = json.getString(KEY_STRING_2);
            }
            if (!json.isNull(KEY_STRING_3)) {
                signal.source = json.getString(KEY_STRING_3);
            }
            if (!json.isNull(KEY_LONG_1)) {
                signal.startTime = json.getLong(KEY_LONG_1);
            }
            if (!json.isNull(KEY_LONG_2)) {
                signal.endTime = json.getLong(KEY_LONG_2);
            }
            if (!json.isNull(KEY_EXTRAS)) {
                // When the key is present the extras map is always replaced. If the value there is
                // not a JSON object, optJSONObject returns null and extras ends up as an empty map
                // rather than null.
                signal.extras = new HashMap<>();
                final JSONObject extrasJson = json.optJSONObject(KEY_EXTRAS);
                if (extrasJson != null) {
                    final Iterator<String> keys = extrasJson.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        // Values are stored exactly as JSONObject.get returns them, so nested
                        // objects and arrays stay as JSONObject and JSONArray rather than becoming
                        // maps or lists.
                        signal.extras.put(key, extrasJson.get(key));
                    }
                }
            }
            if (!json.isNull(KEY_INT_2)) {
                signal.flags = json.getInt(KEY_INT_2);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
