package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** ScanResultRecord's JSON form: its label, weight, name and place report. */
public final class ModelJsonMapper {
    private static final String labelKey = StringCipher.decryptToString(new byte[]{});
    private static final String weightKey = StringCipher.decryptToString(new byte[]{});
    private static final String nameKey = StringCipher.decryptToString(new byte[]{});
    private static final String extraDataKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ScanResultRecord record) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(labelKey, record.label);
            result.put(weightKey, record.weight);
            result.put(nameKey, record.name);
            if (record.extraData != null) {
                result.put(extraDataKey, record.extraData.toJson());
            }
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(ScanResultRecord record, JSONObject src) throws SerializationException2 {
        try {
            if (!src.isNull(labelKey)) {
                record.label = src.getString(labelKey);
            }
            if (!src.isNull(weightKey)) {
                record.weight = src.getDouble(weightKey);
            }
            if (!src.isNull(nameKey)) {
                record.name = src.getString(nameKey);
            }
            if (!src.isNull(extraDataKey)) {
                record.extraData = new EventPayload2(src.getJSONObject(extraDataKey));
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
