package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON-serializable map from string keys to {@link PositionRecord}s,
 * convertible to and from a map of {@link AlarmRecord}s.
 */
public class PolicyMap implements JsonSerializable{
    public HashMap<String, PositionRecord> policies;

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RemoteConfigJsonCodec.toJson(this);
    }

    public Map<String, AlarmRecord> toMap() {
        Map<String, AlarmRecord> map = new HashMap<>();
        if (policies != null) {
            for (Map.Entry<String, PositionRecord> entry : policies.entrySet()) {
                map.put(entry.getKey(), entry.getValue().toRecord());
            }
        }
        return map;
    }

    public PolicyMap(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public PolicyMap(Map<String, AlarmRecord> map) {
        this.policies = new HashMap<>();
        for (Map.Entry<String, AlarmRecord> entry : map.entrySet()) {
            this.policies.put(entry.getKey(), new PositionRecord(entry.getValue()));
        }
    }

    public PolicyMap() {
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RemoteConfigJsonCodec.fromJson(this, json);
    }
}
