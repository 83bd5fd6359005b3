package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SnapshotJson2 {

    private static final String keyOne = StringCipher.decryptToString(new byte[]{});
    private static final String keyTwo = StringCipher.decryptToString(new byte[]{});
    private static final String keyCount = StringCipher.decryptToString(new byte[]{});
    private static final String keyLocation = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(SessionRecord session) throws SerializationException2 {
        JSONObject json;
        try {
            json = new JSONObject();

            json.put(keyOne, session.title);
            json.put(keyTwo, session.label);
            json.put(keyCount, session.count);
            if (session.details != null) {
                json.put(keyLocation, session.details.toJson());
            }

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
        return json;
    }

    public static void fromJson(SessionRecord session, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(keyOne)) session.title = json.getString(keyOne);
            if (!json.isNull(keyTwo)) session.label = json.getString(keyTwo);
            if (!json.isNull(keyCount)) session.count = json.getInt(keyCount);
            if (!json.isNull(keyLocation)) {
                session.details = new LocationInfo();
                session.details.fromJson(json.getJSONObject(keyLocation));
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
