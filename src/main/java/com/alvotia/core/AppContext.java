/*
 * Keeps one static Context: setContext stores the application context of its argument and ignores
 * null, and clear resets it to null.
 */
package com.alvotia.core;

import android.content.Context;

/**
 * Holds the application {@link Context}.
 */
public final class AppContext {

    public static Context appContext;

    private AppContext() {
    }

    public synchronized static void setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static synchronized void clear() {
        appContext = null;
    }

    public static Context getContext() {
        return AppContext.appContext;
    }
}
