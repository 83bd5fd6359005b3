package com.alvotia.core;

import java.io.Serializable;

import org.json.JSONObject;

public interface JsonSerializable extends Serializable {
    JSONObject toJson() throws SerializationException2;

    void fromJson(JSONObject json) throws SerializationException2;
}
