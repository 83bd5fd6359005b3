package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public class SharedStorage implements KeyValueStore {

    private final MapBacked backend;
    public HashMap<String, Serializable> cache;

    public SharedStorage(MapBacked backend) {
        this.backend = backend;
    }

    private synchronized Serializable readValue(String key) {
        if (cache == null) {
            cache = backend.getData();
        }
        return cache == null ? null : cache.get(key);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }

    @Override
    public Boolean getBoolean(String key) {
        final Object obj = readValue(key);
        return obj instanceof Boolean ? (Boolean) obj : null;
    }

    @Override
    public void remove(String key) {
        put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    @Override
    public void putMap(String key, HashMap<String, Serializable> value) {
        put(key, value);
    }

    @Override
    public String getString(String key) {
        final Object obj = readValue(key);
        return obj instanceof String ? (String) obj : null;
    }

    @Override
    public synchronized HashMap<String, Serializable> getAll() {
        if(cache == null){
            cache = backend.getData();
        }
        return cache == null ? null : new HashMap<>(cache);
    }

    @Override
    public synchronized HashMap<String, Serializable> getSelected(String... keys) {
        final HashMap<String, Serializable> results = new HashMap<>();
        for (String key : keys) {
            Serializable value = readValue(key);
            if (value != null) {
                results.put(key, value);
            }
        }
        return results;
    }

    private synchronized void put(String key, Serializable value) {
        if (cache == null && (cache = backend.getData()) == null) {
            cache = new HashMap<>();
        }
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }

        // An empty store is persisted as null
        if (cache.isEmpty()) {
            cache = null;
        }

        backend.setData(cache);
    }
}
