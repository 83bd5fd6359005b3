package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public interface KeyValueStore {

    String getString(String key);

    HashMap<String, Serializable> getAll();

    HashMap<String, Serializable> getSelected(String... keys);

    void putString(String key, String value);

    void putMap(String key, HashMap<String, Serializable> value);

    void putBoolean(String key, boolean value);

    Boolean getBoolean(String key);

    void remove(String key);
}
