/*
 * Reads and writes a few values through the shared SharedPrefsStore: a backup count in its own
 * named store, a time value under the time provider's store name, and a string under
 * PrefsKeys.KEY. Getters return null or 0 when the store or key is absent instead of failing.
 */
package com.alvotia.core;

import android.content.Context;

public class BackupStore {

    public static final String BACKUP_PREFS_NAME = "com.alvotia.core.core.backup";

    public static final String BACKUP_COUNT_KEY = "backup_count";

    private static final String TAG = LogTags.forClass(BackupStore.class);
    private final Context context;
    private final SharedPrefsStore prefs;

    public BackupStore(Context context) {
        this.context = context;
        this.prefs = SharedPrefsStore.getInstance(context);
    }

    /**
     * Returns null, not 0, when the key is missing, so callers can tell an unset time from zero.
     */
    public Long getSystemTimeMillis() {
        SharedPrefsStore.PrefsEditor editor = prefs.get(SdkClassNames.TimeProviderNames.getTimeProviderClassName());
        return editor != null && editor.contains("system_time_millis") ?
            Long.valueOf(editor.getLong("system_time_millis")) : null;
    }

    public void setBackupCount(int backupCount) {
        prefs.get(BACKUP_PREFS_NAME)
                .putInt(BACKUP_COUNT_KEY, backupCount)
                .commit();
    }

    public String readStoredString() {
        SharedPrefsStore.PrefsEditor editor =
                prefs.get("");
        return editor != null && editor.contains(PrefsKeys.KEY) ?
            editor.getString(PrefsKeys.KEY) : null;
    }

    public int getBackupCount() {
        SharedPrefsStore.PrefsEditor editor = prefs.get(BACKUP_PREFS_NAME);
        // A missing store and a missing key both read as 0.
        return editor != null ? editor.getInt(BACKUP_COUNT_KEY, 0) : 0;
    }

    public void clear() {
        prefs.clearAll();
    }
}
