/*
 * Holds the views of one story row and fills them from a Story. bindOnMainThread posts a
 * StoryBinder, which sets campaignId and eventTracker and then calls bindThumbnail,
 * bindGroupTitle, bindBadge, bindStroke and bindTimer in that order. bindBadge can switch off the
 * story's badge, and bindTimer reads that flag to choose between a countdown badge and a plain
 * time-to-live timer. The timer ticks every second, writes the remaining time into the badge label
 * for countdowns, and on expiry can mark the campaign terminated.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.events.StoryNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Border;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Thickness;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ColorConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ColorConfig2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.FontConfig2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SeenUnseenConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Thumbnail;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TimerElement;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DashedRoundBorderView;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StoryViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "a";

    RelativeLayout container;
    StoryAdapter actionHandler;
    DashedRoundBorderView slidesIndicator;
    /**
     * Set on each bind by StoryBinder; it can be null, so the expiry callback checks it before
     * logging.
     */
    StoryNudgeEvents eventTracker;
    TextView badgeLabel;
    ImageView thumbnail;
    TextView groupTitle;
    /**
     * Story name written by StoryBinder, then read by bindThumbnail and by the timer's onFinish.
     */
    String campaignId;

    /**
     * Replaced on each startCountdown call; stopTimer and cancelTimer act only on the latest one.
     */
    CountDownTimer timer;

    /**
     * Only builds the timer, so the caller must call start on timer afterwards, as bindTimer does.
     */
    public void startCountdown(long remainingDelay, long countDownInterval, String timeFormat, ArrayList<Story> stories, int position, boolean endAfterTimeout, boolean terminable, Story story) {
        timer = new CountDownTimer(remainingDelay, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Without a countdown badge, each tick does nothing and the timer matters only for
                // its expiry.
                if (endAfterTimeout) {
                    String badgeText = "";
                    switch (timeFormat) {
                        case "dd":
                            // The test is strictly more than one day, so exactly 86,400,000 ms
                            // falls to the else branch and shows 24:00:00. For example, 2.5 days
                            // gives toDays 2 and "02 days", while 1.5 days gives "01 day".
                            if (millisUntilFinished > TimeUnit.DAYS.toMillis(1)) {
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                if (days > 1) {
                                    badgeText = String.format(Locale.getDefault(), "%02d", days) + " days";
                                } else {
                                    badgeText = String.format(Locale.getDefault(), "%02d", days) + " day" ;
                                }
                            } else {
                                // Less than a day left: show hh:mm:ss format
                                badgeText = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                            }
                            break;
                        case "hh":
                            // Whole hours, truncated: 90 minutes gives 1 and "01 hr", and anything
                            // under an hour gives "00 hr".
                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            if (hours > 1) {
                                badgeText = String.format(Locale.getDefault(), "%02d", hours) + " hrs";
                            } else {
                                badgeText = String.format(Locale.getDefault(), "%02d", hours) + " hr";
                            }
                            break;
                        case "mm":
                            // These are total minutes, not minutes within the hour, so 125 minutes
                            // gives "125 mins"; %02d only pads to two digits.
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) ;
                            if (minutes > 1) {
                                badgeText = String.format(Locale.getDefault(), "%02d", minutes) + " mins";
                            } else {
                                badgeText = String.format(Locale.getDefault(), "%02d", minutes) + " min";
                            }
                            break;
                        case "ss":
                            // Total seconds, e.g. 90,500 ms gives "90 sec".
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                            badgeText = String.format(Locale.getDefault(), "%02d", seconds) + " sec";
                            break;
                        case "hh:mm:ss":
                            // Hours are not wrapped at 24, so 26 h 5 min 3 s shows "26:05:03".
                            badgeText = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                            break;
                        // Unknown formats show an empty badge
                        default:
                            break;
                    }
                    // Written on every tick, once per second.
                    badgeLabel.setText(badgeText);

                }
            }
            @Override
            public void onFinish() {
                // terminable holds story.isVisible(), so expiry ends the story only
                // when termination is not skipped.
                if (!terminable) {
                    // campaignId is read from the holder field when the timer ends, not captured
                    // at bind time. Only a zero result leads to recording termination, setting
                    // status 1 and logging the time_to_live reason.
                    if (ContextEvaluator.getInstance().isTerminated(campaignId) == 0) {
                        //terminate
                        ApxUtils.setTerminated(campaignId);
                        story.setStatus(1);
                        if (eventTracker != null) {
                            eventTracker.logTerminated("time_to_live");
                        }
                    }
                }
            }
        };
    }

    /**
     * Cancels the current timer if one has been built, with the same effect as cancelTimer.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Acts only when thumbnails are enabled. The image is cached under getFilesDirPath() with a
     * name built from campaignId and the URL's hashCode, e.g. campaign c1 and hash 42 give
     * apx_c1_42.png.
     */
    public void bindThumbnail(Story story, StoryViewHolder viewHolder) {
        if(story.isThumbnailEnabled()) {
            Thumbnail thumbnail = story.getThumbnail();
            if (thumbnail != null && thumbnail.isValid()) {
                String fullPath = SDKController.getInstance().getFilesDirPath() + "apx_" +
                        campaignId + "_" + thumbnail.getUrl().hashCode() + ".png";
                RealtimeUiHelper.downloadAndShowImage(viewHolder.thumbnail,thumbnail.getUrl(), fullPath, 66,66);
            }
            // Runs even when the thumbnail is missing or invalid; clipping makes the image follow
            // the background's outline.
            viewHolder.thumbnail.getBackground().setColorFilter(0, PorterDuff.Mode.SRC_IN);
            viewHolder.thumbnail.setClipToOutline(true);
        }
    }

    public void bindGroupTitle(Story story, StoryViewHolder viewHolder) {
        // Disabled titles use INVISIBLE rather than GONE, so the row keeps the title's space.
        if (story.isTitleEnabled()) {
            viewHolder.groupTitle.setVisibility(View.VISIBLE);
            TextConfig title = story.getTitle2();
            if (title != null && title.isValid()) {
                viewHolder.groupTitle.setMaxLines(1);
                viewHolder.groupTitle.setEllipsize(TextUtils.TruncateAt.END);
                RealtimeUiHelper.applyTextBlock(title, viewHolder.groupTitle, true);
            }
        } else {
            viewHolder.groupTitle.setVisibility(View.INVISIBLE);
        }
    }


    public void bindOnMainThread(StoryViewHolder holder, int position, ArrayList<Story> stories, Context context) {
        // This holder becomes the binder's holder and the argument becomes its viewHolder; a delay
        // of 0 posts without waiting.
        SDKController.getInstance().dispatchToMainThread(new StoryBinder(this, stories, position, holder, context), 0);
    }

    public void bindStroke(Story story, StoryViewHolder viewHolder) {
        // slides feeds both the first-color dash count and the total dash count below.
        int slides = story.getSlidesCount();
        viewHolder.slidesIndicator.setStrokeWidth(RealtimeUiHelper.dpToPx(3));
        SeenUnseenConfig seenUnseenConfig = story.getIndicator();
        if (seenUnseenConfig != null && seenUnseenConfig.isLoaded()) {
            ColorConfig seen = seenUnseenConfig.getSeen();
            if (seen != null && seen.isValid()){
                viewHolder.slidesIndicator.setEndColor(seen.getColor());
            }
            ColorConfig2 unseen = seenUnseenConfig.getUnseen();
            if (unseen != null && unseen.isLoaded()){
                viewHolder.slidesIndicator.setStartColor(unseen.getColor());
            }
            // For example, 5 slides at position 2 gives 3 dashes of the first color; this is set
            // only when the indicator config is loaded.
            viewHolder.slidesIndicator.setFirstColorDashCount(slides - story.getPosition());
        }
        // A disabled indicator or a single-slide story gets one dash with no gap.
        if (story.isIndicatorEnabled() && slides > 1) {
            viewHolder.slidesIndicator.setDashCount(slides);
            viewHolder.slidesIndicator.setDashGap(25);
        } else {
            viewHolder.slidesIndicator.setDashCount(1);
            viewHolder.slidesIndicator.setDashGap(0);
        }
    }

    public void bindBadge(Story story, StoryViewHolder viewHolder, int position, ArrayList<Story> data) {
        if (story.isBadgeEnabled()) {
            TimerElement badge = story.getBadge();
            // If the badge is null or not enabled, badgeLabel keeps whatever visibility and text
            // earlier binds gave it.
            if (badge != null && badge.isEnabled()) {
                // A text badge whose story position has reached the slide count is hidden and
                // switched off on the Story itself, and bindTimer later reads that through
                // isBadgeEnabled.
                if (badge.getType().equals("text") && story.getPosition() >= story.getSlidesCount()) {
                    viewHolder.badgeLabel.setVisibility(View.INVISIBLE);
                    story.setBadgeEnabled(false);
                } else {
                    //color
                    viewHolder.badgeLabel.setTextColor(RealtimeUiHelper.parseColorOr(badge.getColor(), Color.BLACK));
                    //background color/corner radius/border
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(RealtimeUiHelper.parseColorOr(badge.getBackgroundColor(), Color.RED));
                    if (badge.isEnableBorder()) {
                        Border border = badge.getBorder();
                        if (border != null && border.isParsed()) {
                            Thickness thickness = border.getWidth();
                            // Only the bottom thickness is used, as one stroke width for all
                            // sides; without a parsed thickness the stroke is 0.
                            int borderWidth = 0;
                            if (thickness != null && thickness.isParsed()) {
                                borderWidth = thickness.getBottom();
                            }
                            drawable.setStroke(borderWidth, RealtimeUiHelper.parseColorOr(border.getColor(), Color.TRANSPARENT));
                            int px8 = RealtimeUiHelper.dpToPx(8);
                            int px4 = RealtimeUiHelper.dpToPx(4);
                            // Padding grows by the border width on each side, e.g. a width of 3
                            // gives 8dp+3px horizontally and 4dp+3px vertically.
                            viewHolder.badgeLabel.setPadding(px8 + borderWidth, px4 + borderWidth, px8 + borderWidth, px4 + borderWidth);
                            RealtimeUiHelper.applyCornerRadii(drawable, border.getCorners());
                        }
                    }
                    //text
                    if (badge.getType().equals("text")) {
                        viewHolder.badgeLabel.setText(badge.getText());
                    }
                    //font
                    FontConfig2 font = badge.getFont();
                    if (font != null && font.isLoaded()) {
                        RealtimeUiHelper.applyFontStyle(font, viewHolder.badgeLabel, true);
                    }
                    // The background is set even without a border, using the parsed fill color
                    // with Color.RED passed as the fallback.
                    viewHolder.badgeLabel.setBackground(drawable);
                    viewHolder.badgeLabel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewHolder.badgeLabel.setVisibility(View.INVISIBLE);
        }
    }

    public void bindTimer(Story story, ArrayList<Story> data, int position) {
        TimerElement badge = story.getBadge();
        //Start CountDownTimer.
        long remainingDelay;
        String timeFormat = "";
        boolean endAfterTimeout = false;
        // Read once here, so later changes to the story's visibility don't reach this timer's
        // expiry check.
        boolean terminable = story.isVisible();
        // A countdown needs the story-level badge flag, the badge's own flag and type countdown,
        // and bindBadge may already have cleared the story-level flag.
        if (story.isBadgeEnabled() && badge != null && badge.isEnabled() && "countdown".equals(badge.getType())) {
            timeFormat = badge.getTimeFormat();
            endAfterTimeout = true;
            remainingDelay = RealtimeUiHelper.getRemainingDelay(story);
        } else {
            // Without a countdown badge, a timer runs only for stories with a time to live, and
            // then with an empty format and no tick output.
            if (!story.hasTimeToLive()) {
                return;
            }
            remainingDelay = RealtimeUiHelper.getRemainingDelay(story);
        }
        // Ticks every 1000 ms; start must follow startCountdown, which only creates timer.
        startCountdown(remainingDelay, 1000, timeFormat, data, position, endAfterTimeout, terminable, story);
        timer.start();
    }

    public StoryViewHolder(View view, StoryAdapter handler) {
        super(view);

        // Views are looked up once per holder and reused across rebinds.
        container = view.findViewById(R.id.apx_story_container);
        thumbnail = view.findViewById(R.id.apx_story_thumbnail);
        slidesIndicator = view.findViewById(R.id.apx_story_slides_indicator);
        badgeLabel = view.findViewById(R.id.apx_story_badge_label);
        groupTitle = view.findViewById(R.id.apx_story_group_title);
        actionHandler = handler;
    }

    /**
     * Used by StoryBinder as the log tag when the event logger is missing.
     */
    static String getTag() {
        return TAG;
    }

}
