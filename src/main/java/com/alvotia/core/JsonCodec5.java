/*
 * Converts an EventData between its fields and a flat JSONObject: toJson writes every scalar field
 * and turns the signal and tag sets into arrays, while fillFromJson copies values back into an
 * existing EventData. Both directions share the same static key constants, so a round trip maps
 * each field to the same key. Signal entries are delegated to InstallRecord's own toJson and
 * fromJson. Any JSONException in either direction is rethrown as SerializationException2 with the
 * original exception as cause.
 */
package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec5 {
    /**
     * Each key is resolved through StringCipher once, when the class is initialised, and is reused
     * by both toJson and fillFromJson.
     */
    private static final String DEVICE_ID_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String IS_EMULATOR_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String IS_ROOTED_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String HAS_LOCATION_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String IS_TRUSTED_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String SIGNALS_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String TAGS_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String TIMESTAMP_KEY = StringCipher.decryptToString(new byte[]{});

    private static final String SESSION_TOKEN_KEY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventData data) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(DEVICE_ID_KEY, data.deviceId);
            json.put(IS_EMULATOR_KEY, data.isEmulator);
            json.put(IS_ROOTED_KEY, data.isRooted);
            json.put(HAS_LOCATION_KEY, data.hasLocation);
            json.put(IS_TRUSTED_KEY, data.isTrusted);
            // A null set leaves the key out entirely rather than writing an empty array;
            // fillFromJson then leaves the target field untouched.
            if (data.signals != null) {
                JSONArray signalsArray = new JSONArray();
                for (InstallRecord signal : data.signals) {
                    // Null elements are skipped, so a set holding two records and a null produces
                    // an array of two objects.
                    if (signal != null) signalsArray.put(signal.toJson());
                }
                json.put(SIGNALS_KEY, signalsArray);
            }
            if (data.tags != null) {
                JSONArray tagsArray = new JSONArray();
                for (String tag : data.tags) {
                    if (tag != null) tagsArray.put(tag);
                }
                json.put(TAGS_KEY, tagsArray);
            }
            json.put(TIMESTAMP_KEY, data.timestamp);
            json.put(SESSION_TOKEN_KEY, data.sessionToken);
            return json;
        } catch (JSONException exception) {
                throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }

    /**
     * Mutates the given object in place instead of building a new one; a field whose key is
     * missing or holds JSON null keeps whatever value data already had.
     */
    public static void fillFromJson(EventData data, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(DEVICE_ID_KEY))
                data.deviceId = json.getString(DEVICE_ID_KEY);
            if (!json.isNull(IS_EMULATOR_KEY))
                data.isEmulator = json.getBoolean(IS_EMULATOR_KEY);
            if (!json.isNull(IS_ROOTED_KEY))
                data.isRooted = json.getBoolean(IS_ROOTED_KEY);
            if (!json.isNull(HAS_LOCATION_KEY))
                data.hasLocation = json.getBoolean(HAS_LOCATION_KEY);
            if (!json.isNull(IS_TRUSTED_KEY))
                data.isTrusted = json.getBoolean(IS_TRUSTED_KEY);
            if (!json.isNull(SIGNALS_KEY)) {
                // A fresh set replaces any existing one; if the key holds something other than an
                // array, optJSONArray returns null and the field ends up as an empty set.
                data.signals = new HashSet<InstallRecord>();
                JSONArray signals = json.optJSONArray(SIGNALS_KEY);
                if (signals != null) {
                    for (int i = 0; i < signals.length(); i++) {
                        final InstallRecord signal = new InstallRecord();
                        // An array element that is not a JSON object makes getJSONObject throw,
                        // which aborts the fill with a SerializationException2 after the earlier
                        // fields have already been written.
                        signal.fromJson(signals.getJSONObject(i));
                        data.signals.add(signal);
                    }
                }
            }
            if (!json.isNull(TAGS_KEY)) {
                data.tags = new HashSet<String>();
                JSONArray tags = json.optJSONArray(TAGS_KEY);
                if (tags != null) {
                    for (int i = 0; i < tags.length(); i++) {
                        data.tags.add(tags.getString(i));
                    }
                }
            }
            if (!json.isNull(TIMESTAMP_KEY))
                data.timestamp = json.getLong(TIMESTAMP_KEY);
            if (!json.isNull(SESSION_TOKEN_KEY))
                data.sessionToken = json.getString(SESSION_TOKEN_KEY);
        } catch (JSONException exception) {
            throw new SerializationException2("Failed to parse json: " + exception.getMessage(), exception);
        }
    }
}
