/*
 * Builds a new mutable HashMap from a StringPair2, passing its first and second values to
 * CollectionUtils.putIfNotNull under PayloadKeys2.KEY_1 and KEY_2; a null pair yields an empty
 * map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    public static Map<String, Serializable>buildParams(StringPair2 stringPair) {
        final HashMap<String, Serializable> params = new HashMap<>();

        if (stringPair != null) {
            CollectionUtils.putIfNotNull(params, PayloadKeys2.KEY_1, stringPair.getFirst());
            CollectionUtils.putIfNotNull(params, PayloadKeys2.KEY_2, stringPair.getSecond());
        }

        return params;
    }
}
