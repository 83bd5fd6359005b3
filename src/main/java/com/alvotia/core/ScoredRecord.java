/*
 * Mirrors an Event2 as label, weight and rank for JSON, and KpJson does the encoding and decoding.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class ScoredRecord implements JsonSerializable {

    public String label;
    public double weight;
    public Integer rank;

    public ScoredRecord() {
    }

    public ScoredRecord(Event2 model) {
        label = model.getLabel();
        weight = model.getWeight();
        rank = model.getPriority();
    }

    public ScoredRecord(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return KpJson.toJson(this);
    }

    /**
     * rank is an Integer, so it can be null. toModel hands rank to setCode and weight to setValue,
     * so the builder setters differ from the field names.
     */
    public Event2 toModel() {
        return new Event2.Builder()
                .setLabel(label)
                .setCode(rank)
                .setValue(weight)
                .build();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        KpJson.fromJson(this, json);
    }
}
