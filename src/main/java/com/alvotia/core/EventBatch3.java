package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventBatch3 implements JsonSerializable {
    public Collection<EventPayload4> events;
    public long timestamp;
    public Boolean enabled;

    public EventBatch3() {}

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return StateJsonMapper.toJson(this);
    }

    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        map.put(MapKeys.TIMESTAMP, timestamp);

        CollectionUtils.putIfNotNull(
                map,
                MapKeys.ENABLED,
                enabled
        );

        if (events != null) {
            ArrayList<Map<String, Serializable>> list = new ArrayList<>(events.size());
            for (EventPayload4 item : events) {
                list.add(item.toMap());
            }
            map.put(MapKeys.EVENTS, list);
        }

        return map;
    }

    public SyncSettings toModel() {
        if (events == null) {
            events = new ArrayList<>();
        }

        ArrayList<WifiAccessPoint> modelList = new ArrayList<>();
        for (EventPayload4 item : events) {
            modelList.add(item.toModel());
        }

        return new SyncSettings.Builder()
                .entries(modelList)
                .delayMillis(timestamp)
                .enabled(enabled)
                .build();
    }

    public EventBatch3(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public EventBatch3(SyncSettings model) {
        events = new ArrayList<>();
        for (WifiAccessPoint item : model.getEntries()) {
            if (item != null) {
                events.add(new EventPayload4(item));
            }
        }

        timestamp = model.getDelayMillis();
        enabled = model.getEnabled();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        StateJsonMapper.fromJson(this, json);
    }
}
