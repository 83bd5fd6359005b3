package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJson {



    public static JSONObject toJson(ThrowableRecord throwable) throws SerializationException2 {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(intKeyA, throwable.threadId);
            jsonObject.put(longKeyB, throwable.timestampMillis);
            jsonObject.put(longKeyC, throwable.durationMillis);
            jsonObject.put(stringKeyD, throwable.uptimeMillis);
            jsonObject.put(stringKeyE, throwable.className);
            jsonObject.put(stringKeyF, throwable.message);
            jsonObject.put(stringKeyG, throwable.stackTrace);
            if (throwable.extras != null) {
                JSONObject extras = new JSONObject();
                for (Map.Entry<String,Object> entry : throwable.extras.entrySet()) {
                    if (entry.getValue() != null) {
                        extras.put(entry.getKey(), entry.getValue());
                    }
                }
                jsonObject.put(mapKey, extras);
            }
            jsonObject.put(intKeyH, throwable.severity);
            jsonObject.put(intKeyI, throwable.count);
            jsonObject.put(booleanKeyJ, throwable.fatal);
            jsonObject.put(longKeyK, throwable.parentId);
            jsonObject.put(booleanKeyL, throwable.handled);
            jsonObject.put(booleanKeyM, throwable.debuggable);
            return jsonObject;
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: " + jsonException.getMessage(), jsonException);
        }
    }

    private static final String intKeyA = StringCipher.decryptToString(new byte[] {});
    private static final String longKeyB = StringCipher.decryptToString(new byte[] {});
    private static final String longKeyC = StringCipher.decryptToString(new byte[] {});
    private static final String stringKeyD = StringCipher.decryptToString(new byte[] {});
    private static final String stringKeyE = StringCipher.decryptToString(new byte[] {});
    private static final String stringKeyF = StringCipher.decryptToString(new byte[] {});
    private static final String stringKeyG = StringCipher.decryptToString(new byte[] {});
    private static final String mapKey = StringCipher.decryptToString(new byte[] {});
    private static final String intKeyH = StringCipher.decryptToString(new byte[] {});
    private static final String intKeyI = StringCipher.decryptToString(new byte[] {});
    private static final String booleanKeyJ = StringCipher.decryptToString(new byte[] {});
    private static final String longKeyK = StringCipher.decryptToString(new byte[] {});
    private static final String booleanKeyL = StringCipher.decryptToString(new byte[] {});
    private static final String booleanKeyM = StringCipher.decryptToString(new byte[] {});

    public static void fromJson(ThrowableRecord throwable, JSONObject jsonObject) throws SerializationException2 {
        try {
            if (!jsonObject.isNull(intKeyA)) {
                throwable.threadId = jsonObject.getInt(intKeyA);
            }
            if (!jsonObject.isNull(longKeyB)) {
                throwable.timestampMillis = jsonObject.getLong(longKeyB);
            }
            if (!jsonObject.isNull(longKeyC)) {
                throwable.durationMillis = jsonObject.getLong(longKeyC);
            }
            if (!jsonObject.isNull(stringKeyD)) {
                throwable.uptimeMillis = jsonObject.getLong(stringKeyD);
            }
            if (!jsonObject.isNull(stringKeyE)) {
                throwable.className = jsonObject.getString(stringKeyE);
            }
            if (!jsonObject.isNull(stringKeyF)) {
                throwable.message = jsonObject.getString(stringKeyF);
            }
            if (!jsonObject.isNull(stringKeyG)) {
                throwable.stackTrace = jsonObject.getString(stringKeyG);
            }
            if (!jsonObject.isNull(mapKey)) {
                throwable.extras = new HashMap<>();
                JSONObject extras = jsonObject.optJSONObject(mapKey);
                if (extras != null) {
                    Iterator<String> keys = extras.keys();
                    while (keys.hasNext()) {
                        String extraName = keys.next();
                        throwable.extras.put(extraName, extras.get(extraName));
                    }
                }
            }
            if (!jsonObject.isNull(intKeyH)) {
                throwable.severity = jsonObject.getInt(intKeyH);
            }
            if (!jsonObject.isNull(intKeyI)) {
                throwable.count = jsonObject.getInt(intKeyI);
            }
            if (!jsonObject.isNull(booleanKeyJ)) {
                throwable.fatal = jsonObject.getBoolean(booleanKeyJ);
            }
            if (!jsonObject.isNull(longKeyK)) {
                throwable.parentId = jsonObject.getLong(longKeyK);
            }
            if (!jsonObject.isNull(booleanKeyL)) {
                throwable.handled = jsonObject.getBoolean(booleanKeyL);
            }
            if (!jsonObject.isNull(booleanKeyM)) {
                throwable.debuggable = jsonObject.getBoolean(booleanKeyM);
            }
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: " + jsonException.getMessage(), jsonException);
        }
    }
}
