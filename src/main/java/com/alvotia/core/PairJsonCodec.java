package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairJsonCodec {
    private static final String firstKey = StringCipher.decryptToString(new byte[]{});
    private static final String secondKey = StringCipher.decryptToString(new byte[]{});

    
    public static JSONObject toJson(IntRange pair) throws SerializationException2 {
        try {
            JSONObject obj = new JSONObject();
            obj.put(firstKey, pair.first);
            obj.put(secondKey, pair.second);
            return obj;
        } catch (JSONException exception) {
            throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }

    
    public static void fromJson(IntRange pair, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(firstKey)) {
                pair.first = json.getInt(firstKey);
            }

            if (!json.isNull(secondKey)) {
                pair.second = json.getInt(secondKey);
            }
        } catch (JSONException exception) {
            throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }
}
