package com.alvotia.core;

import java.util.List;
import java.util.Set;

/**
 * The settings that the SDK's server sends, read by key with the caller's default when a key is
 * not set.
 */
public interface ConsentSettings {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    List<String> getStringList(String key, List<String> defaultValue);

    <T> Set<T> getTypedSet(String key, Set<T> defaultValue);
}
