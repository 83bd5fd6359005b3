/*
 * Converts an EventPayload2 to and from a JSONObject under seven keys, each produced by
 * StringCipher when the class initializes. toJson always writes the three scalar fields and writes
 * each nested part only when it is non-null, using that part's own toJson. fromJson fills an
 * existing payload in place and builds a fresh nested object for each key that is present. Both
 * methods turn a JSONException into a SerializationException2 that keeps the original as its
 * cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceEventJson {

    // keys declaration
    private static final String KEY_01 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_02 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_03 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_04 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_05 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_06 = StringCipher.decryptToString(new byte[]{});
    private static final String KEY_07 = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(EventPayload2 ep) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            // org.json removes a key whose value is null, so a null eventId or source leaves the
            // key out instead of writing an explicit JSON null.
            json.put(KEY_01, ep.eventId);
            json.put(KEY_02, ep.timestamp);
            json.put(KEY_03, ep.source);
            if (ep.location != null) {
                json.put(KEY_04, ep.location.toJson());
            }

            if (ep.network != null) {
                json.put(KEY_05, ep.network.toJson());
            }

            if (ep.device != null) {
                json.put(KEY_06, ep.device.toJson());
            }

            if (ep.scoredRecord != null) {
                json.put(KEY_07, ep.scoredRecord.toJson());
            }

            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(EventPayload2 ep, JSONObject json) throws SerializationException2 {
        try {
            // A key that is absent or holds JSON null leaves the matching field as it was, so a
            // payload that was already filled can end up with old and new values mixed.
            if (!json.isNull(KEY_01)) {
                ep.eventId = json.getString(KEY_01);
            }

            if (!json.isNull(KEY_02)) {
                ep.timestamp = json.getDouble(KEY_02);
            }

            if (!json.isNull(KEY_03)) {
                ep.source = json.getString(KEY_03);
            }

            if (!json.isNull(KEY_04)) {
                // An existing nested object is replaced, not merged. A new instance is filled from
                // this sub-object alone.
                ep.location = new SignalReading();
                ep.location.fromJson(json.getJSONObject(KEY_04));
            }

            if (!json.isNull(KEY_05)) {
                ep.network = new Measurement2();
                ep.network.fromJson(json.getJSONObject(KEY_05));
            }

            if (!json.isNull(KEY_06)) {
                ep.device = new NetworkData();
                ep.device.fromJson(json.getJSONObject(KEY_06));
            }

            if (!json.isNull(KEY_07)) {
                ep.scoredRecord = new ScoredRecord();
                ep.scoredRecord.fromJson(json.getJSONObject(KEY_07));
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
