package com.alvotia.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the app's activities once registered with the application, and passes each lifecycle
 * change, as an {@link ActivityRecord}, to the listeners registered with it.
 */
public final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public interface ActivityLifecycleListener {
        void onActivityStarted2(ActivityRecord record);

        void onActivityPaused2(ActivityRecord record);

        void onActivityCreated2(ActivityRecord record);

        void onActivitySaveInstanceState2(ActivityRecord record);

        void onActivityStopped2(ActivityRecord record);

        void onActivityResumed2(ActivityRecord record);

        void onActivityDestroyed2(ActivityRecord record);
    }

    private static final ActivityLifecycleMonitor INSTANCE = new ActivityLifecycleMonitor();

    private final CopyOnWriteArraySet<ActivityLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    private boolean registered;

    private ActivityLifecycleMonitor() {
    }

    public static ActivityLifecycleMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context) {
        Context appContext = context.getApplicationContext();
        if (!registered && appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public void registerListener(ActivityLifecycleListener listener, boolean enabled) {
        if (enabled) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(ActivityLifecycleListener listener) {
        listeners.remove(listener);
    }

    private static ActivityRecord recordOf(Activity activity) {
        return new ActivityRecord(activity, System.identityHashCode(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityCreated2(recordOf(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityStarted2(recordOf(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityResumed2(recordOf(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityPaused2(recordOf(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityStopped2(recordOf(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivitySaveInstanceState2(recordOf(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) listener.onActivityDestroyed2(recordOf(activity));
    }
}
