/*
 * Converts an EventRecord7 to and from a JSONObject using seven keys resolved once through
 * StringCipher when the class loads. Writing puts the timestamp, event name, session id and both
 * flags. A null string leaves its key out, because org.json's put removes a key given null.
 * Location and device are written through their own toJson only when non-null. Reading sets a
 * field only when its key is present and not null, so absent keys leave the model's current
 * values. Any JSONException is rethrown as SerializationException2 with the cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordJsonCodec3 {

    private final static String timestampKey = StringCipher.decryptToString(new byte[]{});
    private final static String idKey = StringCipher.decryptToString(new byte[]{});
    private final static String firstSubKey = StringCipher.decryptToString(new byte[]{});
    private final static String nameKey = StringCipher.decryptToString(new byte[]{});
    private final static String secondSubKey = StringCipher.decryptToString(new byte[]{});
    private final static String flagAKey = StringCipher.decryptToString(new byte[]{});
    private final static String flagBKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventRecord7 model) throws SerializationException2 {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put(timestampKey, model.timestamp);
            json.put(idKey, model.eventName);

            if (model.location != null) {
                json.put(firstSubKey, model.location.toJson());
            }
            json.put(nameKey, model.sessionId);

            if (model.device != null) {
                json.put(secondSubKey, model.device.toJson());
            }
            json.put(flagAKey, model.testMode);
            json.put(flagBKey, model.flagB);
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }

        return json;
    }

    public static void fromJson(EventRecord7 model, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(timestampKey)) {
                model.timestamp = json.getLong(timestampKey);
            }
            if (!json.isNull(idKey)) {
                model.eventName = json.getString(idKey);
            }

            if (!json.isNull(firstSubKey)) {
                // A new EventRecord2 replaces any existing location before being filled, so nested
                // values are never merged into the old object.
                model.location = new EventRecord2();
                model.location.fromJson(json.getJSONObject(firstSubKey));
            }
            if (!json.isNull(nameKey)) {
                model.sessionId = json.getString(nameKey);
            }

            if (!json.isNull(secondSubKey)) {
                model.device = new NetworkLocation();
                model.device.fromJson(json.getJSONObject(secondSubKey));
            }
            if (!json.isNull(flagAKey)) {
                model.testMode = json.getBoolean(flagAKey);
            }
            if (!json.isNull(flagBKey)) {
                model.flagB = json.getBoolean(flagBKey);
            }
        } catch (JSONException e) {
            // A type mismatch, such as a string where a boolean is expected, lands here. Fields
            // read before it stay set on the model.
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
