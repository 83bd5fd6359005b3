package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ToggleState implements JsonConvertible {
    public boolean enabled;
    public boolean verbose;

    public ToggleState() {}

    public static JSONObject toJson(ToggleModel model) throws SerializationException2 {
        ToggleState state = new ToggleState(model);
        return state.toJson();
    }

    public static Map<String, Serializable> toMap(ToggleModel model) { return (new ToggleState(model)).buildMap(); }

    @Override
    public JSONObject toJson() throws SerializationException2 { return ModelJson.toJson(this); }

    private ToggleState(JSONObject json) throws SerializationException2 { this(); this.fromJson(json); }

    private ToggleModel toModel() throws SerializationException2 { return new ToggleModel(this.enabled, this.verbose); }

    public static ToggleModel fromJson2(JSONObject json) throws SerializationException2 { return (new ToggleState(json)).toModel(); }

    private Map<String, Serializable> buildMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        map.put(Keys.ENABLED, this.enabled);
        map.put(Keys.VERBOSE, this.verbose);
        return map;
    }

    // Both fields are read from the same model flag.
    private ToggleState(ToggleModel model) { this.enabled = model.getFlagOne(); this.verbose = model.getFlagOne(); }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 { ModelJson.fromJson(this, json); }
}
