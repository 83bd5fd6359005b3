package com.alvotia.core;

import android.app.ActivityManager;

/**
 * This process's importance as Android reports it (ActivityManager.getMyMemoryState); SessionManager
 * reads it for the foreground/background state, DeviceSignalCollector as a signal.
 */
public class ProcessInfo {

    public Integer getImportance() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance;
    }
}
