/*
 * Persists one boolean, whether call-state permission is held, in a SharedPrefsStore section named
 * by SdkClassNames. The constructor must run first, because it stores the Context in AppContext
 * and each later lookup reads it from there.
 */
package com.alvotia.core;

import android.content.Context;

public class CallStateStore {
    private static final String CALL_STATE_KEY = "call_state_permission";

    public CallStateStore(Context ctx) {
        AppContext.setContext(ctx);
    }

    private SharedPrefsStore.PrefsEditor prefs() {
        return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.CallStatePermissionNames.getCallStatePermissionRegistryClassName());
    }

    public Boolean getCallStatePermission() {
        try {
            // Returns null, not false, when no value has ever been stored.
            if (prefs().contains(CALL_STATE_KEY)) {
                return Boolean.valueOf(prefs().getBoolean(CALL_STATE_KEY));
            }
            return null;
        } catch (IllegalArgumentException e) {
            // If reading throws IllegalArgumentException, the key is removed and committed, so the
            // next call finds no value.
            SharedPrefsStore.PrefsEditor remove = prefs().remove3(CALL_STATE_KEY);
            remove.commit();
            return null;
        }
    }

    public void setCallStatePermission(boolean hasPermission) {
        SharedPrefsStore.PrefsEditor edit = prefs().putBoolean(CALL_STATE_KEY, hasPermission);
        edit.commit();
    }
}
