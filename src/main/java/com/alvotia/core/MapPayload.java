/*
 * Converts a map of SortableEntry values to TimedLocation entries and back, with JSON handling
 * delegated to RulesJson. The no-argument constructor leaves entries null for fromJson to fill,
 * and toMap turns the entries back into SortableEntry models.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MapPayload implements JsonSerializable {
    public HashMap<String, TimedLocation> entries;

    // For deserialization
    public MapPayload() {}

    /**
     * The map must be non-null. Each value is wrapped in a new TimedLocation under the same key.
     */
    public MapPayload(Map<String, SortableEntry> map) {
        entries = new HashMap<>();
        for (Map.Entry<String, SortableEntry> entry : map.entrySet()) {
            entries.put(entry.getKey(), new TimedLocation(entry.getValue()));
        }
    }

    public MapPayload(JSONObject source) throws SerializationException2 {
        this();
        fromJson(source);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RulesJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject source) throws SerializationException2 {
        RulesJson.fromJson(this, source);
    }

    public Map<String, SortableEntry> toMap() {
        Map<String, SortableEntry> map = new HashMap<>();

        // A null entries field, as after default construction, gives an empty map instead of an
        // exception.
        if (entries != null) {
            for (Map.Entry<String, TimedLocation> entry : entries.entrySet()) {
                map.put(entry.getKey(), entry.getValue().toModel());
            }
        }

        return map;
    }
}
