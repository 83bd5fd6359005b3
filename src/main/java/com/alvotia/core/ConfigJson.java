package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJson {

    private static final String enabledKey = StringCipher.decryptToString(new byte[] {});

    private static final String thresholdKey = StringCipher.decryptToString(new byte[] {});

    private static final String valueKey = StringCipher.decryptToString(new byte[] {});

    public static JSONObject toJson(SignalReading sensorData) throws SerializationException {
        try {
            JSONObject result = new JSONObject();
            result.put(enabledKey, sensorData.flag);
            result.put(thresholdKey, sensorData.score);
            result.put(valueKey, sensorData.weight);
            return result;
        } catch (JSONException e) {
            throw new SerializationException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SignalReading sensorData, JSONObject jsonObject)
            throws SerializationException {
        try {
            if (jsonObject.isNull(enabledKey) == false) {
                sensorData.flag = jsonObject.getBoolean(enabledKey);
            }
            if (jsonObject.isNull(thresholdKey) == false) {
                sensorData.score = jsonObject.getDouble(thresholdKey);
            }
            if (jsonObject.isNull(valueKey) == false) {
                sensorData.weight = jsonObject.getDouble(valueKey);
            }
        } catch (JSONException e) {
            throw new SerializationException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
