/*
 * Keeps one process-wide timer. Once recorded, it holds how many uptime milliseconds had passed
 * since process start when recordStart first ran; getStartUptime returns null until then.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public class StartupTimer {
    private static final AtomicReference<StartupTimer> INSTANCE = new AtomicReference();
    public AtomicReference<Long> startUptimeMs = new AtomicReference(null);

    private StartupTimer() {
    }

    public static StartupTimer getInstance() {
        StartupTimer timer = INSTANCE.get();
        // Callers racing here may each build a timer, but compareAndSet keeps only the first one,
        // and every caller reads that one back.
        if (timer == null) {
            INSTANCE.compareAndSet(null, new StartupTimer());
            timer = INSTANCE.get();
        }
        return timer;
    }

    public void recordStart() {
        if (SdkUtils.isAndroid7OrLater()) {
            // compareAndSet keeps only the first value, so later calls change nothing. Before
            // Android 7 nothing is recorded and the value stays null.
            startUptimeMs.compareAndSet(null, SystemClock.uptimeMillis() - android.os.Process.getStartUptimeMillis());
        }
    }

    public Long getStartUptime() {
        return startUptimeMs.get();
    }
}
