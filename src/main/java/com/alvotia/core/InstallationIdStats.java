/*
 * Persists a single count of null installation-id returns in a preference store looked up by a
 * fixed name; each write replaces the value and commits, and reads give 0 until one is written.
 */
package com.alvotia.core;

public class InstallationIdStats {
    public static final String DB_CLASS_NAME = "com.alvotia.core.installationid.InstallationIdStatsDb";

    public static final String NULL_RETURNS_KEY = "null_installation_id_returns";

    public void recordNullReturn(long count) {
        openDb().putLong(NULL_RETURNS_KEY, count).commit();
    }

    public long getNullReturns() {
        return openDb().getLongOr(NULL_RETURNS_KEY, 0L);
    }

    private SharedPrefsStore.PrefsEditor openDb() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_CLASS_NAME);
        } catch (IllegalArgumentException e) {
            // The same lookup is retried once; a second IllegalArgumentException propagates to the
            // caller.
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_CLASS_NAME);
        }
    }
}
