package com.ixtelin.androidsdk.plugins.realtimeui;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the inline nudge models (coach marks, badges): a card model (the id that UIManager gives
 * the nudge is its getId) with the ui object it was parsed from; the subclasses read their own
 * sections of it. A web view nudge is handed its ui object as its web config. UIManager sets the
 * rest: the terminate info's auto-dismiss time (the timeout), touch settings, web view tag, the
 * screen (activity), walkthrough and onboarding step, and the retries of the web view's search
 * (at most the ui's retry_count, one element-find interval apart).
 */
public class BaseConfig extends RealtimeCardModel implements VisibilityCallback {

    protected static final String TAG = BaseConfig.class.getSimpleName();

    /**
     * How long and how often the nudge's target view is looked for; a subclass's config may
     * override them.
     */
    protected long viewFindTimeout;
    protected long viewFindInterval;

    private JSONObject jsonConfig;
    private String activity = "";
    private boolean autoDismiss;
    private long timeout = -1;
    private boolean touchEnabled;
    private boolean userInteractionEnabled;
    private int targetView;
    private boolean webView;
    private String webViewTag = "";
    private String renderMode;
    private boolean walkthrough;
    private boolean onboarding;
    private int stepNumber;
    private boolean pending;
    private boolean webViewPrepared;
    private int retryCount;
    private int maxRetries;
    private long shownAt;
    private String eventName;
    private boolean appEventConsumed;
    private boolean deferredInitDone;
    private ActionCallback actionCallback;
    private HashMap<String, String> mediaFiles;

    public JSONObject getJsonConfig() {
        return jsonConfig;
    }

    /**
     * Keeps the ui object; false for a null one.
     */
    public boolean parse(JSONObject config) throws JSONException {
        if (config == null)
            return false;
        jsonConfig = config;
        activity = config.optString("activity");
        return true;
    }

    private JSONObject ui() {
        return jsonConfig != null ? jsonConfig : new JSONObject();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        this.autoDismiss = isVisible;
    }

    @Override
    public void onTimeout(long timeOut) {
        this.timeout = timeOut;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getDelay() {
        return ui().optLong("delay");
    }

    public String getDisplayType() {
        return getCardId();
    }

    public String getScreenName() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setWebConfig(JSONObject webConfig) {
        this.jsonConfig = webConfig;
    }

    public void setWebView(boolean webView) {
        this.webView = webView;
    }

    public void setWebViewTag(String webViewTag) {
        this.webViewTag = webViewTag;
    }

    public String getWebViewTag() {
        return webViewTag;
    }

    public void setRenderMode(String renderMode) {
        this.renderMode = renderMode;
    }

    public void prepareWebView() {
        this.webViewPrepared = true;
    }

    public boolean shouldReload() {
        return webViewPrepared;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setUserInteractionEnabled(boolean userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public void setTargetView(int targetView) {
        this.targetView = targetView;
    }

    public void enableWalkthrough() {
        this.walkthrough = true;
    }

    public void setOnboarding(boolean onboarding) {
        this.onboarding = onboarding;
    }

    public boolean isOnboarding() {
        return onboarding;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getIndex() {
        return stepNumber;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Counts one more search for the web view.
     */
    public void resetForRetry() {
        retryCount++;
    }

    public void setElementFindInterval(long interval) {
        this.viewFindInterval = interval;
    }

    public long getRetryDelay() {
        return viewFindInterval;
    }

    /**
     * When the inline_shown event came (0 before).
     */
    public void setShown(boolean shown) {
        this.shownAt = shown ? System.currentTimeMillis() : 0;
    }

    public long getShownAt() {
        return shownAt;
    }

    public boolean isAlreadyShown() {
        return shownAt != 0;
    }

    public boolean isAutoScrollEnabled() {
        return ui().optBoolean("enable_auto_scroll");
    }

    public String getAutoScrollId() {
        return getUuid();
    }

    public boolean hasMedia() {
        return ui().optBoolean("enable_download_files");
    }

    /**
     * The files to download, url to file name, as the card model names them.
     */
    public HashMap<String, String> getMediaFiles() {
        if (mediaFiles == null) {
            mediaFiles = new HashMap<>();
            JSONArray files = ui().optJSONArray("download_files");
            for (int i = 0; files != null && i < files.length(); i++) {
                JSONObject file = files.optJSONObject(i);
                String url = file != null ? file.optString("url") : "";
                String format = file != null ? file.optString("format") : "";
                if (!url.isEmpty() && !format.isEmpty())
                    mediaFiles.put(url, "apx_" + getName() + "_" + url.hashCode() + "." + format);
            }
        }
        return mediaFiles;
    }

    public String getShape() {
        return ui().optString("shape");
    }

    public String getArrowColor() {
        return ui().optString("arrow_color");
    }

    public String getArrowColorOverride() {
        return ui().optString("arrow_color_override");
    }

    public int getArrowStrokeWidth() {
        return ui().optInt("arrow_stroke_width");
    }

    public boolean isArrowEnabled() {
        return ui().optBoolean("enable_arrow");
    }

    public boolean isGlowEnabled() {
        return ui().optBoolean("enable_glow");
    }

    public boolean isGrouped() {
        return ui().optBoolean("is_grouped");
    }

    public boolean isDeferred() {
        return ui().optBoolean("is_deferred");
    }

    public boolean isDeferredInitDone() {
        return deferredInitDone;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public String getGestureType() {
        return ui().optString("gesture_type");
    }

    public String getAlignment() {
        return ui().optString("alignment");
    }

    public int getMsgDuration() {
        return ui().optInt("msg_duration");
    }

    public String getNudgeKey() {
        return ui().optString("nudge_key");
    }

    public boolean isEventBased() {
        return ui().optBoolean("is_event_based");
    }

    public String getEventName() {
        return eventName != null ? eventName : ui().optString("event_name");
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventAttribute() {
        return ui().optString("event_attribute");
    }

    public void consumeAppEvent() {
        this.appEventConsumed = true;
    }

    public boolean load(JSONObject config) {
        try {
            return parse(config);
        } catch (JSONException e) {
            return false;
        }
    }
}
