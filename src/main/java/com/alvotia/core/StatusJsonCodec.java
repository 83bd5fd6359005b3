/*
 * Converts the priority and four boolean switches of a SensorConfig to and from a JSONObject,
 * using five keys produced by StringCipher.decryptToString at class initialization. Any
 * JSONException is rethrown as SerializationException2 with the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusJsonCodec {
    private static final String intKey = StringCipher.decryptToString(new byte[]{});
    private static final String flagKey = StringCipher.decryptToString(new byte[]{});
    private static final String secondFlagKey = StringCipher.decryptToString(new byte[]{});
    private static final String thirdFlagKey = StringCipher.decryptToString(new byte[]{});
    private static final String fourthFlagKey = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(SensorConfig config) throws SerializationException2 {
        try {
            JSONObject result = new JSONObject();
            result.put(intKey, config.priority);
            result.put(flagKey, config.wifiEnabled);
            result.put(secondFlagKey, config.gpsEnabled);
            result.put(thirdFlagKey, config.bluetoothEnabled);
            result.put(fourthFlagKey, config.cellEnabled);
            return result;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(SensorConfig config, JSONObject src) throws SerializationException2 {
        // Each field is overwritten only when its key is present and not JSON null, so a partial
        // object updates only those fields. Fields already assigned stay changed if a later key
        // fails.
        try {
            if(!src.isNull(intKey)) {
                config.priority = src.getInt(intKey);
            }
            if(!src.isNull(flagKey)) {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case,
                // but a number such as 1 throws JSONException.
                config.wifiEnabled = src.getBoolean(flagKey);
            }
            if(!src.isNull(secondFlagKey)) {
                config.gpsEnabled = src.getBoolean(secondFlagKey);
            }
            if(!src.isNull(thirdFlagKey)) {
                config.bluetoothEnabled = src.getBoolean(thirdFlagKey);
            }
            if(!src.isNull(fourthFlagKey)) {
                config.cellEnabled = src.getBoolean(fourthFlagKey);
            }
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
