/*
 * Shows a video in-app message over the current activity with a Media3 ExoPlayer, either full
 * screen or as a draggable picture-in-picture (PiP) box, and records how it is watched. show()
 * reads an InAppConfig, captures window and screen geometry, prepares the player, adds the overlay
 * to the decor view and calls toggleMinimized for the first size animation; bindControls then
 * wires the buttons and the scrubber. Mode switches, mute toggles, replays and dismissals update
 * shared counters and second totals, which the logging methods read. dismiss() and resetState()
 * tear it down, and onActivityPaused/onActivityResumed move the overlay between activities without
 * releasing the player.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.html;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.ixtelin.androidsdk.core.IxtelinDynamicConfig;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.models.ConfigItem;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.VideoNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.AnimatorEndListener;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.Objects;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * Registered as rootLayout's touch listener in show(), so onTouch receives every event on the
 * overlay and handles PiP dragging.
 */
public class VideoInAppView implements View.OnTouchListener {

    public static final String TAG = "b";
    /**
     * Last PiP translation chosen by dragging, with -1 meaning none yet; toggleMinimized uses a
     * saved value in place of the corner position, and onCloseRequest starts its exit animation
     * from it.
     */
    private int positionX = -1, positionY = -1;
    /**
     * Named events sent through UIManager.logEventWithAttributes on the paths used when
     * displayMode is not 4; HANDLED_ERROR_EVENT is sent only when a downloaded video file is
     * missing or empty.
     */
    private static final String CLOSE_BUTTON_OVERLAP_REMOVED_EVENT = "apx_video_inapp_pip_drag_drop_removed",
            MINIMISED_EVENT = "apx_video_inapp_minimised",
            MAXIMISED_EVENT = "apx_video_inapp_maximised",
            PIP_CROSS_CLOSED_EVENT = "apx_video_inapp_pip_close_button_clicked",
            FULL_SCREEN_CROSS_CLOSED_EVENT = "apx_video_inapp_close_button_clicked",
            DROPPED_VIDEO_EVENT = "inapp_dismissed",
            HANDLED_ERROR_EVENT = "apx_video_inapp_failed";
    /**
     * Values for the "actionPerformed" attribute, also passed as toMode to logModeSwitchEvent.
     */
    private static final String
            UNMUTED = "unmute",
            MUTED = "mute";
    /**
     * Window state read in captureWindowState: originalWindowFlags decides whether
     * restoreWindowFlags puts FLAG_FULLSCREEN back, and both flag sets steer the top offset of the
     * full-screen animation; statusBarHeight stays 0 when the platform dimension is not found.
     */
    private int originalWindowFlags, originalUiVisibility, statusBarHeight, navigationBarHeight;
    /**
     * Activity content area in screen pixels, refreshed by updateContentRect; its size becomes
     * screenWidth and screenHeight, and its edges are the start or end frame of the size
     * animations.
     */
    private final Rect contentRect = new Rect();
    /**
     * Only right and bottom are set, from the display's real metrics, so this holds the full
     * physical screen with origin 0,0; onTouch bounds vertical drags by its bottom.
     */
    private final Rect screenRect = new Rect();
    private final Rect rootRect = new Rect();
    /**
     * Shared scratch rect: onTouch stores rootLayout's hit rect here and checkDragDropClose
     * overwrites it with the close icon's rect, so onTouch reads it before that call and fetches
     * the hit rect again afterwards.
     */
    private final Rect closeRect = new Rect();
    /**
     * Reused by getViewRectOnScreen so touch moves do not allocate a new array for every event.
     */
    private final int[] locationBuffer = new int[2];
    /**
     * Always snaps to a side. The PiP goes to the left margin when x is at least as close to it as
     * to the right margin; otherwise it goes flush against the right margin. Example: screenWidth
     * 1080, marginX 40, miniWidth 300, x 900: distances are 140 on the right and 860 on the left,
     * so the result is 1040 - 300 = 740.
     */
    private float clampX(float x) {
        return (Math.abs(screenWidth - marginX - x) >= Math.abs(x - marginX)) ? marginX : (screenWidth - marginX) - miniWidth;
    }

    /**
     * Unlike clampX, a y strictly between the top margin and the lowest allowed top is kept
     * unchanged. Only out-of-range values snap to the nearer edge. Example: screenHeight 2000,
     * marginY 50, miniHeight 400, y 1700: 1700 is above 1550, and it lies 250 from the bottom
     * against 1650 from the top, so the result is 1950 - 400 = 1550.
     */
    private float clampY(float y) {
        if (y < (screenHeight - marginY) - miniHeight && y > marginY) {
            return y;
        }
        return (Math.abs(screenHeight - marginY - y) >= Math.abs(y - marginY)) ? marginY : (screenHeight - marginY) - miniHeight;
    }


    /**
     * Set by the polling thread's updateDuration, which runs on the main thread. It stays 0 until
     * the first read, and the poller treats it as the end of a cycle; logging divides it by 1000
     * to get the first-play length.
     */
    public long videoDurationMs;
    /**
     * Last position drawn by updatePosition; the polling loop compares it with videoDurationMs to
     * decide when a cycle is finished.
     */
    public long currentPosition;
    private Button redirectButton;
    private LinearLayout rootLayout;
    private LinearLayout closeLayout;
    /**
     * Kept in dp and converted in applyRoundedCorners; the PiP uses it, and the full-screen view
     * gets 0 once its expand animation ends.
     */
    private float cornerRadius;
    /**
     * closeButton, audioButton, minimizeButton and playPauseButton belong to the full-screen
     * layout; controlMuteButton and controlPlayButton sit on the PiP overlay bound in
     * bindControls.
     */
    private ImageView closeButton, audioButton, controlMuteButton, controlPlayButton, thumbnailView, minimizeButton, playPauseButton;
    private TextView timerText;
    private DefaultTimeBar progressBar;
    /**
     * A weak reference, so this object does not keep the activity's Window reachable after the
     * activity goes away; restoreWindowFlags reads it.
     */
    private WeakReference<Window> windowRef;
    /**
     * Whether the drag-to-close target is up; showView returns early when it is already set.
     */
    private boolean isShown;
    /**
     * The PiP first grows from and clamps around startX/startY, and shrinks toward endX/endY on
     * close; miniWidth and miniHeight are the PiP size from AspectRatio.computeSize.
     */
    private float startX, startY, endX, endY, miniWidth, miniHeight;
    /**
     * Size of the content rect, not of the physical display.
     */
    private int screenWidth, screenHeight;
    /**
     * True while a hide of the PiP controls is pending, so showCloseControls posts at most one
     * hide until that hide runs.
     */
    private boolean controlsShown = false;
    private ExoPlayer player;
    private String nudgeId;
    private VideoNudgeEvents eventLogger;
    /**
     * isPlaying is the play state the user chose, flipped by the play buttons and not by player
     * callbacks; pause, scrub and resume paths restore playback from it. isAnimating blocks
     * dragging during transitions, and isInitialized is set last in show() and gates dismiss and
     * onActivityResumed.
     */
    private boolean isMinimized, isAnimating, isPlaying, isInitialized;
    private boolean isMuted = false;
    /**
     * resetState zeroes replayCount, volumeClickCount, maximiseCount and minimiseCount, but not
     * muteCount, unmuteCount, videoWidth or videoHeight.
     */
    private int replayCount, volumeClickCount, maximiseCount, minimiseCount, videoWidth, videoHeight, muteCount, unmuteCount;
    private long lastPosition;
    /**
     * Watch seconds split by size (maximised/minimised) and by sound (muted/unmuted). The
     * FirstPlay copies hold the split for the first play and stop following the running totals
     * once replayCount is nonzero. At each switch and on dismissal, the seconds not yet counted in
     * a pair are added to the current state's bucket.
     */
    private int maximisedDuration, minimisedDuration, mutedDuration, unmutedDuration, maximisedFirstPlayDuration, minimisedFirstPlayDuration, mutedFirstPlayDuration, unmutedFirstPlayDuration;
    /**
     * closeButtonName is reported by trackCloseEvent, so each close path sets it before tracking.
     */
    private String campaignId, campaignName, closeButtonName;
    private View controlView;
    /**
     * Milliseconds used for every animator built by createTransitionAnimator.
     */
    private long animationDuration;
    public int videoSizeMb;

    /**
     * Adds a full video length for each completed replay to the current position, in whole
     * seconds. Example: duration 30000 ms, replayCount 2, position 12500 ms gives 30 * 2 + 12 =
     * 72. It returns 0 once resetState has cleared the player.
     */
    private int getTotalWatchedSeconds() {
        if (player == null) {
            return 0;
        }

        int durationWatchedInSeconds = (int)player.getDuration()/1000;
        int currentPlayTimeInSeconds = (int)player.getCurrentPosition()/1000;
        return durationWatchedInSeconds * replayCount + currentPlayTimeInSeconds; // replay count first time would be zero each later it would be non zero
    }

    /**
     * Only gates the drag-to-close target (showView, hideView, checkDragDropClose); the PiP can
     * still be moved when this is false.
     */
    private boolean isDraggable;
    /**
     * Pixel margins that keep a snapped PiP away from the content edges in clampX, clampY and
     * onTouch's ACTION_UP.
     */
    private int marginX, marginY;

    /**
     * toggleMinimized recognises "tr", "tl" and "bl"; any other value, including "br", leaves the
     * bottom-right position.
     */
    private String placementKey = "br";

    /**
     * Finger offset inside rootLayout at ACTION_DOWN, subtracted from raw coordinates on each move
     * so the box does not jump under the finger.
     */
    private int touchStartX, touchStartY;
    /**
     * When false, minimizing animates from the full content rect to the PiP spot instead of
     * growing from zero at startX/startY; show() sets it from isStartMaximized.
     */
    private boolean animateOnShow = true;

    private InAppConfig config;

