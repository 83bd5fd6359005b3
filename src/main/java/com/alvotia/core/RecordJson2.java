package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON serializer/deserializer for {@link ReportRecord}.
 *
 * <p>JSON key names are decoded via {@link StringCipher}.</p>
 */
public final class RecordJson2 {

    private static final String jsonKey1 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey2 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey3 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey4 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey5 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey6 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey7 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey8 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey9 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey10 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey11 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey12 = StringCipher.decryptToString(new byte[]{});
    private static final String jsonKey13 = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ReportRecord reportRecord) throws SerializationException2 {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(jsonKey1, reportRecord.id);
            jsonObject.put(jsonKey2, reportRecord.name);
            jsonObject.put(jsonKey3, reportRecord.type);
            jsonObject.put(jsonKey4, reportRecord.timestampMillis);
            jsonObject.put(jsonKey5, reportRecord.durationMillis);
            jsonObject.put(jsonKey6, reportRecord.source);

            if (reportRecord.record != null) {
                jsonObject.put(jsonKey7, reportRecord.record.toJson());
            }

            jsonObject.put(jsonKey8, reportRecord.sequence);
            jsonObject.put(jsonKey9, reportRecord.category);
            jsonObject.put(jsonKey10, reportRecord.detail);
            jsonObject.put(jsonKey11, reportRecord.elapsedMillis);
            jsonObject.put(jsonKey12, reportRecord.token);
            jsonObject.put(jsonKey13, reportRecord.extra);

            return jsonObject;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(ReportRecord reportRecord, JSONObject jsonObject) throws SerializationException2 {
        try {
            if (!jsonObject.isNull(jsonKey1))
                reportRecord.id = jsonObject.getString(jsonKey1);

            if (!jsonObject.isNull(jsonKey2))
                reportRecord.name = jsonObject.getString(jsonKey2);

            if (!jsonObject.isNull(jsonKey3))
                reportRecord.type = jsonObject.getString(jsonKey3);

            if (!jsonObject.isNull(jsonKey4))
                reportRecord.timestampMillis = jsonObject.getLong(jsonKey4);

            if (!jsonObject.isNull(jsonKey5))
                reportRecord.durationMillis = jsonObject.getLong(jsonKey5);

            if (!jsonObject.isNull(jsonKey6))
                reportRecord.source = jsonObject.getString(jsonKey6);

            if (!jsonObject.isNull(jsonKey7)) {
                reportRecord.record = new EventRecord2();
                reportRecord.record.fromJson(jsonObject.getJSONObject(jsonKey7));
            }

            if (!jsonObject.isNull(jsonKey8))
                reportRecord.sequence = jsonObject.getLong(jsonKey8);

            if (!jsonObject.isNull(jsonKey9))
                reportRecord.category = jsonObject.getString(jsonKey9);

            if (!jsonObject.isNull(jsonKey10))
                reportRecord.detail = jsonObject.getString(jsonKey10);

            if (!jsonObject.isNull(jsonKey11))
                reportRecord.elapsedMillis = jsonObject.getLong(jsonKey11);

            if (!jsonObject.isNull(jsonKey12))
                reportRecord.token = jsonObject.getString(jsonKey12);

            if (!jsonObject.isNull(jsonKey13))
                reportRecord.extra = jsonObject.getString(jsonKey13);
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
