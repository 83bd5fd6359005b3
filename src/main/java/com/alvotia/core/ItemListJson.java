/*
 * Converts an EntryList's entries to and from a JSON object that holds them as an array under one
 * key. Each IdentifierRecord is serialized by its own toJson and fromJson. A JSONException in
 * either direction is rethrown as SerializationException2 with the cause kept.
 */
package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemListJson {
    private static final String itemsKey = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(EntryList collection) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            // A null list writes no key at all, and null records are skipped, so the array can be
            // shorter than the list.
            if (collection.entries != null) {
                JSONArray array = new JSONArray();
                for (IdentifierRecord record : collection.entries) {
                    if (record != null) {
                        array.put(record.toJson());
                    }
                }
                json.put(itemsKey, array);
            }
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EntryList collection, JSONObject jSONObject) throws SerializationException2 {
        try {
            // isNull is true for a missing key as well as for a JSON null, and in both cases the
            // existing entries are left as they are.
            if (!jSONObject.isNull(itemsKey)) {
                // Otherwise the old list is replaced, and a value that is not an array leaves the
                // new list empty.
                collection.entries = new Vector<>();
                JSONArray optJSONArray = jSONObject.optJSONArray(itemsKey);
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        IdentifierRecord identifierRecord = new IdentifierRecord();
                        identifierRecord.fromJson(optJSONArray.getJSONObject(i));
                        collection.entries.add(identifierRecord);
                    }
                }
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