    /**
     * CTA direction, compared with "top" and "bottom" to decide how the CTA, progress bar and
     * timer stack above each other.
     */
    private String layoutMode = "top";
    /**
     * When 4, analytics go through eventLogger with structured attributes; any other value sends
     * the named UIManager events.
     */
    private int displayMode;
    /**
     * Shared by showView and hideView; setExpectedEnd is called before each animation so the end
     * callback knows whether to leave the close target VISIBLE or INVISIBLE.
     */
    private final AnimatorEndListener closeAnimatorListener = new AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if(closeLayout != null) {
                closeLayout.setVisibility(this.mExpectedEnd ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };
    /**
     * Fades the close target out and slides its bar down by the layout's height over 400 ms.
     * Visibility only changes when the animation ends, so the target still counts as VISIBLE right
     * after this call.
     */
    private void hideView() {
        isShown = false;
        closeAnimatorListener.setExpectedEnd(false);
        closeLayout.animate().alpha(0.0f).setDuration(400).start();
        View closeLinearLayout = closeLayout.findViewById(R.id.apx_drag_tcv_close);

        closeLinearLayout.animate()
                .translationYBy(0)
                .translationY(closeLayout.getHeight())
                .setDuration(400).setListener(closeAnimatorListener)
                .start();
    }

    /**
     * Makes the layout VISIBLE before animating, so the fade-in and the slide up from below are
     * seen; a second call while shown does nothing.
     */
    private void showView() {
        if (isShown) {
            return;
        }
        isShown = true;
        closeLayout.setVisibility(View.VISIBLE);
        closeAnimatorListener.setExpectedEnd(true);
        closeLayout.animate().alpha(1.0f).setDuration(400).start();
        View closeLinearLayout = closeLayout.findViewById(R.id.apx_drag_tcv_close);

        closeLinearLayout.animate()
                .translationYBy(closeLayout.getHeight())
                .translationY(0)
                .setDuration(400).setListener(closeAnimatorListener)
                .start();
    }

    public VideoInAppView() {}

    private AudioManager audioManager = null;

    private boolean showControlPlayPause;
    private boolean showControlMute;

    private ButtonConfig controlConfig;
    private ButtonConfig buttonConfig;

    /**
     * Runs when the expand animation ends, turning each full-screen button on or off from its
     * config flag; with no config the buttons keep their state.
     */
    private void updateButtonVisibility() {
        if (config != null) {
            closeButton.setVisibility(config.isCloseButtonEnabled() ? View.VISIBLE : View.GONE);
            audioButton.setVisibility(config.isAudioButtonEnabled() ? View.VISIBLE : View.GONE);
            redirectButton.setVisibility(config.getCtaConfig().isEnabled() ? View.VISIBLE : View.GONE);
            minimizeButton.setVisibility(config.isMinimizeButtonEnabled() ? View.VISIBLE : View.GONE);
            playPauseButton.setVisibility(config.isPlayPauseButtonEnabled() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * The PiP shows none of the full-screen buttons, so this runs on every shrink and before the
     * close animation.
     */
    private void hideButtons() {
        redirectButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        audioButton.setVisibility(View.GONE);
        minimizeButton.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
    }

    @SuppressWarnings("SameParameterValue")
    private int dpToPx(int dp) {
        return RealtimeUiHelper.dpToPx(dp);
    }

    /**
     * The cast to int matches the ofInt animator built in createTransitionAnimator. Changing a
     * LayoutParams field in place does not schedule a layout, hence requestLayout. The null check
     * covers an animation still running after resetState.
     */
    private void applyWidthAnimation(ValueAnimator animator) {
        if (rootLayout != null) {
            rootLayout.getLayoutParams().width = (int) animator.getAnimatedValue();
            rootLayout.requestLayout();
        }
    }
    /**
     * Position listener for the float animator; a no-op once resetState has nulled rootLayout.
     */
    private void applyXAnimation(ValueAnimator animator) {
        if (rootLayout != null) {
            rootLayout.setX((float) animator.getAnimatedValue());
            rootLayout.requestLayout();
        }
    }

    private void applyYAnimation(ValueAnimator animator) {
        if (rootLayout != null) {
            rootLayout.setY((float) animator.getAnimatedValue());
            rootLayout.requestLayout();
        }
    }

    /**
     * A very large translationZ draws both views above the decor view's other children whatever
     * order they were added in; onActivityResumed calls it again after re-adding them.
     */
    private void raiseOverlay() {
        rootLayout.setTranslationZ(999999f);
        closeLayout.setTranslationZ(999999f);
    }


    /**
     * Full-screen sound button. It flips isMuted, swaps the icon and volume, and moves the seconds
     * not yet counted into the state being left.
     */
    private void onVolumeClick(View view) {
        volumeClickCount++;
        String action;
        if (isMuted) {
            unmuteCount++;
            action = UNMUTED;
            isMuted = false;
            audioButton.setImageResource(R.drawable.apx_unmute_button);
            player.setVolume(1f);
            // Seconds not counted as unmuted are treated as muted. Example: 30 s watched with
            // unmutedDuration 12 gives mutedDuration 18, copied to the first-play value while
            // replayCount is 0.
            mutedDuration = getTotalWatchedSeconds() - unmutedDuration;
            if(replayCount == 0)
                mutedFirstPlayDuration = mutedDuration;
        } else {
            action = MUTED;
            muteCount++;
            isMuted = true;
            audioButton.setImageResource(R.drawable.apx_mute_button);
            player.setVolume(0f);
            unmutedDuration = getTotalWatchedSeconds() - mutedDuration;
            if(replayCount == 0)
                unmutedFirstPlayDuration = unmutedDuration;
        }
        // When the PiP mute control is enabled, its icon and the player volume are brought in line
        // with the new isMuted.
        if(showControlMute) {
            if(!isMuted) {
                unmuteCount++;
                controlMuteButton.setImageResource(R.drawable.apx_unmute_button);
                player.setVolume(1f);
                mutedDuration = getTotalWatchedSeconds() - unmutedDuration;
                if(replayCount == 0)
                    mutedFirstPlayDuration = mutedDuration;
            } else {
                muteCount++;
                controlMuteButton.setImageResource(R.drawable.apx_mute_button);
                player.setVolume(0f);
                unmutedDuration = getTotalWatchedSeconds() - mutedDuration;
                if(replayCount == 0)
                    unmutedFirstPlayDuration = unmutedDuration;
            }
        }

        // isMuted has already been flipped here, and logModeSwitchEvent relies on that when it
        // fills missing first-play values.
        if (displayMode == 4) {
            logModeSwitchEvent(action);
        } else {
            Attributes attributes = new Attributes();
            attributes.putAttribute("actionPerformed", action);
            attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
            attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_volume_button_clicked", campaignId, campaignName, attributes);
        }
    }

    /**
     * Full-screen play/pause. The branch follows the player's real isPlaying, and both the
     * full-screen and PiP icons are updated so the two views agree.
     */
    private void onPlayPauseClick(View view) {
        if (player == null) {
            return;
        }

        String action;

        if (player.isPlaying()) {
            player.pause();
            lastPosition = player.getCurrentPosition();
            playPauseButton.setImageResource(R.drawable.apx_play_button);
            controlPlayButton.setImageResource(R.drawable.apx_play_button_pip);
            isPlaying = false;
        } else {
            player.play();
            playPauseButton.setImageResource(R.drawable.apx_pause_button);
            controlPlayButton.setImageResource(R.drawable.apx_pause_button_pip);
            isPlaying = true;
        }
        action = isPlaying ? "play" : "pause";
        Attributes attributes = new Attributes();
        attributes.putAttribute("actionPerformed", action);
        attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
        attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());

        // No structured event is sent here when displayMode is 4.
        if (displayMode != 4)
            UIManager.getInstance().logEventWithAttributes(isPlaying ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked", campaignId, campaignName, attributes);
    }

    /**
     * PiP mute button. It flips sound and both icons, but unlike onVolumeClick it leaves the mute
     * counters and duration splits untouched.
     */
    private void onMuteClick(View view) {
        if (player == null)
            return;

        if (isMuted) {
            isMuted = false;
            audioButton.setImageResource(R.drawable.apx_unmute_button);
            controlMuteButton.setImageResource(R.drawable.apx_unmute_button);
            player.setVolume(1f);
        } else {
            isMuted = true;
            audioButton.setImageResource(R.drawable.apx_mute_button);
            controlMuteButton.setImageResource(R.drawable.apx_mute_button);
            player.setVolume(0f);
        }
        Attributes attributes = new Attributes();
        attributes.putAttribute("actionPerformed", isMuted ? MUTED : UNMUTED);
        attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
        attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());

        if(displayMode != 4)
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_volume_button_clicked", campaignId, campaignName, attributes);
    }

    /**
     * PiP play/pause. It has the same effect as onPlayPauseClick and keeps both icons in step.
     */
    private void onPipPlayPauseClick(View view) {
        if (player == null)
            return;

        String action;
        if (player.isPlaying()) {
            player.pause();
            lastPosition = player.getCurrentPosition();
            controlPlayButton.setImageResource(R.drawable.apx_play_button_pip);
            playPauseButton.setImageResource(R.drawable.apx_play_button);
            isPlaying = false;
        } else {
            player.play();
            controlPlayButton.setImageResource(R.drawable.apx_pause_button_pip);
            playPauseButton.setImageResource(R.drawable.apx_pause_button);
            isPlaying = true;
        }
        action = isPlaying ? "play" : "pause";
        Attributes attributes = new Attributes();
        attributes.putAttribute("actionPerformed", action);
        attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
        attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());

        if (displayMode != 4) {
            UIManager.getInstance().logEventWithAttributes(isPlaying ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked", campaignId, campaignName, attributes);
        }
    }

    /**
     * The bound method reference captures the current player when it is created, so the release
     * still reaches it after resetState sets the field to null. The call goes through
     * SDKController.dispatchToMainThread with no delay.
     */
    private void releasePlayer() {
        if (player != null) {
            SDKController.getInstance().dispatchToMainThread(player::release, 0);
        }
    }

    /**
     * Prepares for the next show(). A null player ends the progress thread on its next tick, and
     * null views turn pending animation listeners into no-ops. isMuted, campaignId, displayMode
     * and the mute counters keep their values.
     */
    private void resetState() {
        isPlaying = false;
        touchStartX = 0;
        touchStartY = 0;
        isMinimized = false;
        isAnimating = false;
        controlsShown = false;
        player = null;
        redirectButton = null;
        closeButton = null;
        audioButton = null;
        minimizeButton = null;
        controlPlayButton = null;
        playPauseButton = null;
        closeButtonName = "";
        rootLayout = null;
        closeLayout = null;
        thumbnailView = null;
        isInitialized = false;
        replayCount = 0;
        volumeClickCount = 0;
        lastPosition = 0L;
        maximiseCount = 0;
        minimiseCount = 0;
        maximisedDuration = 0;
        minimisedDuration = 0;
        mutedDuration = 0;
        unmutedDuration = 0;
        mutedFirstPlayDuration = 0;
        unmutedFirstPlayDuration = 0;
        maximisedFirstPlayDuration = 0;
        minimisedFirstPlayDuration = 0;
        videoDurationMs = 0;
        cornerRadius = 0;
        positionY = -1;
        positionX = -1;
        originalWindowFlags = 0;
        originalUiVisibility = 0;
        videoSizeMb = 0;
        placementKey = "br";
        showControlMute = false;
        showControlPlayPause = false;
        controlConfig = null;
        buttonConfig = null;
        isDraggable = true;
        config = null;
        autoDismissScheduled = false;

        if(windowRef != null) {
            windowRef.clear();
        }
        isDismissingDefault = false;
    }

    /**
     * Only adds FLAG_FULLSCREEN back, and only if the window had it when captureWindowState ran;
     * windowRef must be set first.
     */
    private void restoreWindowFlags() {
        if ((originalWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            windowRef.get().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Example: 125400 ms gives 125 s and "02:05"; 100 minutes or more print three minute digits.
     */
    private String formatTime(long millis) {
        int totalSeconds = (int) (millis / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Closes with no exit animation, the same way as onCloseRequest(true).
     */
    public void onCrossClick() {
        closeButtonName = "pip_x_icon_clicked";
        if(displayMode != 4)
            trackCloseEvent(PIP_CROSS_CLOSED_EVENT);
        dismiss(true,"cross-clicked");
    }

    /**
     * Keeps the player and counters: dismiss(false, ...) only detaches the views and folds watch
     * time into the buckets. The "activity-change" reason means no dismissal event is sent, and
     * onActivityResumed re-attaches the views later.
     */
    public void onActivityPaused() {
        if (isPlaying) {
            player.pause();
        }
        lastPosition = player.getCurrentPosition();
        dismiss(false,"activity-change");
    }

    /**
     * Starts a background thread that polls every 150 ms and posts UI updates to the main thread.
     * With the scrubber hidden, the bar only shows progress until toggleMinimized shows the
     * scrubber again.
     */
    public void startProgressUpdates() {
        SDKController sdkController = SDKController.getInstance();
        progressBar.hideScrubber(true);
        Runnable mediaUpdater = new Runnable() {

            private void updatePosition() {
                if(player != null) {
                    currentPosition = player.getCurrentPosition();
                    progressBar.setPosition(currentPosition);
                    timerText.setText(formatTime(currentPosition));
                }
            }

            private void updateDuration() {
                if(player != null) {
                    videoDurationMs = player.getDuration();
                    progressBar.setDuration(videoDurationMs);
                }
            }
            @Override
            public void run() {
                // after the end of the video is reached, polling starts over for the next replay
                while (true) {
                    // Progress reached so far in this cycle, reset to 0 each time the inner loop
                    // restarts.
                    long shownPosition = 0L;
                    while (true) {
                        if (player == null) {
                            return;
                        }
                        try {
                            Thread.sleep(150);
                            // At first videoDurationMs is 0, so the first tick only posts
                            // updateDuration; once a positive duration is stored, positions are
                            // posted until the last drawn position reaches it.
                            if (shownPosition < videoDurationMs) {
                                sdkController.dispatchToMainThread(this::updatePosition, 0);
                                shownPosition = currentPosition;
                                continue;
                            }
                            sdkController.dispatchToMainThread(this::updateDuration, 0);
                            break;
                        } catch (Exception ex) {
                            // An interrupt or any other exception ends the thread; otherwise it
                            // only stops once player is null.
                            return;
                        }
                    }
                }
            }
        };
        // Start updating progress (media player) (filled part of progress bar)
        Thread thread = new Thread(mediaUpdater);
        thread.start();
    }

    /**
     * Returns -1 when the view or its params are missing. Otherwise it measures using the params'
     * width as an exact size and their height as an upper bound, and returns the measured height.
     */
    private int measureViewHeight(View view) {
        if (view == null) return -1;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) return -1;

        int widthSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                layoutParams.height,
                View.MeasureSpec.AT_MOST
        );
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    // Buckets the watched seconds into ranges for analytics
    private String formatWatchRange(int seconds) {
        // Buckets: 0 to 10 are returned as they are, 11 to 100 go into tens, 101 to 1000 into
        // hundreds, and anything above 1000 becomes "1000+". Example: 7 gives "7".
        if (seconds <= 10) {
            return seconds + "";
        }
        // Any value from 1001 upward gives "1000+"; exactly 1000 falls through to its own bucket
        // below.
        if (seconds != 1000 && seconds / 1000 >= 1) {
            return "1000+";
        }
        int hundreds = seconds / 100;
        if (seconds == 100 || hundreds < 1) {
            if (seconds == 100) {
                return "91-100";
            }
            // Examples: 37 gives tens 3 and remainder 7, so "31-40"; 40 has remainder 0, so it
            // also maps to "31-40".
            int tens = seconds / 10;
            int remainder = seconds % 10;
            int upper = (remainder == 0 ? tens : tens + 1) * 10;
            int lower = (remainder == 0 ? tens - 1 : tens) * 10 + 1;
            return lower + "-" + upper;
        }
        // Examples: 250 gives hundreds 2 and "201-300"; 300 is an exact multiple and maps to
        // "201-300" through the check below.
        if (seconds == 1000) {
            return "901-1000";
        }
        if (seconds % 100 == 0) {
            return (seconds - 99) + "-" + seconds;
        }
        return (hundreds * 100 + 1) + "-" + ((hundreds + 1) * 100);
    }

    /**
     * Cached CTA height, with -1 meaning not yet measured; both "bottom" layouts reuse the first
     * measurement.
     */
    private int bottomOffset = -1;

    /**
     * Only the "b" layout is handled; any other value leaves gravity and margins as they were and
     * just re-applies the progress bar params.
     */
    public void applyProgressBarLayout(String layout) {
        if (progressBar == null || timerText == null) {
            Logger.debug("", "Progress bar not found");
            return;
        }

        FrameLayout.LayoutParams progressParams =
                (FrameLayout.LayoutParams) progressBar.getLayoutParams();

        FrameLayout.LayoutParams timerParams =
                (FrameLayout.LayoutParams) timerText.getLayoutParams();

        if ("b".equals(layout)) {
            progressParams.gravity = Gravity.BOTTOM;
            timerParams.gravity = Gravity.END | Gravity.BOTTOM;

            // toggleMinimized calls this before it updates isMinimized, so this branch lays out
            // the PiP that is about to appear (compact margins, 10 sp timer) and the else branch
            // lays out the full-screen view.
            if (!isMinimized) {
                progressParams.setMargins(dpToPx(8), 0, dpToPx(8), 0);
                timerParams.bottomMargin = dpToPx(22);
                timerText.setTextSize(10f);
            } else {
                // In "bottom" mode the bar, timer and default play/pause are pushed up by the
                // CTA's height plus its configured bottom margin plus 24 dp, so they sit above the
                // CTA.
                if ("bottom".equals(layoutMode)) {
                    if (bottomOffset == -1) {
                        bottomOffset = measureViewHeight(redirectButton);
                    }
                    progressParams.setMargins(dpToPx(16), 0, dpToPx(16), bottomOffset + dpToPx(config.getCtaConfig().getMargins().getBottom() + 24));
                    timerParams.setMargins(0, 0, dpToPx(24), bottomOffset + dpToPx(22) + dpToPx(config.getCtaConfig().getMargins().getBottom() + 24));
                    if (!buttonConfig.isCustomPlacement() && playPauseButton != null) {
                        FrameLayout.LayoutParams playPauseParams = (FrameLayout.LayoutParams) playPauseButton.getLayoutParams();
                        if (playPauseParams != null) {
                            playPauseParams.bottomMargin = bottomOffset + dpToPx(22) + dpToPx(config.getCtaConfig().getMargins().getBottom() + 24);
                        }
                    }
                } else {
                    progressParams.bottomMargin = dpToPx(24);
                    progressParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(24));
                    timerParams.setMargins(0, 0, dpToPx(24), dpToPx(46));
                }
                timerText.setTextSize(16f);
            }
        }
        progressBar.setLayoutParams(progressParams);

    }

    /**
     * True only between the end of a successful show() and the next resetState.
     */
    public boolean isActive() {
        return isInitialized;
    }

    /**
     * Builds four animators (width, height, x, y) that run together with the same duration; the
     * caller starts the set and adds end listeners. Width and height use ofInt and position uses
     * ofFloat, matching the casts in the apply listeners.
     */
    private AnimatorSet createTransitionAnimator(float startContentX, float targetX, float startContentY, float targetY, int offsetStartWidth, int offsetStartHeight, int offsetTargetWidth, int offsetTargetHeight) {
        ValueAnimator wAnim = ValueAnimator.ofInt(offsetStartWidth, offsetTargetWidth);
        wAnim.setDuration(animationDuration);
        wAnim.addUpdateListener(this::applyWidthAnimation);

        ValueAnimator hAnim = ValueAnimator.ofInt(offsetStartHeight, offsetTargetHeight);
        hAnim.addUpdateListener(this::applyHeightAnimation);
        hAnim.setDuration(animationDuration);

        ValueAnimator xAnim = ValueAnimator.ofFloat(startContentX, targetX);
        xAnim.addUpdateListener(this::applyXAnimation);
        xAnim.setDuration(animationDuration);

        // Animate Y position
        ValueAnimator yAnim = ValueAnimator.ofFloat(startContentY, targetY);
        yAnim.addUpdateListener(this::applyYAnimation);
        yAnim.setDuration(animationDuration);

        AnimatorSet transitionSet = new AnimatorSet();
        transitionSet.play(wAnim).with(hAnim).with(xAnim).with(yAnim);

        return transitionSet;
    }

    private boolean autoDismissScheduled = false;

    /**
     * Height counterpart of applyWidthAnimation, with the same requestLayout reason and the same
     * null guard.
     */
    private void applyHeightAnimation(ValueAnimator valueAnimator) {
        if (rootLayout != null) {
            rootLayout.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
            rootLayout.requestLayout();
        }
    }

    /**
     * Set when a dismissal with cleanup starts, so a second one is ignored; a dismissal without
     * cleanup leaves it false.
     */
    private boolean isDismissingDefault = false;
    /**
     * Used when the overlay views are missing or detached: it clears the showing flag and all
     * state without touching the views.
     */
    private void onInvalidState() {
        UIManager.getInstance().setTypeShowing("IN_APP", false);
        resetState();
        if(displayMode != 4)
            UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
        Logger.e("", "Invalid or corrupted Video InApp state", null);
    }

    /**
     * Sound-change event for displayMode 4. When the first-play split does not add up to the video
     * length, it completes it. If both parts are 0, the whole length goes to the state before the
     * click, because isMuted is already flipped. Otherwise the zero part gets the rest. Example:
     * 30 s video, mutedFirst 10, unmutedFirst 0 gives unmutedFirst 20.
     */
    private void logModeSwitchEvent(String toMode) {
        int videoDurationSeconds = (int) (videoDurationMs / 1000);
        if (mutedFirstPlayDuration + unmutedFirstPlayDuration != videoDurationSeconds) {
            if (unmutedFirstPlayDuration == 0 && mutedFirstPlayDuration == 0) {
                if (isMuted) {
                    unmutedFirstPlayDuration = videoDurationSeconds;
                } else {
                    mutedFirstPlayDuration = videoDurationSeconds;
                }
            }

            if (unmutedFirstPlayDuration == 0) {
                unmutedFirstPlayDuration = (int) videoDurationMs / 1000 - mutedFirstPlayDuration;
            } else {
                mutedFirstPlayDuration = (int) videoDurationMs / 1000 - unmutedFirstPlayDuration;
            }
        }

        // Brings muted plus unmuted up to the total watched, assigning the gap to whichever side
        // is still 0, or to muted otherwise.
        if (mutedDuration + unmutedDuration != getTotalWatchedSeconds()) {
            if (unmutedDuration == 0)
                unmutedDuration = getTotalWatchedSeconds() - mutedDuration;
            else
                mutedDuration = getTotalWatchedSeconds() - unmutedDuration;
        }
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_shown_instance", ContextEvaluator.getInstance().getShownCountForUuid(campaignId, false));
        attributes.putAttribute("apx_replay_count", replayCount);
        attributes.putAttribute("apx_duration_watched", getTotalWatchedSeconds());
        attributes.putAttribute("apx_to_mode", toMode);
        attributes.putAttribute("apx_duration_muted", mutedDuration);
        attributes.putAttribute("apx_duration_unmuted", unmutedDuration);
        attributes.putAttribute("apx_duration_muted_firstplay", mutedFirstPlayDuration);
        attributes.putAttribute("apx_duration_muted_replay", replayCount == 0 ? 0 : mutedDuration - mutedFirstPlayDuration);
        attributes.putAttribute("apx_duration_unmuted_firstplay", unmutedFirstPlayDuration);
        attributes.putAttribute("apx_duration_unmuted_replay", replayCount == 0 ? 0 : unmutedDuration - unmutedFirstPlayDuration);
        eventLogger.logVolumeChanged(attributes);
    }

    /**
     * Dismissal event for displayMode 4. After a replay, the first play is known to be complete,
     * so any first-play split that is short of the video length is filled up. Here no toggle has
     * just happened, so when both sound parts are 0 the current state gets the whole length.
     * Example: 30 s, mutedFirst 10, unmutedFirst 0 gives unmutedFirst 20.
     */
    private void logCloseEvent(String dismissType) {

        if (replayCount > 0) {
            // Replayed
            int totalMutedDuration = mutedFirstPlayDuration + unmutedFirstPlayDuration;
            int videoDurationSeconds = (int) (videoDurationMs / 1000);

            if (totalMutedDuration < videoDurationSeconds) {
                if (mutedFirstPlayDuration == 0 && unmutedFirstPlayDuration == 0) {
                    if (!isMuted) {
                        unmutedFirstPlayDuration = videoDurationSeconds;
                    } else {
                        mutedFirstPlayDuration = videoDurationSeconds;
                    }
                }

                if (mutedFirstPlayDuration == 0) {
                    mutedFirstPlayDuration = videoDurationSeconds - unmutedFirstPlayDuration;
                } else {
                    unmutedFirstPlayDuration = videoDurationSeconds - mutedFirstPlayDuration;
                }
            }

            // Same completion for size. Example: 30 s video with maximisedFirst 18 and
            // minimisedFirst 4 gives minimisedFirst 12.
            int totalSizeFirstPlayDuration = maximisedFirstPlayDuration + minimisedFirstPlayDuration;
            if (totalSizeFirstPlayDuration < videoDurationSeconds) {
                if (maximisedFirstPlayDuration == 0) {
                    maximisedFirstPlayDuration = videoDurationSeconds - minimisedFirstPlayDuration;
                } else {
                    minimisedFirstPlayDuration = videoDurationSeconds - maximisedFirstPlayDuration;
                }
            }
        }

        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_shown_instance", ContextEvaluator.getInstance().getShownCountForUuid(campaignId, false));
            attributes.putAttribute("apx_replay_count", replayCount);
            // After a replay the first play counts as the full video length, and the replay part
            // is the total minus that length.
            attributes.putAttribute("apx_duration_watched_firstplay", replayCount == 0 ? getTotalWatchedSeconds() : (int) (videoDurationMs / 1000));
            attributes.putAttribute("apx_duration_watched_replay", replayCount == 0 ? 0 : getTotalWatchedSeconds() - (int) (videoDurationMs / 1000));
            attributes.putAttribute("apx_duration_muted_firstplay", mutedFirstPlayDuration);
            attributes.putAttribute("apx_duration_muted_replay", replayCount == 0 ? 0 : mutedDuration - mutedFirstPlayDuration);
            attributes.putAttribute("apx_duration_unmuted_firstplay", unmutedFirstPlayDuration);
            attributes.putAttribute("apx_duration_unmuted_replay", replayCount == 0 ? 0 : unmutedDuration - unmutedFirstPlayDuration);
            attributes.putAttribute("apx_duration_minimized_firstplay", replayCount == 0 ? minimisedDuration : minimisedFirstPlayDuration);
            attributes.putAttribute("apx_duration_minimized_replay", replayCount == 0 ? 0 : minimisedDuration - minimisedFirstPlayDuration);
            attributes.putAttribute("apx_duration_maximized_firstplay", replayCount == 0 ? maximisedDuration : maximisedFirstPlayDuration);
            attributes.putAttribute("apx_duration_maximized_replay", replayCount == 0 ? 0 : maximisedDuration - maximisedFirstPlayDuration);
            attributes.putAttribute("apx_duration_muted", mutedDuration);
            attributes.putAttribute("apx_duration_unmuted", unmutedDuration);
            attributes.putAttribute("apx_duration_maximized", maximisedDuration);
            attributes.putAttribute("apx_duration_minimized", minimisedDuration);
        // Nothing is logged when ContextEvaluator reports the campaign as terminated (value 1).
        if (ContextEvaluator.getInstance().isTerminated(campaignId) != 1)
            eventLogger.logDismissed(attributes, dismissType);
    }

    /**
     * Offsets the content view's hit rect by its on-screen position to get screen coordinates. If
     * that rect has no size, as before the first layout, the window's visible display frame is
     * used instead.
     */
    private void updateContentRect(View rootElement) {
        View contentView = rootElement.findViewById(android.R.id.content);
        final int[] location = new int[2];
        contentView.getHitRect(contentRect);
        contentView.getLocationOnScreen(location);
        contentRect.offset(location[0], location[1]);
        if (contentRect.width() == 0 || contentRect.height() == 0) {
            rootElement.getWindowVisibleDisplayFrame(contentRect);
        }
    }

    /**
     * Must run before sizes are computed in show() and again on each new activity. It stores the
     * window's flags and UI visibility, keeps a weak reference to the window, reads the status bar
     * height, records the real display size in screenRect, and sets screenWidth/screenHeight from
     * the content rect.
     */
    private void captureWindowState(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        originalWindowFlags = activity.getWindow().getAttributes().flags;
        originalUiVisibility = decorView.getSystemUiVisibility();
        Resources resources = activity.getResources();
        windowRef = new WeakReference<>(activity.getWindow());
        statusBarHeight = 0;
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarId);
        }
        navigationBarHeight = 0;
        // The navigation bar height is looked up but not applied
        resources.getIdentifier("navigation_bar_height", "dimen", "android");
        Display display = ((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        screenRect.right = metrics.widthPixels;
        screenRect.bottom = metrics.heightPixels;
        updateContentRect(decorView);
        screenWidth = contentRect.width();
        screenHeight = contentRect.height();
    }

    /**
     * Size-change event for displayMode 4. toggleMinimized has already stored the new mode, so
     * when both first-play parts are 0 the whole length goes to the mode being left; otherwise the
     * zero part gets the rest of the video length.
     */
    private void logSizeChangeEvent(String toMode) {
        if (replayCount > 0) {
            // Replayed
            int totalSizeFirstPlayDuration = minimisedFirstPlayDuration + maximisedFirstPlayDuration;
            int videoDurationSeconds = (int) (videoDurationMs / 1000);

            if (totalSizeFirstPlayDuration < videoDurationSeconds) {
                if (maximisedFirstPlayDuration == 0 && minimisedFirstPlayDuration == 0) {
                    if (!isMinimized)
                        minimisedFirstPlayDuration = videoDurationSeconds;
                    else
                        maximisedFirstPlayDuration = videoDurationSeconds;
                }

                if (maximisedFirstPlayDuration == 0) {
                    maximisedFirstPlayDuration = videoDurationSeconds - minimisedFirstPlayDuration;
                } else {
                    minimisedFirstPlayDuration = videoDurationSeconds - maximisedFirstPlayDuration;
                }
            }
        }

        // Brings maximised plus minimised up to the total watched, giving the gap to maximised if
        // it is 0, else to minimised.
        if (maximisedDuration + minimisedDuration != getTotalWatchedSeconds()) {
            if (maximisedDuration == 0)
                maximisedDuration = getTotalWatchedSeconds() - minimisedDuration;
            else
                minimisedDuration = getTotalWatchedSeconds() - maximisedDuration;
        }
        Attributes attributes = new Attributes();
        ConfigItem configItem = ContextEvaluator.getInstance().getConfigItem(campaignId);
        // The shown-instance attribute is only added when ContextEvaluator has a config item for
        // the campaign.
        if (configItem != null)
            attributes.putAttribute("apx_shown_instance", ContextEvaluator.getInstance().getShownCountForUuid(campaignId, false));
        attributes.putAttribute("apx_replay_count", replayCount);
        attributes.putAttribute("apx_duration_watched", getTotalWatchedSeconds());
        attributes.putAttribute("apx_to_mode", toMode);
        attributes.putAttribute("apx_duration_maximized", maximisedDuration);
        attributes.putAttribute("apx_duration_minimized", minimisedDuration);
        attributes.putAttribute("apx_duration_minimized_firstplay", replayCount == 0 ? minimisedDuration : minimisedFirstPlayDuration);
        attributes.putAttribute("apx_duration_minimized_replay", replayCount == 0 ? 0 : minimisedDuration - minimisedFirstPlayDuration);
        attributes.putAttribute("apx_duration_maximized_firstplay", replayCount == 0 ? maximisedDuration : maximisedFirstPlayDuration);
        attributes.putAttribute("apx_duration_maximized_replay", replayCount == 0 ? 0 : maximisedDuration - maximisedFirstPlayDuration);
        eventLogger.logModeChanged(attributes);
    }

    /**
     * Full-screen button on the PiP overlay: expands the PiP.
     */
    private void onFullScreenClick(View view) {
        toggleMinimized(false);
    }

    /**
     * Positions a PiP overlay control by a corner code ("tr", "tl", "bl", "br") or "c" for centre,
     * with 8 dp side insets and 18 dp from the bottom. An unknown code hides the control, and null
     * changes nothing.
     */
    private void setButtonPlacement(View view, String buttonPlacement) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        if(buttonPlacement == null)
            return;

        switch (buttonPlacement) {
            case "tr":
                layoutParams.gravity = Gravity.TOP | Gravity.END;
                layoutParams.setMargins(0, dpToPx(8), dpToPx(8), 0);
                break;
            case "tl":
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                layoutParams.setMargins(dpToPx(8), dpToPx(8), 0, 0);
                break;
            case "bl":
                layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                layoutParams.setMargins(dpToPx(8), 0, 0, dpToPx(18));
                break;
            case "br":
                layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                layoutParams.setMargins(0, 0, dpToPx(8), dpToPx(18));
                break;
            case "c":
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 0, 0, 0);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
        view.setLayoutParams(layoutParams);
        rootLayout.requestLayout();
    }

    /**
     * Positions a full-screen button. "tr1" and "tr2" both sit top-right, 72 dp and 16 dp from the
     * edge, so two buttons fit side by side. In "bottom" CTA mode "bl" is lifted above the CTA.
     * Unknown codes hide the view, and null changes nothing.
     */
    private void setPlacement(View view, String placement) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        if(placement == null)
            return;

        switch (placement) {
            case "bl":
                layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                layoutParams.bottomMargin = dpToPx(46);
                layoutParams.leftMargin = dpToPx(16);
                if ("bottom".equals(layoutMode)) {
                    if (bottomOffset == -1) {
                        bottomOffset = measureViewHeight(redirectButton);
                    }
                    layoutParams.bottomMargin = bottomOffset + dpToPx(20) + dpToPx(config.getCtaConfig().getMargins().getBottom() + 26);
                }
                break;
            case "tl":
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                layoutParams.topMargin = dpToPx(12);
                layoutParams.leftMargin = dpToPx(16);
                break;
            case "tr1":
                layoutParams.gravity = Gravity.TOP | Gravity.END;
                layoutParams.topMargin = dpToPx(12);
                layoutParams.rightMargin = dpToPx(72);
                break;
            case "tr2":
                layoutParams.gravity = Gravity.TOP | Gravity.END;
                layoutParams.topMargin = dpToPx(12);
                layoutParams.rightMargin = dpToPx(16);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
        view.setLayoutParams(layoutParams);
    }

/**
 * Builds the drag-to-close target: an inflated bar tinted holo red, 150 dp tall and anchored to
 * the bottom centre. It starts GONE and is shown only while a PiP drag is in progress.
 */
private void createLayout(Activity activity) {
    rootLayout = new LinearLayout(activity);
    LayoutInflater layoutInflater = LayoutInflater.from(activity);
    closeLayout = (LinearLayout) layoutInflater.inflate(R.layout.apx_p_drag_drop_close_layout, null, false);
    LinearLayout closeButton = (LinearLayout) closeLayout.findViewById(R.id.apx_drag_tcv_close);
    ImageView closeImageView = (ImageView) closeLayout.findViewById(R.id.apx_drag_icon);
    Drawable background = closeButton.getBackground();
    background.setColorFilter(closeButton.getResources().getColor(android.R.color.holo_red_light), PorterDuff.Mode.SRC_IN);
    closeImageView.setColorFilter(closeButton.getResources().getColor(android.R.color.holo_red_light));
    closeLayout.setVisibility(View.GONE);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    float heightCloseInPixel = 150;
    params.height = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, heightCloseInPixel, activity.getResources().getDisplayMetrics());
    params.gravity = Gravity.BOTTOM | Gravity.CENTER;
    closeLayout.setGravity(Gravity.CENTER);
    closeLayout.setLayoutParams(params);
    closeLayout.setTranslationY(0f);
}

    /**
     * Shared attributes for the named close events, taken from the current watch total and
     * closeButtonName.
     */
    private void trackCloseEvent(String eventName) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
        attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
        attributes.putAttribute("closeButtonName", closeButtonName);
        UIManager.getInstance().logEventWithAttributes(eventName, campaignId, campaignName, attributes);
    }

    /**
     * Switches between PiP and full screen, or re-applies the current mode. The PiP size comes
     * from the video aspect ratio and the content size. The first branch shrinks, the second
     * expands, and the third re-applies the PiP size without animation; a call with false while
     * already maximized changes no layout. Every call then updates counters and logs. A null
     * rootLayout is treated as a PiP close.
     */
    private void toggleMinimized(boolean minimise) {
        if (rootLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            if(layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            rootLayout.setLayoutParams(layoutParams);
            updateContentRect(rootLayout.getRootView());
            screenWidth = contentRect.width();
            screenHeight = contentRect.height();
            AspectRatio configRatio = new AspectRatio(videoWidth, videoHeight);
            int[] sizes = configRatio.computeSize(screenWidth, screenHeight);
            miniWidth = sizes[0];
            miniHeight = sizes[1];
            // The default inset from the screen edges is 9% of the width
            float edgeMargin = 0.09f * screenWidth;
            // The default spot is bottom-right. Example: screenWidth 1080 gives an edge of 97.2
            // px, and miniWidth 542 gives x = 440.8.
            float x = (screenWidth - miniWidth - edgeMargin), y = (screenHeight - miniHeight - edgeMargin);
            switch(placementKey) {
                case "tr": y = edgeMargin; break;
                case "tl": y = edgeMargin; x = edgeMargin; break;
                case "bl": x = edgeMargin; break;
            }
            AnimatorSet transitionSet;
            AnimatorEndListener endListener;

            if(minimise && !isMinimized) {
                layoutParams.width = (int) miniWidth;
                layoutParams.height = (int) miniHeight;
                progressBar.hideScrubber(true);
                progressBar.setEnabled(false);
                if(controlConfig.isCustomPlacement()) {
                    applyProgressBarLayout(controlConfig.getProgressBarPlacement());
                } else {
                    applyProgressBarLayout("b");
                }
                // A saved drag position, or a show that did not start maximized, animates from the
                // full content rect down to that spot.
                if (positionX != -1 || positionY != -1 || !animateOnShow) {
                    transitionSet = createTransitionAnimator(contentRect.left, positionX != -1 ? positionX : x, contentRect.top, positionY != -1 ? positionY : y, contentRect.right, contentRect.bottom, layoutParams.width, layoutParams.height);// Start anim from previous position
                    isAnimating = true;
                    transitionSet.start();
                    endListener = new AnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimating = false;
                        }
                    };
                } else {
                    // Otherwise the PiP grows from size 0 at the clamped start point. The timer
                    // and bar stay hidden until the player reports READY.
                    transitionSet = createTransitionAnimator(startX, clampX(startX), startY, clampY(startY), 0, 0, layoutParams.width, layoutParams.height);// Start from zero
                    timerText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    transitionSet.start();
                    isAnimating = true;
                    endListener = new AnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimating = false;
                        }
                    };
                }
                transitionSet.addListener(endListener);

                hideButtons();

                applyRoundedCorners(cornerRadius);

                restoreWindowFlags();
            } else if(!minimise && isMinimized) {
                boolean isFlutterMode = SDKController.getInstance().isFlutter();

                originalUiVisibility = rootLayout.getRootView().getSystemUiVisibility();
                int hideNavigationBarStatus = 0;
                Resources resources = rootLayout.getRootView().getResources();

                progressBar.setEnabled(true);

                progressBar.showScrubber();

                if(buttonConfig.isCustomPlacement()) {
                    applyProgressBarLayout(buttonConfig.getProgressBarPlacement());

                } else {
                    applyProgressBarLayout("b");
                }
                updateCtaMargin();

                if ((originalUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) {
                    hideNavigationBarStatus = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                }

                boolean wasTranslucentNav = (originalWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                boolean wasTranslucentStatus = (originalWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                boolean wasFullScreen = (originalWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
                boolean isFullScreen = (originalUiVisibility & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;

                contentRect.bottom = Math.min(contentRect.bottom, screenRect.bottom);
                if(hideNavigationBarStatus != 0 || wasTranslucentNav || wasTranslucentStatus) {
                    contentRect.bottom = contentRect.bottom - navigationBarHeight;
                }

                if(wasFullScreen || isFullScreen) {
                    // In full-screen windows the top moves by the status bar height: down in
                    // Flutter mode, up otherwise.
                    contentRect.top = isFlutterMode ? contentRect.top + statusBarHeight : contentRect.top - statusBarHeight;
                }

                // The top position is limited to the status bar height
                int targetX = contentRect.top;

                // Examples with a 63 px status bar: a top of 0 in a non-full-screen window gives
                // 63, a top of 120 gives 63, and a top of 40 stays 40.
                if(targetX == 0 && statusBarHeight != 0 && !wasFullScreen && !isFullScreen) {
                    targetX = statusBarHeight;
                }
                if(statusBarHeight != 0 && contentRect.top > statusBarHeight) {
                    targetX = statusBarHeight;
                }

                int initialX = layoutParams.width;
                int initialY = layoutParams.height;
                int finalX = contentRect.right;
                int finalY = contentRect.bottom;
                finalY = finalY - navigationBarHeight;

                // Outside Flutter mode the height loses the top offset, so the view fills from
                // that offset to the content bottom. Example: bottom 2340, offset 63 gives 2277.
                if(!isFlutterMode)
                    finalY = finalY - targetX ;

                // The size listeners write pixel values into this same params object on every
                // frame, so the size after the animation is finalX by finalY.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                transitionSet = createTransitionAnimator(rootLayout.getX(), contentRect.left, rootLayout.getY(), targetX, initialX, initialY, finalX, finalY);
                transitionSet.start();
                isAnimating = true;
                // The PiP overlay controls are hidden in full screen.
                rootLayout.findViewById(R.id.apx_transparent_control_view).setVisibility(View.GONE);

                endListener = new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        updateButtonVisibility();
                        applyRoundedCorners(0f);
                        isAnimating = false;
                    }
                };
                transitionSet.addListener(endListener);
            } else if (minimise) {
                layoutParams.width = (int) miniWidth;
                layoutParams.height = (int) miniHeight;
                rootLayout.getLayoutParams().width = (int) miniWidth;
                rootLayout.getLayoutParams().height = (int) miniHeight;
                rootLayout.requestLayout();

                hideButtons();
                applyRoundedCorners(cornerRadius);
                restoreWindowFlags();
            }
            isMinimized = minimise;
            UIManager uiManager = UIManager.getInstance();

            Attributes attributes = new Attributes();
            if(!minimise) {
                maximiseCount++;
                // The seconds since the last switch were spent minimised. Example: 40 s watched,
                // maximised 25, minimised 5 gives minimised 15.
                minimisedDuration += getTotalWatchedSeconds() - (maximisedDuration + minimisedDuration);
                if(replayCount == 0) {
                    minimisedFirstPlayDuration = minimisedDuration;
                }
                if (displayMode == 4) {
                    // In displayMode 4 the event is only sent once the opposite switch has
                    // happened at least once.
                    if (minimiseCount > 0) {
                        logSizeChangeEvent("maximized");
                    }
                } else {
                    attributes.putAttribute("durationMinimised", minimisedDuration);
                    attributes.putAttribute("durationMinimisedSlot", formatWatchRange(minimisedDuration));
                    attributes.putAttribute("maximiseCount", maximiseCount);
                    attributes.putAttribute("replayMaximised", replayCount);
                    attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
                    attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
                    uiManager.logEventWithAttributes(MAXIMISED_EVENT, campaignId, campaignName, attributes);
                }
            } else {
                minimiseCount++;
                maximisedDuration += getTotalWatchedSeconds() - (minimisedDuration + maximisedDuration);
                if(replayCount == 0) {
                    maximisedFirstPlayDuration = maximisedDuration;
                }
                if(displayMode == 4) {
                    if (maximiseCount > 0) {
                        logSizeChangeEvent("minimized");
                    }
                } else {
                    attributes.putAttribute("durationMaximised", maximisedDuration);
                    attributes.putAttribute("durationMaximisedSlot", formatWatchRange(maximisedDuration));
                    attributes.putAttribute("minimisedCount", minimiseCount);
                    attributes.putAttribute("replayMinimised", replayCount);
                    attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
                    attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
                    uiManager.logEventWithAttributes(MINIMISED_EVENT, campaignId, campaignName, attributes);
                }
            }
        } else {
            // Without a layout there is nothing to resize, so the request closes the PiP instead.
            closeButtonName = "pip_x_icon_clicked";
            if(displayMode != 4)
                trackCloseEvent(PIP_CROSS_CLOSED_EVENT);
            dismiss(true, "cross-clicked");
        }
    }

    /**
     * Entry point. It validates the config and event logger, copies settings into fields, builds
     * views and the player, registers and starts the show, then binds controls and player
     * callbacks. Early failures clear the UIManager showing flag and return before any view is
     * attached.
     */
    public void show(Activity activity, InAppConfig inAppConfig) {
        if(inAppConfig == null) {
            Logger.e("", "Config is null. Can't proceed further", null);
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            return;
        }
        // Clears what an earlier showing left behind before any field is filled.
        resetState();
        config = inAppConfig;
        ViewGroup rootElement = (ViewGroup) activity.getWindow().getDecorView();

        // Must precede the startX/startY computation, which needs screenWidth and screenHeight.
        captureWindowState(activity);

        UIManager uiManager = UIManager.getInstance();
        SDKController sdkController = SDKController.getInstance();
        campaignId = inAppConfig.getId();
        nudgeId = inAppConfig.getId();
        this.eventLogger = (VideoNudgeEvents) UIManager.getInstance().getEventLogger(inAppConfig.getId());
        if (this.eventLogger == null) {
            Logger.e(TAG, "EventLogger is null cannot show nudge " + inAppConfig.getId(), null);
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            return;
        }
        campaignName = inAppConfig.getName();
        videoHeight = inAppConfig.getVideoHeight();
        videoWidth = inAppConfig.getVideoWidth();
        placementKey = inAppConfig.getPipPosition();
        String closeButtonColor = inAppConfig.getCloseButtonColor();

        String audioButtonColor = inAppConfig.getAudioButtonColor();
        String playPauseButtonColor = inAppConfig.getPlayPauseButtonColor();
        boolean showMinimizeButton = inAppConfig.isMinimizeButtonEnabled();
        BaseConfig ctaConfig = inAppConfig.getCtaConfig();
        showControlMute = inAppConfig.isPipMuteButtonEnabled();
        showControlPlayPause = inAppConfig.isPipPlayPauseButtonEnabled();

        boolean showMute = inAppConfig.isAutoPlayDisabled();
        boolean autoMute = inAppConfig.isDefaultSoundIgnored();

        controlConfig = inAppConfig.getPipControlsConfig();
        buttonConfig = inAppConfig.getFullScreenControlsConfig();

        // Offsets count back from the bottom-right of the content. Example: screenWidth 1080 and a
        // 20 dp offset give 1080 - dpToPx(20).
        startX = (screenWidth - dpToPx(inAppConfig.getStartOffsetX()));
        startY = (screenHeight - dpToPx(inAppConfig.getStartOffsetY()));

        endX = startX;
        endY = startY;

        marginX = dpToPx(inAppConfig.getMarginX());
        marginY = dpToPx(inAppConfig.getMarginY());
        animationDuration = inAppConfig.getAnimationDuration();
        isDraggable = inAppConfig.isDraggable();

        String placeHolderAsset = inAppConfig.getPlaceholderAsset();
        String placeholderColorHex = inAppConfig.getPlaceholderColor();


        IxtelinDynamicConfig dc = IxtelinDynamicConfig.INSTANCE;
        String cfg_start_x_percent = dc.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_start") ;
        String cfg_start_y_percent = dc.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_start");
        String cfg_end_x_percent = dc.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_end");
        String cfg_end_y_percent = dc.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_end");
        displayMode = inAppConfig.getDisplayMode();
        layoutMode = inAppConfig.getCtaConfig().getDirection();

        // Dynamic percentages override the positions. Example: "80" with screenWidth 1080 gives
        // 864. All four share one try, so a bad value also skips the overrides after it.
        try {
            if(cfg_start_x_percent != null) {
                float startXPercent = Float.parseFloat(cfg_start_x_percent);
                startX = (screenWidth * startXPercent / 100);
            }
            if(cfg_start_y_percent != null) {
                float startYPercent = Float.parseFloat(cfg_start_y_percent);
                startY = (screenHeight * startYPercent / 100);
            }
            if(cfg_end_x_percent != null) {
                float endXPercent = Float.parseFloat(cfg_end_x_percent);
                endX = (screenWidth * endXPercent / 100);
            }
            if(cfg_end_y_percent != null) {
                float endYPercent = Float.parseFloat(cfg_end_y_percent);
                endY = (screenHeight * endYPercent / 100);
            }
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage(), null);
        }

        // Playback is planned unless autoplay is disabled. When default sound is ignored, isMuted
        // keeps the value it had, since resetState does not clear it.
        if(!showMute)
            isPlaying = true;
        if(!autoMute)
            isMuted = inAppConfig.isMutedByDefault();

        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.apx_video_player, null, false);
        createLayout(activity);
        raiseOverlay();
        rootLayout.addView(rl);
        rootLayout.setTranslationX(0);
        rootLayout.setTranslationY(0);
        PlayerView playerView = rl.findViewById(R.id.player_view);

        progressBar = rl.findViewById(R.id.apx_progress_bar);

        timerText = rl.findViewById(R.id.apx_timer);
        closeButton = rl.findViewById(R.id.apx_close);
        redirectButton = rl.findViewById(R.id.apx_redirect_button);


        audioButton = rl.findViewById(R.id.apx_audio_button);
        minimizeButton = rl.findViewById(R.id.apx_minimize);
        playPauseButton = rl.findViewById(R.id.apx_play_pause);

        thumbnailView = rl.findViewById(R.id.apx_thumb_nail);
        thumbnailView.setBackgroundColor(Color.parseColor(placeholderColorHex));

        thumbnailView.setVisibility(View.VISIBLE);

        // When an asset name is given, it is decoded from the app's assets as the thumbnail;
        // failures are only logged and the placeholder colour remains.
        try {
            if(!Objects.equals(placeHolderAsset, "")) {
                try (InputStream ims = sdkController.getContext().getAssets().open(placeHolderAsset)) {
                    Bitmap bmp = BitmapFactory.decodeStream(ims);
                    thumbnailView.setImageBitmap(bmp);
                }
            }
        } catch(Exception e) {
            Logger.e(TAG, e.getMessage(), null);
        }
        if(showMinimizeButton) {
            String minimizeIconColor = inAppConfig.getMinimizeButtonColor();
            // Colours shorter than seven characters, fewer than "#RRGGBB" needs, are skipped and
            // the icon keeps its default tint.
            if (minimizeIconColor.length() >= 7)
                minimizeButton.setColorFilter(Color.parseColor(minimizeIconColor));
        }

        if (closeButtonColor.length() >= 7)
            closeButton.setColorFilter(Color.parseColor(closeButtonColor));
        if (audioButtonColor.length() >= 7)
            audioButton.setColorFilter(Color.parseColor(audioButtonColor));
        if (playPauseButtonColor.length() >= 7)
            playPauseButton.setColorFilter(Color.parseColor(playPauseButtonColor));
        if (ctaConfig.isEnabled()) {
            styleCtaButton(ctaConfig, activity);
        }
        if (buttonConfig.isCustomPlacement()) {
            setPlacement(minimizeButton, buttonConfig.getResizePlacement());
            setPlacement(closeButton, buttonConfig.getClosePlacement());
            setPlacement(audioButton, buttonConfig.getAudioPlacement());
            setPlacement(playPauseButton, buttonConfig.getPlayPausePlacement());
        }

        try {
            player = new ExoPlayer.Builder(activity).build();

            Uri videoUri;
            // Download-and-play needs the file cached under the files directory, named from the
            // campaign id and the URL's hash. If it is missing or empty, the show fails without
            // attaching anything. The failure is logged, and the player built above is released.
            if(inAppConfig.isDownloadAndPlay()) {
                File streamCacheDir = new File(
                        sdkController.getFilesDirPath() +
                                "apx_via_" +
                                campaignId +
                                inAppConfig.getVideoUrl().hashCode()+ ".mp4");
                if (streamCacheDir.exists()) {
                    if(streamCacheDir.length() > 0) {
                        // Whole megabytes by integer division, so a 5.8 MB file reports 5.
                        videoSizeMb = (int) (streamCacheDir.length() / (1024 * 1024));
                        videoUri = Uri.fromFile(streamCacheDir);
                    } else {
                        if(SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && inAppConfig.isPreview()) {
                            ApxToast.showErrorToast("Video is not downloaded yet. Please click preview after some time.");
                        }
                        UIManager.getInstance().setTypeShowing("IN_APP", false);
                        Attributes attributes = new Attributes();
                        attributes.putAttribute("failureReason", "fileNotAvailable");
                        UIManager.getInstance().logEventWithAttributes(HANDLED_ERROR_EVENT, campaignId, campaignName, attributes);
                        eventLogger.logNotShown("file not available");
                        releasePlayer();
                        return;
                    }
                } else {
                    if(SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && inAppConfig.isPreview()) {
                        ApxToast.showErrorToast("Video is not downloaded yet. Please click preview after some time.");
                    }
                    UIManager.getInstance().setTypeShowing("IN_APP", false);
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("failureReason", "fileNotAvailable");
                    UIManager.getInstance().logEventWithAttributes(HANDLED_ERROR_EVENT, campaignId, campaignName, attributes);
                    eventLogger.logNotShown("file not available");
                    releasePlayer();
                    return;
                }
            } else {
                videoUri = Uri.parse(inAppConfig.getVideoUrl());
            }
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

            ProgressiveMediaSource mediaSourceVideo = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));

            playerView.setPlayer(player);
                // Any playback error closes the in-app with cleanup and reports it as not shown.
                AnalyticsListener logger = null;
                try {
                    logger = new AnalyticsListener() {
                        @Override
                        public void onPlayerError(EventTime eventTime, PlaybackException error) {
                            AnalyticsListener.super.onPlayerError(eventTime, error);
                            Logger.e("", "Playback error detected. Hence closing the InApp " + error.getMessage(), null);
                            closeButtonName = "Playback Error " + error.getMessage();
                            if(displayMode != 4)
                                UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
                            dismiss(true, "playback error");
                            eventLogger.logNotShown("Playback error");
                        }
                    };
                } catch (Exception ignored) {
                }
                if (logger != null) {
                    player.addAnalyticsListener(logger);
                }
            if(inAppConfig.isFillScreen()) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            } else {
                String videoBackgroundColor = inAppConfig.getVideoBackgroundColor();
                if (!videoBackgroundColor.isEmpty() && videoBackgroundColor.length() >= 7) {
                    playerView.setBackgroundColor(Color.parseColor(videoBackgroundColor));
                }
            }

