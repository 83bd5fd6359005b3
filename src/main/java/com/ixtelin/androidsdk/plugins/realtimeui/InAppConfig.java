package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An in-app message (HTML popup, full-screen HTML or picture-in-picture video) parsed from its ui
 * object. UIManager hands it the terminate info's auto-dismiss time (onTimeout; -1 when it does
 * not auto-dismiss).
 */
public class InAppConfig extends RealtimeCardModel implements VisibilityCallback {

    private JSONObject uiConfig = new JSONObject();
    private boolean via;
    private String actionClass = "";
    private String placement = "";
    private int renderType;
    private long delay;
    private String sourceHtml = "";
    private String html = "";
    private JSONObject scriptConfig;
    private boolean debugEnabled;
    private boolean cacheEnabled;
    private boolean preloadVideo;
    private boolean downloadEnabled;
    private final HashMap<String, String> fileNames = new HashMap<>();
    private boolean downloadFailed;
    private boolean showToast;
    private String listType = "";
    private ArrayList<String> blacklistScreens = new ArrayList<>();
    private ArrayList<String> whitelistScreens = new ArrayList<>();
    private String targetScreen = "";
    private boolean textZoomEnabled;
    private boolean slideEnabled;
    private long animationDuration;
    private boolean outsideTouchable;
    private boolean dimBackground;
    private double dimAmount;
    private boolean autoDismiss;
    private long autoDismissMs = -1;
    private boolean video;
    private String videoUrl = "";
    private int videoHeight;
    private int videoWidth;
    private boolean downloadAndPlay;
    private String pipPosition = "br";
    private int displayMode;
    private int startOffsetX;
    private int startOffsetY;
    private int marginX;
    private int marginY;
    private float cornerRadius;
    private boolean draggable;
    private boolean fillScreen;
    private boolean autoReplay;
    private boolean autoPlayDisabled;
    private boolean defaultSoundIgnored;
    private boolean mutedByDefault;
    private boolean startMaximized;
    private boolean minimizeAllowed;
    private boolean closeButtonEnabled;
    private boolean audioButtonEnabled;
    private boolean minimizeButtonEnabled;
    private boolean playPauseButtonEnabled;
    private boolean pipMuteButtonEnabled;
    private boolean pipPlayPauseButtonEnabled;
    private String closeButtonColor = "";
    private String audioButtonColor = "";
    private String minimizeButtonColor = "";
    private String playPauseButtonColor = "";
    private String playedColor = "";
    private String unplayedColor = "";
    private String timerTextColor = "";
    private String videoBackgroundColor = "";
    private String placeholderAsset = "";
    private String placeholderColor = "";
    private final BaseConfig ctaConfig = new BaseConfig();
    private final ButtonConfig pipControlsConfig = new ButtonConfig();
    private final ButtonConfig fullScreenControlsConfig = new ButtonConfig();

    /**
     * An HTML or video in-app: its html, scripts, placement and look. isPreCs is kept by the
     * caller's flow only; false for a null object.
     */
    public boolean parse(JSONObject ui, boolean isPreCs) {
        if (ui == null)
            return false;
        uiConfig = ui;
        actionClass = ui.optString("action_class");
        placement = ui.optString("placement");
        renderType = ui.optInt("render_type");
        sourceHtml = ui.optString("html");
        html = sourceHtml;
        scriptConfig = ui.optJSONObject("scripts");
        debugEnabled = ui.optBoolean("enable_debug");
        cacheEnabled = ui.optBoolean("enable_cache");
        textZoomEnabled = ui.optBoolean("enable_text_zoom");
        slideEnabled = ui.optBoolean("enable_slide");
        animationDuration = ui.optLong("animation_duration");
        outsideTouchable = ui.optBoolean("outside_touchable");
        showToast = ui.optBoolean("show_toast");
        parseVideo(ui);
        parseBackdrop(ui);
        return true;
    }

