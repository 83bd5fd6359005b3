/*
 * JSON-serializable mirror of a SortableEntry in which startMillis maps to its weight, endMillis
 * to its rank, and location to its source through ThrowableRecord. JsonCodec reads and writes the
 * public fields.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class TimedLocation implements JsonSerializable {

    public long startMillis;
    public long endMillis;
    public ThrowableRecord location;

    public TimedLocation() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return JsonCodec.toJson(this);
    }

    public SortableEntry toModel() {
        // A null location becomes a null source, and the converting constructor leaves location
        // null for a null source, so absence survives a round trip.
        ConfigSnapshot2 config = location != null ? location.toRecord() : null;
        return new SortableEntry(config, startMillis, endMillis);
    }

    public TimedLocation(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        JsonCodec.fromJson(this, json);
    }

    public TimedLocation(SortableEntry timedLocation) {
        ConfigSnapshot2 locationRequest = timedLocation.getSource();
        if (locationRequest != null) {
            this.location = new ThrowableRecord(locationRequest);
        }
        this.startMillis = timedLocation.getWeight();
        this.endMillis = timedLocation.getRank();
    }
}
