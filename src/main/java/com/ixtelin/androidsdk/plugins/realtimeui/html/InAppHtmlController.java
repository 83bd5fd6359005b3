/*
 * Shows HTML and video in-app nudges for an InAppConfig and follows the activity lifecycle to
 * dismiss or move them. show checks the network; showNudge applies the blacklist or whitelist
 * screen rules, then sends video configs on Android O and later to VideoInAppView, directly or
 * after a download callback, TOP and BOTTOM placements to a PopupWindow around a helper-built
 * WebView, and other placements to HtmlActivity. Each rejection clears UIManager's IN_APP showing
 * flag. registerCallbacks must run for the lifecycle overrides to keep screenName and orientation
 * current, which the screen checks and pop-up dismissal read; release undoes it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.html;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.html.webview.IxtelinWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.html.webview.HtmlWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.VideoDownloader;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewListener;

import java.util.ArrayList;

public class InAppHtmlController extends ActivityChangeListener {

    private static final String TAG = "a";
    /**
     * Holds the one pop-up nudge: non-null while shown, set back to null by its dismiss listener
     * and by onPageFinished, and checked so only one is built at a time.
     */
    private PopupWindow popup;
    /**
     * Class name of the last resumed activity, empty until the first onActivityResumed; used with
     * UIManager's screen name in every screen check.
     */
    String screenName = "";
    private int orientation = -1;
    /**
     * Package-visible so DownloadReadyRunnable can show a deferred video through the same handler.
     */
    final VideoInAppView videoHandler = new VideoInAppView();

    public void show(final Activity activity, final InAppConfig config, final NudgeEventLogger eventLogger) {
        if (SDKController.getInstance().isNetworkAvailable())
            showNudge(activity, config, config.getPlacement(), eventLogger);
        else {
            String error = "HTML content could not be displayed due" +
                    " to no Network";
            // The toast needs both the stored TestDeviceAdded value to be the string true and the
            // config to allow toasts.
            boolean status = SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true");
            if (status && config.isShowToast()) {
                ApxToast.showErrorToast("Please switch on WIFI / Data to continue Ixtelin services");
            }
            Logger.e(TAG, error, null);
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            eventLogger.logNotShown(error);
        }
    }

    private void showNudge(final Activity activity, final InAppConfig config, final String placement, final NudgeEventLogger eventLogger) {
        // A null activity or an already failed download stops here with only the flag cleared and
        // no not-shown event.
        if (activity == null || config.isDownloadFailed()) {
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            return;
        }

        boolean isTestDevice = UIManager.getInstance().isTestDevice();
        // Screen check
        ArrayList<String> blackLists = config.getBlacklistScreens();
        ArrayList<String> whiteLists = config.getWhitelistScreens();
        // A list applies only when it is the chosen type and non-empty, and a screen matches if
        // either UIManager's current screen name or the last resumed activity class is in it. For
        // example, whitelist [com.app.Home] with Home resumed but UIManager reporting Checkout
        // still shows, as one name matches.
        if ("blacklist".equals(config.getListType()) && blackLists != null && blackLists.size() > 0) {
            if (blackLists.contains(UIManager.getInstance().getCurrentScreenName()) || blackLists.contains(screenName)) {
                UIManager.getInstance().setTypeShowing("IN_APP", false);
                Logger.e(TAG, "Nudge cannot be shown as current screen is blacklisted", null);
                if (eventLogger != null)
                    eventLogger.logNotShown("black list screen");
                return;
            }
        } else if ("whitelist".equals(config.getListType())
                && whiteLists != null
                && whiteLists.size() > 0
                && !whiteLists.contains(UIManager.getInstance().getCurrentScreenName())
                && !whiteLists.contains(screenName)) {
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            Logger.e(TAG, "Nudge cannot be shown as current screen is not in white list", null);
            if (eventLogger != null)
                eventLogger.logNotShown("not white list screen");
            return;
        }

        // Video configs below Android O skip this branch and are shown as HTML by placement.
        if (config.isVideo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Video PIP in app
            String expectedScreenToRender = config.getTargetScreen();

            // If the video must be downloaded first and is not yet, showing waits on
            // DownloadCallback; when the callback cannot be added, the flag is cleared and the
            // failure logged.
            if (config.isDownloadAndPlay() && !VideoDownloader.isDownloaded(config.getUuid())) {
                // The video is shown once the download callback fires
                boolean failedToAdd = VideoDownloader.addCallback(config,
                        new DownloadCallback(this, expectedScreenToRender, activity, config));
                if (failedToAdd) {
                    UIManager.getInstance().setTypeShowing("IN_APP", false);
                    if (eventLogger != null)
                        eventLogger.logNotShown("Download Callback not added");
                }
            } else if (!config.isDownloadFailed() && (expectedScreenToRender.isEmpty() || expectedScreenToRender.equals(screenName) || expectedScreenToRender.equals(UIManager.getInstance().getCurrentScreenName()))) {
                // Reached for a video that needs no wait; the target-screen rule matches
                // DownloadReadyRunnable: empty means any screen, otherwise either screen name must
                // match.
                videoHandler.show(activity, config);
            } else {
                // Either the download failed or the target screen differs; reportVideoFailure
                // tells the two apart.
                reportVideoFailure(config, isTestDevice, expectedScreenToRender, eventLogger);
            }
        } else {
            // TOP and BOTTOM show as a pop-up over the current activity; any other placement opens
            // HtmlActivity.
            if (placement.equals("TOP") || placement.equals("BOTTOM"))
                showPopup(activity, config, eventLogger);
            else {
                Intent intent = new Intent(activity, HtmlActivity.class);
                intent.putExtra("config_id", config.getId());
                intent.putExtra("message_name", config.getMessageName());

                // is_full is true only when the host window has FLAG_FULLSCREEN; the raw window
                // flags and system UI visibility go along too.
                int windowFlag = activity.getWindow().getAttributes().flags;
                intent.putExtra("is_full", (windowFlag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN);
                intent.putExtra("flags", activity.getWindow().getDecorView().getSystemUiVisibility());
                intent.putExtra("window_flags", windowFlag);
                activity.startActivity(intent);
            }

        }

    }

    private void showPopup(final Activity activity, final InAppConfig config, final NudgeEventLogger eventLogger) {
        final boolean isTop = config.getPlacement().equals("TOP");
        config.getUuid();
        config.getMessageName();

        RealtimeUiHelper.createAndCountView(activity, config, new WebViewListener() {
            @Override
            public void onPageStarted(final WebView webView) {

                try {
                    // A later page start returns here while a pop-up exists, so at most one is
                    // ever shown.
                    if (popup != null) {
                        return;
                    }

                    webView.setVisibility(View.VISIBLE);
                    // Pins text zoom at 100 unless the config allows zoom, so the device font
                    // scale does not resize the content.
                    if (!config.isTextZoomEnabled()) {
                        webView.getSettings().setTextZoom(100);
                    }

                    // The casts expect the helper to return an IxtelinWebView with an
                    // HtmlWebViewClient; otherwise the ClassCastException ends in the catch below.
                    popup = new PopupWindow(activity);
                    ((HtmlWebViewClient) ((IxtelinWebView) webView).getWebViewClient()).setPopup(popup);
                    popup.setContentView(webView);
                    popup.setElevation(5.0f);
                    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (config.isSlideEnabled()) {
                        Transition t = new Slide(isTop ? Gravity.TOP : Gravity.BOTTOM);
                        t.setDuration(config.getAnimationDuration());
                        popup.setEnterTransition(t);
                        popup.setExitTransition(t);
                    }
                    // Outside touches dismiss the pop-up only when the config enables it; focus is
                    // enabled together with it.
                    if (config.isOutsideTouchable()) {
                        popup.setOutsideTouchable(true);
                        popup.setFocusable(true);
                    }

                    // Every dismissal, whether by outside touch, auto-dismiss, screen change,
                    // rotation or onPageFinished, clears the flag, logs a dismissal with an empty
                    // type and frees the slot.
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            UIManager.getInstance().setTypeShowing("IN_APP", false);
                            eventLogger.dismissNudge();
                            popup = null;
                        }
                    });

                    popup.showAtLocation(webView, isTop ? Gravity.TOP : Gravity.BOTTOM, 0, 0);
                    // Size is taken from the web view's layout params after showing and applied by
                    // the update call below.
                    popup.setHeight(webView.getLayoutParams().height);
                    popup.setWidth(webView.getLayoutParams().width);

                    // Dim the background if dim background is enabled.
                    boolean dim = config.isDimBackground();
                    if (dim) {
                        // Dimming edits the pop-up window's root layout params, adding
                        // FLAG_DIM_BEHIND with the config's dim amount, and pushes them through
                        // WindowManager.
                        View container = popup.getContentView().getRootView();
                        Context context = popup.getContentView().getContext();
                        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        p.dimAmount = (float) config.getDimAmount();
                        wm.updateViewLayout(container, p);
                    }
                    popup.update();

                    // Auto dismiss after fixed amount of time
                    if (config.getAutoDismissMs() > 0) {
                        // A positive auto-dismiss time posts a delayed dismiss; the null check
                        // skips it if the pop-up was already closed.
                        SDKController.getInstance().dispatchToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (popup != null) {
                                    popup.dismiss();
                                }
                            }
                        }, config.getAutoDismissMs());
                    }
                } catch (Exception e) {
                    // Any failure while building or showing is reported under the pW_f key and
                    // clears the flag.
                    SDKController.getInstance().logException("pW_f", e);
                    UIManager.getInstance().setTypeShowing("IN_APP", false);
                }

            }

            @Override
            public void onPageFinished(WebView webView) {
                UIManager.getInstance().setTypeShowing("IN_APP", false);
                if (popup != null) {
                    popup.dismiss();
                    popup = null;
                }
            }
        }, eventLogger);
    }

    /**
     * Logs apx_video_inapp_failed through UIManager with the uuid, name and reason, clears the
     * flag, and sends not-shown with the same reason; toasts appear only on test devices with
     * toasts enabled.
     */
    public void reportVideoFailure(InAppConfig config, boolean isTestDevice, String expectedScreenToRender, NudgeEventLogger eventLogger) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("uuid", config.getUuid());
        attributes.putAttribute("message_name", config.getMessageName());

        String failureReason;
        if (config.isDownloadFailed()) {
            if (isTestDevice && config.isShowToast())
                ApxToast.showErrorToast("Video is not downloaded yet. Please click preview after some time.");
            failureReason = "Failed to download the video";
        } else {
            if (isTestDevice && config.isShowToast())
                ApxToast.showErrorToast("Video PIP is only allowed to start rendering on this screen/activity"
                        + " \"" + expectedScreenToRender + "\"");
            failureReason = "Different Activity or Screen";
        }
        attributes.putAttribute("failureReason", failureReason);

        UIManager.getInstance().logEventWithAttributes("apx_video_inapp_failed", config.getUuid(), config.getMessageName(), attributes);
        UIManager.getInstance().setTypeShowing("IN_APP", false);
        if (eventLogger != null)
            eventLogger.logNotShown(failureReason);
    }

    public void forwardVideoEvent(final String name, final Boolean reset) {
        // Posts to the main thread so the video view receives screen changes there, whatever
        // thread calls this.
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                if (videoHandler != null) {
                    videoHandler.onScreenChange(name, reset);
                }
            }
        }, 0);
    }

    public void registerCallbacks() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    public void release() {
        // Closes the video through its cross-click path on the main thread, then stops lifecycle
        // callbacks.
        SDKController.getInstance().dispatchToMainThread(() -> videoHandler.onCrossClick(), 0L);
        SDKController.getInstance().deregisterFromActivityCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        orientation = activity.getResources().getConfiguration().orientation;
        if (popup != null) {
            // A showing pop-up is dismissed when a different activity resumes than the one
            // recorded last; an empty screenName keeps it. For example, shown over com.app.A, then
            // com.app.B resumes, so it is dismissed.
            if (!TextUtils.isEmpty(screenName) && !activity.getClass().getName().equals(screenName)) {
                UIManager.getInstance().setTypeShowing("IN_APP", false);
                popup.dismiss();
            }
        }
        // Updated after the check so the comparison above is against the previous activity.
        screenName = activity.getClass().getName();
        if (videoHandler.isActive()) {
            videoHandler.onActivityResumed(activity, screenName);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int orientation1 = activity.getResources().getConfiguration().orientation;
        // A pause whose orientation differs from the one recorded at the last resume dismisses the
        // pop-up, e.g. resumed in portrait and paused reporting landscape.
        if (orientation != orientation1) {
            if (popup != null) {
                UIManager.getInstance().setTypeShowing("IN_APP", false);
                popup.dismiss();
            }
        }
        Logger.debug("Ixtelin", videoHandler.isActive() + " videoInAppHandler.isShowing()");
        if (videoHandler.isActive()) {
            videoHandler.onActivityPaused();
        }
    }

}
