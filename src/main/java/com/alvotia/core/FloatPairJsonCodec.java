package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FloatPairJsonCodec {
    private static final String firstKey = StringCipher.decryptToString(
            new byte[]{}
    );
    private static final String secondKey = StringCipher.decryptToString(
            new byte[]{}
    );

    public static JSONObject toJson(SizeInfo sizeInfo) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(firstKey, sizeInfo.width);
            json.put(secondKey, sizeInfo.height);
            return json;
        } catch (JSONException jsonEx) {
            throw new SerializationException2(
                    "Failed to parse json: " + jsonEx.getMessage(),
                    jsonEx
            );
        }
    }

    public static void fromJson(SizeInfo sizeInfo, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                sizeInfo.width = (float) json.getDouble(firstKey);
            }
            if (!json.isNull(secondKey)) {
                sizeInfo.height = (float) json.getDouble(secondKey);
            }
        } catch (JSONException jsonEx) {
            throw new SerializationException2(
                    "Failed to parse json: " + jsonEx.getMessage(),
                    jsonEx
            );
        }
    }
}
