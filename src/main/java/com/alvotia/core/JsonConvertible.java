package com.alvotia.core;

import org.json.JSONObject;

public interface JsonConvertible {
    void fromJson(JSONObject json) throws SerializationException2;

    JSONObject toJson() throws SerializationException2;
}
