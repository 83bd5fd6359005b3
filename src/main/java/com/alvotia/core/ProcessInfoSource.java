/*
 * Supplies a list of running apps and the system memory info.
 */
package com.alvotia.core;

import android.app.ActivityManager;

import java.util.List;

public interface ProcessInfoSource {
    List<EventRecord3> getRunningApps();

    ActivityManager.MemoryInfo getMemoryInfo();
}
