package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The extras of a scheduled job: keys and values that {@link BundleConverter} turns into a bundle.
 */
public class BundleMap {
    private final Map<String, Object> map;

    public BundleMap(Map<String, Object> map) {
        this.map = new HashMap<>(map);
    }

    public Set<String> keys() {
        return map.keySet();
    }

    public Object get(String key) {
        return map.get(key);
    }

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return map.equals(((BundleMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
