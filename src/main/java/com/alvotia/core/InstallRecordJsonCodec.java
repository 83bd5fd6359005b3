package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallRecordJsonCodec {
    private static final String KEY_FIRST = StringCipher.decryptToString(new byte[] {});
    private static final String KEY_SECOND = StringCipher.decryptToString(new byte[] {});
    private static final String KEY_THIRD = StringCipher.decryptToString(new byte[] {});
    private static final String KEY_FOURTH = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(InstallRecord model) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_FIRST, model.installId);
            json.put(KEY_SECOND, model.appVersion);
            json.put(KEY_THIRD, model.timestamp);
            json.put(KEY_FOURTH, model.platform);
            return json;
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: " + jsonException.getMessage(), jsonException);
        }
    }

    public static void fromJson(InstallRecord model, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(KEY_FIRST)) {
                model.installId = json.getString(KEY_FIRST);
            }

            if (!json.isNull(KEY_SECOND)) {
                model.appVersion = json.getString(KEY_SECOND);
            }

            if (!json.isNull(KEY_THIRD)) {
                model.timestamp = json.getLong(KEY_THIRD);
            }

            if (!json.isNull(KEY_FOURTH)) {
                model.platform = json.getString(KEY_FOURTH);
            }
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: " + jsonException.getMessage(), jsonException);
        }
    }
}
