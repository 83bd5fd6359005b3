package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper3 {
    /**
     * A null record yields an empty map. Null fields are left out rather than stored as null
     * values. Each call returns a new map.
     */
    public static Map<String, Serializable> toParams(TimestampRecord record) {
        final Map<String, Serializable> kvStore = new HashMap<>();
        if (record != null) {
            CollectionUtils.putIfNotNull(kvStore, KeyConstants2.keyOne, record.getFirst());
            CollectionUtils.putIfNotNull(kvStore, KeyConstants2.keyTwo, record.getSecond());
            CollectionUtils.putIfNotNull(kvStore, KeyConstants2.keyThree, record.getThird());
            CollectionUtils.putIfNotNull(kvStore, KeyConstants2.keyFour, record.getFourth());
            CollectionUtils.putIfNotNull(kvStore, KeyConstants2.keyFive, record.getEnabled());
        }
        return kvStore;
    }
}
