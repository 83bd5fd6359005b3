/*
 * Storable form of a MovementState: it keeps the details id as label, the confidence as weight,
 * the type as name, and the location wrapped in EventPayload2. The details themselves are not
 * stored. toEvent therefore rebuilds them from a separately supplied SignalRecord2, while
 * buildEvent leaves them out. JSON conversion goes through ModelJsonMapper.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultRecord implements JsonSerializable {

    public String label;
    public double weight;
    public String name;
    public EventPayload2 extraData;

    /**
     * Null details or a null location leave label or extraData null instead of throwing.
     */
    public ScanResultRecord(MovementState event) {
        final SignalBundle details = event.getDetails();
        final Geofence2 location = event.getLocation();
        this.label = (details != null) ? details.getId() : null;
        this.weight = event.getConfidence();
        this.name = event.getType();
        this.extraData = (location != null)
                ? new EventPayload2(event.getLocation()) : null;
    }

    /**
     * Fills a blank instance from JSON and throws SerializationException2 on unreadable input.
     */
    public ScanResultRecord(JSONObject json) throws SerializationException2 {
        this();
        this.fromJson(json);
    }

    public ScanResultRecord() {}

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ModelJsonMapper.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        ModelJsonMapper.fromJson(this, json);
    }

    /**
     * Details are re-parsed from the string form of the record's payload; a null eventDetails
     * gives no details. label is not used when rebuilding the event.
     */
    public MovementState toEvent(SignalRecord2 eventDetails) throws SerializationException2, JSONException {
        final SignalBundle details = (eventDetails != null)
                ? EventPayload.parse(eventDetails.getPayload().toString())
                : null;

        return new MovementState
                .Builder()
                .withType(this.name)
                .withConfidence(this.weight)
                .withDetails(details)
                .withLocation(this.extraData != null ? this.extraData.toModel() : null)
                .build();
    }

    /**
     * Same as toEvent but without details, so it declares no checked exceptions.
     */
    public MovementState buildEvent() {
        return new MovementState
                .Builder()
                .withType(this.name)
                .withConfidence(this.weight)
                .withLocation(this.extraData != null ? this.extraData.toModel() : null)
                .build();
    }

    public String getLabel() {
        return this.label;
    }
}
