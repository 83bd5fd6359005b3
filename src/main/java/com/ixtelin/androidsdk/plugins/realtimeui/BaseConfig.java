package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Color;
import android.graphics.Rect;

import com.ixtelin.androidsdk.plugins.realtimeui.badge.Gradient;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CloseButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ContentConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CornerShapeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.OffsetPoint;
import com.ixtelin.androidsdk.plugins.realtimeui.model.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.PositionConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SegmentedTextBlock;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ShapeStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.ArrayList;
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
    private boolean waiting;
    private Rect bounds;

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

    // The touch settings of the terminate info: a touch ends the nudge, a click on the target
    // counts towards the target view's count of clicks, and without user interaction the touches
    // outside the nudge and on its target are held back.

    public boolean hasTerminationRules() {
        return touchEnabled;
    }

    public boolean terminatesOnTargetClick() {
        return targetView > 0;
    }

    public int getTargetClickLimit() {
        return targetView;
    }

    public boolean blocksTouchOutside() {
        return touchEnabled && !userInteractionEnabled;
    }

    public boolean isTargetClickBlocked() {
        return !userInteractionEnabled;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    /**
     * The target's bounds as last found.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getCachedBounds() {
        return bounds;
    }

    public long getPollInterval() {
        return viewFindInterval;
    }

    public boolean isDebugEnabled() {
        return ui().optBoolean("enable_debug");
    }

    private SegmentedTextBlock textBlock(String key) {
        JSONObject block = ui().optJSONObject(key);
        try {
            return block != null ? new SegmentedTextBlock(block) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private Bounds bounds(String key) {
        Bounds style = new Bounds();
        try {
            style.parseBounds(ui().optJSONObject(key));
        } catch (JSONException e) {
            // not loaded
        }
        return style;
    }

    public String getKind() {
        return ui().optString("kind");
    }

    public String getDisplayKind() {
        return ui().optString("display_kind");
    }

    public boolean isDismissOnComplete() {
        return ui().optBoolean("dismiss_on_complete");
    }

    public int getRecurrence() {
        return ui().optInt("recurrence", 3);
    }

    public String getTargetType() {
        return ui().optString("target_type");
    }

    public String getBoundsKey() {
        return ui().optString("bounds_key");
    }

    public String getPlatform() {
        return ui().optString("platform", "android");
    }

    public long getDisplayDuration() {
        return ui().optLong("display_duration");
    }

    public String getDirection() {
        return ui().optString("direction");
    }

    public String getContentKey() {
        return ui().optString("content_key");
    }

    public boolean hasScriptedText() {
        return ui().has("scripted_text");
    }

    public String getScriptedText() {
        return ui().optString("scripted_text");
    }

    public boolean hasLocalizedText() {
        return ui().has("localized_text");
    }

    public String getLocalizedText() {
        return ui().optString("localized_text");
    }

    public SegmentedTextBlock getTextConfig() {
        return textBlock("text_config");
    }

    public SegmentedTextBlock getPrimaryContent() {
        return textBlock("primary_content");
    }

    public SegmentedTextBlock getSecondaryContent() {
        return textBlock("secondary_content");
    }

    public SegmentedTextBlock getPrevButton() {
        return textBlock("prev_button");
    }

    public SegmentedTextBlock getNextButton() {
        return textBlock("next_button");
    }

    public SegmentedTextBlock getCounter() {
        return textBlock("counter");
    }

    public float getWidthPercentage() {
        return (float) ui().optDouble("width_percentage", 0);
    }

    public boolean isInline() {
        return ui().optBoolean("is_inline");
    }

    public boolean useWindowLocation() {
        return ui().optBoolean("use_window_location");
    }

    public ArrayList<ContentConfig> getComponents() {
        ArrayList<ContentConfig> components = new ArrayList<>();
        JSONArray array = ui().optJSONArray("components");
        for (int i = 0; array != null && i < array.length(); i++) {
            ContentConfig component = new ContentConfig();
            try {
                if (component.parse(array.optJSONObject(i)))
                    components.add(component);
            } catch (JSONException e) {
                // left out
            }
        }
        return components;
    }

    public String getPrimaryText() {
        return ui().optString("primary_text");
    }

    public String getSecondaryText() {
        return ui().optString("secondary_text");
    }

    public String getTertiaryText() {
        return ui().optString("tertiary_text");
    }

    public Bounds getPrimaryStyle() {
        return bounds("primary_style");
    }

    public Bounds getSecondaryStyle() {
        return bounds("secondary_style");
    }

    public Bounds getHighlightPadding() {
        return bounds("highlight_padding");
    }

    public JSONObject getFindConfig() {
        return ui().optJSONObject("find_config");
    }

    public JSONObject getAdvancedFindConfig() {
        return ui().optJSONObject("advanced_find_config");
    }

    public JSONObject getFinderQuery() {
        return ui().optJSONObject("finder_query");
    }

    public String getFinderType() {
        return ui().optString("finder_type");
    }

    public JSONObject getFlutterFinder() {
        return ui().optJSONObject("flutter_finder");
    }

    public JSONObject getRootConfig() {
        return ui().optJSONObject("root_config");
    }

    public JSONObject getDesignConfig() {
        return ui().optJSONObject("design_config");
    }

    public double getFadeOpacity() {
        return ui().optDouble("fade_opacity", 0);
    }

    public boolean isDesignerMode() {
        return ui().optBoolean("designer_mode");
    }

    public boolean hasViewportInsets() {
        return ui().has("viewport_insets");
    }

    public JSONObject getViewportInsets() {
        return ui().optJSONObject("viewport_insets");
    }

    public float getVisibilityThreshold() {
        return (float) ui().optDouble("visibility_threshold", 0);
    }

    public String getAnchorId() {
        return ui().optString("anchor_id");
    }

    public String getAnchorPath() {
        return ui().optString("anchor_path");
    }

    public String getImageUrl() {
        return ui().optString("image_url");
    }

    public String getMediaType() {
        return ui().optString("media_type");
    }

    public int getImageIndex() {
        return ui().optInt("image_index");
    }

    public JSONArray getMessageMargins() {
        return ui().optJSONArray("message_margins");
    }

    public JSONArray getMessagePadding() {
        return ui().optJSONArray("message_padding");
    }

    public JSONArray getTitleMargins() {
        return ui().optJSONArray("title_margins");
    }

    public JSONArray getTitlePadding() {
        return ui().optJSONArray("title_padding");
    }

    public boolean hasOverlay() {
        return ui().optBoolean("enable_overlay");
    }

    public String getOverlayColor() {
        return ui().optString("overlay_color");
    }

    public double getOverlayOpacity() {
        return ui().optDouble("overlay_opacity", 0);
    }

    public int getBorderWidth() {
        return ui().optInt("border_width");
    }

    public String getBorderColor() {
        return ui().optString("border_color");
    }

    public boolean hasCornerRadius() {
        return ui().has("corner_radius");
    }

    public double getCornerRadius() {
        return ui().optDouble("corner_radius", 0);
    }

    public float getCornerRadiusX() {
        return (float) ui().optDouble("corner_radius_x", 0);
    }

    public float getCornerRadiusY() {
        return (float) ui().optDouble("corner_radius_y", 0);
    }

    public int getHighlightRadiusX() {
        return ui().optInt("highlight_radius_x");
    }

    public int getHighlightRadiusY() {
        return ui().optInt("highlight_radius_y");
    }

    public CornerShapeConfig getHighlightShape() {
        CornerShapeConfig shape = new CornerShapeConfig();
        shape.parse(ui().optJSONObject("highlight_shape"));
        return shape;
    }

    public JSONObject getOnboardingConfig() {
        return ui().optJSONObject("onboarding_config");
    }

    public boolean isAnimationEnabled() {
        return ui().optBoolean("enable_animation");
    }

    public String getAnimationType() {
        return ui().optString("animation_type");
    }

    public int getAnimationDuration() {
        return ui().optInt("animation_duration");
    }

    public OffsetPoint getOffset() {
        OffsetPoint offset = new OffsetPoint();
        offset.parseJson(ui().optJSONObject("offset"));
        return offset;
    }

    public PaddingConfig getPaddingConfig() {
        PaddingConfig padding = new PaddingConfig();
        padding.parseJson(ui().optJSONObject("padding"));
        return padding;
    }

    public int getButtonsMargin() {
        return ui().optInt("buttons_margin");
    }

    public int getIconMargin() {
        return ui().optInt("icon_margin");
    }

    public int getTitleBottomMargin() {
        return ui().optInt("title_bottom_margin");
    }

    public boolean isShowArrow() {
        return ui().optBoolean("show_arrow");
    }

    public PositionConfig getPositionConfig() {
        PositionConfig position = new PositionConfig();
        position.parseJson(ui().optJSONObject("position"));
        return position;
    }

    public String getStrokeColor() {
        return ui().has("stroke_color") ? ui().optString("stroke_color") : null;
    }

    public int getStrokeWidth() {
        return ui().optInt("stroke_width");
    }

    public SegmentedTextBlock getLeftButtonStyle() {
        return textBlock("left_button_style");
    }

    public SegmentedTextBlock getRightButtonStyle() {
        return textBlock("right_button_style");
    }

    public SegmentedTextBlock getCounterStyle() {
        return textBlock("counter_style");
    }

    public SegmentedTextBlock getTooltipStyle() {
        return textBlock("tooltip_style");
    }

    public float getCornerRadiusTop() {
        return (float) ui().optDouble("corner_radius_top", 0);
    }

    public float getCornerRadiusBottom() {
        return (float) ui().optDouble("corner_radius_bottom", 0);
    }

    public boolean isFixedPosition() {
        return ui().optBoolean("fixed_position");
    }

    /**
     * The nudge's background gradient; null without one.
     */
    public Gradient getBackgroundGradient() {
        JSONObject gradient = ui().optJSONObject("background_gradient");
        if (gradient == null || gradient.optJSONArray("colors") == null)
            return null;
        Gradient background = new Gradient();
        background.load(gradient);
        return background;
    }

    public CloseButtonConfig getCloseButtonConfig() {
        CloseButtonConfig close = new CloseButtonConfig();
        close.parseJson(ui().optJSONObject("close_button"));
        return close;
    }

    public ActionSpec getAction() {
        ActionSpec action = new ActionSpec();
        action.parseJson(ui().optJSONObject("action"));
        return action;
    }

    // A call to action's button (the video in-app's CTA, a ButtonsLayout button).

    public boolean isEnabled() {
        return ui().optBoolean("enabled");
    }

    public int getBackgroundColor() {
        return RealtimeUiHelper.parseColorOr(ui().optString("background_color"), Color.TRANSPARENT);
    }

    public ShapeStyle getBorder() {
        ShapeStyle border = new ShapeStyle();
        border.load(ui().optJSONObject("border"));
        return border;
    }

    public MarginConfig getMargins() {
        MarginConfig margins = new MarginConfig();
        margins.parse(ui().optJSONObject("margins"));
        return margins;
    }

    /**
     * A tooltip's buttons: each a config of its own (text, colors, border, size, action) from the
     * ui's buttons.
     */
    public ArrayList<BaseConfig> getButtons() {
        ArrayList<BaseConfig> buttons = new ArrayList<>();
        JSONArray array = ui().optJSONArray("buttons");
        for (int i = 0; array != null && i < array.length(); i++) {
            BaseConfig button = new BaseConfig();
            button.setWebConfig(array.optJSONObject(i));
            buttons.add(button);
        }
        return buttons;
    }

    public double getBackgroundOpacity() {
        return ui().optDouble("background_opacity", 1.0);
    }

    public String getImageType() {
        return ui().optString("image_type");
    }

    public boolean hasTransparentContentOutside() {
        return ui().optBoolean("transparent_content_outside");
    }

    public boolean isUseLocalBounds() {
        return ui().optBoolean("use_local_bounds");
    }

    public int getSize() {
        return ui().optInt("size");
    }
}
