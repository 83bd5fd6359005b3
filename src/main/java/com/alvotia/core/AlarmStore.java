package com.alvotia.core;

import com.alvotia.core.SharedPrefsStore.PrefsEditor;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmStore {
    // region Fields
    public static final String lastElapsedTimeKey = "db_last_elapsed_time";
    public static final String nextAlarmTsKey = "db_next_alarm_ts";
    public static final String alarmMapKey = "db_alarm_map";
    private static final String TAG = LogTags.getTag(AlarmStore.class);
    // endregion

    // region Public methods
    public AlarmStore(final Context context) {
        // Sets the shared context that getEditor reads, so every AlarmStore works on the same
        // preferences.
        AppContext.setContext(context);
    }
    // endregion

    // region Store methods
    private boolean isWithinDelay() {
        final long lastElapsedTime = getLastElapsedTime();
        return SystemClock.elapsedRealtime() < lastElapsedTime;
    }

    private long getLastElapsedTime() {
        final PrefsEditor editor = getEditor();
        return editor.getLongOr(lastElapsedTimeKey, 0);
    }

    /**
     * Every public read and write calls this first. elapsedRealtime restarts at boot, so a stored
     * value above the current one means the device rebooted since the last access. For example, a
     * stored 500000 with a current 2000 clears the store. The current time is then stored for the
     * next check.
     */
    private void refreshAlarmState() {
        if (isWithinDelay()) {
            clearStore();
        }
        setLastElapsedTime(SystemClock.elapsedRealtime());
    }

    /**
     * Returns 0 when no alarm is stored or after a reboot clear.
     */
    public long getNextAlarmTs() {
        refreshAlarmState();
        final PrefsEditor editor = getEditor();
        return editor.getLongOr(nextAlarmTsKey, 0);
    }

    /**
     * A stored map that fails to parse is removed and an empty map is returned. With nothing
     * stored, the caller gets a new mutable map.
     */
    public Map<String, AlarmRecord> getAlarmMap() {
        refreshAlarmState();
        final PrefsEditor editor = getEditor();
        try {
            final String mapJsonStr = editor.getString(alarmMapKey);
            if (mapJsonStr != null) {
                final PolicyMap map = new PolicyMap(new JSONObject(mapJsonStr));
                return map.toMap();
            }
        } catch (final JSONException | SerializationException2 e) {
            editor.remove(alarmMapKey).commit();
        }
        return new HashMap<>();
    }

    public void clearStore() {
        getEditor().clear();
    }

    public void setNextAlarmTs(long nextAlarmTs) {
        refreshAlarmState();
        getEditor().putLong(nextAlarmTsKey, nextAlarmTs).commit();
    }

    private PrefsEditor getEditor() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext())
                    .get(SdkClassNames.AlarmHelperNames.getAlarmHelperClassName());
        } catch (final IllegalArgumentException e) {
            return SharedPrefsStore.getInstance(AppContext.getContext())
                    .get(SdkClassNames.AlarmHelperNames.getAlarmHelperClassName());
        }
    }

    /**
     * If serialization fails, the previous map is removed rather than left in place.
     */
    public void setAlarmMap(final Map<String, AlarmRecord> alarmMap) {
        refreshAlarmState();
        final PrefsEditor editor = getEditor();
        try {
            editor.putString(alarmMapKey, new PolicyMap(alarmMap).toJson().toString()).commit();
        } catch (SerializationException2 e) {
            editor.remove(alarmMapKey).commit();
        }
    }


    private void setLastElapsedTime(final long lastElapsedTime) {
        getEditor().putLong(lastElapsedTimeKey, lastElapsedTime).commit();
    }

    // endregion
}
