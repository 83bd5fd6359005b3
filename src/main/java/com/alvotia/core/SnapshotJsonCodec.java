/*
 * Converts a SessionState to and from a JSONObject holding a start time, an end time and two
 * optional sets of ActivityTransition2 entries. Each entry is written and read by its own toJson
 * and fromJson. Both directions wrap any JSONException in SerializationException2, so callers deal
 * with a single checked exception type.
 */
package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SnapshotJsonCodec {


    /**
     * The key names are computed once, when the class loads, by StringCipher.decryptToString;
     * toJson and fromJson share them, so a written object reads back.
     */
    private static final String KEY_START_TIME;
    private static final String KEY_END_TIME;
    private static final String KEY_START_SET;
    private static final String KEY_END_SET;
    static {
        KEY_START_TIME = StringCipher.decryptToString(new byte[] {});
        KEY_END_TIME = StringCipher.decryptToString(new byte[] {});
        KEY_START_SET = StringCipher.decryptToString(new byte[] {});
        KEY_END_SET = StringCipher.decryptToString(new byte[] {});
    }

    public static JSONObject toJson(SessionState snapshot) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();

            result.put(KEY_START_TIME, snapshot.startTime);
            result.put(KEY_END_TIME, snapshot.endTime);

            // A null set is left out of the output instead of being written as an empty array, and
            // null entries inside a set are skipped.
            if (snapshot.startSet != null) {
                final JSONArray items = new JSONArray();

                for (ActivityTransition2 item : snapshot.startSet) {
                    if (item != null) {
                        items.put(item.toJson());
                    }
                }

                result.put(KEY_START_SET, items);
            }

            if (snapshot.endSet != null) {
                final JSONArray items = new JSONArray();

                for (ActivityTransition2 item : snapshot.endSet) {
                    if (item != null) {
                        items.put(item.toJson());
                    }
                }

                result.put(KEY_END_SET, items);
            }

            return result;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Fills the given snapshot in place instead of returning a new one; a field whose key is
     * absent or JSON null keeps its current value.
     */
    public static void fromJson(SessionState snapshot, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(KEY_START_TIME)) {
                snapshot.startTime = json.getLong(KEY_START_TIME);
            }

            if (!json.isNull(KEY_END_TIME)) {
                snapshot.endTime = json.getLong(KEY_END_TIME);
            }

            if (!json.isNull(KEY_START_SET)) {
                // A present key always replaces the existing set with a new one. If the value is
                // not an array, optJSONArray returns null and the set is left empty.
                snapshot.startSet = new HashSet<>();
                final JSONArray items = json.optJSONArray(KEY_START_SET);

                if (items != null) {
                    for (int i = 0; i < items.length(); ++i) {
                        final ActivityTransition2 item = new ActivityTransition2();
                        // getJSONObject throws JSONException when an element is not an object,
                        // which stops the read after earlier fields were already written to the
                        // snapshot.
                        item.fromJson(items.getJSONObject(i));
                        // A HashSet compares entries by ActivityTransition2's equals and hashCode,
                        // so equal entries collapse into one.
                        snapshot.startSet.add(item);
                    }
                }
            }

            if (!json.isNull(KEY_END_SET)) {
                snapshot.endSet = new HashSet<>();
                final JSONArray items = json.optJSONArray(KEY_END_SET);

                if (items != null) {
                    for (int i = 0; i < items.length(); ++i) {
                        final ActivityTransition2 item = new ActivityTransition2();
                        item.fromJson(items.getJSONObject(i));
                        snapshot.endSet.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
