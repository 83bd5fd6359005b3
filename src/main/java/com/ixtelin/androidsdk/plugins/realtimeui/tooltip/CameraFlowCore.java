/*
 * Manages realtime nudges on screen: inline tooltips, generic nudges, coach marks, badges,
 * onboarding flows and web-inline content drawn inside a WebView. Requests enter through
 * showInline, showWebInlineNudge or showMappedNudges. Each waits the config's delay on a
 * background thread, checks that the campaign is not terminated, then moves to the main thread,
 * where the context and target text are resolved and a controller for the display type is added to
 * one of five lists. Those lists are the shared state: activity resume, screen changes, fragment
 * destruction, scr_events and BACKGROUND system events walk them on the main thread and dismiss
 * and remove entries. registerListeners must run first so that the event subscriptions and the
 * AndroidX availability flags exist before any activity callback arrives.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.ActivityTracker;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.OnBeforeShowListener;
import com.ixtelin.androidsdk.plugins.realtimeui.RealtimeCardModel;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CoachMarkConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Badge;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives activity lifecycle callbacks as an ActivityChangeListener and SDK events as an
 * EventListener. Every nudge it creates stays in the lists below until a dismissal path removes
 * it.
 */
public class CameraFlowCore extends ActivityChangeListener implements EventListener {
    private static final String logTag = "h";

    /**
     * Lists of the nudges currently placed, one per type. Copy-on-write lists let the dismissal
     * loops remove entries while iterating, because each iterator walks the snapshot taken when
     * its loop starts. They also let background tasks read the lists while main-thread code
     * changes them.
     */
    private final CopyOnWriteArrayList<TooltipController> inlineNudges = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NudgeController> genericNudges = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CoachMarkPresenter> coachMarkNudges = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BadgeController> badgeNudges = new CopyOnWriteArrayList<>();
    /**
     * Onboarding flows built by showOnboardingSteps. removeFinishedNudges, onScreenChanged and
     * BACKGROUND events dismiss every entry here without first checking whether it is showing.
     */
    public CopyOnWriteArrayList<ScreenExplainer> onboardingNudges = new CopyOnWriteArrayList<>();

    /**
     * WebView last accepted by showBadgeOrInline. The Flutter path skips the view check, so it
     * reuses whatever view was stored here before.
     */
    private WebView webView;
    private String pendingUuid = null;
    /**
     * Screen name of the last web-inline nudge rendered by showInlineInWebView. onActivityResumed
     * compares it with the new activity's class name and clears WEB_INLINE when they differ.
     * showWebInlineNudge resets it to null before scheduling.
     */
    private String webInlineUuid = null;
    /**
     * Set by registerListeners from a reflective class lookup. These flags gate the AndroidX
     * instanceof checks in onActivityResumed and onActivityPaused.
     */
    private boolean hasAppCompat;
    private boolean hasFragmentActivity;
    /**
     * While this is true, onActivityResumed returns at once and does no tracking or pruning.
     */
    private boolean aborted;

    /**
     * Held weakly so that tracking the resumed activity does not keep it alive. The field is null
     * until the first resume.
     */
    private WeakReference<Activity> currentActivity = null;

    /**
     * Lets the helper task classes in this package log under the same tag.
     */
    static String getLogTag() {
        return logTag;
    }

