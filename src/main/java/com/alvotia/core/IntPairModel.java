/*
 * Carries an hour and minute as two public ints for JSON, converts to and from TimeOfDay, and
 * leaves the JSON work to PairJsonCodec2.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class IntPairModel implements JsonSerializable {

    public int first;
    public int second;

    public IntPairModel() {
    }

    public IntPairModel(TimeOfDay model) {
        first = model.getHour();
        second = model.getMinute();
    }

    public IntPairModel(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return PairJsonCodec2.toJson(this);
    }

    /**
     * No range check is made here: the ints are passed to TimeOfDay exactly as held.
     */
    public TimeOfDay toModel() {
        return new TimeOfDay(first, second);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        PairJsonCodec2.fromJson(this, json);
    }
}
