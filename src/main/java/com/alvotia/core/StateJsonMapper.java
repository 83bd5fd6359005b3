/*
 * Reads and writes an EventBatch3 as JSON: an events array of EventPayload4 objects, a long
 * timestamp and a boolean flag. In both directions, an org.json JSONException becomes a
 * SerializationException2 with the original as its cause.
 */
package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateJsonMapper {
    private static final String EVENTS_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String TIMESTAMP_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String FLAG_KEY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventBatch3 model) throws SerializationException2 {
        try {
            JSONObject jsonData = new JSONObject();

            // A null event list leaves the key out entirely. Null entries inside the list are
            // skipped, so the array can be shorter than the list.
            if (model.events != null) {
                JSONArray jsonEvents = new JSONArray();
                for (EventPayload4 event : model.events) {
                    if (event != null) {
                        jsonEvents.put(event.toJson());
                    }
                }
                jsonData.put(EVENTS_KEY, jsonEvents);
            }

            // Timestamp and flag are always written, even when they hold default values.
            jsonData.put(TIMESTAMP_KEY, model.timestamp);
            jsonData.put(FLAG_KEY, model.enabled);

            return jsonData;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EventBatch3 model, JSONObject jsonData) throws SerializationException2 {
        try {
            // isNull is true both for a missing key and for JSON null, so such fields keep the
            // model's current value. When the key holds a non-array value, optJSONArray returns
            // null and events ends up as an empty Vector.
            if (!jsonData.isNull(EVENTS_KEY)) {
                model.events = new Vector<>();

                JSONArray jsonEvents = jsonData.optJSONArray(EVENTS_KEY);
                if (jsonEvents != null) {
                    for (int i = 0; i < jsonEvents.length(); i++) {
                        EventPayload4 activityEvent = new EventPayload4();
                        // An element that is not a JSON object makes getJSONObject throw. That
                        // aborts the whole read, with earlier elements already added to the model.
                        activityEvent.fromJson(jsonEvents.getJSONObject(i));
                        model.events.add(activityEvent);
                    }
                }
            }

            if (!jsonData.isNull(TIMESTAMP_KEY)) {
                model.timestamp = jsonData.getLong(TIMESTAMP_KEY);
            }

            if (!jsonData.isNull(FLAG_KEY)) {
                model.enabled = jsonData.getBoolean(FLAG_KEY);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