    /**
     * Posts to the main thread, because controllers touch views. It dismisses every nudge whose
     * type reports it active or showing, and all onboarding flows. IN_LINE is cleared only when at
     * least one entry was removed; WEB_INLINE is cleared whenever UIManager reports it showing. It
     * runs for scr_events, from unregisterAndCleanUp and when a fragment is destroyed.
     */
    private void removeFinishedNudges() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {

                boolean removeInline = false;
                for(TooltipController nudge: inlineNudges) {
                    if(nudge.isActive()) {
                        nudge.dismiss();
                        inlineNudges.remove(nudge);
                        removeInline = true;
                    }
                }

                for(NudgeController nudge: genericNudges) {
                    if(nudge.isShowing()) {
                        nudge.clear();
                        genericNudges.remove(nudge);
                        removeInline = true;
                    }
                }

                for(CoachMarkPresenter nudge: coachMarkNudges) {
                    if(nudge.isActive()) {
                        nudge.clearMessage();
                        coachMarkNudges.remove(nudge);
                        removeInline = true;
                    }
                }

                for(BadgeController nudge: badgeNudges) {
                    if(nudge.isShowing()) {
                        nudge.dismiss();
                        badgeNudges.remove(nudge);
                        removeInline = true;
                    }
                }

                // Onboarding flows are dismissed with code 2 without any state check, so this list
                // always ends empty.
                for(ScreenExplainer nudge: onboardingNudges) {
                    nudge.dismiss(2);
                    onboardingNudges.remove(nudge);
                    removeInline = true;
                }

                if(removeInline) {
                    UIManager.getInstance().setTypeShowing("IN_LINE", false);
                }

                // for web_inline reset the check
                if (UIManager.getInstance().isWebInlineShowing())
                    UIManager.getInstance().setTypeShowing("WEB_INLINE", false);

            }
        }, 0);
    }

    /**
     * Returns null both before the first resume and after the referenced activity has been garbage
     * collected.
     */
    public Activity getCurrentActivity() {
        if(currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    /**
     * Deregisters from system_events, then queues the same removal that scr_events triggers.
     */
    public void unregisterAndCleanUp() {
        SDKController.getInstance().deregisterFromEvent("system_events", this);
        removeFinishedNudges();
    }

    /**
     * Points tracking at the resumed activity and prunes nudges that belong to another screen. A
     * nudge is kept when the activity class name equals its label or ends with it. For example,
     * with activity com.app.HomeActivity a label of HomeActivity survives, while SettingsActivity
     * is dismissed. Coach marks and the web-inline check require an exact match. Before a campaign
     * that UIManager flags is dismissed, a not-shown event with the reason screen change is
     * logged.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (aborted) {
            return;
        }
        // Clears the old reference before it is replaced below, so it no longer resolves to the
        // previous activity.
        if (currentActivity != null) {
            currentActivity.clear();
        }

        // Tune in to Fragments created, specially for support fragments
        if (hasAppCompat && activity instanceof AppCompatActivity) {
            // AppCompatActivity is a subclass of FragmentActivity, so the else-if stops the
            // callback being registered twice for one activity. Passing true makes the
            // registration recursive, so nested child fragments are reported as well.
            AppCompatActivity v = ((AppCompatActivity) activity);
            FragmentManager fm = v.getSupportFragmentManager();

            if (fm != null) {
                fm.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true);
            }

        } else if (hasFragmentActivity && activity instanceof FragmentActivity) {
            FragmentActivity fa = ((FragmentActivity) activity);
            FragmentManager fm = fa.getSupportFragmentManager();
            if (fm != null) {
                fm.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true);
            }
        }

        // Stored before the pruning loops so that showNudgeWithContext, which reads this field
        // later, sees the activity now in front.
        currentActivity = new WeakReference<>(activity);
        String curActName = activity.getClass().getName();
        // Removing inside the loop does not disturb iteration, because the copy-on-write iterator
        // walks the snapshot taken here.
        for (TooltipController nudge : inlineNudges) {
            String msg = nudge.getText();
            // Keep showing the nudge only if the activity name matches
            if (!curActName.equals(msg) && !curActName.endsWith(msg)) {
                String uuid = nudge.getUuid();
                if (UIManager.getInstance().isCampaignFlagged(uuid)) {
                    RealtimeCardModel cnf = UIManager.getInstance().getInlineNudge(uuid);
                    NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(cnf.getId());
                    if (eventLogger == null) {
                        Logger.e(logTag, "EventLogger is null cannot show nudge " + cnf.getId(),null);
                        return;
                    }
                    eventLogger.logNotShown("screen change");
                }
                nudge.dismiss();
                inlineNudges.remove(nudge);
            }
        }

        // Onboarding flows that do not match are dismissed with code 0, and no not-shown event is
        // logged for them.
        for (ScreenExplainer nudge : onboardingNudges) {
            String msg = nudge.getLabel();
            // Keep showing the nudge only if the activity name matches
            if (!curActName.equals(msg) && !curActName.endsWith(msg)) {
                nudge.dismiss(0);
                onboardingNudges.remove(nudge);
            }
        }

        for (NudgeController nudge : genericNudges) {
            String msg = nudge.getLabel();
            // Keep showing the nudge only if the activity name matches
            if (!curActName.equals(msg) && !curActName.endsWith(msg)) {
                String uuid = nudge.getUuid();
                if (UIManager.getInstance().isCampaignFlagged(uuid)) {
                    RealtimeCardModel cnf = UIManager.getInstance().getInlineNudge(uuid);
                    NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(cnf.getId());
                    if (eventLogger == null) {
                        Logger.e(logTag,"EventLogger is null cannot show nudge " + cnf.getId(),null);
                        return;
                    }
                    eventLogger.logNotShown("screen change");
                }
                nudge.clear();
                genericNudges.remove(nudge);
            }
        }

        // Coach marks stay only on an exact class-name match; a short label never matches here.
        for (CoachMarkPresenter nudge : coachMarkNudges) {
            String msg = nudge.getLabel();
            // Keep showing the nudge only if the activity name matches
            if (!curActName.equals(msg)) {
                String uuid = nudge.getNudgeId();
                if (UIManager.getInstance().isCampaignFlagged(uuid)) {
                    RealtimeCardModel cnf = UIManager.getInstance().getInlineNudge(uuid);
                    NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(cnf.getId());
                    if (eventLogger == null) {
                        Logger.e(logTag,"EventLogger is null cannot show nudge " + cnf.getId(),null);
                        return;
                    }
                    eventLogger.logNotShown("screen change");
                }
                nudge.clearMessage();
                coachMarkNudges.remove(nudge);
            }
        }

        // Compares the stored screen name with the full class name directly, so no suffix match
        // applies to web-inline content.
        if (UIManager.getInstance().isWebInlineShowing() && webInlineUuid != null) {
            if (!webInlineUuid.equals(curActName)) {
                UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                webInlineUuid = null;
            }
        }

        // Badges are dismissed with the activity_change message, and IN_LINE is cleared for each
        // badge removed.
        for (BadgeController nudge : badgeNudges) {
            String msg = nudge.getText();
            // Keep showing the nudge only if the activity name matches
            if (!curActName.equals(msg) && !curActName.endsWith(msg)) {
                String uuid = nudge.getNudgeId();
                if (UIManager.getInstance().isCampaignFlagged(uuid)) {
                    RealtimeCardModel cnf = UIManager.getInstance().getInlineNudge(uuid);
                    NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(cnf.getId());
                    if (eventLogger == null) {
                        Logger.e(logTag,"EventLogger is null cannot show nudge " + cnf.getId(),null);
                        return;
                    }
                    eventLogger.logNotShown("screen change");
                }
                nudge.dismissWithMessage("activity_change");
                badgeNudges.remove(nudge);
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
            }
        }
    }

    /**
     * Both creation and destruction clear UIManager's event cache, so cached events do not carry
     * across activities.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UIManager.getInstance().clearEventCache();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        UIManager.getInstance().clearEventCache();
    }

    /**
     * Undoes the registration made on resume. Both checks can apply to one AppCompatActivity,
     * since it is also a FragmentActivity.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        if (hasAppCompat && activity instanceof AppCompatActivity) {
            AppCompatActivity v = ((AppCompatActivity) activity);
            FragmentManager fm = v.getSupportFragmentManager();

            if (fm != null) {
                fm.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback);
            }

        }
        if (hasFragmentActivity && activity instanceof FragmentActivity) {
            FragmentActivity fa = ((FragmentActivity) activity);
            FragmentManager fm = fa.getSupportFragmentManager();
            if (fm != null) {
                fm.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback);
            }
        }

    }

    /**
     * Routes the four event types subscribed in registerListeners. scr_events clears active
     * nudges. A BACKGROUND system event dismisses onboarding flows with code 1. The app_events
     * inline_shown event marks the config named by additional_info.id as shown. The
     * internal_events WebView_Page_Unloaded event schedules a new web-inline render for
     * additional_info.uuid.
     */
    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("scr_events")) {
            removeFinishedNudges();
        } else if (event.getEventType().equals("system_events")) {
            // dismiss onboarding nudges
            if(!event.getEventName().equals("BACKGROUND")) {
                return;
            }
            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                @Override
                public void run() {

                    // The background case uses code 1 and empties the list regardless of each
                    // flow's state.
                    for (ScreenExplainer nudge : onboardingNudges) {
                        nudge.dismiss(1);
                        onboardingNudges.remove(nudge);
                    }
                }
            }, 0);
        } else if (event.getEventType().equals("app_events")) {
            if (event.getEventName().equals("inline_shown")) {
                try {
                    // A missing additional_info object throws JSONException, which is only logged.
                    // A missing id gives an empty string from optString.
                    String uuid = event.getJSONData().getJSONObject("additional_info").optString("id");
                    UIManager.getInstance().getInlineNudge(uuid).setShown(true);
                } catch (JSONException e) {
                    Logger.debug(logTag, "Failed to get uuid from inline_shown event");
                }
            }
        } else if (event.getEventType().equals("internal_events") && event.getEventName().equals("WebView_Page_Unloaded")) {

            Logger.debug(logTag, "WebView Page unloaded");
            String uuid;
            try {
                // optString yields an empty string for a missing key, which the length check below
                // turns into an early return.
                uuid = event.getJSONData().getJSONObject("additional_info").optString("uuid");
            } catch (JSONException e) {
                Logger.e(logTag, "Failed to show, error in parsing uuid", null);
                return;
            }

            if (uuid.length() <= 0) {
                return;
            }

            // get the config using the uuid
            BaseConfig config = UIManager.getInstance().getInlineNudge(uuid);

            if (config == null) {
                Logger.debug(logTag, "Failed to show, could not find config for uuid " + uuid);
                return;
            }

            // if the config is already shown, return
            if (config.isAlreadyShown() && !"badge".equals(config.getDisplayType())) {
                Logger.debug(logTag, "Failed to show, already shown for uuid " + uuid);
                return;
            }

            // Stops once the retry count reaches the maximum. With a maximum of 3, counts 0, 1 and
            // 2 pass this check and 3 stops.
            if (config.getRetryCount() >= config.getMaxRetries()) {
                Logger.debug(logTag, "Failed to show, max retry count reached for uuid " + uuid);
                return;
            }

            // The retry runs on the main thread after the config's retry delay, so the WebView
            // lookup happens after the configured pause.
            SDKController.getInstance().dispatchToMainThread(() -> retryShowInline(config), config.getRetryDelay());
        }
    }

    /**
     * Resets the config's retry state, locates the tagged WebView on the current screen again and
     * renders the inline content into it. Outside Flutter, a lookup exception, a null result or a
     * view that is not a WebView clears WEB_INLINE and stops. Under Flutter no view lookup is
     * done, and the render goes through the Flutter bridge inside showInlineInWebView.
     */
    private void retryShowInline (BaseConfig config) {

        config.resetForRetry();

        View webView = null;


        if (!SDKController.getInstance().isFlutter()) {
            try {

                webView = ARR.find(NudgeViewLocator.locate(config, config.getWebViewTag(), config.getScreenName(), SDKController.getInstance().getContext())).first;

            } catch (Exception e) {
                Logger.e(logTag, "Failed to show, error in finding view", e);
            }
            if (!(webView instanceof android.webkit.WebView)) {
                Logger.e(logTag, "Failed to show, Invalid View", null);
                UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                return;
            }

            Logger.debug(logTag, "WebView found retrying to show inline");
        }

        NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(config.getId());
        showInlineInWebView((android.webkit.WebView)webView, config, eventLogger);
    }

    /**
     * Background-thread step that showInline schedules after the config's delay. For non-badge
     * configs it stops and clears IN_LINE when ContextEvaluator reports the campaign terminated (a
     * result of 1). It logs the delay as met unless the config is a badge already shown (shownAt
     * not 0), then moves to the main thread through InlineShowRunnable.
     */
    static class InlineShowTask implements Runnable {

        final BaseConfig config;
        final NudgeEventLogger logger;

        /**
         * Owner whose showNudgeWithContext performs the display once the task reaches the main
         * thread.
         */
        CameraFlowCore flowCore;

        InlineShowTask (CameraFlowCore core, BaseConfig config, NudgeEventLogger logger) {
            flowCore = core;
            this.config = config;
            this.logger = logger;
        }

        @Override
        public void run() {

            ContextEvaluator evaluator = ContextEvaluator.getInstance();

            if (!"badge".equals(config.getDisplayType()) && evaluator.isTerminated(config.getUuid()) == 1) {
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
                Logger.debug("Ixtelin", "campaign already terminated");
                return;
            }
            if (logger != null && (!"badge".equals(config.getDisplayType()) || config.getShownAt() == 0)) {
                logger.logDelayMet();
            }

            SDKController.getInstance().dispatchToMainThread(new InlineShowRunnable(this), 0);
        }
    }
    /**
     * Main-thread half of InlineShowTask. It calls the owner's private showNudgeWithContext with
     * the task's config and logger.
     */
    static class InlineShowRunnable implements Runnable {
        private final InlineShowTask task;
        InlineShowRunnable(InlineShowTask t) { this.task = t; }
        @Override public void run() {
            task.flowCore.showNudgeWithContext(task.config, task.logger);
        }
    }

    /**
     * Starts polling for the tagged WebView. The first attempt runs after webview_wait_interval
     * milliseconds: 500 when the key is missing or not positive, and 0 when there is no JSON
     * config. Each later attempt waits the config's timeout, which WebViewPollTask subtracts from
     * the delay budget. With a delay of 2000 and a timeout of 500, the budget goes 2000, 1500,
     * 1000, 500, 0, which gives five lookups before giving up. A delay or timeout of zero or less
     * skips polling and only clears WEB_INLINE.
     */
    public void showWebViewNudge(BaseConfig config, String tag, Context context, NudgeEventLogger logger) {
        // find view task
        final View[] webView = {null};
        final long[] delay = {config.getDelay()};
        long timeout = config.getTimeout();
        final boolean[] finished = {false};



        int interval;
        if (config.getJsonConfig() != null) {
            interval = config.getJsonConfig().optInt("webview_wait_interval", 0);
            if (interval <= 0) {
                interval = 500;
            }
        } else {
            interval = 0;
        }

        if (delay[0] <= 0 || timeout <= 0) {
            UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
        } else {
            SDKController controller = SDKController.getInstance();
            controller.dispatchToMainThread(
                    new WebViewPollTask(this, finished, webView, config, tag, context, controller, logger, delay, timeout),
                    interval);
        }
    }

    /**
     * Marks IN_LINE as showing before scheduling, for every type except badges, so the flag is
     * already set during the delay. InlineShowTask then runs on a background thread once the
     * config's delay has passed.
     */
    public void showInline (BaseConfig config, NudgeEventLogger logger) {
        
        if (!config.getDisplayType().equals("badge")){
            UIManager.getInstance().setTypeShowing("IN_LINE", true);
        }
        SDKController.getInstance().dispatchToBackgroundThread(new InlineShowTask(this, config, logger), config.getDelay());
    }

    /**
     * Builds a generic nudge from the config's styling and labels it with the screen name so
     * onActivityResumed can match it. The nudge is registered before update() is asked to show it.
     * The arrow stroke width and a non-empty colour override apply only when the arrow is enabled,
     * and the override replaces the colour set earlier.
     */
    private void showGenericNudge(Context context, BaseConfig config, String message) {
        final NudgeController nudge = new NudgeController(context, config, message);
        nudge.setLabel(config.getScreenName());
        nudge.setShape(config.getShape());
        nudge.setArrowColor(config.getArrowColor());
        nudge.setGlowEnabled(config.isGlowEnabled());
        nudge.setArrowEnabled(config.isArrowEnabled());
        nudge.setTitle(config.getTitle());
        nudge.setPriority(config.getPriority());

        if (config.isArrowEnabled()) {
            nudge.setArrowStrokeWidth(config.getArrowStrokeWidth());
            String arrowColorOverride = config.getArrowColorOverride();
            if (!arrowColorOverride.isEmpty()) {
                nudge.setArrowColor(arrowColorOverride);
            }
        }

        genericNudges.add(nudge);

        if (nudge.update()) {
            Logger.i(logTag, "Message will be shown ");
        }
    }

    /**
     * Clears the remembered web-inline screen, then schedules WebInlineShowTask on a background
     * thread after the config's delay.
     */
    public void showWebInlineNudge (BaseConfig config, NudgeEventLogger logger) {

        webInlineUuid = null;
        SDKController.getInstance().dispatchToBackgroundThread(new WebInlineShowTask(this, config, logger), config.getDelay());

    }

    /**
     * Creates a coach mark, labels it for the exact-match check in onActivityResumed, and
     * registers it before begin() starts it.
     */
    private void showCoachMarkV2Nudge(Context context, CoachMarkConfig config, String message) {
        final CoachMarkPresenter nudge = new CoachMarkPresenter(context, config, message);
        nudge.setLabel(config.getScreenName());
        coachMarkNudges.add(nudge);
        if (nudge.begin()) {
            Logger.i(logTag, "Message will be shown ");
        }
    }


    /**
     * Shows a grouped onboarding flow once every step config is ready. Nothing happens unless the
     * first config is grouped, and the list must not be empty because index 0 is read first. Steps
     * are keyed by index, so a deferred step that arrives late still lands in its own position.
     * For example, with three configs where index 1 is deferred and not initialised, indices 0 and
     * 2 are stored at once (size 2, no show). The flow starts when index 1's onFailure stores it
     * and the size reaches 3.
     */
    public void showMappedNudges(ArrayList<BaseConfig> dynamicConfigs, String loggerTag, String message) {

        final HashMap<Integer, BaseConfig> collected = new HashMap<Integer, BaseConfig>();
        if (dynamicConfigs.get(0).isGrouped()) {
            final int size = dynamicConfigs.size();
            // collect every config, waiting for the deferred ones before adding them
            for (int i = 0; i < size; i++) {
                final BaseConfig config = dynamicConfigs.get(i);
                final int key = i;
                if (config.isDeferred() && !config.isDeferredInitDone()) {
                    // A deferred step joins the map only through onFailure; onSuccess does nothing
                    // here.
                    config.setActionCallback(new ActionCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {
                            collected.put(key, config);
                            collectAndShow(collected, size, loggerTag, message);
                        }
                    });
                } else {
                    collected.put(key, config);
                    collectAndShow(collected, size, loggerTag, message);
                }
            }
        }
    }

    /**
     * Acts only when the map holds one entry per config. It then sets IN_LINE and rebuilds the
     * list in index order from 0 to size-1 before showing.
     */
    private void collectAndShow(final HashMap<Integer, BaseConfig> collected,
                                final int size,
                                final String loggerTag,
                                final String message) {
        if (collected.size() == size) {
            UIManager.getInstance().setTypeShowing("IN_LINE", true);
            final ArrayList<BaseConfig> onboardingConfigs = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                onboardingConfigs.add(collected.get(i));
            }
            showOnboardingSteps(onboardingConfigs, loggerTag, message);
        }
    }

    /**
     * Callback for the Flutter bridge reply. The response is ignored and only a log line is
     * written.
     */
    private static void logMessageShown(JSONObject resp){
        Logger.i(logTag, "Message will be shown");
    }

    /**
     * Walks the badge content array from index, resolving one dynamic label at a time and
     * continuing at the next index inside the resolver's callback. Once index passes the end, or
     * when content is null, the badge is rendered with showInlineInWebView. For three items where
     * only item 1 is dynamic: item 0 is skipped, item 1 is resolved asynchronously, its callback
     * moves on to item 2, which is skipped, and index 3 renders. An exception is only logged,
     * which ends the chain without rendering.
     */
    public void showBadgeContentAt(int index, android.webkit.WebView webView, BaseConfig config, Context context, NudgeEventLogger logger, JSONArray content) {
        try {
            if (content == null || index >= content.length()) {
                showInlineInWebView(webView, config, logger);
                return;
            }

            // optJSONObject returns null for a missing label or one that is not an object, and
            // such an item is skipped like a static label.
            JSONObject label = content.getJSONObject(index).optJSONObject("label");
            if (label == null || !hasDynamicText(label)) {
                showBadgeContentAt(index + 1, webView, config, context, logger, content);
                return;
            }

            String text = label.optString("text", "");
            JSONObject script = label.optJSONObject("script");
            String dataType = label.optString("d_type");
            JSONObject varMap = label.optJSONObject("vmap");

            RealtimeUiHelper.resolveDynamicText(text, script, dataType, varMap, context,
                (value, error) -> onBadgeLabelResolved(config, logger, label, index, webView, context, content, value, error));

        } catch (Exception e) {
            Logger.e("Ixtelin", e.getMessage());
        }
    }

    /**
     * Resolver callback for one badge label. On error, the badge is removed from the WebView and a
     * not-shown event is logged, which stops the chain. Otherwise the resolved value replaces the
     * label text, and script and is_dyn are removed, so hasDynamicText no longer treats the label
     * as dynamic. The walk then continues at the next index.
     */
    private void onBadgeLabelResolved(BaseConfig config, NudgeEventLogger logger,
                                     JSONObject label, int index, android.webkit.WebView webView,
                                     Context context, JSONArray content,
                                     Object value, boolean error) {
        if (error) {
            Logger.e(logTag, "Failed to resolve Dynamic Text at label", null);
            removeBadgeByUuid(config.getUuid());
            if (logger != null) {
                logger.logNotShown("Failed to resolve Dynamic Text at label");
            }
            return;
        }

        try {
            label.put("text", value.toString());
            if (label.has("script")) {
                label.remove("script");
            }
            if (label.has("is_dyn")) {
                label.remove("is_dyn");
            }
            showBadgeContentAt(index+1, webView, config, context, logger, content);
        } catch (JSONException e1) {
            Logger.e(logTag, "Failed to show, error in parsing title config", null);
        }
    }

    
    


    /**
     * Renders web content into the located view. Badges go through showBadgeContentAt. Other types
     * first resolve dynamic title and then description text, and finally call showInlineInWebView.
     * The JSON keys are title and description when display_type is new-inline, and title_config
     * and text_config otherwise. Outside Flutter, the view must be a WebView with JavaScript
     * enabled; if not, WEB_INLINE is cleared and a not-shown event is logged.
     */
    public void showBadgeOrInline(View view, BaseConfig config, Context context, NudgeEventLogger logger) {
        if ("badge".equals(config.getDisplayType())) {
            try {
                    // getJSONObject throws for a missing badge object, and the catch only logs, so
                    // nothing is rendered.
                    JSONObject badge = config.getJsonConfig().getJSONObject("badge");
                    JSONArray content = badge.optJSONArray("content");
                    showBadgeContentAt(0, (android.webkit.WebView) view, config, context, logger, content);
            } catch (Exception e) {
                Logger.e("Ixtelin", e.getMessage());
            }
        } else {

            final JSONObject json = config.getJsonConfig();

            String titleStr = "title_config";
            String descStr = "text_config";

            if ("new-inline".equals(json.optString("display_type"))) {
                titleStr = "title";
                descStr = "description";
            }

            final String titleKey = titleStr;
            final String descKey = descStr;

            final JSONObject title = json.optJSONObject(titleKey);
            final JSONObject description = json.optJSONObject(descKey);

            if (!SDKController.getInstance().isFlutter()) {

                if (view instanceof android.webkit.WebView) {
                    Logger.debug(logTag, "WebView found message will be shown");
                    // Stored in the field so that a later Flutter-path call, which skips this
                    // check, reuses this view.
                    this.webView = (android.webkit.WebView) view;
                    // check if js is enabled, if not we cant perfrom js
                    if (!this.webView.getSettings().getJavaScriptEnabled()) {
                        Logger.e(logTag, "Failed to show, JS is not enabled for the WebView", null);
                        UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                        if(logger != null) {
                            logger.logNotShown("Failed to show, JS is not enabled for the WebView");
                        }
                        return;
                    }
                } else {
                    Logger.e(logTag, "Failed to show, Invalid View", null);
                    UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                    if(logger != null) {
                        logger.logNotShown("Failed to show, Invalid View");
                    }
                    return;
                }

            }

            // Captured in a final local for the callbacks below, which may run after the field has
            // changed.
            final android.webkit.WebView webView = this.webView;

            // Last step for the description. It writes the resolved text, removes the script and
            // renders. If resolution fails it logs and stops without rendering. A JSON error while
            // writing is logged, but rendering still goes ahead.
            final ExecutionListener listener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object value, boolean error) {
                    if (error) {
                        Logger.e(logTag, "Failed to resolve Dynamic Text at description", null);
                        if(logger != null) {
                            logger.logNotShown("Failed to resolve Dynamic Text at description");
                        }
                        return;
                    }
                    try {
                        json.getJSONObject(descKey).put("text", value.toString());
                        if (json.getJSONObject(descKey).has("script"))
                            json.getJSONObject(descKey).remove("script");
                    } catch (JSONException e1) {
                        Logger.e(logTag, "Failed to show, error in parsing description config", null);
                    }
                    showInlineInWebView(webView, config, logger);
                }
            };

            // The title is handled first; its callback resolves the description as well if that is
            // also dynamic, then renders. When neither is dynamic, the last branch renders
            // straight away.
            if (title != null && hasDynamicText(title)) {
                String text = title.optString("text", "");
                JSONObject script = title.optJSONObject("script");
                String dataType = title.optString("d_type");
                JSONObject varMap = title.optJSONObject("vmap");
                RealtimeUiHelper.resolveDynamicText(text, script, dataType, varMap, context,
                        (value, error) -> onTitleResolved(logger, json, titleKey, description, context, listener, webView, config, value, error));

            } else if (description != null && hasDynamicText(description)) {
                String text = description.optString("text", "");
                JSONObject script = description.optJSONObject("script");
                String dataType = description.optString("d_type");
                JSONObject varMap = description.optJSONObject("vmap");

                RealtimeUiHelper.resolveDynamicText(text, script, dataType, varMap, context, listener);
            } else if (!hasDynamicText(title) && !hasDynamicText(description)) {
                showInlineInWebView(webView, config, logger);
            }
        }
    }

    /**
     * Adds is_preview and an additional_info object (preview flag, variant code from getSubtitle,
     * current screen name) to the config's JSON. It records the screen name for the resume check,
     * then renders. Under Flutter, the JSON is sent as a bridge message whose n key is apx_iwv.
     * Otherwise RealtimeUiHelper runs the web script in the given view.
     */
    public void showInlineInWebView(android.webkit.WebView view, BaseConfig config, NudgeEventLogger logger) {

        Logger.debug("Ixtelin", "showInlineInWebView called");

        final JSONObject json = config.getJsonConfig();
        try {
            // put writes into the config's own JSON object, so these keys stay on the config for
            // later renders.
            json.put("is_preview", config.isPreview());
            // add the additional info to json
            JSONObject otherInfo = new JSONObject();
            otherInfo.put("is_preview", config.isPreview());
            otherInfo.put("apx_variant_code", config.getSubtitle());
            otherInfo.put("apx_screen_name", UIManager.getInstance().getScreenName());
            json.put("additional_info", otherInfo);
        } catch (JSONException e) {
            Logger.debug(logTag, "failed to add event additional info " + e.getMessage());
        }

        webInlineUuid = config.getScreenName();

        if (SDKController.getInstance().isFlutter()) {
            JSONObject bidiMessage = new JSONObject();

            try {
                bidiMessage.put("n", "apx_iwv");
                bidiMessage.put("p", config.getWebViewTag());
                // escape the backslashes and single quotes
                String tempJson = json.toString().replace("\\","\\\\").replace("'", "\\'");
                bidiMessage.put("ui", tempJson);
                bidiMessage.put("msgDuration", config.getMsgDuration());
                bidiMessage.put("uuid", config.getUuid());
                bidiMessage.put("configName", config.getMessageName());
                bidiMessage.put("js",UIManager.getInstance().remoteSource);
                // send BiDi command
                UIManager.getInstance().getBidiEvents().sendAndGet(bidiMessage, CameraFlowCore::logMessageShown);
            } catch (JSONException e) {
                Logger.debug(logTag, "Failed to show inline in flutter webview " + e.getMessage());
                return;
            }

        } else {
            RealtimeUiHelper.runWebSdkScript(view, "WEB_INLINE", config.getUuid(), config.getMessageName(), config.getMsgDuration(), json.toString(), config.getSubtitle(), logger, config.getDisplayType(), config.getDisplayType());
        }
    }

    /**
     * The window.IxtelinRTM guard makes the call do nothing on pages without that object. Failures
     * are ignored.
     */
    private static void evaluateRemoveBadge(android.webkit.WebView wv, String configName,
                                            String uuid) {
        if (wv == null) return;
        try {
            String js = "javascript:" +
                    "window.IxtelinRTM && window.IxtelinRTM.removeBadge(" +
                    "'" + configName + "', '" + uuid + "');";
            wv.evaluateJavascript(js, null);
        } catch (Exception ignore) {}
    }
    
    /**
     * Image-download callback for coach marks. It moves the outcome to the main thread, where
     * onInlineReady treats a true error flag as failure.
     */
    private void onDownloadFinished(UIManager manager, Context context, BaseConfig config, String tag, Object value, boolean error) {
        SDKController.getInstance().dispatchToMainThread(() -> onInlineReady(error, manager, context, config, tag), 0);
    }

    /**
     * Creates an inline tooltip controller and registers it. An empty reference text, meaning no
     * resumed activity was found, also clears the config's text. A non-empty reference text gives
     * the controller the config's screen name; otherwise the controller gets the empty reference
     * text. The boolean from onBackPressed only decides whether a log line is written.
     */
    private void addInlineNudge(BaseConfig config, Context context, String messageText, String referenceText) {
        if (referenceText.isEmpty()) {
            config.setText("");
        }
        final TooltipController nudge = new TooltipController(messageText, config, context);

        if (!referenceText.isEmpty()) {
            nudge.setText(config.getScreenName());
        } else {
            nudge.setText(referenceText);
        }
        inlineNudges.add(nudge);

        if (nudge.onBackPressed()) {
            Logger.i(logTag, "Message will be shown");
        }
    }

    /**
     * Dispatches on display type: inline, badge, coach_mark_v2, and any other value as a generic
     * nudge. Badges with an image icon and coach marks with image URLs download their images first
     * and finish in a callback. Any exception clears IN_LINE, is reported through logException
     * with the tag show, and is logged as not shown when a logger exists.
     */
    private void showNudgeByType(BaseConfig config, Context context, String messageText, String referenceText, String type, NudgeEventLogger logger) {
        UIManager inst = UIManager.getInstance();
        SDKController controller = SDKController.getInstance();
        try {
            switch (type) {
                case "inline":
                    addInlineNudge(config, context, messageText, referenceText);
                    break;
                case "badge": {

                    // The badge and coach_mark_v2 branches cast the config to its subtype. A
                    // config of another class throws ClassCastException, which the catch below
                    // handles.
                    Badge badge = (Badge) config;

                    if (!badge.hasImageIcon()) {
                        addBadgeNudge(badge, context, messageText, referenceText);
                    } else {
                        RealtimeUiHelper.downloadImages(badge.getImages(), (value, error) ->
                                onBadgeTextResolved(logger, config, context, messageText, referenceText, value, error));
                    }
                    break;
                }
                case "coach_mark_v2": {
                    CoachMarkConfig coachMarkConfig = (CoachMarkConfig) config;
                    if (!coachMarkConfig.hasImageUrls()) {
                        showCoachMarkV2Nudge(context, (CoachMarkConfig) config, messageText);
                    } else {
                        RealtimeUiHelper.downloadImages(
                                coachMarkConfig.getImageUrls(),
                                (value, error) -> onDownloadFinished(inst, context, config, messageText, value, error));
                    }
                    break;
                }
                default:
                    showGenericNudge(context, config, messageText);
                    break;
            }
        } catch (Exception e) {
            inst.setTypeShowing("IN_LINE", false);
            Logger.e(logTag, e.getMessage(), null);
            controller.logException("show", e);
            if(logger != null) {
                logger.logNotShown("Couldn't able to show nudge because " + e.getMessage());
            }
        }
    }

    /**
     * Resolves the context and reference text first, then the target text, before showing. With a
     * live resumed activity, it uses the application context and the activity class name. Without
     * one, inline and badge nudges use the context of the OnBeforeShowListener's view with an
     * empty reference text, and other types fail. A null context or target text logs not shown and
     * stops.
     */
    private void showNudgeWithContext (BaseConfig config, NudgeEventLogger logger) {

        final SDKController controller = SDKController.getInstance();
        final UIManager inst = UIManager.getInstance();

        try {
            final Context context;
            final String referenceText;
            if (currentActivity != null && currentActivity.get() != null) {
                Activity activity = currentActivity.get();
                if (activity != null) {
                    referenceText = activity.getClass().getName();
                    context = activity.getApplicationContext();
                } else {
                    inst.setTypeShowing("IN_LINE", false);
                    logger.logNotShown("Current activity is null");
                    return;
                }
            } else if (config.getDisplayType().equals("inline") || config.getDisplayType().equals("badge")) {
                referenceText = "";
                 OnBeforeShowListener listener = inst.getOnBeforeShowListener();
                 if (listener != null) {
                     View view = listener.getView();
                     if (view != null) {
                         context = view.getContext();
                     } else {
                         context = null;
                     }
                 } else {
                     context = null;
                 }
            } else {
                context = null;
                referenceText = "";
            }

            if (context == null) {
                inst.setTypeShowing("IN_LINE", false);
                Logger.debug(logTag, "Failed to show as Context is null");
                logger.logNotShown("Failed to show as Context is null");
                return;
            }

            final String type = config.getDisplayType();
            final String messageText = resolveNudgeText(config);
            if(messageText == null){
                logger.logNotShown("View Id is null");
                return;
            }

            // For a deferred swipe-gesture config that is not yet initialised, showing waits for
            // the action callback's onFailure; onSuccess does nothing.
            if (config.getGestureType().equals("swipe_gesture") && config.isDeferred() && !config.isDeferredInitDone()) {
                config.setActionCallback(new ActionCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure() {
                        showNudgeByType (config, context, messageText, referenceText, type, logger);
                    }
                });
            } else {
                showNudgeByType(config, context, messageText, referenceText, type, logger);
            }
        } catch (Exception e) {
            inst.setTypeShowing("IN_LINE", false);
            Logger.e(logTag, e.getMessage(), null);
            controller.logException("ilh_show", e);
            logger.logNotShown("Couldn't able to show nudge because " + e.getMessage());
        }
    }

    /**
     * Returns the text that identifies where the nudge attaches. This is the config's nudge key
     * or, for event-based configs, the view id of the named app event, or the named attribute of
     * that event when an attribute is set (blank counts as unset). If the lookup gives null and
     * the event is among the session attributes, the config consumes the event and keeps its name,
     * but null is still returned. If the event is absent, IN_LINE is cleared. Callers treat null
     * as failure.
     */
    public String resolveNudgeText(BaseConfig config) {
        String messageText = config.getNudgeKey();
        if(config.isEventBased()) {
            String appEvent = config.getEventName();
            String eventAttr = config.getEventAttribute();
            if(TextUtils.isEmpty(eventAttr.trim())) {
                messageText = UIManager.getInstance().getViewId(appEvent);
            } else {
                messageText = UIManager.getInstance().getEventAttribute(appEvent, eventAttr);
            }

            if (messageText == null) {
                JSONObject sessionEvents = SDKController.getInstance().getSessionAttributes();
                if (sessionEvents.has(appEvent)) {
                    config.consumeAppEvent();
                    config.setEventName(appEvent);
                } else {
                    Logger.e(logTag, "Failed to find the app_event with name: " + appEvent,null);
                    UIManager.getInstance().setTypeShowing("IN_LINE", false);
                    return null;
                }
            }
        }
        return messageText;
    }

    /**
     * Main-thread sweep run when the screen changes. Each type's active or showing nudges receive
     * the screen_change reason through their own method and are removed. All onboarding flows are
     * dismissed with code 2, and WEB_INLINE is cleared if set. IN_LINE is not touched here, unlike
     * in removeFinishedNudges.
     */
    public void onScreenChanged() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (TooltipController nudge : inlineNudges) {
                    if (nudge.isActive()) {
                        nudge.dismissWithReason("screen_change");
                        inlineNudges.remove(nudge);
                    }
                }

                for (NudgeController nudge : genericNudges) {
                    if (nudge.isShowing()) {
                        nudge.show("screen_change");
                        genericNudges.remove(nudge);
                    }
                }

                for (CoachMarkPresenter nudge : coachMarkNudges) {
                    if (nudge.isActive()) {
                        nudge.setMessage("screen_change");
                        coachMarkNudges.remove(nudge);
                    }
                }

                for (BadgeController nudge : badgeNudges) {
                    if (nudge.isShowing()) {
                        nudge.dismissWithMessage("screen_change");
                        badgeNudges.remove(nudge);
                    }
                }

                for(ScreenExplainer nudge : onboardingNudges) {
                    nudge.dismiss(2);
                    onboardingNudges.remove(nudge);
                }
                // for web_inline reset the check
                if (UIManager.getInstance().isWebInlineShowing())
                    UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
            }
        }, 0);
    }

    /**
     * Registered recursively on resume and removed on pause. Each destroyed fragment triggers the
     * same sweep as scr_events, except when isRNApp reports a React Native app.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallback =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                    Logger.debug(getLogTag(), "onFragmentDestroyed called for " + f.getClass().getName() + " with id " + f.getId() + ", tag" + f.getTag());
                    if (!SDKController.getInstance().isRNApp())
                        removeFinishedNudges();
                }
            };

    /**
     * Subscribes to activity callbacks and to the four event types handled by onEvent. It then
     * probes for the AndroidX AppCompat and Fragment classes by name, so the lifecycle methods use
     * those classes only when they can be loaded.
     */
    public void registerListeners() {
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
        SDKController.getInstance().registerToEvent("system_events", this);
        SDKController.getInstance().registerToEvent("app_events", this);
        SDKController.getInstance().registerToEvent("internal_events", this);

        // check whether the AppCompat and Fragment libraries are linked

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Class.forName("androidx.appcompat.app.AppCompatActivity");
            hasAppCompat = true;
        } catch (ClassNotFoundException e) {
            hasAppCompat = false;
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Class.forName("androidx.fragment.app.FragmentActivity");
            hasFragmentActivity = true;
        } catch (ClassNotFoundException e) {
            hasFragmentActivity = false;
        }

    }

    /**
     * Posts one main-thread task per nudge, asking it to redraw or clear itself through its own
     * method. Onboarding flows are left alone, and every entry stays in its list.
     */
    public void refreshNudges() {

        Logger.debug(logTag,"Refreshing nudges");

        for (TooltipController nudge : inlineNudges) {
            if (nudge != null) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        nudge.show();
                    }
                }, 0);
            }
        }

        for (NudgeController nudge : genericNudges) {
            if (nudge != null) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        nudge.clear();
                    }
                }, 0);
            }
        }

        for (CoachMarkPresenter nudge : coachMarkNudges) {
            if (nudge != null) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        nudge.hide();
                    }
                }, 0);
            }
        }

        for (BadgeController nudge : badgeNudges) {
            if (nudge != null) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        nudge.refresh();
                    }
                }, 0);
            }
        }
    }

    /**
     * Coach-mark download result on the main thread. A true value means the download failed, and
     * only IN_LINE is cleared. Otherwise the coach mark is shown with the given text.
     */
    private void onInlineReady(boolean value, UIManager inst, Context context, BaseConfig config, String message) {
        if (value) {
            inst.setTypeShowing("IN_LINE", false);
        } else {
            final CoachMarkConfig cloned = (CoachMarkConfig) config;
            showCoachMarkV2Nudge(context, cloned, message);
        }
    }

 
    /**
     * Resolver callback for the title. On error it logs not shown and stops. Otherwise it writes
     * the value into the title object of the config JSON and removes its script. It then resolves
     * a dynamic description through the shared listener, or renders directly. A JSON error while
     * writing is logged, and the chain still continues.
     */
    private void onTitleResolved(NudgeEventLogger logger, JSONObject json, String titleKey, JSONObject description, Context context, ExecutionListener listener, android.webkit.WebView webView, BaseConfig config, Object value, boolean error) {
        if (error) {
            Logger.e(logTag, "Failed to resolve Dynamic Text at title", null);
            if(logger != null) {
                logger.logNotShown("Failed to resolve Dynamic Text at title");
            }
            return;
        }
        try {
            json.getJSONObject(titleKey).put("text", value.toString());
            if (json.getJSONObject(titleKey).has("script"))
                json.getJSONObject(titleKey).remove("script");
        } catch (JSONException e1) {
            Logger.e(logTag, "Failed to show, error in parsing title config", null);
        }

        if (description != null && hasDynamicText(description)) {
            String text = description.optString("text", "");
            JSONObject script = description.optJSONObject("script");
            String dataType = description.optString("d_type");
            JSONObject varMap = description.optJSONObject("vmap");

            RealtimeUiHelper.resolveDynamicText(text, script, dataType, varMap, context, listener);
        } else {
            showInlineInWebView(webView, config, logger);
        }
    }

    /**
     * Badge image-download callback. It hands the error flag to onBadgeDownloadDone on the main
     * thread, where the controller is created.
     */
    private void onBadgeTextResolved(NudgeEventLogger logger, BaseConfig config, Context context, String messageText, String referenceText, Object value, boolean error) {
        SDKController.getInstance().dispatchToMainThread(() -> onBadgeDownloadDone(error, logger, config, context, messageText, referenceText), 0);
    }

    /**
     * True only when is_dyn is true and d_type is s or v. For example, an object with is_dyn true
     * and d_type s is dynamic, while a null object, is_dyn false, or d_type x is not.
     */
    public boolean hasDynamicText(JSONObject js) {
        if (js == null) return false;
        if (js.optBoolean("is_dyn") && js.has("d_type")) {
            String type = js.optString("d_type", "");
            return "s".equals(type) || "v".equals(type);
        }
        return false;
    }

    /**
     * On a download failure it logs not shown without clearing any flag; otherwise it adds the
     * badge.
     */
    private void onBadgeDownloadDone(boolean value, NudgeEventLogger logger, BaseConfig config, Context context, String messageText, String referenceText) {
        if (value) {
            if(logger != null) {
                logger.logNotShown("Error while downloading images");
            }
        } else {
            addBadgeNudge((Badge) config, context, messageText, referenceText);
        }
    }

    /**
     * Uses the same labelling rule as addInlineNudge, registers the controller, and then has it
     * resolve the badge's dynamic text.
     */
    private void addBadgeNudge(Badge badge, Context context, String messageText, String referenceText) {
        if (referenceText.isEmpty()) {
            badge.setText("");
        }
        final BadgeController controller = new BadgeController(context, badge, messageText);

        if (!referenceText.isEmpty()) {
            controller.setText(badge.getScreenName());
        } else {
            controller.setText(referenceText);
        }
        badgeNudges.add(controller);
        controller.resolveDynamicText(badge);
    }

    /**
     * Removes a rendered badge from its WebView by running the page's removeBadge function.
     * Nothing happens when the config or the WebView tracked for the uuid is missing. The script
     * is posted to the main looper because WebView methods must be called on the UI thread.
     * Exceptions are only logged.
     */
    public void removeBadgeByUuid(String uuid) {
        try {
            if (UIManager.getInstance().getInlineNudge(uuid) == null) return;
            if (ActivityTracker.getInstance().getWebView(uuid) == null) return;

            final String configName =
                    UIManager.getInstance().getInlineNudge(uuid).getMessageName();
            final Handler h =
                    new Handler(Looper.getMainLooper());
            final android.webkit.WebView wv = ActivityTracker.getInstance().getWebView(uuid);
            h.post(() -> evaluateRemoveBadge(wv, configName, uuid));

        } catch (Exception e) {
            Logger.e("Ixtelin", e.getMessage());
        }
    }

    /**
     * Main-thread sweep that dismisses nudges whose id contains nudgeId, and keeps those whose
     * text or label equals excludeText. The match is a substring match, so nudgeId abc also
     * matches abc-2. Coach marks ignore excludeText and are dismissed only when active. Badges
     * ignore excludeText and are dismissed whatever their state.
     */
    public void dismissOtherNudges(String excludeText, String nudgeId) {
        // dismiss the nudges of nudgeId other than the ones with the excludeText
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for(TooltipController nudge : inlineNudges) {
                    if(nudge.getUuid().contains(nudgeId) && !nudge.getText().equals(excludeText)) {
                        nudge.dismiss();
                        inlineNudges.remove(nudge);
                    }
                }

                for(NudgeController nudge: genericNudges) {
                    if(nudge.getUuid().contains(nudgeId) && !nudge.getLabel().equals(excludeText)) {
                        nudge.clear();
                        genericNudges.remove(nudge);
                    }
                }

                for(CoachMarkPresenter nudge: coachMarkNudges) {
                    if(nudge.isActive() && nudge.getNudgeId().contains(nudgeId)) {
                        nudge.clearMessage();
                        coachMarkNudges.remove(nudge);
                    }
                }

                for(BadgeController nudge: badgeNudges) {
                    if(nudge.getNudgeId().contains(nudgeId)) {
                        nudge.dismiss();
                        badgeNudges.remove(nudge);
                    }
                }

                for(ScreenExplainer nudge: onboardingNudges) {
                    if(nudge.getFlowId().contains(nudgeId) && !nudge.getLabel().equals(excludeText)) {
                        nudge.dismiss(2);
                        onboardingNudges.remove(nudge);
                    }
                }
            }
        }, 0);
    }

    /**
     * Runs on the main thread after the first step's delay and needs that step's event logger;
     * without it nothing is shown. The flow is built with the SDK context, registered, and
     * labelled with the first step's screen name so onActivityResumed can match it. A failure
     * while constructing or starting it is logged as not shown.
     */
    private void showOnboardingSteps(final ArrayList<BaseConfig> dynamicConfigs, String loggerTag, String message) {
        final BaseConfig config = dynamicConfigs.get(0);
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                final NudgeEventLogger eventLogger = UIManager.getInstance().getEventLogger(config.getId());
                if (eventLogger == null) {
                    Logger.e(getLogTag(), "EventLogger is null cannot show nudge " + config.getId(),null);
                    return;
                }
                eventLogger.logDelayMet();
                try {
                    final ScreenExplainer onboardingNudge = new ScreenExplainer(SDKController.getInstance().getContext(), dynamicConfigs, loggerTag, message);
                    onboardingNudges.add(onboardingNudge);
                    onboardingNudge.setLabel(config.getScreenName());
                    if (onboardingNudge.refreshOnResume()) {
                        Logger.i(getLogTag(), "Onboarding steps will be shown");
                    }
                } catch (Exception e) {
                    Logger.debug(getLogTag(), "Exception while showing Onboarding steps " + e.getMessage());
                    eventLogger.logNotShown("Error while showing Onboarding steps");
                }
            }
        }, config.getDelay());
    }
}
