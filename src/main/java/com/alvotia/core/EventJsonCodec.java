/*
 * Converts an EventPayload3 to and from an org.json JSONObject, one JSON key per event field.
 * toJson builds a fresh object from the event, and fromJson writes values from a JSON object back
 * into an event the caller already holds. The twelve key names are computed once when the class
 * loads, and both directions use the same constants, so an event written by toJson reads back
 * through fromJson under the same keys. The nested location and payload objects are handled by
 * their own toJson and fromJson methods, and every JSONException is rethrown as
 * SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonCodec {
    /**
     * Each key name is produced by StringCipher.decryptToString in the static initializer, so it
     * exists before either conversion method runs and stays fixed afterwards.
     */
    private static final String jsonKey01 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey02 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey03 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey04 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey05 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey06 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey07 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey08 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey09 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey10 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey11 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey12 = StringCipher.decryptToString(new byte[]{});

    /**
     * A null String or object field leaves its key out of the result, because org.json's put
     * removes a key when given a null value.
     */
    public static JSONObject toJson(EventPayload3 event) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(jsonKey01, event.type);
            json.put(jsonKey02, event.timestamp);
            json.put(jsonKey03, event.count);
            json.put(jsonKey04, event.name);
            json.put(jsonKey05, event.installId);
            EventRecord2 location = event.location;
            // The nested location object is written only when present, and its layout comes from
            // EventRecord2.toJson.
            if (location != null) {
                json.put(jsonKey06, location.toJson());
            }
            EventPayload payload = event.payload;
            if (payload != null) {
                json.put(jsonKey07, payload.toJson());
            }
            json.put(jsonKey08, event.source);
            json.put(jsonKey09, event.sessionId);
            json.put(jsonKey10, event.sequence);
            json.put(jsonKey11, event.category);
            json.put(jsonKey12, event.state);
            return json;
        } catch (JSONException e) {
            // The JSONException is kept as the cause, so the original org.json message and stack
            // stay available to the caller.
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Fills the given event in place. A key that is missing or holds JSON null leaves that field
     * as it was, so values set before the call act as defaults.
     */
    public static void fromJson(EventPayload3 event, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(jsonKey01)) {
                event.type = json.getString(jsonKey01);
            }
            if (!json.isNull(jsonKey02)) {
                event.timestamp = json.getLong(jsonKey02);
            }
            if (!json.isNull(jsonKey03)) {
                event.count = json.getLong(jsonKey03);
            }
            if (!json.isNull(jsonKey04)) {
                event.name = json.getString(jsonKey04);
            }
            if (!json.isNull(jsonKey05)) {
                event.installId = json.getString(jsonKey05);
            }
            if (!json.isNull(jsonKey06)) {
                // A present location key always gets a new EventRecord2 filled from the nested
                // object, replacing any earlier location rather than merging into it.
                EventRecord2 location = new EventRecord2();
                event.location = location;
                location.fromJson(json.getJSONObject(jsonKey06));
            }
            if (!json.isNull(jsonKey07)) {
                // The payload follows the same pattern: a new EventPayload replaces any earlier
                // one, and its own fromJson reads the nested object.
                EventPayload payload = new EventPayload();
                event.payload = payload;
                payload.fromJson(json.getJSONObject(jsonKey07));
            }
            if (!json.isNull(jsonKey08)) {
                event.source = json.getString(jsonKey08);
            }
            if (!json.isNull(jsonKey09)) {
                event.sessionId = json.getString(jsonKey09);
            }
            if (!json.isNull(jsonKey10)) {
                event.sequence = json.getLong(jsonKey10);
            }
            if (!json.isNull(jsonKey11)) {
                event.category = json.getString(jsonKey11);
            }
            if (!json.isNull(jsonKey12)) {
                event.state = json.getString(jsonKey12);
            }
        } catch (JSONException e) {
            // Fields are assigned one at a time, so an error partway through leaves the fields
            // read before it already changed on the event.
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
