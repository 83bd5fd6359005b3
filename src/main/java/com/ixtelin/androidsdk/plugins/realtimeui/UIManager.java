/*
 * Receives SDK events, turns campaign configurations into nudge models and decides when in-app,
 * inline, onboarding, card and story nudges are shown, dismissed or cleaned up. parseConfig walks
 * the server's config list and, by each item's meta type, routes it to a parse method. Those
 * methods fill id-keyed maps (inAppMessages, inlineNudges, cardMessages, storyMessages,
 * onboardingCampaigns, uiConfigs), seed show counts and create one event logger per nudge. onEvent
 * later maps each delivered event type to a code and uses the event's uuid to look nudges up in
 * those maps, then shows, preloads, dismisses or clears them. Shows are gated by the inAppShowing
 * and inlineShowing flags together with ContextEvaluator's action-being-shown flag, which failure
 * paths reset through setTypeShowing.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.models.MetaInfo;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.events.StoryNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.events.TemplateNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.events.VideoNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.html.InAppHtmlController;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CoachMarkConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Badge;
import com.ixtelin.androidsdk.plugins.realtimeui.state.RtmStateManager;
import com.ixtelin.androidsdk.plugins.realtimeui.stories.StoryWidgetRegistry;
import com.ixtelin.androidsdk.plugins.realtimeui.tooltip.CameraFlowCore;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.FileDownloader;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.VideoDownloader;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewCache;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance. It extends ActivityChangeListener so resume
 * callbacks can reset the screen name, and it implements EventListener so SDKController delivers
 * every event type registered in init to onEvent.
 */
final public class UIManager extends ActivityChangeListener implements EventListener {

    private static final String TAG = "UIManager";
    /**
     * Created eagerly when the class loads, and the constructor is private, so every caller shares
     * this one instance and all of its maps and flags.
     */
    private static final UIManager instance = new UIManager();
    /**
     * Monitor shared by showInAppMessage, showInlineMessage, showInlineGroup and canShowMessage,
     * so their checks and changes to the showing flags and rotation state run one at a time.
     */
    private final Object lock = new Object();
    /**
     * Onboarding campaign uuid mapped to its inline steps, already sorted by the "step" key, so
     * index 0 is always the first step shown.
     */
    private final ConcurrentHashMap<String, ArrayList<BaseConfig>> onboardingCampaigns = new ConcurrentHashMap<>();
    /**
     * Walkthrough campaign uuid mapped to its child items, whose ids take the form uuid-1, uuid-2
     * and so on in the order of the "uis" array.
     */
    private final ConcurrentHashMap<String, ArrayList<ConfigItem2>> uiConfigs = new ConcurrentHashMap<>();
    public StoriesDbHelper database;
    /**
     * Web source text downloaded by fetchWebRtmSource. Once it is non-empty, later fetches return
     * it without another request, whatever URL they pass.
     */
    public String remoteSource = null;
    /**
     * Set and cleared by the apx_show_sticky_cards and apx_hide_sticky_cards internal events,
     * which also notify every placeholder handler.
     */
    public boolean stickyCardsVisible = false;
    /**
     * Meta version recorded per campaign id when parseConfig accepts an item for parsing.
     */
    HashMap<String, Integer> versions = new HashMap<>();
    /**
     * Per-campaign "attr" object from meta. logCampaignEvent merges it into every event logged for
     * that id.
     */
    public final HashMap<String, JSONObject> messageAttributes = new HashMap<>();
    private OnBeforeShowListener onBeforeShowListener;
    private BidiEvents bidiEvents;
    private int sdkVersion;
    /**
     * Together with inlineShowing and ContextEvaluator's flag, this decides canShowMessage.
     * setTypeShowing writes it, and so do rotation changes, init and deregisterEvents.
     */
    private boolean inAppShowing = false;
    private boolean inlineShowing = false;
    /**
     * Set through internal "update_flag" events. canShowMessage does not read it.
     */
    private boolean webInlineShowing = false;
    /**
     * Written on each system_events delivery from whether the event name is FOREGROUND.
     * showInAppMessage refuses to show and logs a failure while it is false.
     */
    private boolean isForeground = true;
    /**
     * Last non-empty viewId seen for each clt_events event name, filled in onEvent and emptied by
     * clearEventCache.
     */
    private final ConcurrentHashMap<String, String> viewIdByEvent = new ConcurrentHashMap<>();
    /**
     * Merged additional_info per clt_events event name. A key seen more than once holds a JSON
     * array of every value, in arrival order.
     */
    private final ConcurrentHashMap<String, JSONObject> eventAdditionalInfo = new ConcurrentHashMap<>();
    /**
     * Weakly held so the Context can still be collected. updateRotationState reads it, and any
     * failure there, a cleared reference included, is swallowed.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Integer.MAX_VALUE means no rotation has been recorded yet, so the first reading is stored
     * instead of being treated as a change.
     */
    private int lastRotation = Integer.MAX_VALUE;
    private ApxActionCallbacks actionCallbacks = null;
    /**
     * Read from scr_events. When true, the next activity resume clears currentScreenName so
     * getScreenName falls back to the activity class name.
     */
    private boolean isActivityBound = false;
    private boolean isTestDevice = false;
    /**
     * Per-campaign boolean that showInline sets to true. A uuid that is absent reads as false
     * through isCampaignFlagged.
     */
    private ConcurrentHashMap<String, Boolean> campaignFlags = new ConcurrentHashMap<>();
    private boolean isReviewApiAvailable;
    /**
     * One logger per nudge, keyed by the nudge's getText value. Show paths look the logger up with
     * the same key and refuse to show when none is found.
     */
    private ConcurrentHashMap<String, NudgeEventLogger> eventLoggers = new ConcurrentHashMap<>();
    /**
     * Inline and badge nudges keyed by getText. logCampaignEvent also reads this map to add a
     * display_type attribute.
     */
    private final ConcurrentHashMap<String, BaseConfig> inlineNudges = new ConcurrentHashMap<>();
    /**
     * In-app nudges keyed by getText. They are filled by parseInAppMessage and read by showInApp
     * and the preload events.
     */
    private final ConcurrentHashMap<String, InAppConfig> inAppMessages = new ConcurrentHashMap<>();
    /**
     * Id of the last in-app that passed showInApp's checks. Screen-change events forward a video
     * flag to it while an in-app is showing.
     */
    private String lastShownMessageId;
    /**
     * Placeholder id mapped to the campaign uuids waiting for that placeholder, ordered by
     * compareCampaignPriority.
     */
    private final HashMap<String, PriorityBlockingQueue<String>> embeddedQueues = new HashMap<>();
    /**
     * Embedded card configs keyed by getText. Preview cards are removed once triggered.
     */
    private final ConcurrentHashMap<String, EmbedCardModel> cardMessages = new ConcurrentHashMap<>();
    /**
     * Listener per placeholder id that receives card actions such as load, remove, showPlaceHolder
     * and hidePlaceHolder.
     */
    private final HashMap<String, CardEventListener> placeholderHandlers = new HashMap<>();
    /**
     * Story configs keyed by getText. It is a plain HashMap, unlike most of the other maps here.
     */
    private final HashMap<String, Story> storyMessages = new HashMap<>();
    private String currentScreenName;
    private final CameraFlowCore nudgeManager = new CameraFlowCore();
    private final InAppHtmlController inAppManager = new InAppHtmlController();

    // per campaign: index 0 holds the allowed show count, index 1 the times shown so far
    private final ConcurrentHashMap<String, SparseIntArray> showCounts = new ConcurrentHashMap<>();
    private final StoryWidgetRegistry storiesManager = new StoryWidgetRegistry();

    /**
     * The null check comes first because ConcurrentHashMap throws NullPointerException on a null
     * key, so a null key returns null instead.
     */
    public NudgeEventLogger getEventLogger(String key) {
        if (key == null) {
            return null;
        }
        if (eventLoggers.containsKey(key)) {
            return eventLoggers.get(key);
        }
        return null;
    }

    /**
     * Returns null when no in-app was registered under the id or when parsing for it failed.
     */
    public InAppConfig getInAppMessage(String id) {
        if (inAppMessages.containsKey(id)) {
            return inAppMessages.get(id);
        } else {
            return null;
        }
    }

    public BaseConfig getInlineNudge(String id) {
        return inlineNudges.get(id);
    }

    public StoryWidgetRegistry getStoriesManager() {
        return storiesManager;
    }

    /**
     * Child id and type pairs for a walkthrough campaign, or null when parseMultiUiConfig never
     * stored that id.
     */
    public ArrayList<ConfigItem2> getUiConfigs(String id) {
        if (uiConfigs.containsKey(id)) {
            return uiConfigs.get(id);
        } else {
            return null;
        }
    }

    /**
     * Adds one to the shown count at index 1 and creates a zeroed entry if none exists. Example: a
     * new uuid gets {0:0, 1:0}, and index 1 becomes 1, so clearIfExhausted sees 1 ≥ 0 and treats
     * it as exhausted.
     */
    public void incrementShowCount(String uuid) {
        SparseIntArray uuidShowCount;
        if (showCounts.containsKey(uuid)) {
            uuidShowCount = showCounts.get(uuid);
        } else {
            uuidShowCount = null;
        }
        if (uuidShowCount == null) {
            uuidShowCount = new SparseIntArray();
            uuidShowCount.put(0, 0);
            uuidShowCount.put(1, 0);
        }

        int z = uuidShowCount.get(1, 0);
        uuidShowCount.put(1, ++z);
        showCounts.put(uuid, uuidShowCount);
    }

    /**
     * Removes the story from storyMessages only. Files and database rows are cleaned elsewhere, by
     * DROP and CONFIG_UPDATE events.
     */
    public void removeStoryMessage(String key) {
        if (storyMessages != null) {
            storyMessages.remove(key);
        }
    }

    /**
     * Index 0 is the allowed show count and index 1 the shown count. A missing uuid or index reads
     * as 0 for either.
     */
    private int getShownCount(String uuid, int id) {
        if (showCounts.containsKey(uuid)) {
            SparseIntArray via_count_sparse = showCounts.get(uuid);
            if (via_count_sparse != null) {
                return via_count_sparse.get(id, 0);
            }
        }
        return 0;
    }

    /**
     * Comparator for the embedded queues, comparing the two cards' getMaxItems values. Example: 2
     * versus 5 gives -3, so the first uuid sorts ahead. If either card is unknown, the result is 0
     * and the two rank equal.
     */
    private int compareCampaignPriority(String campaignId1, String campaignId2) {
        if (getCardMessage(campaignId1) == null || getCardMessage(campaignId2) == null) {
            return 0;
        }
        return getCardMessage(campaignId1).getMaxItems() - getCardMessage(campaignId2).getMaxItems();
    }

    public BidiEvents getBidiEvents() {
        return bidiEvents;
    }

    /**
     * Activity as tracked by CameraFlowCore. Several callers call methods on it directly, so they
     * depend on it being non-null.
     */
    public Activity getCurrentActivity2() {
        return nudgeManager.getCurrentActivity();
    }

    /**
     * The screen name from the last scr_events delivery wins. Without one, the result is the
     * current activity's class name, so it needs a current activity.
     */
    public String getScreenName() {
        return getCurrentScreenName() != null ? getCurrentScreenName() : getCurrentActivity2().getClass().getName();
    }

    public StoriesDbHelper getDatabase() {
        return database;
    }

    public String getCurrentScreenName() {
        return currentScreenName;
    }

    public Story getStoryMessage(String key) {
        if (storyMessages.containsKey(key)) {
            return storyMessages.get(key);
        } else {
            return null;
        }
    }

    /**
     * Returns the live map, so callers' changes reach UIManager directly.
     */
    public HashMap<String, Story> getStoryMessages() {
        return storyMessages;
    }

    public boolean isTestDevice() {
        return isTestDevice;
    }

    public boolean isWebInlineShowing() {
        return webInlineShowing;
    }

