/*
 * A mutable, JSON-serializable mirror of the Geofence2 model. One constructor copies a Geofence2
 * into the public fields, wrapping each nested part in its own serializable type, and toModel
 * rebuilds a Geofence2 from those fields. JSON reading and writing are delegated to
 * DeviceEventJson. Through ContextRecord, the place code becomes a string source on the way in and
 * a code again on the way out.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class EventPayload2 implements JsonSerializable {
    public String eventId;
    public double timestamp;
    public String source;
    public SignalReading location;
    public Measurement2 network;
    public NetworkData device;
    public ScoredRecord scoredRecord;

    public EventPayload2() {
    }

    /**
     * Each nested part is wrapped only when present, so absent parts stay null here and become
     * null again in toModel.
     */
    public EventPayload2(Geofence2 event) {
        this.eventId = event.getEventId();
        this.timestamp = event.getTimestamp();
        this.source = ContextRecord.placeFromCode(event.getPlace());
        ScoreRecord score = event.getScore();
        if (score != null) {
            this.location = new SignalReading(score);
        }
        ScaledRange network = event.getScaled();
        if (network != null) {
            this.network = new Measurement2(network);
        }
        Measurement data = event.getMeasurement();
        if (data != null) {
            this.device = new NetworkData(data);
        }
        Event2 event2 = event.getEvent();
        if (event2 != null) {
            this.scoredRecord = new ScoredRecord(event2);
        }
    }

    /**
     * Starts from the empty state and then lets fromJson fill the fields. Any field that fromJson
     * does not set keeps its Java default, either null or 0.0.
     */
    public EventPayload2(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return DeviceEventJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        DeviceEventJson.fromJson(this, jsonObject);
    }

    /**
     * Null fields are passed to the builder as null rather than skipped, so the rebuilt model
     * carries the same gaps.
     */
    public Geofence2 toModel() {
        ScoreRecord scoreRecord = location != null ? location.toRecord() : null;
        ScaledRange scaledRecord = network != null ? network.toModel() : null;
        Measurement measurement = device != null ? device.toMeasurement() : null;
        Event2 eventModel = scoredRecord != null
                ? scoredRecord.toModel() : null;

        return new Geofence2.Builder()
                .setEventId(eventId)
                .setTimestamp(timestamp)
                .setPlace(ContextRecord.codeFromPlace(source))
                .setScore(scoreRecord)
                .setScaled(scaledRecord)
                .setMeasurement(measurement)
                .setEvent(eventModel)
                .build();
    }
}
