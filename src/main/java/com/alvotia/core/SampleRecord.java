package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SampleRecord implements JsonSerializable {
    public int count;
    public long timestamp;

    public SampleRecord() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SnapshotJsonMapper.toJson(this);
    }

    public VersionStamp toRecord() {
        return new VersionStamp(count, timestamp);
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> mapObj = new HashMap<>();
        mapObj.put(Labels.LABEL_COUNT, count);
        mapObj.put(Labels.LABEL_TIMESTAMP, timestamp);

        return mapObj;
    }

    public SampleRecord(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        SnapshotJsonMapper.fromJson(this, json);
    }

    public SampleRecord(VersionStamp model) {
        count = model.getVersion();
        timestamp = model.getStamp();
    }
}
