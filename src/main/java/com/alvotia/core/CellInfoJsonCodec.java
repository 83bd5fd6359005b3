/*
 * Converts a CellInfo2 to and from a flat JSONObject holding six values: network type, cell id,
 * location area code, mobile country and network codes, and signal level. Both directions use the
 * same key constants, each built once from StringCipher. Any JSONException is rethrown as
 * SerializationException2 with the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CellInfoJsonCodec {

    /**
     * Key for networkType; the other five constants pair with the following fields in the same
     * order in both toJson and fromJson.
     */
    private static final String KEY_1 = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_2 = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_3 = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_4 = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_5 = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_6 = StringCipher.decryptToString(new byte[]{});

    /**
     * Returns a new object on each call and only reads the CellInfo2.
     */
    public static JSONObject toJson(CellInfo2 cellInfo) throws SerializationException2 {
        try {
            JSONObject cellInfoJson = new JSONObject();
            cellInfoJson.put(KEY_1, cellInfo.networkType);
            cellInfoJson.put(KEY_2, cellInfo.cellId);
            cellInfoJson.put(KEY_3, cellInfo.locationAreaCode);
            cellInfoJson.put(KEY_4, cellInfo.mobileCountryCode);
            cellInfoJson.put(KEY_5, cellInfo.mobileNetworkCode);
            cellInfoJson.put(KEY_6, cellInfo.signalLevel);
            return cellInfoJson;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Fills the given object in place instead of creating one. A key that is missing or holds JSON
     * null leaves that field's current value untouched, so a partial object updates only the
     * fields it carries. A present value that is not a number where getInt needs one raises a
     * JSONException.
     */
    public static void fromJson(CellInfo2 cellInfo, JSONObject cellInfoJson) throws SerializationException2 {
        try {
            if (!cellInfoJson.isNull(KEY_1)) {
                cellInfo.networkType = cellInfoJson.getString(KEY_1);
            }
            if (!cellInfoJson.isNull(KEY_2)) {
                cellInfo.cellId = cellInfoJson.getInt(KEY_2);
            }
            if (!cellInfoJson.isNull(KEY_3)) {
                cellInfo.locationAreaCode = cellInfoJson.getInt(KEY_3);
            }
            if (!cellInfoJson.isNull(KEY_4)) {
                cellInfo.mobileCountryCode = cellInfoJson.getInt(KEY_4);
            }
            if (!cellInfoJson.isNull(KEY_5)) {
                cellInfo.mobileNetworkCode = cellInfoJson.getInt(KEY_5);
            }
            if (!cellInfoJson.isNull(KEY_6)) {
                cellInfo.signalLevel = cellInfoJson.getInt(KEY_6);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
