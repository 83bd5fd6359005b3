package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.ClientEvent;
import com.ixtelin.androidsdk.core.models.NavigationEvent;

import org.json.JSONArray;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: the current one, the screens shown in the session (history),
 * the FOREGROUND and BACKGROUND system events when the first activity starts and the last one
 * stops, and the registered ActivityChangeListeners.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private final CopyOnWriteArrayList<ActivityChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final JSONArray activityHistory = new JSONArray();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private Application application;
    private int startedCount = 0;
    private boolean started = false;
    private boolean sessionEnded = false;
    private boolean sessionEnding = false;
    private boolean initialized = false;
    private long activityStartTime;
    private long sessionStartTime;
    private String activityName;

    public void initialize(Context context, long upTimeMillis) {
        this.sessionStartTime = upTimeMillis;
        Context app = context.getApplicationContext();
        if (app instanceof Application && application == null) {
            application = (Application) app;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void cleanup(Context context) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    public void onInitialized() {
        initialized = true;
    }

    public void onSessionStarted() {
        sessionEnding = false;
    }

    public void markSessionEnding() {
        sessionEnding = true;
    }

    public void setSessionEnded(boolean ended) {
        this.sessionEnded = ended;
    }

    public void setSessionStartTime(long time) {
        this.sessionStartTime = time;
    }

    public boolean hasStarted() {
        return started;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void setActivityName(String name) {
        this.activityName = name;
    }

    public JSONArray getActivityHistory() {
        return activityHistory;
    }

    public void addListener(ActivityChangeListener listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(ActivityChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Records a screen: it joins the history and goes out as a "scr_events" navigation event.
     */
    public void trackActivity(final String name, boolean isFatal, String trackedBy) {
        if (name == null)
            return;
        activityName = name;
        activityHistory.put(name);
        SDKController controller = SDKController.getInstance();
        NavigationEvent event = new NavigationEvent(name, controller.getCurrentTime()) {
            @Override
            public String getEventType() {
                return "scr_events";
            }
        };
        event.setScreenName(name);
        event.setLoggedBy(trackedBy);
        controller.saveEvent(event);
    }

    private void dispatchSystemEvent(String name) {
        ClientEvent event = new ClientEvent(null, name, (com.ixtelin.androidsdk.core.Attributes) null);
        event.setLoggedBy("ixtelin");
        event.setEventType("system_events");
        SDKController.getInstance().dispatchEvent(event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityChangeListener l : listeners)
            l.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            if (!started) {
                started = true;
                activityStartTime = SystemClock.elapsedRealtime() - sessionStartTime;
            }
            dispatchSystemEvent("FOREGROUND");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
        for (ActivityChangeListener l : listeners)
            l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityChangeListener l : listeners)
            l.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0)
            dispatchSystemEvent("BACKGROUND");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity)
            currentActivity = new WeakReference<>(null);
        for (ActivityChangeListener l : listeners)
            l.onActivityDestroyed(activity);
    }
}
