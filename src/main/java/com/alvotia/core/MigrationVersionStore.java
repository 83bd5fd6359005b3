/*
 * Persists one integer, the last migration version, in a named preference store; it reads 0 when
 * no editor is available or no value was saved.
 */
package com.alvotia.core;

import android.content.Context;

public class MigrationVersionStore implements IntValueHolder {

    private static final String LAST_MIGRATION_VERSION_KEY = "last_migration_version";

    private String storeName;

    public MigrationVersionStore(Context context, String storeName) {
        // The context is stored process-wide through AppContext, not in this object.
        AppContext.setContext(context);

        this.storeName = storeName;
    }

    private SharedPrefsStore.PrefsEditor openStore() {
        try {
            // On IllegalArgumentException the same lookup is tried once more, and a second failure
            // propagates to the caller.
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(storeName);
        } catch (IllegalArgumentException ex) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(storeName);
        }
    }

    @Override
    public int getValue() {
        SharedPrefsStore.PrefsEditor editor = openStore();
        // A null editor and an unset key both read as 0.
        return editor != null ? editor.getInt(LAST_MIGRATION_VERSION_KEY, 0) : 0;
    }

    @Override
    public void setValue(int value) {
        SharedPrefsStore.PrefsEditor editor = openStore();
        if (editor != null) {
            editor.putInt(LAST_MIGRATION_VERSION_KEY, value).commit();
        }
    }
}
