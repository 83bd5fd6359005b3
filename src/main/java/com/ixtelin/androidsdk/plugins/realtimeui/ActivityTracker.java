package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity on screen for the realtime UI and finds a web nudge's WebView in it: the
 * view whose id the nudge's web view tag names, else the view carrying that tag.
 */
public class ActivityTracker extends ActivityChangeListener {

    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (resumed.get() == activity)
            resumed = new WeakReference<>(null);
    }

    /**
     * Null when no activity is on screen, the nudge is unknown or its WebView is not found.
     */
    public WebView getWebView(String uuid) {
        Activity activity = resumed.get();
        BaseConfig nudge = UIManager.getInstance().getInlineNudge(uuid);
        if (activity == null || nudge == null || nudge.getWebViewTag() == null)
            return null;
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(nudge.getWebViewTag(), "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null)
            view = root.findViewWithTag(nudge.getWebViewTag());
        return view instanceof WebView ? (WebView) view : null;
    }
}
