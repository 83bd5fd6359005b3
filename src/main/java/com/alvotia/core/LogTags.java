package com.alvotia.core;

import android.content.Context;
import android.util.Log;

/**
 * Log tags made from class names, and the local log lines that go with them.
 */
public final class LogTags {
    private LogTags() {
    }

    public static String forClass(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static String forClass(String name) {
        return name;
    }

    public static String tagFor(Class<?> cls) {
        return forClass(cls);
    }

    public static String tagFor(String name) {
        return name;
    }

    public static String getTag(Class<?> cls) {
        return forClass(cls);
    }

    public static String tag(Class<?> cls) {
        return forClass(cls);
    }

    public static String tagOf(Class<?> cls) {
        return forClass(cls);
    }

    public static void log(String tag, Throwable throwable) {
        Log.e(tag, throwable == null ? "" : throwable.toString(), throwable);
    }

    public static void logWithContext(Context context, String tag, String message) {
        Log.i(tag, message);
    }
}
