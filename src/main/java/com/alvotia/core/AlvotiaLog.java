/*
 * Writes SDK messages to the Android log under the tag Alvotia at warn, debug, info and error
 * levels. Variants append a described Throwable or pass a Context through LogTags. Every method
 * first checks SdkInfo.isEnabled(), so nothing is logged while that returns false.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

public final class AlvotiaLog {
    private AlvotiaLog() {
    }

    public static void warn(String message) {
        if (SdkInfo.isEnabled()) {
            Log.w("Alvotia", message);
        }

    }

    public static void debug(String message) {
        if (SdkInfo.isEnabled()) {
            Log.d("Alvotia", message);
        }

    }

    public static void info(String message) {
        infoConditional(message, false);
    }

    public static void warnWithCause(String message, Throwable cause) {
        if (SdkInfo.isEnabled()) {
            Log.w("Alvotia", message + ". " + ApiException.describe(cause));
        }

    }

    public static void logToContext(Context appContext, String logMessage) {
        if (SdkInfo.isEnabled()) {
            LogTags.logWithContext(appContext, "Alvotia", logMessage);
        }

    }

    public static void error(String message) {
        if (SdkInfo.isEnabled()) {
            Log.e("Alvotia", message);
        }

    }

    /**
     * With isDebug false, this logs whenever the SDK is enabled. With isDebug true,
     * DebugStatus.isAppDebuggable() must also return TRUE, and a null result counts as not
     * debuggable.
     */
    public static void infoConditional(String message, boolean isDebug) {
        Boolean isDebugMode = DebugStatus.isAppDebuggable();
        if (SdkInfo.isEnabled() && (!isDebug || isDebugMode != null && isDebugMode)) {
            Log.i("Alvotia", message);
        }

    }

    public static void errorWithCause(String message, Throwable cause) {
        if (SdkInfo.isEnabled()) {
            Log.e("Alvotia", message + ". " + ApiException.describe(cause));
        }

    }
}
