/*
 * Builds a story card from its JSON config and from stored state: the termination status,
 * first-shown time and context result come from ContextEvaluator, and the seen-slide count comes
 * from the UI database. parse fills the fields, injects the card's name and label into the
 * story_builder object, and maps each downloadable url to a local file name. After parsing, the
 * playback callbacks update the timestamp and the flag that hasTimeToLive reads, and getEndTime
 * loads the end date once on first use. The seen-slide count, first-shown time and context are
 * only read when isVisible() is false; otherwise position and first-shown stay 0.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.PlaybackListener;
import com.ixtelin.androidsdk.plugins.realtimeui.RealtimeCardModel;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Story extends RealtimeCardModel implements PlaybackListener {

    private static final String TAG = "k0";
    private String url;
    private String subtitle;
    private String viewId;
    private boolean enableTitle;
    private boolean enableThumbnail;
    private Thumbnail thumbnail = new Thumbnail();
    private boolean enableIndicator;
    private SeenUnseenConfig indicator = new SeenUnseenConfig();
    private boolean enableBadge;
    private TimerElement badge = new TimerElement();
    private int status = 0;
    private int position = 0;
    private int slidesCount = 0;
    private long firstShown = 0;
    private boolean shown = false;
    private boolean contextSatisfied = false;
    private JSONObject storyBuilder = new JSONObject();
    /**
     * Package-visible and returned directly by getDownloadFileNames, so callers share this one
     * map.
     */
    HashMap<String, String> downloadFileNames = new HashMap<>();
    private boolean enableDownloadFiles = false;
    private boolean dismissed = false;
    private long timestamp = 0L;
    /**
     * -1 means the end date has not been fetched yet; see getEndTime.
     */
    private long endTime = -1;
    private boolean finished = false;
    private TextConfig title = new TextConfig();
    /**
     * Milliseconds; parse replaces this with no_internet_timeout once it gets that far.
     */
    private int noInternetTimeout = 3000;

    private boolean parsed = false;

    public Story() {
        super();
    }

    /**
     * Playback callback; getTimestamp returns the value unchanged.
     */
    @Override
    public void onTimeChanged(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setSubtitle(String subTitle)
    {
        this.subtitle = subTitle;
    }

    /**
     * Returns the parsed flag. Null config gives false. Any exception is logged with its cause and
     * swallowed, clearing parsed and keeping any fields already set.
     */
    public boolean parse(JSONObject config)
    {
        try {
            if (config != null) {

                ContextEvaluator ce = ContextEvaluator.getInstance();
                // status is stored before the check below, so a rejected story still reports its
                // termination status through getStatus.
                this.status = ce.isTerminated(getName());
                // A terminated story that is not visible stops here, and parsed and every later
                // field keep their earlier values.
                if (!isVisible() && this.status != 0) {
                    return false;
                }

                // Both keys are required. A missing one throws, the exception is caught below, and
                // parse returns false.
                this.viewId = config.getString("view_id");
                this.url = config.getString("url");
                this.enableTitle = config.optBoolean("enable_title");
                title.load(config.optJSONObject("title"));

                this.enableThumbnail = config.optBoolean("enable_thumbnail");
                thumbnail.load(getName(), config.optJSONObject("thumbnail"), isVisible());

                this.enableIndicator = config.optBoolean("enable_indicator");
                indicator.parse(config.optJSONObject("indicator"));

                this.enableBadge = config.optBoolean("enable_badge");
                badge.load(config.optJSONObject("badge"));

                // When the story is visible, position and first-shown are 0, so shown stays false
                // unless setShown is called.
                this.position = isVisible() ? 0 : UIManager.getInstance().getDatabase().getSeenSlides(getName());
                this.firstShown = isVisible() ? 0 : ce.getFirstShown(getName());
                if (firstShown != 0) {
                    this.shown = true;
                }
                // True only when the story is not visible and the evaluator returns a nonzero
                // result.
                this.contextSatisfied = isVisible() == false && ce.isContextSatisfied(getName()) != 0;

                // story_builder is in effect required: if it is missing, the puts after the
                // download block throw and parse returns false.
                storyBuilder = config.optJSONObject("story_builder");

                //Data injection
                if (storyBuilder != null) {
                    // This object is the one inside config, so these keys also appear in the
                    // caller's config.
                    storyBuilder.put("id", getName());
                    storyBuilder.put("campaign_name", getLabel());
                    JSONArray slidesJson = storyBuilder.optJSONArray("slides");
                    if (slidesJson != null) {
                        // Without a slides array the count keeps its earlier value, which is 0 for
                        // a new story.
                        slidesCount = slidesJson.length();
                    }
                }

                this.noInternetTimeout = config.optInt("no_internet_timeout", 3000);

                //Downloadable content
                this.enableDownloadFiles = config.optBoolean("enable_download_files");
                if (enableDownloadFiles) {

                    JSONArray downloadFiles = config.optJSONArray("download_files");
                    if (downloadFiles != null) {
                        for (int i = 0; i < downloadFiles.length(); i++) {

                            JSONObject downloadFile = downloadFiles.optJSONObject(i);
                            if (downloadFile != null) {
                                String downloadUrl = downloadFile.optString("url");
                                String extension = downloadFile.optString("format");

                                if (!downloadUrl.isEmpty() && !extension.isEmpty()) {
                                    // The name joins the story name and the url's hash code, so a
                                    // story named s1 whose url hashes to -42, with format mp4,
                                    // maps to apx_s1_-42.mp4. Entries missing url or format are
                                    // skipped, and a repeated url keeps the last mapping.
                                    String filename = "apx_" + getName() + "_" + downloadUrl.hashCode() + "." + extension;
                                    downloadFileNames.put(downloadUrl, filename);
                                }
                            }
                        }
                    }
                }
                // Both keys are written even when downloads are disabled. A missing download_files
                // array puts null, which org.json treats as removing the key.
                storyBuilder.put("enable_download_files", enableDownloadFiles);
                storyBuilder.put("download_files", config.optJSONArray("download_files"));

                this.parsed = true;
            } else {
                this.parsed = false;
            }
        } catch (Exception e) {
            Logger.e(TAG, "Unable to parse Story Config with id " + getName(), e);
            this.parsed = false;
        }
        return this.parsed;
    }

    public void setFirstShown(long firstShown) {
        this.firstShown = firstShown;
    }

    public void setContextSatisfied(boolean contextSatisfied) {
        this.contextSatisfied = contextSatisfied;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }


    public JSONObject getStoryBuilder() {
        return storyBuilder;
    }

    public boolean isShown() {
        // parse sets this when a first-shown time exists, and setShown sets it directly;
        // setFirstShown does not change it.
        return shown;
    }

    public boolean isContextSatisfied() {
        return contextSatisfied;
    }

    public boolean isBadgeEnabled() {
        return enableBadge;
    }

    public boolean isDownloadFilesEnabled() {
        return enableDownloadFiles;
    }

    public boolean isIndicatorEnabled() {
        return enableIndicator;
    }

    public boolean isTitleEnabled() {
        return enableTitle;
    }

    public boolean isThumbnailEnabled() {
        return enableThumbnail;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        dismissed = visible;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setBadgeEnabled(boolean enableBadge) {
        this.enableBadge = enableBadge;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the last value passed to onVisibilityChanged, and false before any call.
     */
    public boolean hasTimeToLive() {
        return dismissed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public HashMap<String, String> getDownloadFileNames() {
        return downloadFileNames;
    }

    public long getEndTime() {
        // The result is cached. If the evaluator itself returns -1, the lookup runs again on each
        // call.
        if (endTime == -1) {
            endTime = ContextEvaluator.getInstance().getEndDateInMillis(getName());
        }
        return endTime;
    }

    public long getFirstShown() {
        return firstShown;
    }

    public SeenUnseenConfig getIndicator() {
        return indicator;
    }

    public int getNoInternetTimeout() {
        return noInternetTimeout;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSlidesCount() {
        return slidesCount;
    }

    public TimerElement getBadge() {
        return badge;
    }

    public TextConfig getTitle2() {
        return title;
    }

    public String getViewId() {
        return viewId;
    }
}
