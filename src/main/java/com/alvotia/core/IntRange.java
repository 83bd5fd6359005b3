/*
 * Mutable pair of ints, start and end, that converts to and from an Entry and, through
 * PairJsonCodec, to and from JSON.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class IntRange implements JsonSerializable
{
    public int start;
    public int end;

    public IntRange(JSONObject object) throws SerializationException2
    {
        this();
        fromJson(object);
    }

    public IntRange()
    {
    }

    /**
     * start takes the entry's activity type and end takes its transition type. toRange passes them
     * back in the same order.
     */
    public IntRange(Entry range)
    {
        start = range.getActivityType();
        end = range.getTransitionType();
    }

    @Override
    public void fromJson(JSONObject object) throws SerializationException2
    {
        PairJsonCodec.fromJson(this, object);
    }

    @Override
    public JSONObject toJson() throws SerializationException2
    {
        return PairJsonCodec.toJson(this);
    }

    public Entry toRange()
    {
        return new Entry(start, end);
    }

}