    private void parseVideo(JSONObject ui) {
        video = ui.optBoolean("is_video");
        videoUrl = ui.optString("video_url");
        videoHeight = ui.optInt("video_height");
        videoWidth = ui.optInt("video_width");
        downloadAndPlay = ui.optBoolean("download_and_play");
        preloadVideo = ui.optBoolean("preload_video");
        pipPosition = ui.optString("pip_position", "br");
        displayMode = ui.optInt("display_mode");
        startOffsetX = ui.optInt("start_offset_x");
        startOffsetY = ui.optInt("start_offset_y");
        marginX = ui.optInt("margin_x");
        marginY = ui.optInt("margin_y");
        cornerRadius = (float) ui.optDouble("corner_radius", 0.0);
        draggable = ui.optBoolean("draggable");
        fillScreen = ui.optBoolean("fill_screen");
        autoReplay = ui.optBoolean("auto_replay");
        autoPlayDisabled = ui.optBoolean("disable_auto_play");
        defaultSoundIgnored = ui.optBoolean("ignore_default_sound");
        mutedByDefault = ui.optBoolean("muted_by_default");
        startMaximized = ui.optBoolean("start_maximized");
        minimizeAllowed = ui.optBoolean("allow_minimize");
        closeButtonEnabled = ui.optBoolean("enable_close_button");
        audioButtonEnabled = ui.optBoolean("enable_audio_button");
        minimizeButtonEnabled = ui.optBoolean("enable_minimize_button");
        playPauseButtonEnabled = ui.optBoolean("enable_play_pause_button");
        pipMuteButtonEnabled = ui.optBoolean("enable_pip_mute_button");
        pipPlayPauseButtonEnabled = ui.optBoolean("enable_pip_play_pause_button");
        closeButtonColor = ui.optString("close_button_color");
        audioButtonColor = ui.optString("audio_button_color");
        minimizeButtonColor = ui.optString("minimize_button_color");
        playPauseButtonColor = ui.optString("play_pause_button_color");
        playedColor = ui.optString("played_color", "#FFFFFF");
        unplayedColor = ui.optString("unplayed_color", "#80FFFFFF");
        timerTextColor = ui.optString("timer_text_color", "#FFFFFF");
        videoBackgroundColor = ui.optString("video_background_color");
        placeholderAsset = ui.optString("placeholder_asset");
        placeholderColor = ui.optString("placeholder_color", "#000000");
        JSONObject cta = ui.optJSONObject("cta");
        ctaConfig.load(cta != null ? cta : new JSONObject());
        pipControlsConfig.parseJson(ui.optJSONObject("pip_controls"));
        fullScreenControlsConfig.parseJson(ui.optJSONObject("full_screen_controls"));
    }

    /**
     * An in-app builder layout: the ui object (its layout, title and description) and its scripts.
     */
    public void parseBuilderConfig(JSONObject ui) {
        uiConfig = ui;
        renderType = ui.optInt("render_type");
        scriptConfig = ui.optJSONObject("scripts");
        debugEnabled = ui.optBoolean("enable_debug");
    }

    /**
     * The dimmed background behind the message.
     */
    public void parseBackdrop(JSONObject ui) {
        JSONObject backdrop = ui.optJSONObject("backdrop");
        dimBackground = backdrop != null && backdrop.optBoolean("enabled");
        dimAmount = backdrop != null ? backdrop.optDouble("dim_amount", 0.5) : 0.0;
    }

    /**
     * What every in-app has: its delay, the screens it may show on and its media to download.
     */
    public void parseCommonConfig(JSONObject ui) {
        delay = ui.optLong("delay");
        listType = ui.optString("list_type");
        blacklistScreens = toList(ui.optJSONArray("blacklist"));
        whitelistScreens = toList(ui.optJSONArray("whitelist"));
        targetScreen = ui.optString("target_screen");
        downloadEnabled = ui.optBoolean("enable_download_files");
        JSONArray downloadFiles = ui.optJSONArray("download_files");
        if (downloadEnabled && downloadFiles != null) {
            for (int i = 0; i < downloadFiles.length(); i++) {
                JSONObject file = downloadFiles.optJSONObject(i);
                if (file != null) {
                    String url = file.optString("url");
                    String format = file.optString("format");
                    if (!url.isEmpty() && !format.isEmpty())
                        fileNames.put(url, "apx_" + getName() + "_" + url.hashCode() + "." + format);
                }
            }
        }
    }

