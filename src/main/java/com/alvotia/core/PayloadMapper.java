package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** A NamedIntMap as ExtraData's payload: its label, key and counts, under keys hidden as its neighbours' are. */
public class PayloadMapper {
    private static final String LABEL = StringCipher.decryptToString(new byte[]{});
    private static final String KEY = StringCipher.decryptToString(new byte[]{});
    private static final String VALUES = StringCipher.decryptToString(new byte[]{});

    private final NamedIntMap payload;

    public PayloadMapper(NamedIntMap payload) {
        this.payload = payload;
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        CollectionUtils.putIfNotNull(map, LABEL, payload.getLabel());
        CollectionUtils.putIfNotNull(map, KEY, payload.getKey());
        if (payload.getValues() != null) {
            map.put(VALUES, new TreeMap<>(payload.getValues()));
        }
        return map;
    }
}
