package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RulesJson {
    private static final String KEY = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(MapPayload ruleSet) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            if (ruleSet.entries != null) {
                JSONObject entriesJson = new JSONObject();
                Iterator<Map.Entry<String, TimedLocation>> iterator = ruleSet.entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, TimedLocation> entry = iterator.next();
                    if (entry.getValue() != null) { entriesJson.put(entry.getKey(), entry.getValue().toJson()); }
                }
                json.put(KEY, entriesJson);
            }
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(MapPayload ruleSet, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(KEY)) {
                Iterator<String> keys;
                ruleSet.entries = new HashMap<String, TimedLocation>();
                JSONObject entriesJson = json.optJSONObject(KEY);
                if (entriesJson != null) for (keys = entriesJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    TimedLocation entry = new TimedLocation();
                    entry.fromJson(entriesJson.getJSONObject(key));
                    ruleSet.entries.put(key, entry);
                }
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
