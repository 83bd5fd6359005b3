/*
 * Writes a SignalSnapshot to a JSONObject and fills one back from JSON, using five key strings
 * that StringDecoder supplies once at class load. The nested location and network objects are
 * written only when non-null, while the timestamp and both booleans are always written. When
 * reading, a key that is missing or JSON null leaves the matching field untouched. A JSONException
 * is wrapped in SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PbZJson {
    private final static String primaryKey = StringDecoder.decryptToString(new byte[] {});
    private final static String timestampKey = StringDecoder.decryptToString(new byte[] {});
    private final static String secondaryKey = StringDecoder.decryptToString(new byte[] {});
    private final static String flagKey = StringDecoder.decryptToString(new byte[] {});
    private final static String enabledKey = StringDecoder.decryptToString(new byte[] {});

    public static JSONObject toJson(SignalSnapshot obj) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();

            if (obj.location != null) {
                json.put(primaryKey, obj.location.toJson());
            }

            json.put(timestampKey, obj.timestamp);

            if (obj.network != null) {
                json.put(secondaryKey, obj.network.toJson());
            }

            // active is written under flagKey and flag under enabledKey. fromJson reads them back
            // with the same pairing, so a round trip keeps each boolean in its own field.
            json.put(flagKey, obj.active);
            json.put(enabledKey, obj.flag);

            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SignalSnapshot obj, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(primaryKey)) {
                // A new SensorSample replaces any existing location before it is filled from the
                // nested object, so old values are not merged in.
                obj.location = new SensorSample();
                obj.location.fromJson(json.getJSONObject(primaryKey));
            }

            if (!json.isNull(timestampKey)) {
                obj.timestamp = json.getLong(timestampKey);
            }

            if (!json.isNull(secondaryKey)) {
                obj.network = new ProfileRecord();
                obj.network.fromJson(json.getJSONObject(secondaryKey));
            }

            if (!json.isNull(flagKey)) {
                obj.active = json.getBoolean(flagKey);
            }

            if (!json.isNull(enabledKey)) {
                obj.flag = json.getBoolean(enabledKey);
            }

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
