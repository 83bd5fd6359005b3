/*
 * Optional connectivity precondition: the flag is read from settings once at construction,
 * defaulting to false. run calls NetworkChecker.ensureConnected with the application context only
 * when the flag is true, letting NetworkUnavailableException propagate to the caller.
 */
package com.alvotia.core;

import android.content.Context;

public class StartupTask implements ThrowingAction {
    private static final boolean debug = false;
    private final boolean collectionEnabled;
    private final Context appContext;

    public StartupTask(Context context, PreferenceStore settings) {
        this.collectionEnabled = settings.getBoolean(ConfigKeys.constant008, false);
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void run() throws NetworkUnavailableException {
        if(this.collectionEnabled) {
            NetworkChecker.ensureConnected(this.appContext);
        }
    }
}