            // The built-in controller is disabled; all controls are the custom views.
            playerView.setUseController(false);
            playerView.setControllerShowTimeoutMs(-1);
            player.setMediaSource(mediaSourceVideo);
            player.prepare();
            player.setPlayWhenReady(true);
            if(displayMode != 4)
                UIManager.getInstance().logEvent("apx_video_inapp_on_start", campaignId, campaignName);
            audioManager = (AudioManager) sdkController.getContext().getSystemService(Context.AUDIO_SERVICE);
            // setPlayWhenReady(true) above starts playback by default, so pause() is what keeps a
            // video with autoplay disabled from starting.
            if(isMuted) {
                muteCount++;
                player.setVolume(0f);
                audioButton.setImageResource(R.drawable.apx_mute_button);
            } else {
                unmuteCount++;
                player.setVolume(1f);
                audioButton.setImageResource(R.drawable.apx_unmute_button);
            }
            if(!isPlaying) {
                player.pause();
                playPauseButton.setImageResource(R.drawable.apx_play_button);
            } else {
                playPauseButton.setImageResource(R.drawable.apx_pause_button);
            }

            Attributes attributes = new Attributes();
            attributes.putAttribute("visibleScreen", activity.getClass().getSimpleName());
            attributes.putAttribute("inappType", "PIPInapp");
            attributes.putAttribute("autoReplay", inAppConfig.isAutoReplay());
            // Plus one because ContextEvaluator.updateShowCount for this showing runs only after
            // this event.
            attributes.putAttribute("apx_shown_instance", ContextEvaluator.getInstance().getShownCountForUuid(campaignId, false) + 1);
            attributes.putAttribute("defaultSound", isMuted ? "Mute" : "UnMute");
            attributes.putAttribute("videoResolution", videoWidth + " X " + videoHeight);
            if(inAppConfig.isDownloadAndPlay()) {
                attributes.putAttribute("videoSize", videoSizeMb + "MB");
            }
            attributes.putAttribute("videoConfiguration", inAppConfig.isDownloadAndPlay() ? "DownloadAndPlay" : "Streaming");
            eventLogger.logShown(attributes);
            ContextEvaluator.getInstance().updateShowCount(campaignId);
            uiManager.setTypeShowing("IN_APP", true);

