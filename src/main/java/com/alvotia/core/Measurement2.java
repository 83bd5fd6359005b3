/*
 * Serializable mirror of a ScaledRange in which value maps to its ratio and minAccuracy and
 * maxAccuracy map to its lower and upper bounds. toModel and the ScaledRange constructor convert
 * each way, and RT3Json handles JSON.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class Measurement2 implements JsonSerializable {

    public double value;
    /**
     * Boxed Floats, so the bounds can be null.
     */
    public Float minAccuracy;
    public Float maxAccuracy;

    public Measurement2() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RT3Json.toJson(this);
    }

    public ScaledRange toModel() {
        return new ScaledRange.ScaledRangeBuilder()
            .setLowerBound(minAccuracy)
            .setUpperBound(maxAccuracy)
            .setRatio(value)
            .build();
    }

    public Measurement2(JSONObject json) throws SerializationException2 {
        // Runs the no-arg constructor before filling fields from JSON; any SerializationException2
        // from RT3Json propagates to the caller.
        this();
        fromJson(json);
    }

    public Measurement2(ScaledRange estSigLevel) {
        this.minAccuracy = estSigLevel.getLowerBound();
        this.value = estSigLevel.getRatio();
        this.maxAccuracy = estSigLevel.getUpperBound();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RT3Json.fromJson(this, json);
    }
}
