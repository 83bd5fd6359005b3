package com.alvotia.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A model kept as JSON in the SDK's preferences under its key, with the version it was saved at.
 * A stored entry of another version is handed to migrate.
 */
public abstract class SavedModel implements JsonSerializable {
    private static final String VERSION_KEY = "version";
    private static final String JSON_KEY = "json";

    private final int version;

    public SavedModel(int version) {
        this.version = version;
    }

    public String getStorageName() {
        return getClass().getName();
    }

    public String getKey() {
        return getStorageName();
    }

    public void restoreLegacy(int version, String json) {
    }

    public void migrate(int version, String json) {
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(getKey(), Context.MODE_PRIVATE);
    }

    public synchronized boolean save(Context context) {
        try {
            return prefs(context).edit().putInt(VERSION_KEY, version).putString(JSON_KEY, toJson().toString()).commit();
        } catch (SerializationException2 e) {
            return false;
        }
    }

    public synchronized boolean loadDefault(Context context) {
        SharedPreferences prefs = prefs(context);
        String json = prefs.getString(JSON_KEY, null);
        if (json == null) {
            return false;
        }
        int storedVersion = prefs.getInt(VERSION_KEY, version);
        if (storedVersion != version) {
            migrate(storedVersion, json);
            return true;
        }
        try {
            fromJson(new JSONObject(json));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean clear(Context context) {
        return prefs(context).edit().clear().commit();
    }
}
