/*
 * Converts a SerializedPayload's label and item list to and from a JSONObject, and wraps any
 * JSONException in SerializationException2 with its message.
 */
package com.alvotia.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialization of payload object
 */
public final class PayloadJson2 {
    /**
     * Both JSON key names are produced by StringCipher when the class loads.
     */
    private static final String KEY_VALUE = StringCipher.decryptToString(new byte[] {});
    private static final String KEY_LIST = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(SerializedPayload payload) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_VALUE, payload.label);
            // With a null item list the list key is left out entirely; null elements inside the
            // list are skipped.
            if (payload.items != null) {
                JSONArray eventArray = new JSONArray();
                for (String data : payload.items) {
                    if (data != null) {
                        eventArray.put(data);
                    }
                }
                json.put(KEY_LIST, eventArray);
            }
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SerializedPayload payload, JSONObject json) throws SerializationException2 {
        try {
            // Fields that are absent or null in the JSON leave the payload unchanged.
            if (!json.isNull(KEY_VALUE))
                payload.label = json.getString(KEY_VALUE);
            if (!json.isNull(KEY_LIST)) {
                // A present list key always replaces items with a new list. If the value is not an
                // array, optJSONArray returns null and the list stays empty.
                payload.items = new ArrayList<>();
                JSONArray eventArray = json.optJSONArray(KEY_LIST);
                if (eventArray != null) {
                    for (int i = 0; i < eventArray.length(); i++)
                        payload.items.add(eventArray.getString(i));
                }
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
