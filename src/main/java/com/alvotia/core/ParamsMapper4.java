/*
 * Builds a new map of request parameters from a status entry's key and code, leaving out null
 * values. A null entry gives an empty map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper4 {
    public static Map<String, Serializable> buildParams(StatusEntry statusEntry) {
        Map<String, Serializable> map = new HashMap<>();
        if (statusEntry != null) {
            CollectionUtils.putIfNotNull(map, ParamNames.KEY, statusEntry.getKey());
            CollectionUtils.putIfNotNull(map, ParamNames.CODE, statusEntry.getCode());
        }
        return map;
    }
}
