package com.alvotia.core;

import android.content.Context;

/**
 * Stores the timestamp of the last web SDK load in a preferences store.
 */
public class WebSdkTimestampStore {

    static final public String webSdkDbName = "com.alvotia.core.websdk.WebSdkDb";
    static private final String timestampKey = "last_web_sdk_loaded_timestamp";

    /**
     * Sets the application context used to open the store.
     *
     * @param context Android context.
     */
    public WebSdkTimestampStore(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Opens the web SDK store, trying a second time if the first attempt throws
     * an {@link IllegalArgumentException}.
     *
     * @return editor used to read and update items in the store.
     */
    private SharedPrefsStore.PrefsEditor openDb() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(webSdkDbName);
        } catch (IllegalArgumentException reloaded) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(webSdkDbName);
        }
    }

    /**
     * Stores a given timestamp on database.
     *
     * @param timestamp is the timestamp of the web sdk load received.
     */
    public void saveTimestamp( Long timestamp ) {
        if( timestamp != null ) {
            openDb().putLong(timestampKey, timestamp).commit();
        }
    }

    /**
     * Reads the stored timestamp; an unreadable value is removed from the store.
     *
     * @return The timestamp of the last web sdk load, or null if there is none.
     */
    public Long getTimestamp() {
        try {
            return openDb().contains(timestampKey) ? openDb().getLong(timestampKey) : null;
        } catch (IllegalArgumentException reloaded) {
            openDb().remove3(timestampKey).commit();
        }
        return null;
    }

    /**
     * Clear the last web sdk load timestamp of the database.
     */
    public void clearTimestamp() {
        openDb().remove3(timestampKey).commit();
    }
}
