package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayloadBuilder {
    /**
     * Returns a new map with one entry. The values are copied into an ArrayList, which is
     * Serializable.
     */
    public static Map<String, Serializable> buildPayload(StringSetHolder params) {
        Map<String, Serializable> jsonParameters = new HashMap<>();
        jsonParameters.put(StorageKeys3.secondaryKey, new ArrayList<>(params.getValues()));
        return jsonParameters;
    }
}
