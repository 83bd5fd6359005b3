/*
 * Mutable holder that moves an alarm record between AlarmRecord and JSON. RecordJson3 does the
 * field mapping in both directions.
 */
package com.alvotia.core;

import org.json.JSONObject;

/**
 * POJO for JSON marshalling
 */
public class PositionRecord implements JsonConvertible {
    public EventRecord6 position;

    public long startTime;

    public long endTime;

    public PositionRecord() { }

    public PositionRecord(JSONObject json) throws SerializationException2 {
        this();

        fromJson(json);
    }

    /**
     * Wraps the record's event in an EventRecord6 and copies both times unchanged.
     */
    public PositionRecord(AlarmRecord record) {
        position = new EventRecord6(record.getEvent());
        startTime = record.getStartTime();
        endTime = record.getEndTime();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RecordJson3.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RecordJson3.toJson(this);
    }

    /**
     * Dereferences position, so position must be non-null first; the no-argument constructor
     * leaves it null.
     */
    public AlarmRecord toRecord() {
        return new AlarmRecord
                .Builder().setEvent(position.toEvent())
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build();
    }
}
