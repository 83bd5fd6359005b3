package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** ContextRecord's JSON form: its place name and timestamp. */
public final class StateJsonCodec {
    private static final String nameKey = StringCipher.decryptToString(new byte[]{});
    private static final String timestampKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ContextRecord record) throws CodecException {
        try {
            JSONObject result = new JSONObject();
            result.put(nameKey, record.name);
            result.put(timestampKey, record.timestamp);
            return result;
        } catch (JSONException ex) {
            throw new CodecException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(ContextRecord record, JSONObject src) throws CodecException {
        try {
            if (!src.isNull(nameKey)) {
                record.name = src.getString(nameKey);
            }
            if (!src.isNull(timestampKey)) {
                record.timestamp = src.getLong(timestampKey);
            }
        } catch (JSONException ex) {
            throw new CodecException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
