/*
 * Shows short text messages as an overlay on the app's current root view using one shared
 * TextView, so at most one toast is on screen at a time. Public methods post to the main looper,
 * and a one-permit Semaphore is taken when a toast is attached and given back when it is removed.
 * Requests that arrive while the permit is held wait as Runnables in a queue. displayToast adds
 * the view and schedules removeToastAndShowNext after the duration; that method releases the
 * permit, takes it again for the queue head and posts that toast. Until the SDK context is
 * non-null the view can't be built, and every request is dropped.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public class ApxToast {
    /**
     * Every public entry point posts here, so view work and the static fields below are only
     * touched on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static TextView toastView;
    private static boolean toastReady = false;
    /**
     * One permit: it is held from the moment a toast is chosen for display until
     * removeToastAndShowNext runs for it.
     */
    private static final Semaphore toastSemaphore = new Semaphore(1);
    /**
     * Queued Runnables call displayToast directly without acquiring; removeToastAndShowNext takes
     * the permit on their behalf before posting them.
     */
    private static final LinkedBlockingQueue<Runnable> pendingToasts = new LinkedBlockingQueue<>();
    public final static String COLOR_ERROR = "#EB5757";
    public final static String COLOR_WHITE = "#FFFFFF";
    public final static String BG_COLOR_INFO = "#020617";
    public final static String TEXT_COLOR_INFO = "#f8f8f7";

    /**
     * Walks the ARR list from the end and returns the root of the last non-null view whose class
     * name does not start with "com.ixtelin". Returns null when there is none, and displayToast then
     * releases the permit without showing anything.
     */
    private static ViewGroup findHostRootView() {
        List<ARR.Model> viewList = ARR.getInstance().getList();
        if (viewList != null && !viewList.isEmpty()) {
            for (int idx = viewList.size() - 1; idx >= 0; idx--) {
                View candidate = viewList.get(idx).view;
                if (candidate == null || candidate.getClass().getName().startsWith("com.ixtelin")) {
                    continue;
                }
                return (ViewGroup) viewList.get(idx).view.getRootView();
            }
        }
        return null;
    }

    private static void dismissToast(ViewGroup parent) {
        removeToastAndShowNext(parent);
    }

    /**
     * Builds the shared view once. toastReady stays false while the context is null, which makes
     * callers return. The maximum Z translation draws the view above sibling views that have
     * elevation.
     */
    private static void ensureToastView() {
        Context context = SDKController.getInstance().getContext();
        if (!toastReady && context != null) {
            toastView = new TextView(context);
            toastView.setTranslationZ(Float.MAX_VALUE);
            toastReady = true;
        }
    }

    private static void clearToasts() {
        if (toastView != null) {
            removeToastAndShowNext((ViewGroup) toastView.getParent());
        }
        pendingToasts.clear();
    }

    private static void updateText(String message) {
        ensureToastView();
        if (!toastReady) return;
        if (toastView == null || message == null || message.isEmpty()) {
            return;
        }
        toastView.setText(message);
    }

    /**
     * With a null parent the view is removed from whatever parent it has. The permit is released
     * only when none is free, which keeps the count at most one.
     */
    private static void removeToastAndShowNext(ViewGroup parent) {
        if (!toastReady) return;
        if (toastView != null) {
            if (parent == null) {
                if (toastView.getParent() != null) {
                    ((ViewGroup) toastView.getParent()).removeView(toastView);
                }
            } else {
                parent.removeView(toastView);
            }
        }

        if (toastSemaphore.availablePermits() == 0) {
            toastSemaphore.release();
        }

        // Peeking first leaves the head queued when the permit is held elsewhere, so that request
        // is not lost.
        Runnable nextToast = pendingToasts.peek();
        if (nextToast != null && toastSemaphore.tryAcquire()) {
            pendingToasts.poll();
            mainHandler.post(nextToast);
        }
    }

    /**
     * Null or empty messages are dropped. tryAcquire is only evaluated while the view is detached;
     * if it succeeds, the call falls through holding the permit.
     */
    private static void showOrQueueToast(String message, String textColor, String bgColor, int duration) {
        ensureToastView();
        if (!toastReady) return;
        if (message == null) return;

        if (message.isEmpty()) return;

        if (toastView != null && (toastView.getParent() != null || !toastSemaphore.tryAcquire())) {
            pendingToasts.add(() -> showQueuedToast(message, textColor, bgColor, duration));
            return;
        }

        showToastInHost(message, textColor, bgColor, duration);
    }

    /**
     * The host root is looked up when the queued toast runs, not when it was queued.
     */
    private static void showQueuedToast(String message, String textColor, String bgColor, int duration) {
        showToastInHost(message, textColor, bgColor, duration);
    }

    /**
     * Unlike the host variant, the container is fixed when the request is made, and the message is
     * not checked for null or empty.
     */
    private static void showOrQueueToastInGroup(String message, String textColor, String bgColor, ViewGroup container, int duration) {
        ensureToastView();
        if (!toastReady) return;

        if (toastView.getParent() == null && toastSemaphore.tryAcquire()) {
            displayToast(message, textColor, bgColor, container, duration);
            return;
        }

        pendingToasts.add(() -> displayQueuedToast(message, textColor, bgColor, container, duration));
    }

    /**
     * Expects the caller to hold the permit. With a container it attaches the view and schedules
     * its removal after duration milliseconds. With no container nothing is shown, and the permit
     * passes straight to the next queued toast.
     */
    private static void displayToast(String message, String textColor, String bgColor, ViewGroup container, int duration) {
        setToastMessage(message, textColor, bgColor);
        try {
            if(container != null) {

                if(toastView != null && (ViewGroup)toastView.getParent() != null) {
                    ((ViewGroup)toastView.getParent()).removeView(toastView);
                }

                if(toastView != null && toastView.getParent() == null) {
                    container.addView(toastView);
                }else {
                    Logger.e("Ixtelin", "Toast already attached to parent");
                }
                Logger.debug("", "duration " + duration);
                mainHandler.postDelayed(() -> dismissToast(container), duration);
            } else {
                Logger.debug("", "release semaphore 1");
                removeToastAndShowNext(null);
            }
        }catch (Exception ex) {

        }
    }

    private static void displayQueuedToast(String message, String textColor, String bgColor, ViewGroup container, int duration) {
        displayToast(message, textColor, bgColor, container, duration);
    }

    /**
     * Styles any TextView. Unparsable colours fall back to white text on the error colour, the
     * current typeface family is kept but made bold, and the 48 corner radius is in pixels.
     */
    public static void initializeToastTextView(TextView textView,String msgText,String textColor,String bgColor){
        if(textView != null) {
            textView.setText(msgText);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(RealtimeUiHelper.parseColorOr(textColor, Color.WHITE));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(RealtimeUiHelper.parseColorOr(bgColor, Color.parseColor(COLOR_ERROR)));
            drawable.setCornerRadius(48);
            textView.setBackground(drawable);
        }
    }

    public static void removeAllToasts(){
        mainHandler.post(ApxToast::clearToasts);
    }

    /**
     * Replaces the text of the shared view in place and keeps its styling; null or empty text is
     * ignored.
     */
    public static void setTextMessage(String message) {
        mainHandler.post(() -> updateText(message));
    }

    /**
     * Restyling is skipped while the view is attached, so a visible toast keeps its look. The
     * bottom-centre gravity takes effect in parents that read FrameLayout params, and the margins
     * and padding are raw pixels.
     */
    public static void setToastMessage(String message, String textColor, String bgColor)
    {
        ensureToastView();
        if (!toastReady) return;
        if (toastView == null) {
            return;
        }
        if(toastView.getParent() != null)
            return;

        initializeToastTextView(toastView,message,textColor,bgColor);
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        );
        params.setMargins(48, 0, 48, 200); // Set margin for bottom positioning
        toastView.setPadding(48, 32, 48, 32);
        toastView.setLayoutParams(params);
    }


    /**
     * The host root is chosen at display time; duration is in milliseconds.
     */
    public static void showToast(String message, String textColor, String bgColor, int duration) {
        mainHandler.post(() -> showOrQueueToast(message, textColor, bgColor,duration));
    }
    public static void showToast(String message, String textColor, String bgColor, ViewGroup parent, int duration) {
        mainHandler.post(() -> showOrQueueToastInGroup(message, textColor, bgColor, parent, duration));
    }

    /**
     * Host-root toast in the info colours, shown for 3500 ms.
     */
    public static void showInfoToast(String message) {
        ApxToast.showToast(message, TEXT_COLOR_INFO, BG_COLOR_INFO, 3500);
    }
    public static void showErrorToast(String message, ViewGroup parent,int duration) {
        ApxToast.showToast(message, COLOR_WHITE, COLOR_ERROR, parent, duration);
    }

    public static void showErrorToast(String message) {
        ApxToast.showToast(message, COLOR_WHITE, COLOR_ERROR, 3500);
    }
    private static void showToastInHost(String message, String textColor, String bgColor, int duration) {
        ViewGroup hostContext = findHostRootView();
        displayToast(message, textColor, bgColor, hostContext, duration);
    }

}
