/*
 * Converts a ConsentSet into a set of InstallRecord entries, serializes them to and from JSON
 * through JsonSerializer2, and converts them back into a ConsentSet. The no-argument constructor
 * leaves entries null for fromJson to fill.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class EntitySetPayload implements JsonSerializable {
    public Set<InstallRecord> entries;

    // For deserialization
    public EntitySetPayload() {}

    /**
     * Each ClientInfo is wrapped in a new InstallRecord. Records that compare equal collapse into
     * one entry in the HashSet.
     */
    public EntitySetPayload(ConsentSet installSet) {
        entries = new HashSet<>();

        for (ClientInfo install : installSet.getEntries()) {
            entries.add(new InstallRecord(install));
        }
    }

    public EntitySetPayload(JSONObject source) throws SerializationException2 {
        this();
        fromJson(source);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return JsonSerializer2.toJson(this);
    }

    @Override
    public void fromJson(JSONObject source) throws SerializationException2 {
        JsonSerializer2.fromJson(this, source);
    }

    /**
     * Requires entries to be non-null. Models that compare equal merge into one in the resulting
     * set.
     */
    public ConsentSet toSetModel() {
        Set<ClientInfo> models = new HashSet<>();

        for (InstallRecord recScreenEntries : entries) {
            models.add(recScreenEntries.toModel());
        }

        return new ConsentSet(models);
    }
}
