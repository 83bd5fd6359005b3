/*
 * Converts an EntitySetPayload's set of InstallRecords to and from a JSON object. The records sit
 * in an array under KEY_ITEMS, and each record serializes itself. A JSONException in either
 * direction is wrapped in a serialization exception.
 */
package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSerializer2 {

    private static final String KEY_ITEMS = StringCipher.decode(new byte[]{});

    public static JSONObject toJson(EntitySetPayload payload) throws SerializationException2 {

        try {
            JSONObject jsonObject = new JSONObject();

            // With null entries the key is left out entirely. With an empty set the key holds an
            // empty array.
            if (payload.entries != null) {
                JSONArray array = new JSONArray();

                for (InstallRecord record : payload.entries) {

                    // Null records are skipped, so the array can be shorter than the set.
                    if (record != null) {
                        array.put(record.toJson());
                    }
                }

                jsonObject.put(KEY_ITEMS, array);
            }

            return jsonObject;
        } catch (JSONException e) {
            throw new SerializationException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EntitySetPayload payload, JSONObject jsonObject) throws SerializationException2 {

        try {

            // If the key is missing or JSON null, payload.entries keeps its old value. Otherwise
            // it is replaced, not merged.
            if (!jsonObject.isNull(KEY_ITEMS)) {
                payload.entries = new HashSet<>();
                // optJSONArray gives null when the value is not an array, which leaves an empty
                // set.
                JSONArray array = jsonObject.optJSONArray(KEY_ITEMS);

                if (array != null) {

                    for (int index = 0; index < array.length(); ++index) {
                        InstallRecord record = new InstallRecord();
                        // getJSONObject throws for an element that is not an object, and that
                        // aborts the whole read. Records equal under InstallRecord's equals are
                        // kept once, and array order is lost in the HashSet.
                        record.fromJson(array.getJSONObject(index));
                        payload.entries.add(record);
                    }
                }
            }
        } catch (JSONException e) {
            throw new SerializationException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
