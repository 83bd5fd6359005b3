/*
 * Stores device state snapshots and three timestamps in a SharedPrefsStore database named DB_NAME.
 * Profiles are turned into JSON through DeviceSignals before writing and rebuilt with
 * buildSnapshot on reading, while timestamps are stored as longs. Every access fetches the editor
 * again through getDatabase, and every write is committed at once.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Persists device state events and their timestamps.
 */
public class DeviceStateStorage {
    public static final String DB_NAME = "com.alvotia.core.devicestate.DeviceStateDb";
    private static final String TAG = LogTags2.tagFor(DeviceStateStorage.class);
    private static final String LAST_APP_OPEN_KEY = "last_app_open_timestamp";
    private static final String CURRENT_EVENT_KEY = "current_device_state_event";
    private static final String LAST_SENT_EVENT_KEY = "last_sent_device_state_event";
    private static final String LEGACY_TRIGGER_TIMESTAMP_KEY = "last_legacy_registration_trigger_reason_sent_timestamp";
    private static final String LAST_SENT_EVENT_TIMESTAMP_KEY = "last_sent_device_state_event_timestamp";
    private final LogSink logger;

    /**
     * Stores the Context globally through AppContext, and getDatabase reads it back on each call.
     */
    public DeviceStateStorage(Context context, LogSink log) {
        AppContext.setContext(context);
        this.logger = log;
    }

    /**
     * A null profile is ignored and keeps the previous value. A serialization failure removes the
     * stored entry rather than leaving the old one in place.
     */
    public void setCurrentDeviceStateEvent(DeviceProfile userRequestParams) {
        if (userRequestParams != null) {
            try {
                String jsonData = new DeviceSignals(userRequestParams).toJson().toString();
                getDatabase().putString(CURRENT_EVENT_KEY, jsonData).commit();
            } catch (SerializationException2 e) {
                getDatabase().remove3(CURRENT_EVENT_KEY).commit();
            }
        }
    }

    public void setLastAppOpenTimestamp(long timestamp) {
        getDatabase().putLong(LAST_APP_OPEN_KEY, timestamp).commit();
    }

    public void setLastSentDeviceStateEventTimestamp(long timestamp) {
        getDatabase().putLong(LAST_SENT_EVENT_TIMESTAMP_KEY, timestamp).commit();
    }

    public void setLegacyTriggerTimestamp(long timeStamp) {
        getDatabase().putLong(LEGACY_TRIGGER_TIMESTAMP_KEY, timeStamp).commit();
    }

    public void setLastSentDeviceStateEvent(DeviceProfile userRequestParams) {
        if (userRequestParams != null) {
            try {
                String jsonData = new DeviceSignals(userRequestParams).toJson().toString();
                getDatabase().putString(LAST_SENT_EVENT_KEY, jsonData).commit();
            } catch (SerializationException2 e) {
                getDatabase().remove3(LAST_SENT_EVENT_KEY).commit();
            }
        }
    }

    /**
     * For a key that was never written, the result is whatever SharedPrefsStore.getLong returns.
     */
    public long getLastAppOpenTimestamp() {
        return getDatabase().getLong(LAST_APP_OPEN_KEY);
    }

    /**
     * Returns null when nothing is stored. Any Throwable while parsing or rebuilding deletes the
     * entry, so a corrupt value is dropped on the first read and later reads return null.
     */
    public DeviceProfile getCurrentDeviceStateEvent() {
        try {
            if (getDatabase().getString(CURRENT_EVENT_KEY) != null) {
                return new DeviceSignals(new JSONObject(getDatabase().getString(CURRENT_EVENT_KEY))).buildSnapshot();
            }
        } catch (Throwable exception) {
            getDatabase().remove3(CURRENT_EVENT_KEY).commit();
        }

        return null;
    }

    /**
     * Follows the same read and cleanup rules as getCurrentDeviceStateEvent, under
     * LAST_SENT_EVENT_KEY.
     */
    public DeviceProfile getLastSentDeviceStateEvent() {
        try {
            if (getDatabase().getString(LAST_SENT_EVENT_KEY) != null) {
                return new DeviceSignals(new JSONObject(getDatabase().getString(LAST_SENT_EVENT_KEY))).buildSnapshot();
            }
        } catch (Throwable exception) {
            getDatabase().remove3(LAST_SENT_EVENT_KEY).commit();
        }

        return null;
    }

    public long getLastSentDeviceStateEventTimestamp() {
        return getDatabase().getLong(LAST_SENT_EVENT_TIMESTAMP_KEY);
    }

    public long getLegacyTriggerTimestamp() {
        return getDatabase().getLong(LEGACY_TRIGGER_TIMESTAMP_KEY);
    }

    /**
     * On IllegalArgumentException the error is logged without being rethrown and the same lookup
     * is tried once more. An exception from that second attempt reaches the caller.
     */
    private SharedPrefsStore.PrefsEditor getDatabase() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        } catch (IllegalArgumentException e) {
            logger.logErrorQuietly(TAG, e, LogLevel3.LEVEL_ERROR, false);
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        }
    }
}