    private static ArrayList<String> toList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++)
                list.add(array.optString(i));
        }
        return list;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        this.autoDismiss = isVisible;
    }

    @Override
    public void onTimeout(long timeOut) {
        this.autoDismissMs = timeOut;
    }

    public void setVia(boolean via) {
        this.via = via;
    }

    public void setActionClass(String actionClass) {
        this.actionClass = actionClass;
    }

    public String getActionClass() {
        return actionClass;
    }

    public void setPanelPosition(String panelPosition) {
        this.placement = panelPosition;
    }

    public String getPlacement() {
        return placement;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean shouldPreloadView() {
        return cacheEnabled;
    }

    public boolean shouldPreloadVideo() {
        return video && preloadVideo;
    }

    public int getRenderType() {
        return renderType;
    }

    public long getDelay() {
        return delay;
    }

    public JSONObject getUiConfig() {
        return uiConfig;
    }

    public String getSourceHtml() {
        return sourceHtml;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public boolean hasScripts() {
        return scriptConfig != null;
    }

    public JSONObject getScriptConfig() {
        return scriptConfig;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean hasMedia() {
        return downloadEnabled;
    }

    public HashMap<String, String> getMediaFiles() {
        return fileNames;
    }

    public boolean isDownloadFailed() {
        return downloadFailed;
    }

    public void setDownloadFailed(boolean downloadFailed) {
        this.downloadFailed = downloadFailed;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public String getListType() {
        return listType;
    }

    public ArrayList<String> getBlacklistScreens() {
        return blacklistScreens;
    }

    public ArrayList<String> getWhitelistScreens() {
        return whitelistScreens;
    }

    public String getTargetScreen() {
        return targetScreen;
    }

    public boolean isTextZoomEnabled() {
        return textZoomEnabled;
    }

    public boolean isSlideEnabled() {
        return slideEnabled;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    public boolean isDimBackground() {
        return dimBackground;
    }

    public double getDimAmount() {
        return dimAmount;
    }

    public long getAutoDismissMs() {
        return autoDismiss ? autoDismissMs : -1;
    }

    public boolean isVideo() {
        return video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isDownloadAndPlay() {
        return downloadAndPlay;
    }

    public String getPipPosition() {
        return pipPosition;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getStartOffsetX() {
        return startOffsetX;
    }

    public int getStartOffsetY() {
        return startOffsetY;
    }

    public int getMarginX() {
        return marginX;
    }

    public int getMarginY() {
        return marginY;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFillScreen() {
        return fillScreen;
    }

    public boolean isAutoReplay() {
        return autoReplay;
    }

    public boolean isAutoPlayDisabled() {
        return autoPlayDisabled;
    }

    public boolean isDefaultSoundIgnored() {
        return defaultSoundIgnored;
    }

    public boolean isMutedByDefault() {
        return mutedByDefault;
    }

    public boolean isStartMaximized() {
        return startMaximized;
    }

    public boolean isMinimizeAllowed() {
        return minimizeAllowed;
    }

    public boolean isCloseButtonEnabled() {
        return closeButtonEnabled;
    }

    public boolean isAudioButtonEnabled() {
        return audioButtonEnabled;
    }

    public boolean isMinimizeButtonEnabled() {
        return minimizeButtonEnabled;
    }

    public boolean isPlayPauseButtonEnabled() {
        return playPauseButtonEnabled;
    }

    public boolean isPipMuteButtonEnabled() {
        return pipMuteButtonEnabled;
    }

    public boolean isPipPlayPauseButtonEnabled() {
        return pipPlayPauseButtonEnabled;
    }

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public String getAudioButtonColor() {
        return audioButtonColor;
    }

    public String getMinimizeButtonColor() {
        return minimizeButtonColor;
    }

    public String getPlayPauseButtonColor() {
        return playPauseButtonColor;
    }

    public String getPlayedColor() {
        return playedColor;
    }

    public String getUnplayedColor() {
        return unplayedColor;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public String getVideoBackgroundColor() {
        return videoBackgroundColor;
    }

    public String getPlaceholderAsset() {
        return placeholderAsset;
    }

    public String getPlaceholderColor() {
        return placeholderColor;
    }

    public BaseConfig getCtaConfig() {
        return ctaConfig;
    }

    public ButtonConfig getPipControlsConfig() {
        return pipControlsConfig;
    }

    public ButtonConfig getFullScreenControlsConfig() {
        return fullScreenControlsConfig;
    }
}
