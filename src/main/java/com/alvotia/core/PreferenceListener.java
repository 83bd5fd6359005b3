package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's settings as the remote config holds them: the common root builds it on the stored
 * config (null when none was stored) and the alarm scheduler hands it each new one
 * (registerListener). Each getter reads its key from the config's payload and answers the
 * caller's default when the key is absent or of another form. The tree gives no stored form of
 * the typed values; they are read as arrays of numbers (a range as [lower, upper], a transition
 * as [activity, transition], a time of day as [hour, minute]).
 */
public class PreferenceListener implements PreferenceStore {
    private volatile JSONObject values;

    public PreferenceListener(TimedPayload config) {
        registerListener(config);
    }

    @Override
    public void registerListener(TimedPayload config) {
        values = config != null && config.getPayload() != null ? config.getPayload() : new JSONObject();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return values.has(key) ? values.optInt(key, defaultValue) : defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return values.has(key) ? values.optLong(key, defaultValue) : defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return values.has(key) ? values.optBoolean(key, defaultValue) : defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return (float) getDouble(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return values.has(key) ? values.optDouble(key, defaultValue) : defaultValue;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        List<String> list = getStringList(key, null);
        return list != null ? new HashSet<>(list) : defaultValue;
    }

    @Override
    public List<String> getStringList(String key, List<String> defaultValue) {
        JSONArray array = values.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @Override
    public List<String> getStringListOrDefault(String key, List<String> defaultValue) {
        return getStringList(key, defaultValue);
    }

    @Override
    public Map<String, JSONObject> getJsonMap(String key, Map<String, JSONObject> defaultValue) {
        JSONObject object = values.optJSONObject(key);
        if (object == null) {
            return defaultValue;
        }
        Map<String, JSONObject> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String name = keys.next();
            JSONObject value = object.optJSONObject(name);
            if (value != null) {
                map.put(name, value);
            }
        }
        return map;
    }

    @Override
    public IntRange2 getTypedValue(String key, IntRange2 defaultValue) {
        JSONArray pair = values.optJSONArray(key);
        return isPair(pair) ? IntRange2.of(pair.optInt(0), pair.optInt(1)) : defaultValue;
    }

    @Override
    public Set<Entry> getTypedSet(String key, Set<Entry> defaultValue) {
        List<JSONArray> pairs = pairs(key);
        if (pairs == null) {
            return defaultValue;
        }
        Set<Entry> set = new HashSet<>();
        for (JSONArray pair : pairs) {
            set.add(new Entry(pair.optInt(0), pair.optInt(1)));
        }
        return set;
    }

    @Override
    public Set<TimeOfDay> getEntitySet(String key, Set<TimeOfDay> defaultValue) {
        List<JSONArray> pairs = pairs(key);
        if (pairs == null) {
            return defaultValue;
        }
        Set<TimeOfDay> set = new HashSet<>();
        for (JSONArray pair : pairs) {
            set.add(new TimeOfDay(pair.optInt(0), pair.optInt(1)));
        }
        return set;
    }

    private static boolean isPair(JSONArray array) {
        return array != null && array.length() == 2;
    }

    private List<JSONArray> pairs(String key) {
        JSONArray array = values.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<JSONArray> pairs = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONArray pair = array.optJSONArray(i);
            if (!isPair(pair)) {
                return null;
            }
            pairs.add(pair);
        }
        return pairs;
    }
}