            // Views are attached only after the player is prepared; if this block throws, they are
            // removed again in the catch.
            rootElement.addView(rootLayout);
            rootElement.addView(closeLayout);

            progressBar.setPlayedColor(Color.parseColor(inAppConfig.getPlayedColor()));
            progressBar.setUnplayedColor(Color.parseColor(inAppConfig.getUnplayedColor()));
            timerText.setTextColor(Color.parseColor(inAppConfig.getTimerTextColor()));

            startProgressUpdates();
            // When isStartMaximized is false, the view is parked at the content's bottom-right and
            // marked minimized, so toggleMinimized(false) grows it from there to full screen. When
            // it is true and minimizing is allowed, the PiP grows from zero at the start point.
            // When minimizing is not allowed, no size animation runs.
            isMinimized = !inAppConfig.isStartMaximized();
            if(!inAppConfig.isStartMaximized()) {
                rootLayout.setX(contentRect.right);
                rootLayout.setY(contentRect.bottom);
            }
            animateOnShow = inAppConfig.isStartMaximized();

            toggleMinimized(inAppConfig.isMinimizeAllowed() && inAppConfig.isStartMaximized());
            uiManager.incrementShowCount(campaignId);
            // Set last, so dismiss and onActivityResumed ignore this view until setup has
            // finished.
            isInitialized = true;
        } catch (Exception e) {
            releasePlayer();
            rootElement.removeView(rootLayout);
            rootElement.removeView(closeLayout);
            resetState();
            if(displayMode != 4)
                UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
            uiManager.setTypeShowing("IN_APP", false);
            Logger.e(TAG, e.getMessage(), null);
            eventLogger.logNotShown("Failed to initialize exoplayer due to " + e.getMessage());
            return;
        }

        // Runs only after setup succeeded, because bindControls needs the views and player built
        // above.
        bindControls(activity, inAppConfig, ctaConfig);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    // If auto replay is enabled, restart the video
                    if (inAppConfig.isAutoReplay() && player != null) {
                        player.seekTo(0);
                        replayCount++;
                    }
                } else if (playbackState == Player.STATE_READY) {
                    if(rootLayout != null) {
                        rootLayout.findViewById(R.id.apx_thumb_nail).animate().alpha(0f).setDuration(500).start();
                        progressBar.setVisibility(View.VISIBLE);
                        timerText.setVisibility(View.VISIBLE);
                        // READY recurs after every seek and replay; the flag schedules
                        // auto-dismiss once, counted from the first READY.
                        if (!autoDismissScheduled && inAppConfig.getAutoDismissMs() > 0) {
                                autoDismissScheduled = true;
                                Runnable runnableBeforePause = new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss(true,"auto-dismiss");
                                    }
                                };
                                sdkController.dispatchToMainThread(runnableBeforePause, inAppConfig.getAutoDismissMs());
                            }
                    }
                }
            }
        });
        rootLayout.setOnTouchListener(this);
        cornerRadius = inAppConfig.getCornerRadius();
        applyRoundedCorners(cornerRadius);
    }

    /**
     * The provider converts dp to pixels and reads the view's current size on every outline query,
     * so the rounding follows the size animations. The same provider is applied to the root, the
     * player view and the PiP overlay.
     */
    private void applyRoundedCorners(float cornerRadius) {
        ViewOutlineProvider provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, view.getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        };
        applyOutline(rootLayout, provider);
        applyOutline(rootLayout.findViewById(R.id.player_view), provider);
        applyOutline(rootLayout.findViewById(R.id.apx_transparent_control_view), provider);
    }

    /**
     * Both ids passed here must resolve to ViewGroups, since the views are used as ViewGroup.
     */
    private void applyOutline(ViewGroup view, ViewOutlineProvider provider) {
        view.setOutlineProvider(provider);
        view.setClipChildren(true);
        view.setClipToOutline(true);
    }
    /**
     * Wires the PiP overlay (its close, full-screen, mute and play controls, white-tinted and
     * optionally repositioned) and the full-screen buttons to their handlers. It also registers
     * the scrubber listener and shows the PiP mute and play controls only when the config enables
     * them.
     */
    private void bindControls(Activity activity, InAppConfig inAppConfig, BaseConfig ctaConfig) {
        controlView = rootLayout.findViewById(R.id.apx_transparent_control_view);
        ImageView closeTopRight = controlView.findViewById(R.id.apx_tcv_close);
        closeTopRight.setColorFilter(0xFFFFFFFF);
        View fullScreenButton = controlView.findViewById(R.id.apx_tcv_full_screen);

        controlMuteButton = controlView.findViewById(R.id.apx_tcv_mute_unmute);
        controlMuteButton.setColorFilter(Color.WHITE);
        controlPlayButton = controlView.findViewById(R.id.apx_tcv_play_pause);
        controlPlayButton.setColorFilter(Color.WHITE);
        if(controlConfig.isCustomPlacement()) {
            setButtonPlacement(controlPlayButton, controlConfig.getPlayPausePlacement());
            setButtonPlacement(closeTopRight, controlConfig.getClosePlacement());
            setButtonPlacement(fullScreenButton, controlConfig.getResizePlacement());
            setButtonPlacement(controlMuteButton, controlConfig.getAudioPlacement());
            setButtonPlacement(controlPlayButton, controlConfig.getPlayPausePlacement());
        }
        fullScreenButton.setOnClickListener(this::onFullScreenClick);
        closeTopRight.setOnClickListener(v -> onCloseClick(v));
        closeButton.setOnClickListener(this::onFullScreenCloseClick);
        redirectButton.setOnClickListener(v -> onCtaClick(ctaConfig, activity, v));
        audioButton.setOnClickListener(this::onVolumeClick);
        playPauseButton.setOnClickListener(this::onPlayPauseClick);
        minimizeButton.setOnClickListener(v -> onMinimizeRequest(inAppConfig, v));
        // Scrubbing works only in full screen. Playback pauses while dragging, seeks live, and
        // resumes on release if isPlaying is set; isPlaying is not changed, so it still holds the
        // state from before the scrub.
        progressBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                if (!isMinimized && player != null) {
                    if (isPlaying)
                        player.pause();
                }
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (!isMinimized && player != null) {
                    player.seekTo(position);
                }
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                if (player != null && !isMinimized) {
                    player.seekTo(position);
                    if(isPlaying)
                        player.play();
                }
            }
        });
        if(showControlMute) {
            controlMuteButton.setVisibility(View.VISIBLE);
            if(isMuted) {
                controlMuteButton.setImageResource(R.drawable.apx_mute_button);
            } else {
                controlMuteButton.setImageResource(R.drawable.apx_unmute_button);
            }
            controlMuteButton.setOnClickListener(this::onMuteClick);
        }

        if(showControlPlayPause) {
            controlPlayButton.setVisibility(View.VISIBLE);
            if(!isPlaying) {
                controlPlayButton.setImageResource(R.drawable.apx_play_button_pip);
            }  else {
                controlPlayButton.setImageResource(R.drawable.apx_pause_button_pip);
            }
            controlPlayButton.setOnClickListener(this::onPipPlayPauseClick);
        }
    }


    /**
     * Moves a live overlay to the newly resumed activity. If the screen is not allowed, the video
     * is closed with a dismissal event; otherwise the window state is recaptured, playback resumes
     * if intended, and the views are moved to the new decor view.
     */
    public void onActivityResumed(Activity activity, String currentScreenName) {
        if(!isInitialized) return;

        if(!isScreenAllowed(currentScreenName)) {
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            restoreWindowFlags();
            releasePlayer();
            logCloseEvent("activity-change");
            resetState();
            return;
        }

        ViewGroup rootElement = (ViewGroup) activity.getWindow().getDecorView();

        captureWindowState(activity);

        if(isPlaying)
            player.play();

		// Views are first removed from any old parent, since adding a view that still has a parent
		// throws.
		if(rootLayout != null && closeLayout != null) {
			ViewGroup parent = (ViewGroup) rootLayout.getParent();
			if (parent != null) {
				parent.removeView(rootLayout);
			}
			ViewGroup closeLayoutParent = (ViewGroup) closeLayout.getParent();
			if (closeLayoutParent != null) {
				closeLayoutParent.removeView(closeLayout);
			}
			 rootElement.addView(rootLayout);
			 rootElement.addView(closeLayout);
			raiseOverlay();
			// Passing the current mode re-applies the PiP size for a minimized view; it also runs
			// the counter and logging block.
			toggleMinimized(isMinimized);
		} else {
			Logger.e("", "Invalid or corrupted Video InApp state Layout is null", null);
		}
    }

    /**
     * In "top" mode the CTA sits above the timer: its bottom margin is the timer's margin plus its
     * height, or its line height before layout, plus the top margin and 12 dp. In "bottom" mode it
     * gets a fixed 24 dp. Exceptions are swallowed.
     */
    private void updateCtaMargin() {
        try {
            if(redirectButton != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) redirectButton.getLayoutParams();
                if ("top".equals(layoutMode)) {
                    if (timerText != null) {
                        FrameLayout.LayoutParams textViewParams = (FrameLayout.LayoutParams) timerText.getLayoutParams();
                        layoutParams.bottomMargin = textViewParams.bottomMargin + Math.max(timerText.getHeight(), timerText.getLineHeight()) + dpToPx(config.getCtaConfig().getMargins().getTop() + 12);
                        layoutParams.topMargin = 0;
                    }
                } else if ("bottom".equals(layoutMode)) {
                    layoutParams.bottomMargin = dpToPx(24);
                }
                redirectButton.setLayoutParams(layoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps the hit rect's size but moves its top-left to the view's position on screen, so two
     * views in different parents can be compared.
     */
    private void getViewRectOnScreen(View view, Rect outRect) {
        view.getHitRect(outRect);
        view.getLocationOnScreen(locationBuffer);
        outRect.offsetTo(locationBuffer[0], locationBuffer[1]);
    }
    /**
     * Handles input only for a minimized PiP that is not animating, but returns true in every
     * case, so the overlay consumes all touches.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(isMinimized && !isAnimating) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchStartX = (int) event.getX();
                    touchStartY = (int) event.getY();
                    if(isDraggable)
                        showView();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int moveX = (int) (event.getRawX() - touchStartX);
                    int moveY = (int) (event.getRawY() - touchStartY);
                    rootLayout.getHitRect(closeRect);
                    // Clamps the new translation. A negative value goes to 0, and a move past the
                    // right or bottom edge keeps the current left or top; vertical moves are
                    // bounded by the physical screen height.
                    if (moveX < 0) {
                        moveX = 0;
                    } else if (closeRect.width() + moveX >= screenWidth) {
                        moveX = closeRect.left;
                    }
                    if (moveY < 0) {
                        moveY = 0;
                    } else if (closeRect.height() + moveY >= screenRect.bottom) {
                        moveY = closeRect.top;
                    }
                    // With false, checkDragDropClose only measures; the close fires on ACTION_UP.
                    if(isDraggable)
                        checkDragDropClose(false);
                    positionX = moveX;
                    positionY = moveY;
                    rootLayout.setTranslationX(moveX);
                    rootLayout.setTranslationY(moveY);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // hideView changes visibility only when its animation ends, so the close
                    // target still counts as VISIBLE for the overlap check that follows.
                    if(isDraggable) {
                        hideView();
                        checkDragDropClose(true);
                    }
                    // checkDragDropClose may have dismissed the view, and resetState then nulls
                    // rootLayout.
                    if(rootLayout != null) {
                        rootLayout.getHitRect(closeRect);
                        // X snaps to the nearer side. Example: with screenWidth 1080, a centre at
                        // 700 is past 540, so positionX = 1080 - width - marginX. Y changes only
                        // when the box crosses a margin; while positionY is still -1, the snap
                        // animation is skipped.
                        if (closeRect.centerX() > screenWidth / 2) {
                            positionX = screenWidth - closeRect.width() - marginX;

                        } else {
                            positionX = marginX;
                        }
                        if (closeRect.top < marginY) {
                            positionY = marginY;
                        } else if (closeRect.bottom > screenHeight - marginY) {
                            positionY = screenHeight - closeRect.height() - marginY;
                        }
                        if(positionX != -1 && positionY != -1) {
                            rootLayout.animate().translationX(positionX).translationY(positionY).setDuration(200).start();
                        }
                        showCloseControls();
                    }
                    break;
                }
            }
        }


        return true;
    }
    /**
     * Ignored when the config does not allow minimizing.
     */
    private void onMinimizeRequest(InAppConfig config, View view) {
        if (config.isMinimizeAllowed()) {
            toggleMinimized(true);
        }
    }

    /**
     * Logs the click, then hands the action to RealtimeUiHelper.handleClickAction and always
     * dismisses with cleanup. For the "never" close behaviour, the duration buckets are brought up
     * to date first and sent as attributes.
     */
    private  void  onCtaClick(BaseConfig ctaConfig, Activity activity, View button) {
        if(displayMode != 4)
            UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);

        ActionSpec action = ctaConfig.getAction();
        Attributes clickAttrs = new Attributes();
        clickAttrs.putAttribute("buttonName", redirectButton.getText().toString());
        clickAttrs.putAttribute("redirection", action.isDeepLink() ? "deepLink" : "activity");
        clickAttrs.putAttribute("replayCount", replayCount);
        clickAttrs.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
        clickAttrs.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));

        if(displayMode != 4)
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_button_clicked", campaignId, campaignName, clickAttrs);

        if(button != null) {
            closeButtonName = ctaConfig.getAction().getCloseBehaviour();
            Attributes attributes = new Attributes();
            attributes.putAttribute("apx_shown_instance", ContextEvaluator.getInstance().getShownCountForUuid(campaignId, false));
            attributes.putAttribute("apx_replay_count", replayCount);
            attributes.putAttribute("apx_duration_watched", getTotalWatchedSeconds());

            if(action.getCloseBehaviour().equals("never")) {
                if (!isMinimized) {
                    maximisedDuration += getTotalWatchedSeconds() - (maximisedDuration + minimisedDuration);
                }
                if (isMinimized) {
                    minimisedDuration += getTotalWatchedSeconds() - (minimisedDuration + maximisedDuration);
                }
                if (isMuted) {
                    mutedDuration += getTotalWatchedSeconds() - (mutedDuration + unmutedDuration);
                }
                if (!isMuted) {
                    unmutedDuration += getTotalWatchedSeconds() - (unmutedDuration + mutedDuration);
                }
                if (replayCount == 0) {
                    mutedFirstPlayDuration = mutedDuration;
                    unmutedFirstPlayDuration = unmutedDuration;
                    minimisedFirstPlayDuration = minimisedDuration;
                    maximisedFirstPlayDuration = maximisedDuration;
                }

                attributes.putAttribute("apx_duration_watched_firstplay", replayCount == 0 ? getTotalWatchedSeconds() : (int) (videoDurationMs / 1000));
                attributes.putAttribute("apx_duration_watched_replay", replayCount == 0 ? 0 : getTotalWatchedSeconds() - (int) (videoDurationMs / 1000));
                attributes.putAttribute("apx_duration_muted_firstplay", mutedFirstPlayDuration);
                attributes.putAttribute("apx_duration_muted_replay", replayCount == 0 ? 0 : mutedDuration - mutedFirstPlayDuration);
                attributes.putAttribute("apx_duration_unmuted_firstplay", unmutedFirstPlayDuration);
                attributes.putAttribute("apx_duration_unmuted_replay", replayCount == 0 ? 0 : unmutedDuration - unmutedFirstPlayDuration);
                attributes.putAttribute("apx_duration_minimized_firstplay", replayCount == 0 ? minimisedDuration : minimisedFirstPlayDuration);
                attributes.putAttribute("apx_duration_minimized_replay", replayCount == 0 ? 0 : minimisedDuration - minimisedFirstPlayDuration);
                attributes.putAttribute("apx_duration_maximized_firstplay", replayCount == 0 ? maximisedDuration : maximisedFirstPlayDuration);
                attributes.putAttribute("apx_duration_maximized_replay", replayCount == 0 ? 0 : maximisedDuration - maximisedFirstPlayDuration);
                attributes.putAttribute("apx_duration_muted", mutedDuration);
                attributes.putAttribute("apx_duration_unmuted", unmutedDuration);
                attributes.putAttribute("apx_duration_maximized", maximisedDuration);
                attributes.putAttribute("apx_duration_minimized", minimisedDuration);
            }
            RealtimeUiHelper.handleClickAction(
                    false,
                    campaignId,
                    campaignName,
                    ctaConfig.getTextConfig().getText(),
                    activity.getApplicationContext(),
                    action,
                    null,
                    attributes,
                    true,
                    eventLogger
            );

            dismiss(true,"cta-clicked");
        }
    }

    /**
     * The final background is the GradientDrawable from RealtimeUiHelper.createBackgroundDrawable,
     * with the border's corner radius and stroke; the text colour, size, typeface and label come
     * from the text config.
     */
    private void styleCtaButton(BaseConfig config, Context context) {
        redirectButton.setBackgroundColor(config.getBackgroundColor());
        redirectButton.setBackgroundTintList(null);
        int textColor = Color.parseColor(config.getTextConfig().getColor());
        redirectButton.setTextColor(textColor);
        RealtimeUiHelper.setTextSizeValue(redirectButton, config.getTextConfig().getSize(), config.getTextConfig().getSizeUnit());
        Typeface loadedTypeface = RealtimeUiHelper.loadTypeface(config.getTextConfig().getFontFamily(), context, config.getTextConfig().getFontAsset());
        redirectButton.setText(config.getTextConfig().getText());
        redirectButton.setTypeface(loadedTypeface, RealtimeUiHelper.toTypefaceStyle(config.getTextConfig().getStyle()));
        GradientDrawable statefulBackgroundColor = RealtimeUiHelper.createBackgroundDrawable(config);
        statefulBackgroundColor.setCornerRadius(config.getBorder().getRadius());
        statefulBackgroundColor.setStroke(config.getBorder().getWidth(), config.getBorder().getStrokeColorValue());
        redirectButton.setBackground(statefulBackgroundColor);
    }

    /**
     * Close control on the PiP overlay: it logs, then takes the animated close path.
     */
    private void onCloseClick(View button) {
        if(displayMode != 4) {
            UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
        }
        onCloseRequest(false);
    }

    /**
     * With false and a live layout, the buttons and overlay are hidden and the PiP shrinks to size
     * 0 toward endX/endY, with the dismissal in the animation's end listener. With true, it is
     * dismissed at once.
     */
    public void onCloseRequest(Boolean allowCurrentScreenClose) {
        if(!allowCurrentScreenClose && rootLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            hideButtons();
            controlView.setVisibility(View.GONE);
            // Starts from the dragged Y, or from the clamped start Y when the box was never
            // dragged.
            float updatedStartY = positionY == -1f ? clampY(startY) : positionY;
            float updatedEndY = endY;

            AnimatorSet transitionSet = createTransitionAnimator(positionX, endX, updatedStartY, updatedEndY, layoutParams.width, layoutParams.height, 0,0);
            timerText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            isAnimating = true;
            transitionSet.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    closeButtonName = "pip_x_icon_clicked";
                    if(displayMode != 4)
                        trackCloseEvent(PIP_CROSS_CLOSED_EVENT);
                    dismiss(true,"cross-clicked");
                    isAnimating = false;
                }
            });
            transitionSet.start();
        } else {
            closeButtonName = "pip_x_icon_clicked";
            if(displayMode != 4)
                trackCloseEvent(PIP_CROSS_CLOSED_EVENT);
            dismiss(true,"cross-clicked");
        }
    }

    /**
     * Full-screen close. The named events are sent only when displayMode is not 4, and the
     * dismissal runs in both cases.
     */
    private void onFullScreenCloseClick(View button) {
        if(displayMode != 4) {
            UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
            closeButtonName = "full_screen_x_icon_clicked";
            trackCloseEvent(FULL_SCREEN_CROSS_CLOSED_EVENT);
        }
        dismiss(true,"cross-clicked");
    }

    /**
     * Acts only when the campaign id contains the screen name. Losing focus closes the PiP;
     * gaining focus on a screen that isScreenAllowed rejects dismisses it.
     */
    public void onScreenChange(String screenName, Boolean isFocus) {
        if(campaignId.contains(screenName)) {
            if (!isFocus) {
                if(displayMode != 4)
                    UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
                onCrossClick();
            } else {
                if(!isScreenAllowed(UIManager.getInstance().getCurrentScreenName())) {
                    dismiss(true,"screen-change");
                }
            }
        }
    }

    /**
     * Compares the PiP's screen rect with the close icon's. The icon is reached as the first child
     * of closeLayout's first child, so the inflated layout must keep that nesting. Only a call
     * with afterAnimation true, while the target is VISIBLE and overlapping, fades the PiP and
     * dismisses it.
     */
    private void checkDragDropClose(boolean afterAnimation) {
        getViewRectOnScreen(rootLayout, rootRect);
        getViewRectOnScreen((ImageView) ((LinearLayout) closeLayout.getChildAt(0)).getChildAt(0), closeRect);
        int top = closeRect.top;
        int bottom = rootRect.bottom;
        // intersect overwrites rootRect with the overlap, so rootRect no longer holds the PiP's
        // bounds after this line.
        if (rootRect.intersect(closeRect) && closeLayout.getVisibility() == View.VISIBLE) {
            if (afterAnimation) {
                if(displayMode != 4) {
                    UIManager.getInstance().logEvent("apx_video_inapp_on_close", campaignId, campaignName);
                    closeButtonName = "pip_drag_drop_removed";
                    trackCloseEvent(CLOSE_BUTTON_OVERLAP_REMOVED_EVENT);
                }
                rootLayout.animate().alpha(0.0f).setDuration(400).start();
                dismiss(true, "drag_and_drop");
            }
        }
    }

    /**
     * Invalid means a layout is null or no longer attached; onInvalidState then clears everything.
     */
    private boolean isInvalid() {
        boolean inValid = rootLayout == null || closeLayout == null || rootLayout.getParent() == null || closeLayout.getParent() == null;
        if (inValid) {
            onInvalidState();
        }
        return inValid;
    }

    /**
     * Ends or suspends the showing. With cleanup, it clears the showing flag, restores window
     * flags, releases the player and then resets state. Without cleanup (activity pause), it only
     * detaches the views and records watch time. Calls before show() finishes are ignored.
     */
    private void dismiss(boolean shouldCleanUp, String reason) {
        if (!isInitialized) {
            return;
        }

        // A dismissal with cleanup has already started
        if (isDismissingDefault) {
            return;
        }
        // Set before the validity check, so a repeated cleanup dismissal is stopped even while
        // this one is still running.
        isDismissingDefault = shouldCleanUp;
        if(isInvalid()) {
            return;
        }

        if(shouldCleanUp) {
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            restoreWindowFlags();
            releasePlayer();
        }
        if (closeLayout != null && rootLayout != null) {
            ViewGroup viewParent = (ViewGroup) rootLayout.getParent();
            if (viewParent != null) {
                viewParent.removeView(rootLayout);
            }

            ViewGroup closeLayoutParent = (ViewGroup) closeLayout.getParent();
            if (closeLayoutParent != null) {
                closeLayoutParent.removeView(closeLayout);
            }
            if(closeLayoutParent == null || viewParent == null) {
                onInvalidState();
            }
            // Unaccounted seconds go to the current size and sound buckets. Example: 50 s watched,
            // maximised 20, minimised 10, and minimized now gives minimised 30.
            if (!isMinimized) {
                maximisedDuration += getTotalWatchedSeconds() - (maximisedDuration + minimisedDuration);
            }
            if (isMinimized) {
                minimisedDuration += getTotalWatchedSeconds() - (minimisedDuration + maximisedDuration);
            }
            if (isMuted) {
                mutedDuration += getTotalWatchedSeconds() - (mutedDuration + unmutedDuration);
            }
            if (!isMuted) {
                unmutedDuration += getTotalWatchedSeconds() - (unmutedDuration + mutedDuration);
            }
            if (replayCount == 0) {
                mutedFirstPlayDuration = mutedDuration;
                unmutedFirstPlayDuration = unmutedDuration;
                minimisedFirstPlayDuration = minimisedDuration;
                maximisedFirstPlayDuration = maximisedDuration;
            }
            // Activity changes log nothing here; onActivityResumed logs if the next screen is not
            // allowed.
            if(!reason.equals("activity-change")) {
                if (displayMode == 4) {
                    logCloseEvent(reason);
                } else {
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("totalDurationWatched", getTotalWatchedSeconds());
                    attributes.putAttribute("totalReplayCount", replayCount);
                    attributes.putAttribute("dismissType", reason);
                    attributes.putAttribute("totalMaximiseCount", maximiseCount);
                    attributes.putAttribute("totalMinimiseCount", minimiseCount);
                    attributes.putAttribute("volumeClickedCount", volumeClickCount);
                    attributes.putAttribute("inappType", "PIPInapp");
                    long videoDuration = player.getDuration() / 1000;
                    attributes.putAttribute("VideoDuration", videoDuration);
                    // Completion compares the total with one video length, so any replayed total
                    // counts as completed.
                    attributes.putAttribute("apx_completed", getTotalWatchedSeconds() >= videoDuration);
                    attributes.putAttribute("totalDurationWatchedSlot", formatWatchRange(getTotalWatchedSeconds()));
                    UIManager.getInstance().logEventWithAttributes(DROPPED_VIDEO_EVENT, campaignId, campaignName, attributes);
                }
            }
            if(shouldCleanUp)
                resetState();
        } else {
            onInvalidState();
        }
    }
    /**
     * Shows the PiP controls at 0.9 alpha. If no hide is pending, it posts one 5000 ms later that
     * leaves the controls at alpha 0 and GONE. The no-argument Handler binds to the calling
     * thread's looper, so this must run on a looper thread such as the UI thread.
     */
    private void showCloseControls() {
        Handler handler = new Handler();
        Runnable hideCloseControlsRunnable = new Runnable() {
            @Override
            public void run() {
                controlsShown = false;
                controlView.animate()
                        .setListener(new AnimatorEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                controlView.setAlpha(0f);
                                controlView.setVisibility(View.GONE);
                            }
                        }).start();
            }
        };

        handler.removeCallbacks(hideCloseControlsRunnable);
        controlView.clearAnimation();
        controlView.animate().setListener(null);
        controlView.setAlpha(0.9f);
        controlView.setVisibility(View.VISIBLE);

        if (!controlsShown) {
            handler.postDelayed(hideCloseControlsRunnable, 5000);
            controlsShown = true;
        }
    }

    /**
     * With no config every screen is allowed. A non-empty whitelist needs both the screen name and
     * the current activity class name in it, and a null name is rejected.
     */
    private boolean isScreenAllowed(String currentScreenName) {
        boolean allowed = true;
        if (config != null) {
            if ("whitelist".equals(config.getListType()) && config.getWhitelistScreens() != null && !config.getWhitelistScreens().isEmpty()) {
                return currentScreenName != null && config.getWhitelistScreens().contains(currentScreenName)
                        && config.getWhitelistScreens().contains(UIManager.getInstance().getCurrentActivity2().getClass().getName());
            }
            // A screen is blocked only when both its name and the current activity are blacklisted
            if ("blacklist".equals(config.getListType()) && config.getBlacklistScreens() != null && !config.getBlacklistScreens().isEmpty()
                    && (currentScreenName == null || config.getBlacklistScreens().contains(currentScreenName))
                    && config.getBlacklistScreens().contains(UIManager.getInstance().getCurrentActivity2().getClass().getName())) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * Reduced aspect ratio of the video, used to size the PiP.
     */
    private static class AspectRatio {
        private final float numerator;
        private final float denominator;

        /**
         * Get division of aspect ratio
         * @return float
         */
        public float getRatio() {
            return this.numerator / this.denominator;
        }

        /**
         * Euclid's algorithm, returning a non-negative result. Example: 1920 and 1080 go through
         * remainders 840, 240 and 120, then 0, so the result is 120.
         */
        private static int gcd(int a, int b) {
            int lcm = a;
            int lcmTemp = b;
            while (lcmTemp != 0) {
                int int_temp = lcmTemp;
                lcmTemp = lcm % lcmTemp;
                lcm = int_temp;
            }
            return Math.abs(lcm);
        }

        /**
         * Normalises the sign so the denominator is not negative, then reduces by the gcd.
         * Examples: 1920 by 1080 gives 16:9, and -4 by -3 gives 4:3. A zero height stores 1, -1 or
         * 0 over 0, and a zero width stores 0:1.
         */
        AspectRatio(int horizontalValue, int verticalValue) {
            int vvalue = verticalValue;
            int hvalue = horizontalValue;

            if (vvalue < 0) {
                hvalue = -hvalue;
                vvalue = -vvalue;
            }

            if (vvalue == 0) {
                if (hvalue > 0) {
                    hvalue = 1;
                } else if (hvalue < 0) {
                    hvalue = -1;
                } else {
                    hvalue = 0;
                }
                vvalue = 0;
            } else if (hvalue == 0) {
                hvalue = 0;
                vvalue = 1;
            } else {
                float hcrm = gcd(hvalue, vvalue);
                hvalue = (int) (hvalue / hcrm);
                vvalue = (int) (vvalue / hcrm);
            }

            this.numerator = hvalue;
            this.denominator = vvalue;
        }

        /**
         * Gives every ratio the diagonal of a 16:9 box whose short side is 1.23 times the base.
         * Example, 16:9 in a 1080 by 2000 content: the base is 248, the target diagonal is about
         * 622, the height is 305 and the width is 542. A 9:16 video gets height 542 and width 305.
         */
        public int[] computeSize(int maxWidth, int maxHeight) {
            int[] sizeContainer = new int[2];
            int maxSize = Math.min(maxWidth, maxHeight);
            float ratio = getRatio();
            int baseShortSide = (int) Math.max(100, maxSize * 0.23f); // ~23%
            float base169Diag = PointF.length(1.777778f * baseShortSide, baseShortSide);
            float targetDiag = base169Diag + 0.23f * base169Diag; // Slightly larger PIP diagonal
            double shortSide = Math.sqrt((targetDiag * targetDiag) / (ratio * ratio + 1));
            int height = (int) Math.round(shortSide);
            int width = Math.round(height * ratio);
            sizeContainer[0] = width;
            sizeContainer[1] = height;
            return sizeContainer;
        }
    }
}
