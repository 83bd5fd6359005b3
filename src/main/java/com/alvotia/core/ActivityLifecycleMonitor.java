package com.alvotia.core;

public interface ActivityLifecycleMonitor {
    void onActivityStarted2(ActivityRecord record);

    void onActivityPaused2(ActivityRecord record);

    void onActivityCreated2(ActivityRecord record);

    void onActivitySaveInstanceState2(ActivityRecord record);

    void onActivityStopped2(ActivityRecord record);

    void onActivityResumed2(ActivityRecord record);

    void onActivityDestroyed2(ActivityRecord record);
}
