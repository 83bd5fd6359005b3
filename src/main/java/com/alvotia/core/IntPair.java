package com.alvotia.core;

import org.json.JSONObject;

public class IntPair implements JsonSerializable {

    public int first;

    public int second;

    public IntRange2 toRange() {
        return IntRange2.of(this.first, this.second);
    }

    public IntPair() {
    }

    public IntPair(IntRange2 in) {
        this.first = in.getLower();
        this.second = in.getUpper();
    }

    public IntPair(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RangeJsonCodec.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RangeJsonCodec.fromJson(this, json);
    }
}
