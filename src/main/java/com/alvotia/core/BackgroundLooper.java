package com.alvotia.core;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper of one background thread, started on first use and shared by the SDK.
 */
public final class BackgroundLooper {
    private static HandlerThread thread;

    private BackgroundLooper() {
    }

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("AlvotiaBackgroundLooper");
            thread.start();
        }
        return thread.getLooper();
    }
}
