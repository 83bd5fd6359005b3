/*
 * Writes an EventRecord2's key, value, type and label, plus optional location and network objects,
 * to JSON, and reads them back into an existing instance. JSONException is rethrown as
 * SerializationException2 with the cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingRecordJson {
    /**
     * Key names are resolved once, when the class initializes, through StringCipher.
     */
    private static final String KEY_PRIMARY = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SECONDARY = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_TERTIARY = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_QUATERNARY = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_QUINARY = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_SENARY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventRecord2 obj) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            // In org.json, putting a null value removes the mapping, so a null string field is
            // written as an absent key.
            json.put(KEY_PRIMARY, obj.key);
            json.put(KEY_SECONDARY, obj.value);
            json.put(KEY_TERTIARY, obj.type);
            json.put(KEY_QUATERNARY, obj.label);

            // Nested objects delegate to their own toJson and are omitted when null.
            if (obj.location != null) {
                json.put(KEY_QUINARY, obj.location.toJson());
            }
            if (obj.network != null) {
                json.put(KEY_SENARY, obj.network.toJson());
            }
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EventRecord2 obj, JSONObject json) throws SerializationException2 {
        try {
            // isNull is true for a missing key or a JSON null, so such fields keep whatever value
            // obj already had; only present values overwrite.
            if (!json.isNull(KEY_PRIMARY)) {
                obj.key = json.getString(KEY_PRIMARY);
            }
            if (!json.isNull(KEY_SECONDARY)) {
                obj.value = json.getString(KEY_SECONDARY);
            }
            if (!json.isNull(KEY_TERTIARY)) {
                obj.type = json.getString(KEY_TERTIARY);
            }
            if (!json.isNull(KEY_QUATERNARY)) {
                obj.label = json.getString(KEY_QUATERNARY);
            }
            if (!json.isNull(KEY_QUINARY)) {
                // A present nested object replaces any existing instance with a freshly parsed
                // one.
                obj.location = new EventPayload2();
                obj.location.fromJson(json.getJSONObject(KEY_QUINARY));
            }
            if (!json.isNull(KEY_SENARY)) {
                obj.network = new RuleConfig();
                obj.network.fromJson(json.getJSONObject(KEY_SENARY));
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
