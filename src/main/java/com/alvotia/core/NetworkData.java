package com.alvotia.core;

import org.json.JSONObject;

public class NetworkData implements JsonSerializable {
    public Integer count;
    public double ratio;
    public Double total;

    public NetworkData() {
    }

    public Measurement toMeasurement() {
        return (new Measurement.Builder())
                .setCount(this.count)
                .setWeight(this.total)
                .setThreshold(this.ratio)
                .build();
    }

    public NetworkData(Measurement measurement) {
        this.count = measurement.getCount();
        this.ratio = measurement.getThreshold();
        this.total = measurement.getWeight();
    }

    public NetworkData(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return LocationJsonCodec.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        LocationJsonCodec.fromJson(this, json);
    }
}
