/*
 * Persists one GeoInfo value as a JSON string under a single key in a named SharedPrefsStore
 * database and reads it back. save converts through SignalRecord to JSON, and load parses the
 * string back through SignalRecord. Both remove the key when conversion fails, so a bad entry is
 * not kept. The constructor sets the shared AppContext that openDb reads on each call.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoStore {
    public static final String DB_NAME = "com.alvotia.core.core.device.info.app.AppInfoDb";
    private static final String KEY_CURR_APP_INFO = "curr_app_info";

    public AppInfoStore(Context context) {
        AppContext.setContext(context);
    }

    private SharedPrefsStore.PrefsEditor openDb() {
        try {
            // If the lookup throws IllegalArgumentException it is tried once more; a second
            // failure propagates to the caller.
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        } catch (IllegalArgumentException iae) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        }
    }

    public void save(GeoInfo appInfo) {
        try {
            SignalRecord appInfoModel = new SignalRecord(appInfo);
            JSONObject modelJson = appInfoModel.toJson();
            String jsonString = modelJson.toString();
            openDb().putString(KEY_CURR_APP_INFO, jsonString).commit();
        } catch (SerializationException2 e) {
            openDb().remove(KEY_CURR_APP_INFO).commit();
        }
    }

    public GeoInfo load() {
        try {
            String json = openDb().getString(KEY_CURR_APP_INFO);
            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);
                SignalRecord appInfoModel = new SignalRecord(jsonObject);
                return appInfoModel.toBuilder();
            }
        } catch (SerializationException2 | JSONException e) {
            openDb().remove(KEY_CURR_APP_INFO).commit();
        }
        // Returns null both when nothing is stored and after a parse failure has cleared the
        // entry.
        return null;
    }
}
