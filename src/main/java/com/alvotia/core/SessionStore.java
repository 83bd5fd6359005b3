/*
 * Stores the last user session, the last screen session and a first-opening flag in the preference
 * editor named by SdkClassNames. Sessions are written as JSON strings through UserSession and
 * parsed back on read. A stored session that fails to parse is removed, so later reads return
 * null. The constructor sets the shared AppContext, and every preference lookup here reads that
 * context, so an instance must be created before these methods are used.
 */
package com.alvotia.core;

import android.content.Context;

public class SessionStore {
    private static final String FIRST_OPENING_KEY = "KEY_FIRST_OPENING_REGISTERED";
    private static final String USER_SESSION_KEY = "KEY_LAST_USER_SESSION";
    private static final String SCREEN_SESSION_KEY = "KEY_LAST_SCREEN_SESSION";
    private static final String TAG = LogTags.forClass(SessionStore.class);

    public SessionStore(Context context) {
        // Replaces the process-wide context held by AppContext, which other classes, such as
        // DeviceUtils, also read.
        AppContext.setContext(context);
    }

    /**
     * The catch repeats the same lookup once, so a second IllegalArgumentException reaches the
     * caller.
     */
    private SharedPrefsStore.PrefsEditor getPrefs() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.UserSessionDbNames.getUserSessionDbClassName());
        } catch (IllegalArgumentException ignored) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.UserSessionDbNames.getUserSessionDbClassName());
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored text fails to parse.
     */
    public KeyedTimeWindow getLastUserSession() {
        try {
            String lastUserSession = getPrefs().getString(USER_SESSION_KEY);
            return lastUserSession != null
                    ? UserSession.parseSession(lastUserSession)
                    : null;
        } catch (SerializationException2 ex) {
            clearLastUserSession();
            return null;
        }
    }

    public KeyedTimeWindow getLastScreenSession() {
        try {
            String lastScreenSession = getPrefs().getString(SCREEN_SESSION_KEY);
            return lastScreenSession != null
                    ? UserSession.parseSession(lastScreenSession)
                    : null;
        } catch (SerializationException2 ex) {
            clearLastScreenSession();
            return null;
        }
    }

    /**
     * A null session leaves the stored value in place; use clearLastScreenSession to remove it. If
     * serialization fails, nothing is written and the previous value stays stored.
     */
    public void saveLastScreenSession(KeyedTimeWindow screenSession) {
        if (screenSession != null) {
            try {
                getPrefs()
                        .putString(SCREEN_SESSION_KEY, UserSession.toJsonString(screenSession))
                        .commit();
            } catch (SerializationException2 ignored) {
            }
        }
    }

    public boolean isFirstOpeningRegistered() {
        return getPrefs().getBoolean(FIRST_OPENING_KEY);
    }

    /**
     * Behaves like saveLastScreenSession: null is ignored, and a serialization failure keeps the
     * earlier value.
     */
    public void saveLastUserSession(KeyedTimeWindow userSession) {
        if (userSession != null) {
            try {
                getPrefs()
                        .putString(USER_SESSION_KEY, UserSession.toJsonString(userSession))
                        .commit();
            } catch (SerializationException2 ignored) {
            }
        }
    }

    public void clearLastScreenSession() {
        getPrefs()
                .remove3(SCREEN_SESSION_KEY)
                .commit();
    }

    public void clearLastUserSession() {
        getPrefs()
                .remove3(USER_SESSION_KEY)
                .commit();
    }

    /**
     * Commits at once. Passing false stores false rather than removing the key.
     */
    public void setFirstOpeningRegistered(boolean firstOpeningRegistered) {
        getPrefs()
                .putBoolean(FIRST_OPENING_KEY, firstOpeningRegistered)
                .commit();
    }
}
