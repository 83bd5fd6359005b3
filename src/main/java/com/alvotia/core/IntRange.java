package com.alvotia.core;

import org.json.JSONObject;

/**
 * Mutable start/end pair that defaults to 0 and 0 until set. JSON conversion is handled by
 * PairJsonCodec.
 */
public class IntRange implements JsonSerializable
{
    public int start;
    public int end;

    public IntRange(JSONObject object) throws CodecException
    {
        this();
        fromJson(object);
    }

    public IntRange()
    {
    }

    public IntRange(Entry range)
    {
        start = range.getStart();
        end = range.getEnd();
    }

    @Override
    public void fromJson(JSONObject object) throws CodecException
    {
        PairJsonCodec.fromJson(this, object);
    }

    @Override
    public JSONObject toJson() throws CodecException
    {
        return PairJsonCodec.toJson(this);
    }

    public Entry toRange()
    {
        return new Entry(start, end);
    }

}
