/*
 * Keeps a flat, JSON-serializable copy of a TrackedEvent. The event constructor copies fields in,
 * the JSONObject constructor and fromJson fill them through RecordJson2, and toRequestModel or
 * toEmptyRequestModel rebuild a TrackedEvent. Some fields hold values from differently named
 * accessors: durationMillis holds getSequence, and sequence holds getDuration. The rebuild methods
 * pass each value back to the matching setter, so a round trip keeps every value where it was.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRecord implements JsonSerializable {
    public String id;
    public EventRecord2 record;
    public String name;
    public String type;
    public long timestampMillis;
    public Long durationMillis;
    public String source;
    public Long sequence;
    public String category;
    public String detail;
    public Long elapsedMillis;
    public String token;
    public String extra;

    public ReportRecord() {
    }

    public ReportRecord(TrackedEvent event) {
        // Only the session's id is kept, and it is null when the event has no session.
        // toRequestModel restores the session from a separate SignalRecord2, not from this field.
        this.id = (event.hasSession()) ? event.getSession().getId() : null;
        this.record = new EventRecord2(event.getContext());
        this.name = event.getTag();
        this.type = event.getOwner();
        this.timestampMillis = event.getTimestamp();
        this.durationMillis = event.getSequence();
        this.source = event.getSource();
        this.sequence = event.getDuration();
        this.category = event.getLabel();
        this.detail = event.getName();
        this.elapsedMillis = event.getExpiry();
        this.token = event.getHint();
        this.extra = event.getKey();
    }

    public ReportRecord(JSONObject jsonModel) throws SerializationException2 {
        // Leaves every field at its default before fromJson fills it, so any value absent from the
        // JSON stays null or 0.
        this();
        this.fromJson(jsonModel);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RecordJson2.toJson(this);
    }

    @Override
    public void fromJson(JSONObject jsonModel) throws SerializationException2 {
        RecordJson2.fromJson(this, jsonModel);
    }

    /**
     * Rebuilds the event with a session parsed from the signal record's payload string. A null
     * signalRecord gives no session, and a null record gives no context. Unlike
     * toEmptyRequestModel, it declares SerializationException2 and JSONException.
     */
    public TrackedEvent toRequestModel(SignalRecord2 signalRecord) throws SerializationException2, JSONException {
        return new TrackedEvent.Builder()
                .setSession((signalRecord != null) ? EventPayload.parse(signalRecord.getPayload().toString()) : null)
                .setContext(record != null ? this.record.toSnapshot() : null)
                .setTimestamp(timestampMillis)
                .setTag(name)
                .setSequence(durationMillis)
                .setOwner(type)
                .setSource(source)
                .setDuration(sequence)
                .setLabel(category)
                .setName(detail)
                .setExpiry(elapsedMillis)
                .setHint(token)
                .setKey(extra)
                .build();
    }

    /**
     * Uses the same field mapping as toRequestModel, but never sets a session and declares no
     * checked exceptions.
     */
    public TrackedEvent toEmptyRequestModel() {
        return new TrackedEvent.Builder()
                .setContext(record != null ? this.record.toSnapshot() : null)
                .setTimestamp(timestampMillis)
                .setTag(name)
                .setSequence(durationMillis)
                .setOwner(type)
                .setSource(source)
                .setDuration(sequence)
                .setLabel(category)
                .setName(detail)
                .setExpiry(elapsedMillis)
                .setHint(token)
                .setKey(extra)
                .build();
    }

    /**
     * Returns the session id captured from the event or read from JSON, possibly null.
     */
    public String getId() {
        return id;
    }

}
