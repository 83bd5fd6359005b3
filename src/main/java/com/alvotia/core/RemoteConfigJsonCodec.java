/*
 * Reads and writes the policies map of a PolicyMap under a single JSON key whose name comes from
 * StringCipher, converting each value to and from a PositionRecord. A JSONException in either
 * direction is wrapped in SerializationException2, with the original kept as the cause.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigJsonCodec {
    private static final String JSON_KEY = StringCipher.decryptToString(new byte[] {});

    public static void fromJson(PolicyMap config, JSONObject source) throws SerializationException2 {
        try {
            // isNull is true for a missing key or a JSON null, and then policies is left
            // untouched. Otherwise policies is replaced, so a value that is not an object still
            // results in an empty map.
            if (!source.isNull(JSON_KEY)) {
                config.policies = new HashMap<>();
                final JSONObject payloadDataMap = source.optJSONObject(JSON_KEY);

                if (payloadDataMap != null) {
                    Iterator<String> payloadKeys = payloadDataMap.keys();

                    while (payloadKeys.hasNext()) {
                        String key = payloadKeys.next();
                        PositionRecord policyEntry = new PositionRecord();
                        // getJSONObject throws when an entry is not an object, which aborts the
                        // parse after earlier entries have already been put.
                        policyEntry.fromJson(payloadDataMap.getJSONObject(key));

                        config.policies.put(key, policyEntry);
                    }
                }
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static JSONObject toJson(PolicyMap config) throws SerializationException2 {
        try {
            JSONObject jsonData = new JSONObject();

            // A null policies map omits the key and gives an empty object. Null values inside the
            // map are skipped.
            if (config.policies != null) {
                JSONObject policiesJson = new JSONObject();

                for (Map.Entry<String, PositionRecord> entry: config.policies.entrySet()) {
                    if (entry.getValue() != null) {
                        policiesJson.put(entry.getKey(), entry.getValue().toJson());
                    }
                }

                jsonData.put(JSON_KEY, policiesJson);
            }

            return jsonData;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
