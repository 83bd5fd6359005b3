/*
 * Tracks the resumed activity and manages a WysiwygFloatingButton overlay on its decor view.
 * registerListeners hooks this into activity callbacks and the scr_events and internal_events
 * streams. onEvent records the latest screen event name and whether it is activity-bound, and
 * triggers a screenshot on the internal capt event. Pausing detaches the overlay, and resuming
 * reattaches it if one is requested; setOverlayRequested and handleOverlayCommand change that
 * request. View changes are dispatched to the main thread, and the activity is held only weakly.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;

public class ScreenState extends ActivityChangeListener implements EventListener {

    private static final String TAG = "b";
    /**
     * overlayRequested decides whether a resumed activity gets the overlay; overlayVisible decides
     * whether the overlay is shown or attached invisibly.
     */
    private boolean overlayRequested = false;
    private WeakReference<Activity> activityRef;
    private WysiwygFloatingButton overlayView;
    private String eventName;
    private boolean overlayVisible = false;
    /**
     * When the last screen event was activity-bound, the next resume clears eventName, so the name
     * holds only until the activity changes.
     */
    private boolean activityBound = false;

    /**
     * Shows an existing overlay and re-centres it at the top; does nothing if no overlay has been
     * created.
     */
    private void revealOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
            overlayView.alignTopCenter();
        }
    }

    void registerListeners() {
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
        SDKController.getInstance().registerToEvent("internal_events", this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Removal is queued with the paused activity, then the reference is cleared, so
        // getCurrentActivity returns null until the next resume.
        removeOverlayAsync(activity);
        if (activityRef != null) activityRef.clear();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (overlayRequested) {
            // Reattaches with the last visibility, always at top-center, whatever position a
            // command last used.
            showOverlayOnActivity(activity, overlayVisible);
        }
        activityRef = new WeakReference<>(activity);
        if (activityBound) {
            eventName = null;
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("scr_events")) {
            eventName = event.getEventName();
            activityBound = event.getJSONData().optBoolean("is_activity_bound", false);
        }
        if (event.getEventType().equals("internal_events") && event.getEventName().equals("capt")) {
            Logger.debug(TAG, "capt event received");
            WysiwygManager.getInstance().captureScreenshot();
        }
    }

    private void showOverlayOnActivity(Activity activity, boolean visible) {
        showOverlayAtPosition(activity, visible, "top-center");
    }

    /**
     * Runs on the main thread. Creates the button once and keeps it across activities. If the
     * button is already in another window's decor, it is moved into this one, then raised above
     * its siblings. An unknown position falls through the default label to top-center.
     */
    private void attachOverlay(Activity activity, boolean visible, String position) {
        if (overlayView == null) {
            overlayView = new WysiwygFloatingButton(activity);
        }
        if (activity != null) {
            ViewGroup rootViewGroup = (ViewGroup) activity.getWindow().getDecorView();
            if (overlayView.getParent() == null) {
                rootViewGroup.addView(overlayView);
            } else {
                ViewGroup parentViewGroup = (ViewGroup) overlayView.getParent();
                if (rootViewGroup != parentViewGroup) {
                    parentViewGroup.removeView(overlayView);
                    rootViewGroup.addView(overlayView);
                }
            }
            rootViewGroup.bringChildToFront(overlayView);
        }
        overlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        switch (position) {
            case "top-center":
            default:
                overlayView.alignTopCenter();
                break;
            case "bottom-center":
                overlayView.alignBottomCenter();
                break;
            case "bottom-right":
                overlayView.alignBottomRight();
                break;
        }
    }

    WysiwygFloatingButton getOverlayView() {
        return overlayView;
    }

    private void showOverlayAtPosition(Activity activity, boolean visible, String position) {
        if (activity == null) return;
        SDKController.getInstance().dispatchToMainThread(() -> attachOverlay(activity, visible, position), 0);
    }

    private void removeOverlay(Activity activity) {
        if(overlayView != null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.removeView(overlayView);
        }
    }

    /**
     * Turning the request off queues removal from the current activity. Turning it on before any
     * overlay exists only attaches the overlay invisibly; once it exists, later calls attach it
     * visibly at top-center.
     */
    void setOverlayRequested(boolean requested) {
        this.overlayRequested = requested;
        if (!requested) {
            if (activityRef != null) {
                removeOverlayAsync(activityRef.get());
            }
        } else {
            if (overlayView == null) {
                if (activityRef != null) {
                    showOverlayOnActivity(activityRef.get(), false);
                }
                return;
            }
            Activity activity = getCurrentActivity();
            SDKController.getInstance().dispatchToMainThread(() -> attachOverlay(activity, true, "top-center"), 0);
        }
    }

    Activity getCurrentActivity() {
        if (activityRef != null) return activityRef.get();
        return null;
    }

    public void handleOverlayCommand(String state, String position) {
        // Needs activityRef to have been set by at least one resume. A state of "show" makes the
        // overlay requested and visible; any other value hides it. The overlay is removed and then
        // re-added at the given position.
        Activity activity = activityRef.get();
        if (activity == null) return;
        overlayVisible = state.equals("show");
        overlayRequested = overlayVisible;
        removeOverlayAsync(activity);
        showOverlayAtPosition(activity, overlayVisible, position);
    }

    private void removeOverlayAsync(Activity activity) {
        if (activity == null) return;
        SDKController.getInstance().dispatchToMainThread(() -> removeOverlay(activity), 0);
    }

    public String getEventName() {
        return eventName;
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
    }
}
