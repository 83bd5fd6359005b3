package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ToggleState implements JsonConvertible {
    public boolean enabled;
    public boolean verbose;

    public ToggleState() {}

    public static JSONObject toJson(BooleanPair model) throws SerializationException2 {
        ToggleState state = new ToggleState(model);
        return state.toJson();
    }

    public static Map<String, Serializable> toMap(BooleanPair model) { return (new ToggleState(model)).buildMap(); }

    @Override
    public JSONObject toJson() throws SerializationException2 { return ModelJson.toJson(this); }

    private ToggleState(JSONObject json) throws SerializationException2 { this(); this.fromJson(json); }

    private BooleanPair toModel() throws SerializationException2 { return new BooleanPair(this.enabled, this.verbose); }

    public static BooleanPair fromJson2(JSONObject json) throws SerializationException2 { return (new ToggleState(json)).toModel(); }

    private Map<String, Serializable> buildMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        map.put(Keys.ENABLED, this.enabled);
        map.put(Keys.VERBOSE, this.verbose);
        return map;
    }

    private ToggleState(BooleanPair model) { this.enabled = model.getFlagOne(); this.verbose = model.getFlagTwo(); }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 { ModelJson.fromJson(this, json); }
}
