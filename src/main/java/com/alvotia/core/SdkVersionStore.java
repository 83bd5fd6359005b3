/*
 * Persists the SDK version as an int under sdk_version, in a SharedPrefsStore namespace named by
 * the package prefix plus persistentModel. A write happens only when isStoreReady returns true.
 * The save is synchronized on the class, so concurrent saves do not interleave.
 */
package com.alvotia.core;

import android.content.Context;

public final class SdkVersionStore {
    /**
     * Initialized when the class loads, so the package prefix must be resolvable at that point.
     */
    private static final String PREFS_NAME = buildKey("persistentModel");
    private static final String SDK_VERSION_KEY = "sdk_version";

    public static synchronized void saveSdkVersion(Context context, int sdkVersion) {
        if (isStoreReady(context)) {
            SharedPrefsStore.PrefsEditor editor = openStore(context);
            editor.putInt(SDK_VERSION_KEY, sdkVersion)
                    .commit();
        }
    }

    private static boolean isStoreReady(Context context) {
        return openStore(context)
                .clear2();
    }

    private static String prefixed(String key) {
        return SdkClassNames.PackagePrefixNames.getPackagePrefix() + key;
    }

    private static SharedPrefsStore.PrefsEditor openStore(Context context) {
        return SharedPrefsStore.getInstance(context).get(PREFS_NAME);
    }

    public static String buildKey(String name) {
        return prefixed(name);
    }
}
