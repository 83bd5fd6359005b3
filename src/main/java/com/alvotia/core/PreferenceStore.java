/*
 * Declares typed reads of stored settings by string key, plus registration of a TimedPayload
 * listener. Each getter takes a default value of the same type as its result. Implementations
 * decide where values live and when the default is returned.
 */
package com.alvotia.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public interface PreferenceStore {
    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    IntRange2 getTypedValue(String key, IntRange2 defaultValue);

    Set<Entry> getTypedSet(String key, Set<Entry> defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    List<String> getStringList(String key, List<String> defaultValue);

    List<String> getStringListOrDefault(String key, List<String> defaultValue);

    Map<String, JSONObject> getJsonMap(String key, Map<String, JSONObject> defaultValue);

    float getFloat(String key, float defaultValue);

    void registerListener(TimedPayload listener);

    double getDouble(String key, double defaultValue);

    Set<TimeOfDay> getEntitySet(String key, Set<TimeOfDay> defaultValue);
}
