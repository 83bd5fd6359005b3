package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordJson3 {

    private static final String firstKey = StringCipher.decryptToString(new byte[] {});
    private static final String secondKey = StringCipher.decryptToString(new byte[] {});
    private static final String thirdKey = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(PositionRecord record) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            if (record.position != null) json.put(firstKey, record.position.toJson());
            json.put(secondKey, record.startTime);
            json.put(thirdKey, record.endTime);
            return json;
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }

    public static void fromJson(PositionRecord record, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                record.position = new EventRecord6();
                record.position.fromJson(json.getJSONObject(firstKey));
            }
            if (!json.isNull(secondKey)) {
                record.startTime = json.getLong(secondKey);
            }
            if (!json.isNull(thirdKey)) {
                record.endTime = json.getLong(thirdKey);
            }
        } catch (JSONException exception) {
            throw new SerializationException2(
                "Failed to parse json: " + exception.getMessage(),
                exception
            );
        }
    }
}
