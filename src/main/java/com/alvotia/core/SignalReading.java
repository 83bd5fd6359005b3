package com.alvotia.core;

import org.json.JSONObject;

/**
 * score is a primitive and defaults to 0.0; flag and weight stay null until set.
 */
public class SignalReading implements JsonSerializable {
    public double score;
    public Boolean flag;
    public Double weight;

    public SignalReading() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ConfigJson.toJson(this);
    }

    /**
     * weight is stored as the record's ratio.
     */
    public ScoreRecord toRecord() {
        return new ScoreRecord.Builder()
                .setFlag(flag)
                .setRatio(weight)
                .setScore(score)
                .build();
    }

    /**
     * Starts from defaults, then ConfigJson fills the fields from the given object.
     */
    public SignalReading(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    public SignalReading(ScoreRecord scoreRecord) {
        this.flag = scoreRecord.getFlag();
        this.score = scoreRecord.getScore();
        this.weight = scoreRecord.getRatio();
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        ConfigJson.fromJson(this, jsonObject);
    }
}