    /**
     * Counts every text, button and cta_button node in the tree, through both children and
     * absolute_position_children. The count sizes the latch used by resolveDynamicTextNodes.
     * Example: a root holding a text child and a container with two buttons gives 3.
     */
    private int countTextNodes(JSONObject node) {
        if (node == null) {
            return 0;
        }
        int count = 0;
        final String type = node.optString("type");
        if ("text".equals(type) || "button".equals(type) || "cta_button".equals(type)) {
            count++;
        }

        final JSONArray children = node.optJSONArray("children");
        final JSONArray absoluteChildren = node.optJSONArray("absolute_position_children");

        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                count = count + countTextNodes(children.optJSONObject(i));
            }
        }

        if (absoluteChildren != null) {
            for (int i = 0; i < absoluteChildren.length(); i++) {
                count = count + countTextNodes(absoluteChildren.optJSONObject(i));
            }
        }

        return count;
    }

    /**
     * Starts one asynchronous resolution for each text, button or cta_button node. Each callback
     * counts the latch down in its finally block, and after a failure it releases the whole latch,
     * since nodes not yet started never count down. A resolved node gets its innerHTML
     * replaced and its script removed. Once any node has failed, no further nodes are started.
     */
    private void resolveDynamicTextNodes(JSONObject node, CountDownLatch latch, AtomicBoolean failed) {
        if (node == null || failed.get()) return;

        final JSONArray children = node.optJSONArray("children");
        final JSONArray absoluteChildren = node.optJSONArray("absolute_position_children");
        final String type = node.optString("type");
        final JSONObject script = node.optJSONObject("script");
        final JSONObject properties = node.optJSONObject("properties");

        if ("text".equals(type) || "button".equals(type) || ("cta_button".equals(type)
                && properties.optString("innerHTML") != null)) {
            if (script != null) {
                RealtimeUiHelper.resolveDynamicText("", script, "s", null, null, new ExecutionListener() {
                    @Override
                    public void onAfterExecute(Object innerHTML, boolean isException) {
                        try {
                            if (isException || !(innerHTML instanceof String)) {
                                Logger.e(TAG, "Failed to show, error in getting description", null);
                                failed.set(true);
                            } else {
                                properties.put("innerHTML", (String) innerHTML);
                                node.remove("script");
                            }
                        } catch (Exception e) {
                            failed.set(true);
                            Logger.e(TAG, "Exception while resolving dynamic text: " + e.getMessage(), null);
                        } finally {
                            latch.countDown();
                            if (failed.get()) {
                                while (latch.getCount() > 0) {
                                    latch.countDown();
                                }
                            }
                        }
                    }
                });
            } else {
                final String input = properties.optString("innerHTML");
                RealtimeUiHelper.resolveDynamicText(input, null, null, null, null, new ExecutionListener() {
                    @Override
                    public void onAfterExecute(Object currentPlaceholder, boolean isException) {
                        try {
                            if (isException) {
                                Logger.e(TAG, "Failed to show, error in resolving placeholder", null);
                                failed.set(true);
                            } else {
                                properties.put("innerHTML", (String) currentPlaceholder);
                                node.remove("script");
                            }
                        } catch (Exception e) {
                            failed.set(true);
                            Logger.e(TAG, "Exception while resolving dynamic text: " + e.getMessage(), null);
                        } finally {
                            latch.countDown();
                            if (failed.get()) {
                                while (latch.getCount() > 0) {
                                    latch.countDown();
                                }
                            }
                        }
                    }
                });
            }
        }

        if (!failed.get() && children != null) {
            for (int i = 0; i < children.length(); i++) {
                resolveDynamicTextNodes(children.optJSONObject(i), latch, failed);
            }
        }

        if (!failed.get() && absoluteChildren != null) {
            for (int i = 0; i < absoluteChildren.length(); i++) {
                resolveDynamicTextNodes(absoluteChildren.optJSONObject(i), latch, failed);
            }
        }
    }

    /**
     * Picks the tracking group from meta. An experiment with attr uses apx_variant_code (for
     * example "B"), defaulting to "TG". Otherwise only_context gives "CG", anything else "TG", and
     * a null meta gives the empty string.
     */
    private String getTrackingGroup(JSONObject meta) {

        String tg;
        if (meta != null) {
            JSONObject attr = meta.optJSONObject("attr");
            tg = "TG";
            if (attr != null && meta.optBoolean("isExperiment")) {
                tg = attr.optString("apx_variant_code", "TG");
            } else if (meta.optBoolean("only_context")) {
                tg = "CG";
            }
        } else {
            tg = "";
        }
        return tg;
    }

    /**
     * Detects a device rotation since the last call and clears the in-app, inline and
     * action-being-shown flags, so a nudge torn down by the rotation doesn't keep blocking new
     * shows. Example: the stored rotation is 0, the current one is 1, the flags reset and 1 is
     * stored.
     */
    private void updateRotationState() {
        try {
            int rotation = ((WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (lastRotation == Integer.MAX_VALUE) {
                lastRotation = rotation;
            }
            if (rotation != lastRotation) {
                lastRotation = rotation;
                inlineShowing = false;
                inAppShowing = false;
                ContextEvaluator.getInstance().setIsActionBeingShown(false);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Looks up the merged additional_info for an event. When repeated deliveries have turned a key
     * into an array, the newest value is returned. Example: price 10 then price 20 is stored as
     * [10, 20] and gives "20". A missing event, a missing key, an empty array or a JSON error
     * gives null.
     */
    public String getEventAttribute(String eventName, String key) {
        if (eventAdditionalInfo.containsKey(eventName)) {
            JSONObject es = eventAdditionalInfo.get(eventName);
            if (es != null && es.has(key)) {
                try {
                    Object obj = es.get(key);
                    if (!(obj instanceof JSONArray)) {
                        return es.getString(key);
                    } else {
                        JSONArray keyVals = (JSONArray) obj;
                        if (keyVals.length() > 0) {
                            return keyVals.getString(keyVals.length() - 1);
                        }
                    }
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public String getViewId(String eventName) {
        return viewIdByEvent.get(eventName);
    }

    public EmbedCardModel getCardMessage(String messageId) {
        if (cardMessages.containsKey(messageId)) {
            return cardMessages.get(messageId);
        }
        return null;
    }

    /**
     * Walks the placeholder's queue and returns the first card that isLoading and is not yet
     * isReady. It returns null when there is no queue or no card matches.
     */
    public EmbedCardModel getNextEmbeddedMessage(String viewId) {
        EmbedCardModel nextMessage;
        if (embeddedQueues.containsKey(viewId)) {
            PriorityBlockingQueue<String> embeddedQueue = embeddedQueues.get(viewId);
            if (embeddedQueue == null) {
                return null;
            }
            for (String uuid : embeddedQueue) {
                nextMessage = cardMessages.get(uuid);
                if (nextMessage != null && !nextMessage.isReady() && nextMessage.isLoading()) {
                    return nextMessage;
                }
            }
        }
        return null;
    }

    /**
     * Routes an in-app that passed showInApp's checks. An inapp_builder layout resolves its text
     * nodes on a background thread. Any other render type 2 resolves its title and description.
     * Every other in-app goes through HTML script evaluation. The IN_APP flag is raised first so a
     * second trigger can't start while this one is pending.
     */
    private void showInAppMessage(final InAppConfig config, NudgeEventLogger logger) {
        synchronized (lock) {
            if (isForeground) {
                setTypeShowing("IN_APP", true);
                updateRotationState();
                if (config.getRenderType() == 2 || config.getActionClass().equals("inapp_builder")) {
                    if (config.getActionClass().equals("inapp_builder")) {
                        // Runs after the configured delay, so it must check termination again and
                        // log the delay as met before resolving text.
                        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A campaign terminated while the delay was pending is dropped
                                    // here, and the flag is released so later nudges can show.
                                    if (ContextEvaluator.getInstance().isTerminated(config.getName()) == 1) {
                                        setTypeShowing("IN_APP", false);
                                        Logger.debug("Ixtelin", "cmapaign already terminated");
                                        return;
                                    }
                                    if (logger != null) {
                                        logger.logDelayMet();
                                    }

                                    resolveDynamicTexts(config, logger);

                                } catch (Exception e) {
                                    SDKController.getInstance().logException("IN_APP_SHOWN_FAILED", e);
                                    Logger.e(TAG, e.getMessage(), null);
                                    setTypeShowing("IN_APP", false);
                                    if (logger != null) {
                                        logger.logNotShown("InApp failed due to " + e.getMessage());
                                    }
                                }
                            }
                        }, config.getDelay());
                    } else {
                        dispatchInAppShow(config, logger);
                    }
                } else {
                    scheduleInAppShow(config, logger);
                }
            } else {
                // Background case: the flag is released, an inapp_show_failed campaign event is
                // logged with the reason, and the logger records the nudge as not shown.
                setTypeShowing("IN_APP", false);
                Attributes attributes = new Attributes();
                attributes.putAttribute("reason", "App is in background");
                logCampaignEvent("inapp_show_failed", config.getName(), config.getLabel(), attributes);

                if (logger != null) {
                    logger.logNotShown("App is in background");
                }
            }
        }
    }

    /**
     * Empties both per-event caches, so later getViewId and getEventAttribute calls return null
     * until new clt_events arrive.
     */
    public void clearEventCache() {
        viewIdByEvent.clear();
        eventAdditionalInfo.clear();
    }

    /**
     * Builds the empty model for a type and display type. For example, IN_LINE with badge gives a
     * Badge, IN_APP gives an InAppConfig with the is_via flag set, and IMMERSIVE with cards gives
     * an EmbedCardModel. Unknown combinations give null, which parseConfigItem treats as a failed
     * parse.
     */
    private RealtimeCardModel createMessage(String type, String displayType, boolean isVia) {
        RealtimeCardModel config;
        switch (type) {
            case "IN_LINE":
                if (displayType.equals("coach_mark_v2")) {
                    config = new CoachMarkConfig();
                } else if (displayType.equals("badge")) {
                    config = new Badge();
                } else {
                    config = new BaseConfig();
                }
                break;
            case "IN_APP":
                config = new InAppConfig();
                ((InAppConfig) config).setVia(isVia);
                break;
            case "IMMERSIVE":
                if (displayType.equals("cards")) {
                    config = new EmbedCardModel();
                } else if (displayType.equals("stories")) {
                    config = new Story();
                } else {
                    return null;
                }
                break;
            default:
                return null;
        }
        return config;
    }

    /**
     * Blocks the calling background thread until every text node's callback has counted down the
     * latch or a failure has released it. It then shows on the main thread or reports the failure.
     * Example: 3 nodes make a latch of 3; if the second node fails, its callback drains the rest,
     * await returns, and the in-app is reported as not shown.
     */
    private void resolveDynamicTexts(InAppConfig config, NudgeEventLogger logger) {
        JSONObject rootNode = config.getUiConfig().optJSONObject("layout");
        final AtomicBoolean failed = new AtomicBoolean(false);
        // When the layout has no text nodes the latch starts at 0, so await returns at once and
        // the in-app shows unchanged.
        final CountDownLatch latch = new CountDownLatch(countTextNodes(rootNode));
        resolveDynamicTextNodes(rootNode, latch, failed);
        try {
            // The layout JSON is changed in place by the callbacks, so the show must wait for them
            // to finish.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger.debug("Ixtelin", "Interrupted while resolving dynamic scripts");
            logger.logNotShown("Failed to resolve Dynamic Text");
            return;
        }
        if (!failed.get()) {
            showInAppOnMainThread(config, logger);
        } else {
            Logger.debug("Ixtelin", "Error occurred, stopping execution.");
            setTypeShowing("IN_APP", false);
            logger.logNotShown("Failed to resolve Dynamic Text");
        }
    }

    /**
     * Render-type-2 path. After the delay on a background thread, resolveTitleAndDescription
     * resolves any dynamic title, then any dynamic description, before showing.
     */
    private void dispatchInAppShow(final InAppConfig config, final NudgeEventLogger logger) {

        // The test-device flag is read once here and captured, so both resolution callbacks decide
        // on error toasts with the same value.
        final boolean isTestDevice = SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true");
        JSONObject uiConfig = config.getUiConfig();
        JSONObject title = uiConfig.optJSONObject("title");
        JSONObject description = uiConfig.optJSONObject("description");
        // Built here so both branches of resolveTitleAndDescription, with or without a dynamic
        // title, finish the description through onDescriptionResolved with the same captured
        // values.
        ExecutionListener descriptionListener = (value, isException) ->
                onDescriptionResolved(isTestDevice, config, logger, description, value, isException);

        Runnable dispatchInAppShow = () -> resolveTitleAndDescription(config, logger, title, isTestDevice,
                description, descriptionListener);
        SDKController.getInstance().dispatchToBackgroundThread(dispatchInAppShow, config.getDelay());
    }

    /**
     * Picks the logger subclass by comparing getActionUrl with the nudge type and getCardId with
     * the display type. Story nudges get StoryNudgeEvents, video in-apps VideoNudgeEvents,
     * onboarding steps TemplateNudgeEvents, and everything else the base logger. The InAppConfig
     * cast runs only after the IN_APP comparison has matched.
     */
    private NudgeEventLogger createEventLogger(RealtimeCardModel nudge) {
        NudgeEventLogger eventLogger;
        if ("IMMERSIVE".equals(nudge.getActionUrl()) &&
                "stories".equals(nudge.getCardId())) {
            eventLogger = new StoryNudgeEvents();
            ((StoryNudgeEvents) eventLogger).setStoryNudge((Story) nudge);
        } else if ("IN_APP".equals(nudge.getActionUrl()) && ((InAppConfig) nudge).isVideo()) {
            eventLogger = new VideoNudgeEvents();
            ((VideoNudgeEvents) eventLogger).setVideoNudge((InAppConfig) nudge);
        } else if ("ONBOARDING".equals(nudge.getActionUrl())) {
            eventLogger = new TemplateNudgeEvents();
            ((TemplateNudgeEvents) eventLogger).setNudge(nudge);
        } else {
            eventLogger = new NudgeEventLogger();
            eventLogger.setNudge(nudge);
        }
        return eventLogger;
    }

    /**
     * Evaluates the in-app's scripts one key at a time, after the delay on a background thread.
     * Each result replaces its apx_evaluate(key) placeholder in the HTML, and the in-app shows
     * only when every key has resolved. Any script or JSON failure releases the IN_APP flag and
     * logs the nudge as not shown.
     */
    private void scheduleInAppShow(final InAppConfig config, final NudgeEventLogger logger) {
        // Resets the working HTML from the source template, so placeholders replaced during an
        // earlier show are evaluated again.
        config.setHtml(config.getSourceHtml());
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ContextEvaluator.getInstance().isTerminated(config.getName()) == 1) {
                        Logger.debug("Ixtelin", "campaign already terminated");
                        setTypeShowing("IN_APP", false);
                        return;
                    }
                    if (logger != null) {
                        logger.logDelayMet();
                    }

                    String html = config.getHtml();
                    if (config.hasScripts()) {
                        final JSONObject scriptConfig = config.getScriptConfig();
                        final ContextEvaluator ce = ContextEvaluator.getInstance();
                        try {
                            final JSONObject vmap = scriptConfig.optJSONObject("vmap");
                            final JSONArray keys = scriptConfig.getJSONArray("keys");
                            final int length = keys.length();

                            // HTML that still holds apx_evaluate placeholders with no keys to
                            // resolve them is refused rather than shown with raw placeholders.
                            if (html.contains("apx_evaluate") && length == 0) {
                                Logger.e(TAG, "HTML contains scripts but length is zero", null);
                                setTypeShowing("IN_APP", false);
                                if (logger != null) {
                                    logger.logNotShown("HTML contains scripts but length is zero");
                                }
                                return;
                            }
                            // A one-element array serves as a counter the anonymous callback can
                            // change, because captured locals must be effectively final.
                            final int[] KEY = {0};
                            // '#' is replaced with %23 before evaluation, and the next script in
                            // the chain gets the same treatment. With an empty keys array, reading
                            // index 0 throws JSONException and the catch below reports the in-app
                            // as not shown.
                            String scriptToEval = scriptConfig.getString(keys.getString(KEY[0])).replace("#", "%23");
                            ce.evaluateScript(scriptToEval, vmap, new ExecutionListener() {
                                @Override
                                public void onAfterExecute(Object interpretedValue, boolean isException) {

                                    if (!isException && interpretedValue instanceof String) {
                                        String value = String.valueOf(interpretedValue);
                                        try {
                                            // Example: keys ["k1","k2"]. The result for k1
                                            // replaces "apx_evaluate(k1)", then the k2 script runs
                                            // with this same listener, and only after k2 is
                                            // replaced does the in-app show.
                                            final String currentPlaceholder = "apx_evaluate(" + keys.getString(KEY[0]) + ")";
                                            final String fullScript = config.getHtml();
                                            config.setHtml(fullScript.replace(currentPlaceholder, value));
                                            if (KEY[0] + 1 < length) {
                                                KEY[0] = KEY[0] + 1;
                                                String nextScript = scriptConfig.getString(keys.getString(KEY[0])).replace("#", "%23");
                                                ce.evaluateScript(nextScript, vmap, this);
                                            } else {
                                                showInAppOnMainThread(config, logger);
                                            }
                                        } catch (JSONException e) {
                                            Logger.e(TAG, "InApp: Failed to show " + e.getMessage());
                                            setTypeShowing("IN_APP", false);
                                            if (logger != null) {
                                                logger.logNotShown("InApp failed due to " + e.getMessage());
                                            }
                                        }
                                        return;
                                    }

                                    // A failed or non-string result stops the chain. On a test
                                    // device with debug enabled, the error value is shown in a
                                    // toast as well.
                                    if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && config.isDebugEnabled()) {
                                        ApxToast.showErrorToast(interpretedValue + ". Please check the script");
                                    }
                                    setTypeShowing("IN_APP", false);
                                    Logger.e(TAG, "InApp: Failed to evaluate script", null);
                                    if (logger != null) {
                                        logger.logNotShown("Failed to evaluate script");
                                    }
                                }
                            });

                        } catch (JSONException e) {
                            Logger.e(TAG, "InApp: Failed to show " + e.getMessage());
                            setTypeShowing("IN_APP", false);
                            if (logger != null) {
                                logger.logNotShown("InApp failed due to " + e.getMessage());
                            }
                        }
                    } else {
                        showInAppOnMainThread(config, logger);
                    }
                } catch (Exception e) {
                    SDKController.getInstance().logException("IN_APP_SHOWN_FAILED", e);
                    Logger.e(TAG, e.getMessage(), null);
                    setTypeShowing("IN_APP", false);
                    if (logger != null) {
                        logger.logNotShown("InApp failed due to " + e.getMessage());
                    }
                }
            }
        }, config.getDelay());

    }

    /**
     * Synchronized like fetchWebRtmSource. It starts the one-time download of the web source with
     * no listener, so the result is only cached in remoteSource.
     */
    public synchronized void showMessage(String url) {
        fetchWebRtmSource(url, null);
    }

    /**
     * Empty or null ids return early. Any exception from NextCampaignTracker is caught and only
     * logged at debug level.
     */
    public void updateNextCampaignId(String campId, int viaId) {

        // skip when no campaign id is given
        try {
            if (campId == null || campId.isEmpty()) {
                return;
            }
            NextCampaignTracker.handle(campId, viaId);
        } catch (Exception e) {
            Logger.debug(TAG, "Failed to get next campaign id due to " + e.getMessage() + " for " + campId);
        }
    }

    /**
     * Entry point for IN_APP events. It sets the flow position, requires an event logger and a
     * free display slot, records the id as last shown, and then either waits for media files or
     * shows at once. pos is written into the config before any check, so it sticks even when the
     * show is refused.
     */
    public void showInApp(String id, int pos) {
        if (inAppMessages.containsKey(id)) {
            final InAppConfig config = inAppMessages.get(id);
            if (config == null) {
                return;
            }
            config.setPosition(pos);
            final NudgeEventLogger logger = UIManager.getInstance().getEventLogger(config.getText());
            if (logger == null) {
                Logger.e(TAG, "EventLogger is null cannot show nudge " + config.getName(), null);
                return;
            }
            // Reported as not shown when another nudge holds a flag. On a test device with debug
            // enabled, a toast explains the refusal.
            if (!canShowMessage()) {
                if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && config.isDebugEnabled()) {
                    ApxToast.showErrorToast("A nudge is already being shown. We can't render another one.");
                }
                Logger.e(TAG, "A helper message is already being shown", null);
                logger.logNotShown("An action already being shown");
                return;
            }
            lastShownMessageId = id;
            // Media is downloaded only for non-preview in-apps that list files, so previews show
            // without waiting.
            boolean shouldDownload = config.hasMedia() && !config.getMediaFiles().isEmpty() && !config.isPreview();

            if (shouldDownload) {
                // As used here, onHide means the files are ready and runs the show, while onShow
                // means the download failed and logs the nudge as not shown.
                FileDownloader.registerCallback(id, new ShowHideCallback() {
                    @Override
                    public void onShow() {
                        logger.logNotShown("Unable to download image files");
                    }

                    @Override
                    public void onHide() {
                        showInAppMessage(config, logger);
                    }
                });
                return;
            }
            showInAppMessage(config, logger);
            return;
        }
        Logger.e(TAG, "Failed to find the Message with id: " + id, null);
    }

    /**
     * Showing needs the main thread and an Activity. The IN_APP flag is set again, since it may
     * have been released by a rotation since the show began, and a missing activity releases it
     * and logs the nudge as not shown.
     */
    private void showInAppOnMainThread(final InAppConfig config, final NudgeEventLogger logger) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                setTypeShowing("IN_APP", true);
                final Activity currentActivity = ContextEvaluator.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    inAppManager.show(currentActivity, config, logger);
                } else {
                    setTypeShowing("IN_APP", false);
                    if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && config.isDebugEnabled()) {
                        ApxToast.showErrorToast("The present activity is not identified. Please contact our support team.");
                    }
                    Logger.e(TAG, "Current activity is null", null);
                    logger.logNotShown("Current activity is null");
                }
            }
        }, 0);
    }

    /**
     * Resolves a dynamic title first, then, from its callback, a dynamic description, and only
     * then shows. Each resolved field loses its script, d_type and is_dyn keys, so a later show
     * uses the stored text. A title marked is_dyn must carry a script object; otherwise
     * getJSONObject throws and the outer handler releases the flag and reports it as not shown.
     */
    private void resolveTitleAndDescription(InAppConfig config, NudgeEventLogger logger, JSONObject titleParams, boolean isTestDevice, JSONObject descParams, ExecutionListener descriptionListener) {
        try {
            // The delay may have passed while the campaign was terminated, so it is checked again
            // here before any text resolution starts.
            if (ContextEvaluator.getInstance().isTerminated(config.getName()) == 1) {
                Logger.debug("Ixtelin", "campaign already terminated");
                setTypeShowing("IN_APP", false);
                return;
            }
            if (logger != null) {
                logger.logDelayMet();
            }
            // The title is resolved first, and the description is started only from inside its
            // callback, so the two never resolve at the same time and the show waits for both.
            if (titleParams != null && titleParams.optBoolean("is_dyn", false)) {
                RealtimeUiHelper.resolveDynamicText(titleParams.optString("text"), titleParams.getJSONObject("script"), titleParams.optString("d_type"), titleParams.optJSONObject("mvm"), SDKController.getInstance().getContext(),
                        new ExecutionListener() {
                            @Override
                            public void onAfterExecute(Object titleVal, boolean isException) {
                                if (isException) {
                                    if (isTestDevice && config.isDebugEnabled()) {
                                        ApxToast.showErrorToast(titleVal + " in the title. Please check the script");
                                    }
                                    Logger.e(TAG, "Failed to resolve Dynamic Text at title", null);
                                    setTypeShowing("IN_APP", false);
                                    logger.logNotShown("Failed to resolve Dynamic Text at title");
                                    return;
                                }
                                try {
                                    titleParams.put("text", titleVal.toString());
                                    if (titleParams.has("script")) {
                                        titleParams.remove("script");
                                        titleParams.remove("d_type");
                                        titleParams.remove("is_dyn");
                                    }
                                } catch (JSONException e) {
                                    Logger.e(TAG, "Failed to show, error in parsing title config", null);
                                }
                                // A description that isn't dynamic shows right after the title.
                                // Otherwise onDescriptionResolved, through descriptionListener,
                                // does the showing.
                                if (descParams != null && descParams.optBoolean("is_dyn", false)) {
                                    try {
                                        RealtimeUiHelper.resolveDynamicText(descParams.optString("text"), descParams.optJSONObject("script"), descParams.optString("d_type"), descParams.optJSONObject("mvm"), SDKController.getInstance().getContext(), descriptionListener);
                                    } catch (Exception e) {
                                        Logger.e(TAG, "Failed to show, error in parsing description config", null);
                                        setTypeShowing("IN_APP", false);
                                        if (logger != null) {
                                            logger.logNotShown("Failed to resolve Dynamic Text at description");
                                        }
                                    }
                                } else {
                                    showInAppOnMainThread(config, logger);
                                }
                            }
                        });
                return;
            }
            // Static title with a dynamic description: only the description is resolved, and its
            // listener shows the in-app.
            if (descParams != null && descParams.optBoolean("is_dyn", false)) {
                try {
                    RealtimeUiHelper.resolveDynamicText(descParams.optString("text"), descParams.optJSONObject("script"), descParams.optString("d_type"), descParams.optJSONObject("mvm"), SDKController.getInstance().getContext(), descriptionListener);
                } catch (Exception e) {
                    Logger.e(TAG, "Failed to show, error in parsing description config", null);
                    setTypeShowing("IN_APP", false);
                    if (logger != null) {
                        logger.logNotShown("Failed to resolve Dynamic Text at description");
                    }
                }
                return;

            }
            showInAppOnMainThread(config, logger);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to show, error in parsing title config", null);
            setTypeShowing("IN_APP", false);
            if (logger != null) {
                logger.logNotShown("Failed to resolve Dynamic Text at title");
            }
        }
    }

    /**
     * Entry point for IN_LINE events. Badges skip the free-slot check and don't claim
     * ContextEvaluator's flag, so they can sit beside another nudge. Every other inline must find
     * no nudge showing and then claims the flag before its show starts.
     */
    public void showInline(String id, int pos) {

        if (inlineNudges.containsKey(id)) {
            final BaseConfig nudge = inlineNudges.get(id);
            if (nudge == null) {
                return;
            }
            nudge.setPosition(pos);
            final NudgeEventLogger logger = UIManager.getInstance().getEventLogger(nudge.getText());
            if (logger == null) {
                Logger.e(TAG, "EventLogger is null cannot show nudge " + nudge.getText(), null);
                return;
            }
            if (!nudge.getCardId().equals("badge") && !canShowMessage()) {
                Logger.e(TAG, "A helper message is already being shown", null);
                logger.logNotShown("An action already being shown");
                return;
            }
            if (nudge.getCardId().equals("badge")) {
                if (nudge.isPreview()) {
                    // A preview badge first dismisses the other nudges on the current activity, so
                    // the preview is shown alone.
                    nudgeManager.dismissOtherNudges(getCurrentActivity2().getLocalClassName(), id);
                }
            } else {
                ContextEvaluator.getInstance().setIsActionBeingShown(true);
            }
            // Flags the campaign as started before the show. isCampaignFlagged later reports true
            // for it even if the show itself fails.
            setCampaignFlag(id, true);
            // Only the first auto-scroll nudge sets the id. Later ones leave it alone until
            // ContextEvaluator's value is cleared elsewhere.
            if (nudge.isAutoScrollEnabled() && ContextEvaluator.getInstance().getAutoScrollUUID() == null) {
                Logger.debug("Ixtelin", "autoscroll set for campaign :" + id);
                ContextEvaluator.getInstance().setAutoScrollUUID(nudge.getAutoScrollId());
            }
            showInlineMessage(nudge, logger);
            return;
        }
        Logger.e(TAG, "Failed to find the Message with id: " + id, null);
    }

    /**
     * Web-view inline nudges (shouldReload) are prepared and shown through CameraFlowCore's web
     * path, and native ones through showInline. Both wait for non-preview media files first. On
     * the web path, an exception releases the IN_LINE flag.
     */
    private void showInlineMessage(final BaseConfig config, final NudgeEventLogger logger) {
        synchronized (lock) {
            updateRotationState();
            if (config.shouldReload()) {
                try {
                    boolean isWebViewAndShouldDownload = config.hasMedia() && !config.getMediaFiles().isEmpty() && !config.isPreview();
                    if (isWebViewAndShouldDownload) {
                        // The download key must match the one used when the files were queued:
                        // getText for version 4, getName otherwise, as in parseInAppMessage.
                        String url = config.getVersion() == 4 ? config.getText() : config.getName();
                        FileDownloader.registerCallback(url, new ShowHideCallback() {
                            @Override
                            public void onShow() {
                                logger.logNotShown("Unable to download image files");
                                setTypeShowing("IN_LINE", false);
                            }

                            @Override
                            public void onHide() {
                                config.setPending(false);
                                config.prepareWebView();
                                nudgeManager.showWebInlineNudge(config, logger);
                            }
                        });
                        return;
                    }
                    config.setPending(false);
                    config.prepareWebView();
                    nudgeManager.showWebInlineNudge(config, logger);
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), null);
                    setTypeShowing("IN_LINE", false);
                }
                return;
            }
            boolean isWebViewAndShouldDownload = config.hasMedia() && !config.getMediaFiles().isEmpty() && !config.isPreview();
            if (isWebViewAndShouldDownload) {
                String url = config.getVersion() == 4 ? config.getText() : config.getName();
                FileDownloader.registerCallback(url, new ShowHideCallback() {
                    @Override
                    public void onHide() {
                        nudgeManager.showInline(config, logger);
                    }

                    @Override
                    public void onShow() {
                        logger.logNotShown("Unable to download image files");
                        setTypeShowing("IN_LINE", false);
                    }
                });
                return;
            }
            nudgeManager.showInline(config, logger);
        }
    }

    public String buildNudgeHtml(BaseConfig nudge) {
        return nudgeManager.resolveNudgeText(nudge);
    }

    // Cleanup
    public void deleteCachedFiles(String id, String prefix) {
        // Deletes every file in the SDK files directory whose name starts with prefix followed by
        // id. Example: id "c1" with prefix "apx_via_" removes "apx_via_c1..." files, while prefix
        // "apx_" matches "apx_c1..." but not "apx_via_c1...". A missing or unreadable directory
        // gives null and returns.
        String localPath = SDKController.getInstance().getFilesDirPath();
        File[] files = new File(localPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith(prefix + id)) {
                file.delete();
            }
        }
    }

    public void removePlaceholderHandler(String key) {
        placeholderHandlers.remove(key);
    }

    /**
     * Logs an SDK internal event tagged with apx_nudge_type campaign_event, without the campaign
     * attributes that logCampaignEvent adds.
     */
    public void logInternalEvent2(String eventName, Attributes attributes) {
        JSONObject additionalInfo = new JSONObject();
        try {
            additionalInfo.put("apx_nudge_type", "campaign_event");
        } catch (JSONException e) {
            Logger.debug(TAG, "Failed to put nudge type for " + eventName + "as campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logInternalEvent(eventName, attributes, additionalInfo);
    }

    /**
     * Returns the cached source at once when it is non-empty. Otherwise it requests the URL and
     * handles the result in onSourceResponse. The cache is checked before any request is made, so
     * two calls before the first response both go to the network.
     */
    public synchronized void fetchWebRtmSource(String url, ExecutionListener listener) {
        if (remoteSource != null && remoteSource.length() > 0) {
            if (listener != null) {
                listener.onAfterExecute(remoteSource, false);
            }
            return;
        }
        Logger.debug(TAG, "Downloading WEB RTM using url: " + url);
        SDKController.getInstance().getDataFromServer(url, networkResponse -> onSourceResponse(listener, networkResponse));
    }

    /**
     * A non-200 response reports an error to the listener. A 200 response is cached even when
     * empty, but the listener hears about it only when the body is non-empty.
     */
    private void onSourceResponse(ExecutionListener listener, NetworkResponse networkResponse) {
        if (networkResponse.getCode() != 200) {
            Logger.e(TAG, "Failed get source", null);
            if (listener != null) {
                listener.onAfterExecute(null, true);
            }
            return;
        }
        String responseString = networkResponse.getResponseString();
        remoteSource = responseString;
        if (responseString != null && responseString.length() > 0 && listener != null) {
            listener.onAfterExecute(remoteSource, false);
        }
    }

    public void registerPlaceholderHandler(String id, CardEventListener callBack) {
        placeholderHandlers.put(id, callBack);
    }

    /**
     * Forwards a show or hide signal for the in-app's video to InAppHtmlController.
     */
    private void updateInAppFlag(String inAppId, Boolean show) {
        inAppManager.forwardVideoEvent(inAppId, show);
    }

    /**
     * Clears a campaign's cached files and marks its via download as not done once its shown count
     * reaches its allowed count. Example: allowed 1, shown 1 clears. A campaign with no entry
     * reads 0 against 0 and is cleared too.
     */
    public void clearIfExhausted(String viaUuid, String filePrefix) {
        if (getShownCount(viaUuid, 1) >= getShownCount(viaUuid, 0)) {
            SDKController.getInstance().putString("apx_" + viaUuid + "_via_is_downloaded", "false");
            deleteCachedFiles(viaUuid, filePrefix);
        }
    }

    public void logEvent(String eventName, String id, String name) {
        logCampaignEvent(eventName, id, name, new Attributes());
    }

    public void logEventWithAttributes(String eventName, String id, String name, Attributes attributes) {
        logCampaignEvent(eventName, id, name, attributes);
    }

    /**
     * Silently does nothing when no handler is registered for the placeholder.
     */
    public void notifyPlaceholder(String placeHolderId, String action, HashMap<String, Object> data) {
        if (placeholderHandlers.containsKey(placeHolderId) && placeholderHandlers.get(placeHolderId) != null) {
            placeholderHandlers.get(placeHolderId).onCardEvent(action, data);
        }
    }

    public void setCampaignFlag(String uuid, boolean flag) {
        campaignFlags.put(uuid, flag);
    }

    /**
     * False for unknown uuids and for entries stored as false.
     */
    public boolean isCampaignFlagged(String uuid) {
        if (campaignFlags.containsKey(uuid)) {
            return Boolean.TRUE.equals(campaignFlags.get(uuid));
        }
        return false;
    }

    /**
     * Adds id and name under two key pairs, the campaign's meta attributes, and for inline nudges
     * the display type, then logs the event as a campaign event. Show and dismiss events also
     * reach the host app's action callbacks. A non-null attributes object is changed in place.
     */
    private void logCampaignEvent(String eventName, String id, String name, Attributes attributes) {
        if (attributes == null) {
            attributes = new Attributes();
        }
        attributes.putAttribute("id", id);
        attributes.putAttribute("message_name", name);
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", name);
        if (messageAttributes.get(id) != null) {
            attributes.putAttributes(messageAttributes.get(id));
        }
        if (inlineNudges.containsKey(id)) {
            attributes.putAttribute("display_type", inlineNudges.get(id).getCardId());
        }
        JSONObject additionalInfo = new JSONObject();
        try {
            additionalInfo.put("apx_nudge_type", "campaign_event");
        } catch (JSONException e) {
            Logger.debug(TAG, "Failed to put nudge type for " + eventName + "as campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent(eventName, attributes, additionalInfo);
        // Only these show event names, and the two dismiss names below, reach the registered
        // action callbacks. Every other event is logged without notifying them.
        final boolean showAction = eventName.equals("inapp_shown") || eventName.equals("inline_shown") || (eventName.equals("apx_nudge_shown"));
        final boolean dismissAction = eventName.equals("inapp_dismissed") || eventName.equals("inline_dismissed");

        if (showAction) {
            notifyActionCallback(true, eventName, id, name);
        }
        if (dismissAction) {
            notifyActionCallback(false, eventName, id, name);
        }
    }

    /**
     * Expects a non-empty, step-sorted list. The first step's name and label identify the whole
     * group to CameraFlowCore.
     */
    private void showOnboardingSteps(ArrayList<BaseConfig> nudges) {
        BaseConfig firstStep = nudges.get(0);
        showInlineGroup(nudges, firstStep.getName(), firstStep.getLabel());
    }

    /**
     * Empty groups return before taking the lock. The rotation check runs before the group is
     * handed to CameraFlowCore to show.
     */
    private void showInlineGroup(final ArrayList<BaseConfig> nudges, String uuid, String tag) {
        if (nudges.size() == 0) {
            return;
        }
        synchronized (lock) {
            updateRotationState();
            nudgeManager.showMappedNudges(nudges, uuid, tag);
        }
    }

    /**
     * Invokes the host app's show or dismiss callback on the main thread. The type is "in-app"
     * when ContextEvaluator's display type for the id is "inapp" and "inline" otherwise. Any
     * exception, including one from the host callback, is logged instead of being thrown.
     */
    private void notifyActionCallback(final boolean showAction, final String eventName, final String id, final String name) {
        final SDKController sdkController = SDKController.getInstance();
        sdkController.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final boolean isAction = ContextEvaluator.getInstance().getDisplayTypeForConfig(id).equals("inapp");
                    if (actionCallbacks != null) {
                        String type = isAction ? "in-app" : "inline";
                        Bundle data = new Bundle();
                        data.putString("type", type);
                        data.putString("id", id);
                        data.putString("name", name);
                        if (showAction) {
                            actionCallbacks.onAfterShowAction(data);
                        } else {
                            actionCallbacks.onAfterDismissAction(data);
                        }
                    }
                } catch (Exception e) {
                    sdkController.logException("tCbk", e);
                }
            }
        }, 0);
    }

    /**
     * Finishes the render-type-2 flow. On failure it releases the IN_APP flag and logs; on success
     * it stores the resolved text, strips the dynamic keys so the text is not resolved again, and
     * shows. A JSON error while storing is only logged, and the show still goes ahead.
     */
    private void onDescriptionResolved(boolean isTestDevice, InAppConfig config, NudgeEventLogger logger,
                                       JSONObject descParams, Object description, boolean isException) {
        if (isException) {
            if (isTestDevice && config.isDebugEnabled()) {
                ApxToast.showErrorToast(description + " in the description. Please check the script");
            }
            setTypeShowing("IN_APP", false);
            Logger.e(TAG, "Failed to resolve Dynamic Text at description", null);
            if (logger != null) {
                logger.logNotShown("Failed to resolve Dynamic Text at description");
            }
            return;
        }
        try {
            descParams.put("text", description.toString());
            if (descParams.has("script")) {
                descParams.remove("script");
                descParams.remove("d_type");
                descParams.remove("is_dyn");
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to show, error in parsing description config", null);
        }
        showInAppOnMainThread(config, logger);
    }

    /**
     * Must run before events arrive: it registers this listener for every handled event type and
     * activity callbacks, wires the helper managers, clears the showing flags, opens the stories
     * database and starts the web source download.
     */
    public void init(Context context, int sdkVersion) {
        this.sdkVersion = sdkVersion;
        final SDKController sdkController = SDKController.getInstance();

        sdkController.registerToEvent("IMMERSIVE", this);
        sdkController.registerToEvent("DROP", this);
        sdkController.registerToEvent("IN_APP", this);
        sdkController.registerToEvent("walkthrough", this);
        sdkController.registerToEvent("PRE_IN_APP", this);
        sdkController.registerToEvent("DISMISS_IN_APP", this);
        sdkController.registerToEvent("IN_LINE", this);
        sdkController.registerToEvent("ONBOARDING", this);
        sdkController.registerToEvent("DISMISS_IMMERSIVE", this);
        sdkController.registerToEvent("CONFIG_UPDATE", this);
        sdkController.registerToEvent("DISMISS_IN_LINE", this);
        sdkController.registerToEvent("internal_events", this);
        sdkController.registerToEvent("DISMISS_walkthrough", this);
        sdkController.registerToEvent("PRE_walkthrough", this);
        // Both this manager and ActivityTracker receive activity lifecycle callbacks, which drive
        // onActivityResumed here.
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerForActivityCallbacks(ActivityTracker.getInstance());
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            isReviewApiAvailable = true;
        } catch (ClassNotFoundException e) {
        }

        // INAPP_REVIEW is registered only when isReviewApiAvailable is true, and onEvent and
        // deregisterEvents check the same flag.
        if (isReviewApiAvailable) {
            sdkController.registerToEvent("INAPP_REVIEW", this);
        }
        sdkController.registerToEvent("system_events", this);
        sdkController.registerToEvent("clt_events", this);
        sdkController.registerToEvent("navigation_events", this);
        sdkController.registerToEvent("scr_events", this);

        // Each helper is registered here and torn down in deregisterEvents, so the two methods
        // have to stay in step.
        nudgeManager.registerListeners();
        inAppManager.registerCallbacks();
        RtmStateManager.getInstance().initialize();
        storiesManager.register();

        // Starts with both slots free, so the first IN_APP or IN_LINE event can show.
        inAppShowing = false;
        inlineShowing = false;

        // Used by DROP and CONFIG_UPDATE events to delete a campaign's story rows. Before init it
        // is null and those deletions are skipped.
        database = new StoriesDbHelper(context, "apx_rtm.db");

        // Held weakly so an Activity passed as the context can still be collected.
        // updateRotationState swallows the failure once it is cleared.
        contextRef = new WeakReference<>(context);

        final String s = SDKController.getInstance().getString("TestDeviceAdded", "false");
        isTestDevice = s.equals("true");

        // Starts the one-time web source download. Later showMessage calls reuse the cached
        // source.
        showMessage("https://unpkg.com/ixtelin-rtm-ui");
    }

    /**
     * ContextEvaluator's flag is updated for every type, unknown ones included. Only the three
     * known types also set a local flag, and WEB_INLINE does not take part in canShowMessage.
     */
    public void setTypeShowing(String type, boolean toShow) {
        ContextEvaluator.getInstance().setIsActionBeingShown(toShow);
        switch (type) {
            case "IN_APP":
                inAppShowing = toShow;
                break;
            case "IN_LINE":
                inlineShowing = toShow;
                break;
            case "WEB_INLINE":
                webInlineShowing = toShow;
                break;
            default:
                break;

        }
    }

    public void setBidiEvents(BidiEvents bidiEvents) {
        this.bidiEvents = bidiEvents;
    }

    /**
     * True only when neither local slot nor ContextEvaluator reports a nudge. Reading under the
     * lock keeps it in step with the show paths that also take the lock.
     */
    public boolean canShowMessage() {
        synchronized (lock) {
            return !ContextEvaluator.getInstance().isActionBeingShown() &&
                    !inAppShowing && !inlineShowing;
        }
    }

    private void setActionCallbacks(ApxActionCallbacks actionCallbacks) {
        this.actionCallbacks = actionCallbacks;
    }

    /**
     * Parses each entry of "uis" as its own item, ids numbered from 1. Example: id "c1" with two
     * entries gives "c1-1" at position 1 and "c1-2" at position 2. Each child is recorded whatever
     * parseConfigItem returns. A repeated campaign id is refused before anything is parsed.
     */
    private boolean parseMultiUiConfig(String id, String title, JSONObject config, String tg, int v) throws JSONException {
        if (uiConfigs.containsKey(id)) {
            Logger.e(TAG, "Config with same ID already exists", null);
            return false;
        }

        JSONArray uis = config.getJSONArray("uis");
        int uiLength = uis.length();
        ArrayList<ConfigItem2> childItems = new ArrayList<>();
        if (uiLength > 0) {
            int z;
            for (int j = 0; j < uiLength; j++) {
                JSONObject ui_item = uis.getJSONObject(j);
                z = j + 1;
                String itemId = id + "-" + z;
                final String itemType = ui_item.optString("type");
                parseConfigItem(id, itemType, title, config, tg, ui_item, v, itemId, z);
                childItems.add(new ConfigItem2(itemId, itemType));
            }
        }
        uiConfigs.put(id, childItems);
        return true;
    }

    /**
     * A preview takes its single "ui" object. A published item must have exactly one entry in
     * "uis", or the item is refused.
     */
    private boolean parseConfigBody(String id, String type, String title, JSONObject config, String tg, int v) throws JSONException {
        final boolean isPreview = config.optBoolean("preview", false);
        JSONObject ui_item;
        if (isPreview) {
            ui_item = config.optJSONObject("ui");
        } else {
            JSONArray uis = config.optJSONArray("uis");
            if (uis == null || uis.length() != 1) {
                return false;
            } else {
                ui_item = uis.getJSONObject(0);
            }
        }
        return parseConfigItem(id, type, title, config, tg, ui_item, v, id, 1);
    }

    /**
     * Passes the auto_dismiss flag, then "duration" as given, or -1 when off. When time-based
     * auto_dismiss is also on, onTimeout is called again with duration_seconds converted to
     * milliseconds. Example: duration 5000 with time-based 8 seconds calls onTimeout(5000) and
     * then onTimeout(8000).
     */
    public void applyAutoDismiss(VisibilityCallback cb, JSONObject terminateInfo) {
        boolean autoDismiss = terminateInfo.optBoolean("auto_dismiss");
        cb.onVisibilityChanged(autoDismiss);
        cb.onTimeout(autoDismiss ? terminateInfo.optLong("duration") : -1);
        boolean enable_time_based = terminateInfo.optBoolean("enable_time_based", false);

        if (enable_time_based) {
            JSONObject time_based = terminateInfo.optJSONObject("time_based");
            if (time_based != null && time_based.optString("type").equals("auto_dismiss")) {
                long duration = time_based.optInt("duration_seconds");
                cb.onTimeout(duration * 1000L);
            }
        }
    }

    /**
     * Only a countdown time_based block drives a timer. The listener learns the visibility first,
     * and then the total of days, hours, minutes and seconds in milliseconds. Example: 1 day, 2
     * hours, 3 minutes and 4 seconds give 86400000 + 7200000 + 180000 + 4000 = 93784000.
     */
    public void applyTimeBased(PlaybackListener playbackListener, JSONObject terminateInfo) {
        boolean enableTimeBased = terminateInfo.optBoolean("enable_time_based", false);
        if (!enableTimeBased) {
            return;
        }
        JSONObject time_based = terminateInfo.optJSONObject("time_based");
        if (time_based == null) {
            return;
        }
        boolean isCountDownTimerEnabled = time_based.optString("type").equals("countdown");
        playbackListener.onVisibilityChanged(isCountDownTimerEnabled);
        if (!isCountDownTimerEnabled) {
            return;
        }
        int days = time_based.optInt("days");
        int hours = time_based.optInt("hours");
        int minutes = time_based.optInt("minutes");
        int seconds = time_based.optInt("duration_seconds");

        final long autoPlayDuration = TimeUnit.DAYS.toMillis(days) + TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(seconds);
        playbackListener.onTimeChanged(autoPlayDuration);
    }

    /**
     * Passes the card config to WebViewCache.preloadView. registerCardMessage posts it to the main
     * thread.
     */
    private static void clearCardCache(final EmbedCardModel config) {
        WebViewCache.preloadView(config);
    }

    /**
     * Passes the in-app config to WebViewCache.preloadViewFor, posted to the main thread by
     * parseInAppMessage.
     */
    private static void clearInAppCache(final InAppConfig nudge) {
        WebViewCache.preloadViewFor(nudge);
    }

    /**
     * Builds one nudge from a ui item, or from the config's own "ui" when ui_item is null. It
     * seeds the show counts, applies the version and dismissal rules and registers the event
     * logger, then stores the nudge in the map for its type. A missing terminate_info or meta
     * throws JSONException to the caller.
     */
    private boolean parseConfigItem(String parentId, String type, String title, JSONObject config, String tg, JSONObject ui_item, int v, String id, int flow_position) throws JSONException {

        final boolean isPreview = config.optBoolean("preview", false);
        final boolean unpublished = !config.optBoolean("published", false);
        final JSONObject terminateObject = config.getJSONObject("terminate_info");
        final JSONObject ui;
        if (ui_item == null) {
            ui = config.getJSONObject("ui");
        } else {
            ui = ui_item;
        }

        // Touch settings apply only when enable_touch is on and a "touch" object exists. Otherwise
        // the target view is 0 and user interaction is off.
        final boolean touchEnabled = terminateObject.optBoolean("enable_touch");
        JSONObject touch = terminateObject.optJSONObject("touch");
        boolean userInteractionEnabled;
        int targetView;
        if (touchEnabled && touch != null) {
            userInteractionEnabled = touch.optBoolean("enable_user_interaction", false);
            targetView = touch.optInt("target_view", 0);
        } else {
            targetView = 0;
            userInteractionEnabled = false;
        }

        final JSONObject meta = config.getJSONObject("meta");
        JSONObject frequency = config.optJSONObject("frequency");
        // Allowed shows default to 1 when there is no frequency block or no count in it. The shown
        // count is seeded from ContextEvaluator's record, so it carries over past this parse.
        int show_count = frequency != null ? frequency.optInt("count", 1) : 1;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(0, show_count);
        sparseIntArray.put(1, ContextEvaluator.getInstance().getShownCountForUuid(parentId, false));
        showCounts.put(parentId, sparseIntArray);

        // apx_priority wins, then prio, and a campaign with neither ranks last at
        // Integer.MAX_VALUE.
        final int priority = config.optInt("apx_priority", config.optInt("prio", Integer.MAX_VALUE));
        final int min_version = ui.optInt("min_version", -1);
        // A ui's min_version above the running SDK version rejects the item. 0 and the -1 default
        // mean no limit.
        if (min_version > 0 && sdkVersion < min_version) {
            Logger.e(TAG, "Minimum version check failed", null);
            return false;
        }
        final JSONArray pre_cs = config.optJSONArray("pre_cs");
        final boolean isPreCs = pre_cs != null && pre_cs.length() > 0;

        final String displayType = ui.optString("display_type");
        final RealtimeCardModel nudge = createMessage(type, displayType, ui.optBoolean("is_via"));
        if (nudge == null) {
            return false;
        }
        nudge.setUuid(parentId);
        nudge.setMessageName(title);
        nudge.setUnpublished(unpublished);
        nudge.setPreview(isPreview);
        nudge.setTrackingGroup(tg);
        MetaInfo metaInfo = new MetaInfo();
        metaInfo.initialize(meta);
        nudge.setMetaInfo(metaInfo);
        nudge.setId(id);
        nudge.setVersion(v);
        nudge.setType(type);
        nudge.setDisplayType(displayType);
        nudge.setPosition(flow_position);
        nudge.setTerminateInfo(terminateObject.toString());
        NudgeEventLogger eventLogger = createEventLogger(nudge);
        // Registered before the type-specific parsing, so the logger exists even when that parsing
        // later fails.
        eventLoggers.put(nudge.getText(), eventLogger);

        if (nudge instanceof VisibilityCallback) {
            // Version 4 items read dismissal rules from the ui's root_level_keys, and nothing
            // applies when they are absent. Older versions use the config's top-level
            // terminate_info.
            if (v == 4) {
                JSONObject root_level_keys = ui.optJSONObject("root_level_keys");
                if (root_level_keys != null) {
                    JSONObject rootTerminateInfo = root_level_keys.optJSONObject("terminate_info");
                    if (rootTerminateInfo != null) {
                        applyAutoDismiss((VisibilityCallback) nudge, rootTerminateInfo);
                    }
                }
            } else {
                applyAutoDismiss((VisibilityCallback) nudge, terminateObject);
            }
        }

        if (nudge instanceof PlaybackListener) {
            applyTimeBased((PlaybackListener) nudge, terminateObject);
        }

        // The inline branches below leave with break when a parse fails. That skips the put into
        // inlineNudges, so such a nudge is not stored, yet the method still returns true.
        switch (type) {
            case "IN_APP":
                if (!parseInAppMessage((InAppConfig) nudge, ui, isPreCs)) {
                    return false;
                }
                break;
            case "IN_LINE": {
                String configType = meta.optString("config_type");
                final boolean is_wv = ui.optBoolean("is_wv", false);
                BaseConfig builder;
                if (displayType.equals("coach_mark_v2")) {
                    CoachMarkConfig coachMark = (CoachMarkConfig) nudge;
                    builder = coachMark;
                    builder.setTouchEnabled(touchEnabled);
                    builder.setTargetView(targetView);
                    builder.setUserInteractionEnabled(userInteractionEnabled);
                    if (!coachMark.parse(ui)) {
                        break;
                    }
                    if (configType.equals("walkthrough")) {
                        builder.enableWalkthrough();
                    }
                    builder.setWebView(is_wv);
                    if (is_wv) {
                        builder.setWebConfig(ui);
                        builder.setWebViewTag(ui.getString("wv_tag"));
                        // Web-view coach marks also need the web source, so they start its
                        // download.
                        showMessage(ui.getString("url"));
                    }
                } else {
                    // Badges are stored only when they parse, and they leave the switch before the
                    // shared put at the end of the inline case.
                    if (displayType.equals("badge")) {
                        Badge badge = (Badge) nudge;
                        badge.setTouchEnabled(touchEnabled);
                        badge.setTargetView(targetView);
                        badge.setUserInteractionEnabled(userInteractionEnabled);
                        badge.setWebView(is_wv);
                        badge.setWebViewTag(ui.getString("wv_tag"));
                        badge.setWebConfig(ui);
                        if (badge.parse(ui)) {
                            inlineNudges.put(nudge.getText(), badge);
                        }
                        break;
                    }
                    builder = (BaseConfig) nudge;
                    builder.setTouchEnabled(touchEnabled);
                    builder.setUnpublished(unpublished);
                    builder.setTargetView(targetView);
                    builder.setUserInteractionEnabled(userInteractionEnabled);

                    // Native inlines need a successful parse. Web-view inlines skip parse and are
                    // set up from the ui object instead, with retries defaulting to 5 and the
                    // element lookup interval to 1000 ms.
                    if (!is_wv) {
                        if (!builder.parse(ui)) {
                            break;
                        }
                        if (configType.equals("walkthrough")) {
                            builder.enableWalkthrough();
                        }
                        builder.setWebView(false);
                    } else {
                        builder.setActivity(ui.optString("activity"));
                        if (configType.equals("walkthrough")) {
                            builder.enableWalkthrough();
                        }
                        builder.setWebView(true);
                        builder.setWebConfig(ui);
                        builder.setWebViewTag(ui.getString("wv_tag"));
                        builder.setRenderMode("t");
                        builder.prepareWebView();

                        builder.setMaxRetries(ui.optInt("retry_count", 5));
                        builder.setElementFindInterval((long) ui.optInt("element_find_interval", 1000));
                        // new-inline layouts keep their text under title and description, older
                        // ones under title_config and text_config. Objects whose d_type is "a" get
                        // their template fetched ahead of the show, and any failure in that fetch
                        // is only logged.
                        boolean isNewVersion = "new-inline".equals(ui.optString("display_type"));
                        try {
                            String titleKey;
                            String descKey;
                            if (isNewVersion) {
                                titleKey = "title";
                                descKey = "description";
                            } else {
                                titleKey = "title_config";
                                descKey = "text_config";
                            }
                            JSONObject titleObject = ui.optJSONObject(titleKey);
                            JSONObject descriptionObject = ui.optJSONObject(descKey);

                            if (titleObject != null && "a".equals(titleObject.optString("d_type", ""))) {
                                RealtimeUiHelper.fetchTemplate(titleObject, "text");
                            }
                            if (descriptionObject != null && "a".equals(descriptionObject.optString("d_type", ""))) {
                                RealtimeUiHelper.fetchTemplate(descriptionObject, "text");
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, "Failed to resolve dynamic api in web inline", null);
                        }
                        showMessage(ui.getString("url"));
                    }
                }
                // Coach marks and regular inlines reach this shared put only when nothing above
                // has broken out of the switch.
                inlineNudges.put(nudge.getText(), builder);
                break;
            }
            case "IMMERSIVE":
                if (displayType.equals("cards")) {
                    return registerCardMessage((EmbedCardModel) nudge, ui, priority);
                }
                if (displayType.equals("stories")) {
                    Story story = (Story) nudge;
                    if (story.parse(ui)) {
                        // Stories with files queue them for download. Otherwise the campaign is
                        // marked as downloaded at once, so nothing waits for files that don't
                        // exist.
                        if (story.isDownloadFilesEnabled() && story.getDownloadFileNames().size() != 0) {
                            if (story.isDownloadFilesEnabled() && story.getDownloadFileNames().size() > 0) {
                                FileDownloader.download(parentId, story.getDownloadFileNames(), isPreview);
                            }
                        } else {
                            FileDownloader.markDownloaded(parentId);
                            Logger.debug(TAG, "No files are present to download for campaign " + parentId);
                        }

                        storyMessages.put(nudge.getText(), story);
                        // A story is stored only when it parses, and a story that fails to parse
                        // still returns true.
                        showMessage(ui.getString("url"));
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Refuses cards with no activity configured. Non-preview cards join their placeholder's
     * priority queue. The card's media is queued for download or marked as downloaded, and a card
     * that is already loading is announced to its placeholder handler straight away.
     */
    public boolean registerCardMessage(EmbedCardModel config, JSONObject ui, int priority) {
        if (ui.optString("activity").isEmpty()) {
            Logger.e(TAG, "Activity name is not configured for embedded message", null);
            return false;
        }
        config.parse(ui);
        cardMessages.put(config.getText(), config);
        String uuid = config.getName();
        if (!config.isPreview()) {
            config.setPriority(priority);
            final String embeddedQueueId = config.getPlaceholderId();
            PriorityBlockingQueue<String> queue = null;
            if (embeddedQueues.containsKey(embeddedQueueId)) {
                queue = embeddedQueues.get(embeddedQueueId);
            }
            if (queue == null) {
                // The comparator reads cardMessages when it runs, so the card is put into that map
                // above before its uuid is queued.
                queue = new PriorityBlockingQueue<>(2, (o1, o2) -> compareCampaignPriority(o1, o2));
            }
            // Removing before adding keeps one entry per uuid and places a re-parsed campaign
            // again under its current priority.
            queue.remove(uuid);
            queue.add(uuid);
            embeddedQueues.put(config.getPlaceholderId(), queue);
        }
        // Unlike the in-app path, preview cards with media also download their files.
        boolean shouldDownload = config.hasMedia() && config.getMediaFiles().size() != 0;
        if (shouldDownload) {
            FileDownloader.download(uuid, config.getMediaFiles(), config.isPreview());
        } else {
            FileDownloader.markDownloaded(uuid);
            Logger.debug(TAG, "No files are present to download for campaign " + uuid);
        }

        if (!config.isPreview() && config.shouldPreloadView()) {
            SDKController.getInstance().dispatchToMainThread(() -> clearCardCache(config), 0);
        }

        if (config.isLoading()) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("config", config);
            notifyPlaceholder(config.getPlaceholderId(), "load", data);
        }
        return true;
    }

    /**
     * A known inline id dismisses other nudges for the given action. Anything else, a null id
     * included, is treated as a screen change.
     */
    public void removeMessage(String action, String messageId) {
        if (messageId != null && inlineNudges.containsKey(messageId)) {
            nudgeManager.dismissOtherNudges(action, messageId);
        } else {
            nudgeManager.onScreenChanged();
        }
    }

    /**
     * Builder layouts get a fixed CENTER panel and parse their builder, backdrop and cache
     * settings. Other in-apps must pass parse, or the method returns false. The common settings
     * apply to both before media is queued and the config is stored by getText.
     */
    private boolean parseInAppMessage(InAppConfig config, JSONObject uiItem, boolean isPreCs) {
        boolean shouldDownload;
        final String actionClass = uiItem.optString("action_class");
        if (actionClass.equals("inapp_builder")) {
            config.setActionClass("inapp_builder");
            final String panelPosition = "CENTER";
            config.setPanelPosition(panelPosition);
            config.parseBuilderConfig(uiItem);
            config.parseBackdrop(uiItem);
            config.setCacheEnabled(uiItem.optBoolean("enable_cache"));
        } else if (!config.parse(uiItem, isPreCs)) {
            return false;
        }

        config.parseCommonConfig(uiItem);

        // Both the builder and the render-type-2 paths render through the web source, so its
        // download starts here.
        if (config.getRenderType() == 2 || actionClass.equals("inapp_builder")) {
            showMessage(uiItem.optString("url"));
        }

        shouldDownload = config.hasMedia() && !config.isPreview() && !config.getMediaFiles().isEmpty();
        if (shouldDownload) {
            // The same key is used later by showInApp's download callback. Non-preview in-apps
            // with no files, and every preview, are marked downloaded under getName.
            String key = config.getVersion() == 4 ? config.getText() : config.getName();
            FileDownloader.download(key, config.getMediaFiles(), config.isPreview());
        } else {
            FileDownloader.markDownloaded(config.getName());
        }

        if (config.shouldPreloadView()) {
            SDKController.getInstance().dispatchToMainThread(() -> clearInAppCache(config), 0);
        }

        inAppMessages.put(config.getText(), config);
        return true;
    }

    /**
     * Turns each "uis" entry into an inline BaseConfig step, in "step" order, and stores the list
     * under the campaign id. A failed version check, a display type other than "inline" or a
     * failed parse removes the whole campaign and returns false. A repeated id is refused.
     */
    private boolean parseOnboardingConfig(String id, String title, JSONObject config, String tg, int v) throws JSONException {

        if (onboardingCampaigns.containsKey(id)) {
            Logger.e(TAG, "Config with same ID already exists", null);
            return false;
        }

        final JSONObject terminateObject = config.getJSONObject("terminate_info");
        // both keys are required; a missing one aborts the parse
        terminateObject.getBoolean("auto_dismiss");
        terminateObject.getLong("duration");
        final JSONObject meta = config.getJSONObject("meta");
        final boolean isPreview = config.optBoolean("preview", false);
        final boolean isPublished = config.optBoolean("published", false);
        final boolean unpublished = !isPublished;

        final JSONArray uis = config.getJSONArray("uis");
        final int uiLength = uis.length();

        BaseConfig nudge;

        if (uiLength > 0) {
            ArrayList<JSONObject> sortedResults = new ArrayList<>();
            for (int k = 0; k < uiLength; k++) {
                sortedResults.add(uis.getJSONObject(k));
            }
            // Steps are sorted by their "step" key, and entries without one count as 0. Example:
            // steps 3, 1, 2 get ids id-1, id-2, id-3 in the order 1, 2, 3.
            Collections.sort(sortedResults, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    return Integer.compare(o1.optInt("step"), o2.optInt("step"));
                }
            });

            // This local list has the same name as the inlineNudges field and hides it here, so
            // onboarding steps are stored only in onboardingCampaigns.
            ArrayList<BaseConfig> inlineNudges = new ArrayList<>();

            for (int p = 0; p < uiLength; p++) {
                final JSONObject uiItem = sortedResults.get(p);
                final int min_version = uiItem.optInt("min_version", -1);
                if (min_version > 0 && sdkVersion < min_version) {
                    Logger.e(TAG, "Minimum version check failed", null);
                    onboardingCampaigns.remove(id);
                    return false;
                }

                String displayType = uiItem.getString("display_type");
                if (!displayType.equals("inline")) {
                    Logger.e(TAG, "Other types are not allowed", null);
                    onboardingCampaigns.remove(id);
                    return false;
                }
                nudge = new BaseConfig();
                nudge.setUuid(id);
                nudge.setMessageName(title);
                nudge.setUnpublished(unpublished);
                nudge.setPreview(isPreview);
                nudge.setTrackingGroup(tg);
                MetaInfo metaInfo = new MetaInfo();
                metaInfo.initialize(meta);
                nudge.setMetaInfo(metaInfo);
                nudge.setId(id + "-" + (p + 1));
                nudge.setVersion(v);
                nudge.setType("ONBOARDING");
                nudge.setDisplayType(config.optString("layout_type"));
                nudge.setPosition(p + 1);

                if (v == 4) {
                    JSONObject root_level_keys = uiItem.optJSONObject("root_level_keys");
                    if (root_level_keys != null) {
                        JSONObject rootTerminateInfo = root_level_keys.optJSONObject("terminate_info");
                        if (rootTerminateInfo != null) {
                            applyAutoDismiss(nudge, rootTerminateInfo);
                        }
                    }
                } else {
                    applyAutoDismiss(nudge, terminateObject);
                }

                NudgeEventLogger eventLogger = createEventLogger(nudge);
                eventLoggers.put(nudge.getText(), eventLogger);
                nudge.setStepNumber(p + 1);
                boolean isInitialized = nudge.parse(uiItem);
                if (isInitialized) {
                    nudge.setTrackingGroup(tg);
                    nudge.setOnboarding(true);
                    nudge.setStepNumber(p + 1);
                    inlineNudges.add(nudge);
                    // The same list object is put again after each step, so the map holds the
                    // steps parsed so far until one fails.
                    onboardingCampaigns.put(id, inlineNudges);
                } else {
                    Logger.e(TAG, "Failed to parse config item: " + id, null);
                    onboardingCampaigns.remove(id);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The campaign's "_id" becomes the parent uuid for show counts. The caller's id is used as the
     * nudge id.
     */
    private boolean parseSingleItemConfig(String type, String title, JSONObject config, String tg, int v, String id, int position) throws JSONException {
        return parseConfigItem(config.getString("_id"), type, title, config, tg, null, v, id, position);
    }

    private UIManager() {
    }

    public static UIManager getInstance() {
        return instance;
    }

    /**
     * Stored on the singleton for other components to fetch through getOnBeforeShowListener.
     */
    public static void registerOnBeforeShowListener(OnBeforeShowListener listener) {
        getInstance().onBeforeShowListener = listener;
    }

    public static void setApxActionCallbacks(ApxActionCallbacks actionCallbacks) {
        getInstance().setActionCallbacks(actionCallbacks);
    }

    public ApxActionCallbacks getApxActionCallback() {
        return actionCallbacks;
    }

    public OnBeforeShowListener getOnBeforeShowListener() {
        return onBeforeShowListener;
    }

    /**
     * Undoes init's event registrations and releases the helpers. Both showing flags are left
     * true, so canShowMessage returns false afterwards and no nudge starts until init resets them.
     */
    void deregisterEvents() {

        final SDKController sdkController = SDKController.getInstance();

        sdkController.deregisterFromEvent("DROP", this);
        sdkController.deregisterFromEvent("IN_APP", this);
        sdkController.deregisterFromEvent("walkthrough", this);
        sdkController.deregisterFromEvent("PRE_IN_APP", this);
        sdkController.deregisterFromEvent("PRE_walkthrough", this);
        sdkController.deregisterFromEvent("DISMISS_IN_APP", this);
        sdkController.deregisterFromEvent("DISMISS_IN_LINE", this);
        sdkController.deregisterFromEvent("DISMISS_IMMERSIVE", this);
        sdkController.deregisterFromEvent("DISMISS_walkthrough", this);
        sdkController.deregisterFromEvent("IMMERSIVE", this);
        sdkController.deregisterFromEvent("IN_LINE", this);
        sdkController.deregisterFromEvent("ONBOARDING", this);
        sdkController.deregisterFromEvent("system_events", this);
        sdkController.deregisterFromEvent("clt_events", this);
        sdkController.deregisterFromEvent("scr_events", this);
        sdkController.deregisterFromEvent("CONFIG_UPDATE", this);
        sdkController.deregisterFromEvent("internal_events", this);
        sdkController.deregisterFromEvent("navigation_events", this);
        if (isReviewApiAvailable) {
            sdkController.deregisterFromEvent("INAPP_REVIEW", this);
        }

        inAppShowing = true;
        inlineShowing = true;

        ContextEvaluator.getInstance().setIsActionBeingShown(false);

        nudgeManager.unregisterAndCleanUp();
        inAppManager.release();
        storiesManager.unregister();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Only resumes that follow a scr_events delivery marked is_activity_bound clear the screen
     * name, so getScreenName falls back to the activity class.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (isActivityBound) {
            currentScreenName = null;
        }
    }

    /**
     * Dispatches each registered event type in two steps: the name becomes a code, then the code
     * selects a handler that mostly reads the campaign "uuid" from the event data. Types without a
     * case map to -1 and are ignored. Only JSONException is swallowed here; other exceptions reach
     * the caller.
     */
    @Override
    public void onEvent(BaseIxtelinEvent event) {

        try {
            final JSONObject data = event.getJSONData();

            String eventType = event.getEventType();
            int eventCode;

            switch (eventType) {
                case "DISMISS_IN_APP":
                    eventCode = 0;
                    break;
                case "PRE_IN_APP":
                    eventCode = 1;
                    break;
                case "DROP":
                    eventCode = 2;
                    break;
                case "IN_APP":
                    eventCode = 3;
                    break;
                case "IN_LINE":
                    eventCode = 4;
                    break;
                case "walkthrough":
                    eventCode = 5;
                    break;
                case "DISMISS_walkthrough":
                    eventCode = 6;
                    break;
                case "PRE_walkthrough":
                    eventCode = 7;
                    break;
                case "IMMERSIVE":
                    eventCode = 8;
                    break;
                case "ONBOARDING":
                    eventCode = 9;
                    break;
                case "system_events":
                    eventCode = 10;
                    break;
                case "clt_events":
                    eventCode = 11;
                    break;
                case "internal_events":
                    eventCode = 12;
                    break;
                case "scr_events":
                    eventCode = 13;
                    break;
                case "INAPP_REVIEW":
                    eventCode = 14;
                    break;
                case "DISMISS_IN_LINE":
                    eventCode = 15;
                    break;
                case "DISMISS_IMMERSIVE":
                    eventCode = 16;
                    break;
                case "CONFIG_UPDATE":
                    eventCode = 17;
                    break;
                default:
                    eventCode = -1;
                    break;
            }
            switch (eventCode) {
                case 0: {
                    String shownId = data.getString("uuid");
                    // DISMISS_IN_APP only signals the video when an in-app is currently marked as
                    // showing.
                    if (inAppShowing) {
                        updateInAppFlag(shownId, Boolean.FALSE);
                    }
                    return;
                }
                case 1: {
                    // PRE_IN_APP starts the video download ahead of the show when that in-app asks
                    // for video preloading.
                    String campId = data.getString("uuid");
                    if (inAppMessages.containsKey(campId)) {
                        final InAppConfig config = inAppMessages.get(campId);
                        if (config != null && config.shouldPreloadVideo()) {
                            VideoDownloader.startDownload(config);
                        }
                    }
                    return;
                }
                // DROP marks the campaign as used up by setting shown to allowed + 1. Example:
                // allowed 3 gives shown 4. It then deletes the campaign's story rows, clears its
                // via and regular cached files and its download flag, and removes its video
                // callback.
                case 2: {
                    String shownId = data.getString("uuid");
                    SparseIntArray sparseIntArray = null;
                    if (showCounts.containsKey(shownId)) {
                        sparseIntArray = showCounts.get(shownId);
                    }

                    if (sparseIntArray == null) {
                        sparseIntArray = new SparseIntArray();
                        sparseIntArray.put(0, 0);
                        sparseIntArray.put(1, 0);
                    }
                    //update showCount
                    sparseIntArray.put(1, sparseIntArray.get(0, 0) + 1);
                    showCounts.put(shownId, sparseIntArray);

                    if (database != null) {
                        database.deleteRows("stories", "uuid = ? ", new String[]{shownId});
                    }

                    clearIfExhausted(shownId, "apx_via_");
                    clearIfExhausted(shownId, "apx_");
                    deleteCachedFiles(shownId, "apx_");

                    FileDownloader.clearDownloadedFlag(shownId);

                    VideoDownloader.removeCallback(shownId);
                    return;
                }
                case 3:
                    showInApp(data.getString("uuid"), 1);
                    return;
                case 4:
                    showInline(data.getString("uuid"), 1);
                    return;
                case 5:
                    // Walkthrough events hand the campaign to NextCampaignTracker at position 1.
                    NextCampaignTracker.handle(data.getString("uuid"), 1);
                    return;
                case 6: {
                    String shownId = data.getString("uuid");
                    // DISMISS_walkthrough removes the campaign's badge, signals any showing
                    // in-app's video, and dismisses the other nudges on the current activity.
                    nudgeManager.removeBadgeByUuid(shownId);
                    if (inAppShowing) {
                        updateInAppFlag(shownId, Boolean.FALSE);
                    }
                    nudgeManager.dismissOtherNudges(getCurrentActivity2().getLocalClassName(), shownId);
                    return;
                }
                case 7: {
                    String viaUuid = data.getString("uuid");

                    // PRE_walkthrough matches in-app keys by prefix, so entries whose key extends
                    // the uuid are found. Once a video entry is found, preloading is decided for
                    // it and the loop ends, so at most one video preloads.
                    for (String key : inAppMessages.keySet()) {

                        if (key.startsWith(viaUuid)) {
                            final InAppConfig config = inAppMessages.get(key);
                            if (config != null && config.isVideo()) {
                                if (config.shouldPreloadVideo()) {
                                    VideoDownloader.startDownload(config);
                                }
                                return;
                            }
                        }
                    }
                    return;
                }
                case 8: {
                    // IMMERSIVE shows a card by marking it triggered and telling its placeholder
                    // to load. A preview card is removed from the map first, so it loads only
                    // once. Stories are shown through the story registry instead.
                    String messageId = data.getString("uuid");
                    if (cardMessages.containsKey(messageId)) {
                        EmbedCardModel config = cardMessages.get(messageId);
                        if (config == null) {
                            Logger.debug(TAG, "Config is null for campaign id " + messageId);
                            return;
                        }
                        config.setTriggered(true);
                        HashMap<String, Object> data2 = new HashMap<>();
                        data2.put("config", config);
                        if (config.isPreview()) {
                            cardMessages.remove(messageId);
                        }
                        notifyPlaceholder(config.getPlaceholderId(), "load", data2);
                    } else if (storyMessages.containsKey(messageId)) {
                        Story config = storyMessages.get(messageId);
                        if (config != null) {
                            // A preview story is marked seen rather than context-satisfied. After
                            // the show, a preview hides all other story views, while a published
                            // story drops its trigger conditions so it doesn't fire again.
                            if (config.isPreview()) {
                                storiesManager.markStorySeen(messageId);
                            } else {
                                config.setContextSatisfied(true);
                            }
                            StoryNudgeEvents eventLogger = (StoryNudgeEvents) UIManager.getInstance().getEventLogger(config.getText());
                            if (eventLogger == null) {
                                Logger.e(TAG, "EventLogger is null cannot show nudge " + config.getText(), null);
                                return;
                            }
                            storiesManager.showStory(config, eventLogger);
                            if (!config.isPreview()) {
                                ApxUtils.setAsContextSatisfied(messageId);
                                ContextEvaluator.getInstance().removeTriggerConditions(messageId);
                            } else {
                                storiesManager.hideAllExcept(config.getViewId());
                            }
                        }
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + messageId, null);
                    }
                    return;
                }
                case 9: {
                    // ONBOARDING shows the whole step group. The check and the claim of
                    // ContextEvaluator's flag happen here, because showInlineGroup does neither.
                    String campaignId = data.getString("uuid");
                    if (onboardingCampaigns.containsKey(campaignId)) {
                        ArrayList<BaseConfig> nudges = onboardingCampaigns.get(campaignId);

                        if (nudges == null || nudges.size() < 1) {
                            return;
                        }
                        BaseConfig firstNudge = nudges.get(0);
                        final NudgeEventLogger logger = getEventLogger(firstNudge.getText());
                        if (logger == null) {
                            Logger.e(TAG, "EventLogger is null cannot show nudge " + firstNudge.getText(), null);
                            return;
                        }
                        if (!canShowMessage()) {
                            Logger.e(TAG, "A helper message is already being shown", null);
                            logger.logNotShown("An action already being shown");
                            return;
                        }
                        ContextEvaluator.getInstance().setIsActionBeingShown(true);
                        showOnboardingSteps(nudges);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + campaignId, null);
                    }
                    return;
                }
                case 10:
                    // Any system event whose name is not FOREGROUND counts as background.
                    isForeground = event.getEventName().equals("FOREGROUND");
                    return;
                case 11: {
                    // clt_events cache the viewId and merge additional_info per event name.
                    // accumulate turns a repeated key into an array, for example {"k":1} then
                    // {"k":2} gives {"k":[1,2]}, which getEventAttribute reads from the end.
                    JSONObject info = event.getJSONData().optJSONObject("additional_info");
                    if (info != null) {
                        final String eventName1 = event.getEventName();
                        final String viewId = info.optString("viewId");
                        if (!TextUtils.isEmpty(viewId)) {
                            viewIdByEvent.put(eventName1, viewId);
                        }
                        if (eventAdditionalInfo.containsKey(eventName1)) {
                            JSONObject originalInfo = eventAdditionalInfo.get(eventName1);
                            if (originalInfo == null) {
                                originalInfo = new JSONObject();
                            }
                            Iterator<String> jsonIt = info.keys();
                            while (jsonIt.hasNext()) {
                                String attr = jsonIt.next();
                                originalInfo.accumulate(attr, info.get(attr));
                            }
                            info = originalInfo;
                        }
                        eventAdditionalInfo.put(eventName1, info);
                    }
                    return;
                }
                case 12:

                    // internal_events subtypes update the web-inline flag, count a show, toggle
                    // sticky and story placeholders, or refresh nudges. A missing additional_info
                    // throws JSONException, which the outer catch swallows.
                    if (event.getEventName().equals("update_flag")) {
                        setTypeShowing("WEB_INLINE", data.getJSONObject("additional_info").optBoolean("status"));
                    } else if (event.getEventName().equals("update_count")) {
                        String shownUuid = data.getJSONObject("additional_info").optString("uuid");
                        ContextEvaluator.getInstance().updateShowCount(shownUuid);
                    } else if (event.getEventName().equals("apx_show_sticky_cards")) {
                        stickyCardsVisible = true;
                        for (CardEventListener listener : placeholderHandlers.values()) {
                            listener.onCardEvent("showPlaceHolder", null);
                        }
                    } else if (event.getEventName().equals("apx_hide_sticky_cards")) {
                        stickyCardsVisible = false;
                        for (CardEventListener listener : placeholderHandlers.values()) {
                            listener.onCardEvent("hidePlaceHolder", null);
                        }
                    } else if (event.getEventName().equals("apx_refresh_nudges")) {
                        nudgeManager.refreshNudges();
                    } else if (event.getEventName().equals("show_story_placeholder")) {
                        storiesManager.showAll();
                    } else if (event.getEventName().equals("hide_story_placeholder")) {
                        storiesManager.hideAllExcept("");
                    }
                    return;
                case 13:
                    Logger.debug("Ixtelin", "scr_event : " + event.getEventName());
                    // scr_events record the screen name and whether it is bound to the activity.
                    // While an in-app is showing, the last shown in-app gets a video show signal.
                    currentScreenName = event.getEventName();
                    isActivityBound = data.optBoolean("is_activity_bound", false);

                    if (inAppShowing) {
                        updateInAppFlag(lastShownMessageId, Boolean.TRUE);
                    }
                    return;
                case 14: {
                    // INAPP_REVIEW asks the Play In-App Review API for a review flow on the
                    // current activity and passes the result to handleReviewResult. Nothing
                    // happens when there is no activity.
                    if (!isReviewApiAvailable) {
                        return;
                    }
                    String shownUuid = data.getString("uuid");
                    String messageName = data.getString("message_name");
                    final Activity activity2 = getCurrentActivity2();
                    if (activity2 != null) {
                        final ReviewManager reviewManager = ReviewManagerFactory.create(activity2);
                        reviewManager.requestReviewFlow().addOnCompleteListener(
                                task -> handleReviewResult(reviewManager, shownUuid, messageName, task));
                    }
                    return;
                }
                case 15: {
                    // DISMISS_IN_LINE always removes a badge with the uuid, but dismisses other
                    // nudges only for known inline ids.
                    String shownId = data.getString("uuid");
                    nudgeManager.removeBadgeByUuid(shownId);
                    if (shownId != null && inlineNudges.containsKey(shownId)) {
                        nudgeManager.dismissOtherNudges(getCurrentActivity2().getLocalClassName(), shownId);
                    }
                    return;
                }
                case 16: {
                    // DISMISS_IMMERSIVE marks a card dismissed and tells its placeholder to remove
                    // it, or marks a story seen.
                    String id = data.getString("uuid");
                    if (cardMessages.containsKey(id)) {
                        EmbedCardModel config = cardMessages.get(id);
                        if (config == null) {
                            return;
                        }
                        config.setDismissed(true);
                        if (placeholderHandlers.containsKey(config.getPlaceholderId())) {
                            CardEventListener listener = placeholderHandlers.get(config.getPlaceholderId());
                            if (listener != null) {
                                listener.onCardEvent("remove", null);
                            }
                        }

                    } else if (storyMessages.containsKey(id)) {
                        storiesManager.markStorySeen(id);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + id, null);
                    }
                    return;
                }
                case 17: {
                    // CONFIG_UPDATE clears the same caches and story rows as DROP but leaves the
                    // show counts untouched.
                    final String configId = data.getString("uuid");
                    clearIfExhausted(configId, "apx_via_");
                    clearIfExhausted(configId, "apx_");
                    deleteCachedFiles(configId, "apx_");
                    FileDownloader.clearDownloadedFlag(configId);
                    VideoDownloader.removeCallback(configId);

                    //remove story messages from database
                    if (database != null) {
                        database.deleteRows("stories", "uuid = ? ", new String[]{configId});
                    }
                    return;
                }
                default:
                    break;
            }

        } catch (JSONException e) {
            // malformed event data is ignored
        }
    }

    /**
     * Parses every entry of "configs". Disabled items are skipped, custom fonts are fetched, and
     * non-empty items that are not only_context are routed by meta type. "enabled" and "_id" are
     * read outside the inner try, so a missing one stops the loop and throws to the caller. Errors
     * inside the try only mark that item as failed.
     */
    public void parseConfig(final JSONObject config) throws JSONException {
        JSONArray configs = config.getJSONArray("configs");

        for (int i = 0; i < configs.length(); i++) {
            final JSONObject messageItem = configs.getJSONObject(i);

            final boolean enabled = messageItem.getBoolean("enabled");
            if (!enabled) {
                Logger.e(TAG, "Disabled UI", null);
                continue;
            }

            final String id = messageItem.getString("_id");

            JSONObject theme = messageItem.optJSONObject("theme");
            if (theme != null) {
                JSONArray customFonts = theme.optJSONArray("custom_fonts");
                if (customFonts != null && customFonts.length() > 0) {
                    File fontsDir = new File(SDKController.getInstance().getFilesDirPath(), "fonts");
                    // The fonts directory is created before the downloads start, so font files
                    // have somewhere to go.
                    if (!fontsDir.exists()) {
                        fontsDir.mkdir();
                    }
                    downloadFonts(customFonts);
                }
            }

            boolean status;
            try {
                JSONObject metaObject = messageItem.getJSONObject("meta");

                final String type = metaObject.getString("type");
                final String title = metaObject.getString("name");
                final int v = metaObject.optInt("version", 1);
                final int flow_position = metaObject.optInt("apx_message_step", 1);

                // A non-empty "ui" short-circuits, and "uis" is read only when "ui" is empty. Both
                // are read with get, so an item lacking "ui" lands in the JSONException handler
                // below.
                if ((messageItem.getJSONObject("ui").length() > 0 || messageItem.getJSONArray("uis").length() > 0)
                        && !metaObject.optBoolean("only_context")) {

                    JSONObject messageAttributesObject = metaObject.optJSONObject("attr");
                    if (messageAttributesObject != null && messageAttributesObject.length() > 0) {
                        messageAttributes.put(id, messageAttributesObject);
                    }

                    versions.put(id, v);

                    String tg = getTrackingGroup(metaObject);
                    // ONBOARDING and walkthrough get their own parsers, IMMERSIVE takes a single
                    // ui item, and every other type is parsed as one item whose parent is the
                    // config's _id.
                    switch (type) {
                        case "ONBOARDING":
                            status = parseOnboardingConfig(id, title, messageItem, tg, v);
                            break;
                        case "walkthrough":
                            status = parseMultiUiConfig(id, title, messageItem, tg, v);
                            break;
                        case "IMMERSIVE":
                            status = parseConfigBody(id, type, title, messageItem, tg, v);
                            break;
                        default:
                            status = parseSingleItemConfig(type, title, messageItem, tg, v, id, flow_position);
                            break;
                    }
                } else {
                    Logger.i(TAG, "Ignoring OnlyContext type");
                    status = false;
                }

            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage(), null);
                status = false;
            }
            if (!status) {
                Logger.w(TAG, "Failed to parseConfig config item: " + id);
            }
        }
        Logger.i(TAG, "Initialized UI Manager");
    }

    /**
     * Fonts already on disk are not fetched again. A null entry or a path error fails only that
     * font, since the catch is inside the loop.
     */
    private void downloadFonts(JSONArray customFonts) {
        final String fontsDirPath = SDKController.getInstance().getFilesDirPath() + FontConstants.fontFilePrefix;
        for (int j = 0; j < customFonts.length(); ++j) {
            final JSONObject fontObject = customFonts.optJSONObject(j);
            try {
                String name = fontObject.optString("name");

                String url = fontObject.optString("url");

                // Example: name "Brand" gives the fonts prefix followed by "Brand.ttf". The check
                // below rejects a name whose path segments resolve to another directory.
                String filePath = fontsDirPath + name + ".ttf";

                File fontFile = new File(filePath);
                if (!isInFontsDir(fontFile, fontsDirPath)) {
                    Logger.e(TAG, "Invalid font file name: " + name, null);
                    continue;
                }
                if (!fontFile.exists()) {
                    Logger.debug(TAG, "Downloading font file: " + name);
                    RealtimeUiHelper.downloadFont(url, filePath, (ShowHideCallback) null);
                }

            } catch (Exception e) {
                Logger.e(TAG, "Failed to download font file", null);

            }
        }
    }

    /**
     * Compares canonical parent directories, so "." and ".." segments in the name are resolved
     * before comparing. Canonicalisation can throw IOException, which downloadFonts catches.
     */
    private static boolean isInFontsDir(File fontFile, String fontsDirPath) throws IOException {
        File expectedDir = new File(fontsDirPath + ".ttf").getCanonicalFile().getParentFile();
        File actualDir = fontFile.getCanonicalFile().getParentFile();
        return expectedDir != null && expectedDir.equals(actualDir);
    }

    /**
     * On success, launches the review flow on the current activity and logs
     * ApxInAppReviewCompleted with the task's completion and success flags. A failed request logs
     * ApxInAppRequestReviewFailed. With no current activity, nothing is launched or logged.
     */
    private void handleReviewResult(ReviewManager reviewManager, String uuid, String messageName, Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Activity activity = getCurrentActivity2();
            if (activity != null) {
                Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Attributes attributes = new Attributes();
                        attributes.putAttribute("isComplete", task.isComplete());
                        attributes.putAttribute("isSuccessful", task.isSuccessful());
                        logCampaignEvent("ApxInAppReviewCompleted", uuid, messageName, attributes);
                    }
                });
            }
        } else {
            Logger.e(TAG, "Failed to show review", null);
            logCampaignEvent("ApxInAppRequestReviewFailed", uuid, messageName, new Attributes());
        }

    }

    /**
     * Id and type of one walkthrough child, as stored in uiConfigs by parseMultiUiConfig.
     */
    public static class ConfigItem2 {
        public String id;
        public String type;

        ConfigItem2(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

}
