package com.ixtelin.androidsdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key/value store, the "apx_prefs" shared preferences.
 */
public class SharedPrefsWrapper {

    private SharedPreferences preferences;

    public void initialize(Context context) {
        preferences = context.getSharedPreferences("apx_prefs", 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Each call returns the next number for key, starting at 1, and stores it.
     */
    public synchronized long getIncrementalNumberFor(String key) {
        long next = preferences.getLong(key, 0L) + 1;
        preferences.edit().putLong(key, next).apply();
        return next;
    }
}
