/*
 * Holds a collection of ProfileRecord2 items with a timestamp and converts it to and from a
 * TimedCollection of AccessPoint values, to a flat map, and to and from JSON. JSON work goes to
 * BatchJson, while toBatch and the TimedCollection constructor convert item by item in each
 * direction.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventBatch implements JsonConvertible {
    public Collection<ProfileRecord2> items;
    public long timestamp;

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return BatchJson.toJson(this);
    }

    public EventBatch() {}

    public TimedCollection toBatch() {
        // A null items field is replaced with an empty list, so this call can modify the object
        // and then returns an empty collection.
        if (items == null) {
            items = new ArrayList<>();
        }

        ArrayList<AccessPoint> collectionItems = new ArrayList<>();
        for (ProfileRecord2 item : items) {
            collectionItems.add(item.toEntity());
        }

        return new TimedCollection(collectionItems, timestamp);
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        map.put(EventKeys2.TIMESTAMP_KEY, timestamp);

        // Unlike toBatch, this leaves a null items field alone and omits the items key; the
        // timestamp key is always written.
        if (items != null) {
            ArrayList<Object> mappedItems = new ArrayList<>(items.size());
            for (ProfileRecord2 item : items) {
                mappedItems.add(item.toMap());
            }

            map.put(EventKeys2.ITEMS_KEY, mappedItems);
        }

        return map;
    }

    public EventBatch(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public EventBatch(TimedCollection collection) {
        this.items = new ArrayList<>();
        for (AccessPoint item : collection.getItems()) {
            // Null entries are dropped, so three entries with one null give two records.
            if (item != null) {
                this.items.add(new ProfileRecord2(item));
            }
        }
        this.timestamp = collection.getTimestamp();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        BatchJson.fromJson(this, json);
    }
}
