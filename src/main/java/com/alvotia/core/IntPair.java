package com.alvotia.core;

import org.json.JSONObject;

public class IntPair implements JsonSerializable {

    public int first;

    public int second;

    public IntRange toRange() {
        return IntRange.of(this.first, this.second);
    }

    public IntPair() {
    }

    public IntPair(IntRange in) {
        this.first = in.getLower();
        this.second = in.getUpper();
    }

    public IntPair(JSONObject json) throws SerializationException {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException {
        return RangeJsonCodec.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        RangeJsonCodec.fromJson(this, json);
    }
}
