/*
 * Converts an EventBatch to and from a JSONObject that holds an array of ProfileRecord2 items and
 * a timestamp. Both key names come from StringCipher at class load. Any JSONException is rethrown
 * as SerializationException2 with the original message and cause.
 */
package com.alvotia.core;

import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchJson {
    private static final String ITEMS_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String TIMESTAMP_KEY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventBatch batch) throws SerializationException2 {
        try {
            JSONObject jsonObject = new JSONObject();
            // The items key is written only when the batch has a list. Null entries are skipped,
            // so three items with one null yield a two-element array.
            if (batch.items != null) {
                JSONArray jsonArray = new JSONArray();
                Iterator iterator = batch.items.iterator();

                while (iterator.hasNext()) {
                    ProfileRecord2 item = (ProfileRecord2) iterator.next();
                    if (item != null) {
                        jsonArray.put(item.toJson());
                    }
                }

                jsonObject.put(ITEMS_KEY, jsonArray);
            }

            jsonObject.put(TIMESTAMP_KEY, batch.timestamp);
            return jsonObject;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EventBatch batch, JSONObject jsonObject) throws SerializationException2 {
        try {
            JSONArray jsonArray;
            // When the items key is present, the batch's list is replaced by a new Vector, which
            // stays empty if the value is not an array. When the key is absent, the existing list
            // is left untouched.
            if (!jsonObject.isNull(ITEMS_KEY)) {
                batch.items = new Vector();
                jsonArray = jsonObject.optJSONArray(ITEMS_KEY);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        ProfileRecord2 item = new ProfileRecord2();
                        // getJSONObject throws for a non-object element, which aborts the parse;
                        // items added before it stay in the batch.
                        item.fromJson(jsonArray.getJSONObject(i));
                        batch.items.add(item);
                    }
                }
            }

            if (!jsonObject.isNull(TIMESTAMP_KEY)) {
                batch.timestamp = jsonObject.getLong(TIMESTAMP_KEY);
            }

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
