/*
 * Serves as a JSON transfer form of StringPair3, holding its primary and secondary strings as key
 * and value. It converts both ways, and JsonCodec2 does the reading and writing.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class Payload2 implements JsonSerializable {

    public String key;
    public String value;

    public Payload2() {
    }

    public Payload2(StringPair3 model) {
        key = model.getPrimary();
        value = model.getSecondary();
    }

    /**
     * Creates an empty instance and fills it from json. A SerializationException2 from the codec
     * propagates to the caller.
     */
    public Payload2(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return JsonCodec2.toJson(this);
    }

    public StringPair3 toModel() {
        return new StringPair3(key, value);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        JsonCodec2.fromJson(this, json);
    }
}
