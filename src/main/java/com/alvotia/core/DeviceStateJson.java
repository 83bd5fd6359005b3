package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceStateJson {

    private static final String firstKey = StringCipher.decryptToString(new byte[] {});
    private static final String secondKey = StringCipher.decryptToString(new byte[] {});
    private static final String thirdKey = StringCipher.decryptToString(new byte[] {});
    private static final String nestedKey = StringCipher.decryptToString(new byte[] {});
    private static final String fourthKey = StringCipher.decryptToString(new byte[] {});
    private static final String fifthKey = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(SessionRecord3 record) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(firstKey, record.sessionId);
            json.put(secondKey, record.deviceId);
            json.put(thirdKey, record.enabled);
            if (record.location != null) json.put(nestedKey, record.location.toJson());
            json.put(fourthKey, record.source);
            json.put(fifthKey, record.tag);
            return json;
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }

    public static void fromJson(SessionRecord3 record, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                record.sessionId = json.getLong(firstKey);
            }
            if (!json.isNull(secondKey)) {
                record.deviceId = json.getString(secondKey);
            }
            if (!json.isNull(thirdKey)) {
                record.enabled = json.getBoolean(thirdKey);
            }
            if (!json.isNull(nestedKey)) {
                record.location = new LocationRecord();
                record.location.fromJson(json.getJSONObject(nestedKey));
            }
            if (!json.isNull(fourthKey)) {
                record.source = json.getString(fourthKey);
            }
            if (!json.isNull(fifthKey)) {
                record.tag = json.getString(fifthKey);
            }
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }
}
