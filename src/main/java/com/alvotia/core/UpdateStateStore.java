package com.alvotia.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStateStore {
    private static final String SETTINGS_KEY = "settings";
    private static final String LAST_UPDATE_FAILED_KEY = "last_update_failed";
    private static final String RETRIES_KEY = "retries";
    private static final String LAST_UPDATE_TS_KEY = "last_update_ts";
    private static final String LOG_TAG = LogTags.forClass(UpdateStateStore.class);
    public String serverUrl;

    public UpdateStateStore(Context context, String serverUrl) {
        AppContext.setContext(context);
        this.serverUrl = serverUrl;
    }

    private SharedPrefsStore.PrefsEditor openPrefs() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PeriodicRequestNames.getPeriodicRequestRegistryClassName() + this.serverUrl);
        } catch (IllegalArgumentException e) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PeriodicRequestNames.getPeriodicRequestRegistryClassName() + this.serverUrl);
        }
    }

    public int getRetries() {
        try {
            return this.openPrefs().getInt("retries", 0);
        } catch (IllegalArgumentException e) {
            this.openPrefs().remove3("retries").commit();
            return 0;
        }
    }

    public void setLastUpdateTime(long timestamp) { this.openPrefs().putLong("last_update_ts", timestamp).commit(); }

    public DeviceSnapshot getSettings() {
        final SharedPrefsStore.PrefsEditor prefs = this.openPrefs();
        if (!prefs.contains("settings")) {
            return null;
        } else {
            try {
                return (new EventRecord5(new JSONObject(prefs.getString("settings")))).toModel();
            } catch (JSONException e) {
                prefs.remove3("settings").commit();
                return null;
            } catch (SerializationException2 e) {
                prefs.remove3("settings").commit();
                return null;
            } catch (IllegalArgumentException e) {
                prefs.remove3("settings").commit();
                return null;
            }
        }
    }

    public boolean isLastUpdateFailed() {
        try {
            return this.openPrefs().getBooleanOr("last_update_failed", false);
        } catch (IllegalArgumentException e) {
            this.openPrefs().remove3("last_update_failed").commit();
            return false;
        }
    }

    public long getLastUpdateTime() {
        try {
            return this.openPrefs().getLongOr("last_update_ts", 0L);
        } catch (IllegalArgumentException e) {
            this.openPrefs().remove3("last_update_ts").commit();
            return 0L;
        }
    }

    public void setRetries(int retries) { this.openPrefs().putInt("retries", retries).commit(); }

    public void clearRetries() { this.openPrefs().remove3("retries").commit(); }

    public void setLastUpdateFailed(boolean failed) { this.openPrefs().putBoolean("last_update_failed", failed).commit(); }

    public void setSettings(DeviceSnapshot snapshot) {
        EventRecord5 settingsJson = new EventRecord5(snapshot);
        final SharedPrefsStore.PrefsEditor prefs = this.openPrefs();

        try {
            prefs.putString("settings", settingsJson.toJson().toString()).commit();
        } catch (SerializationException2 e) {
            prefs.remove3("settings").commit();
        } catch (IllegalArgumentException e) {
            prefs.remove3("settings").commit();
        }
    }
}
