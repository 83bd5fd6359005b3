/*
 * Flattens a FeatureFlags2 into a mutable HashMap keyed by FeatureFlagKeys, passing each of its
 * ten getter values through CollectionUtils.putIfNotNull.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper2 {

    public static Map<String, Serializable> toMap(FeatureFlags2 featureFlags) {
        // A new map is built on every call, so callers may modify the result without affecting
        // other callers.
        Map<String, Serializable> paramsMap = new HashMap<>();
        // A null FeatureFlags2 yields an empty map rather than null, so callers need no null
        // check.
        if (featureFlags != null) {
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_1, featureFlags.getFlag1());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_2, featureFlags.getFlag2());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_3, featureFlags.getFlag3());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_4, featureFlags.getFlag4());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_5, featureFlags.getFlag5());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_6, featureFlags.getFlag6());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_7, featureFlags.getFlag7());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_8, featureFlags.getFlag8());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.FLAG_9, featureFlags.getFlag9());
            CollectionUtils.putIfNotNull(paramsMap, FeatureFlagKeys.LEVEL, featureFlags.getLevel());
        }
        return paramsMap;
    }
}
