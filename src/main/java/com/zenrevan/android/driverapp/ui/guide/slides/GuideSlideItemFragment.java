/*
 * Shows one guide slide as an image, animated GIF, local video or HTML page, picked in
 * onViewCreated from the slide's type, and reports when the user has actually seen it. The slide
 * arrives as a parcelable under "guide_slide", either from the arguments set by newInstance or
 * from the state written in onSaveInstanceState. Two flags, viewCreated and userVisible, can be
 * set in either order by onViewCreated and setUserVisibleHint. Only once both are true, and the
 * slide is not skipped, does trackSlideView emit the slide id on the page observable. startTime
 * and endTime mark display windows around start, stop and visibility changes, and the player built
 * in playVideo is released in onDestroyView.
 */
package com.zenrevan.android.driverapp.ui.guide.slides;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.annimon.stream.Optional;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.util.Analytics;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.joda.time.DateTime;

import partner.guide.content.data.model.slides.GuideSlide;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class GuideSlideItemFragment extends BaseSupportFragment {

    private static final String TAG = "ZenreVanLog." + GuideSlideItemFragment.class.getSimpleName();

    @BindView(R.id.guide_slide_image)
    GifImageView slideImage;

    @BindView(R.id.guide_video_view)
    PlayerView guideVideoView;

    @BindView(R.id.guide_html_view)
    WebView guideHtmlView;

    /**
     * Null until onViewCreated reads it; trackSlideView checks for null because setUserVisibleHint
     * can run before the view exists.
     */
    private GuideSlide guideSlide;
    /**
     * Set in onStart and whenever the slide becomes visible after its view exists; read through
     * getStartTime.
     */
    private DateTime startTime;
    /**
     * Set in onStop and when a created slide is hidden after a start time was recorded.
     */
    private DateTime endTime;
    /**
     * A PublishSubject delivers the id only to observers subscribed at the moment of emission.
     * After onComplete, later onNext calls reach nobody.
     */
    private PublishSubject<Integer> pageSubject = PublishSubject.create();
    private boolean viewCreated = false;
    private boolean userVisible = false;
    /**
     * Holds the player so onDestroyView can detach and release it; stays null for non-video
     * slides.
     */
    private ExoPlayer videoPlayer;

    /**
     * The slide is stored under the same "guide_slide" key that onSaveInstanceState writes and
     * onViewCreated reads, so the three keys must stay equal.
     */
    public static GuideSlideItemFragment newInstance(GuideSlide guideSlide) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("guide_slide", guideSlide);
        GuideSlideItemFragment fragment = new GuideSlideItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Emits the slide id once the slide is both created and visible to the user
    private void trackSlideView() {
        // Example: if the pager marks the page visible before its view exists, the call from
        // setUserVisibleHint does nothing; the later call from onViewCreated finds both flags true
        // and emits.
        if (guideSlide != null && !guideSlide.isSkipped() && viewCreated && userVisible) {
            pageSubject.onNext(guideSlide.getSlideId());
            // Completing the subject ends the stream, so repeat calls send nothing more to
            // observers. The analytics call below still runs each time the condition holds.
            pageSubject.onComplete();
            getAnalytics().trackSlideView(guideSlide.getSlideId(), guideSlide.getTitle());
        }
    }

    private void showHtml() {
        slideImage.setVisibility(View.GONE);
        guideVideoView.setVisibility(View.GONE);
        guideHtmlView.setVisibility(View.VISIBLE);
    }

    private void showVideo() {
        slideImage.setVisibility(View.GONE);
        guideVideoView.setVisibility(View.VISIBLE);
        guideHtmlView.setVisibility(View.GONE);
    }

    private void updateVisibilityTracking() {
        // Becoming visible restarts the window. Becoming hidden after the view exists closes it
        // and sends a Visible event, but only if a start time was ever recorded. Before view
        // creation neither branch applies.
        if (viewCreated && userVisible) {
            startTime = DateTime.now();
        } else if (viewCreated) {
            if (startTime != null) {
                endTime = DateTime.now();
                getAnalytics().trackEvent(getCustomTag(), Analytics.Visibility.Visible, Optional.ofNullable(getAnalyticsParams()));
            }
        }
    }

    private void showImage(Drawable drawable) {
        slideImage.setImageDrawable(drawable);
        slideImage.setVisibility(View.VISIBLE);
        guideVideoView.setVisibility(View.GONE);
        guideHtmlView.setVisibility(View.GONE);
    }

    private File openSlideFile(String filePath) {
        final File file = new File(filePath);
        // The size is in whole kilobytes by integer division: 1536 bytes logs as 1. A missing file
        // reports a length of 0.
        Log.i(TAG, "Going to load slide from location: " + file.getAbsolutePath() + ", slide size: " + Integer.parseInt(String.valueOf(file.length() / (1024))));
        return file;
    }

    private void loadHtml(String url) {
        // The slide's HTML value is handed to loadUrl, so it has to be something the WebView can
        // load as a URL.
        guideHtmlView.loadUrl(url);
        guideHtmlView.getSettings().setJavaScriptEnabled(true);
    }

    public DateTime getStartTime() {
        return startTime;
    }

    /**
     * Reads guideSlide, so it relies on onViewCreated having already set it.
     */
    protected Map<String, String> getAnalyticsParams() {
        Map<String, String> params = new HashMap<>();
        params.put("guide_id", String.valueOf(guideSlide.getGuideId()));
        params.put("slide_id", String.valueOf(guideSlide.getSlideId()));
        return params;
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.GuidesSlideItemPage;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public Observable<Integer> getPageObservable() {
        return pageSubject;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the slide lets onViewCreated rebuild from savedInstanceState after recreation.
        outState.putParcelable("guide_slide", guideSlide);
    }

    @Override
    public int getLayoutId() {
        return R.layout.guide_slide;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a window on every start, whether or not the page is currently visible.
        startTime = DateTime.now();
    }

    @Override
    public void onStop() {
        endTime = DateTime.now();
        // The visibility event is sent only if the user could see this page when it stopped.
        if (userVisible) {
            getAnalytics().trackEvent(getCustomTag(), Analytics.Visibility.Visible, Optional.ofNullable(getAnalyticsParams()));
        }
        super.onStop();
    }

    @Override
    public synchronized void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over arguments; both hold the slide under the same key.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        guideSlide = bundle.getParcelable("guide_slide");

        File file = null;
        // A file is resolved only when the slide has a path; HTML slides use getHtml instead.
        if (!TextUtils.isEmpty(guideSlide.getFilePath())) {
            file = openSlideFile(guideSlide.getFilePath());
        }

        GuideSlide.Type type = guideSlide.getType();
        switch (type) {
            case IMAGE:
                // createFromPath returns null when the file cannot be decoded, which leaves the
                // image view empty but visible.
                showImage(Drawable.createFromPath(file.getAbsolutePath()));
                break;
            case VIDEO:
                showVideo();
                playVideo(file);
                break;
            case GIF:
                try {
                    showImage(new GifDrawable(file));
                } catch (IOException e) {
                    Log.e(TAG, "Failed to load gif from file: " + file.getAbsolutePath(), e);
                    // Returning here skips setting viewCreated, so this slide is never tracked as
                    // seen or visible.
                    return;
                }
                break;
            case HTML:
                showHtml();
                loadHtml(guideSlide.getHtml());
                break;
            default:
                // Unknown types keep whatever visibility the layout gave the three views; tracking
                // below still runs.
                Log.w(TAG, "Unhandled type: " + type);
        }
        // Set only after the content is shown, so the tracking calls below see the view as ready.
        viewCreated = true;
        updateVisibilityTracking();
        trackSlideView();
    }

    @Override
    public void onDestroyView() {
        // The player is detached from the view before release and then nulled, so a later destroy
        // cannot release it twice.
        if (videoPlayer != null) {
            guideVideoView.setPlayer(null);
            videoPlayer.release();
            videoPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public synchronized void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        updateVisibilityTracking();
        trackSlideView();
    }

    /**
     * Builds a player with adaptive track selection and default buffering, feeds it the local file
     * as a progressive source, and prepares it paused. Playback starts only from the play button.
     */
    private void playVideo(File file) {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext(), videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        ExoPlayer player = new ExoPlayer.Builder(getContext()).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        videoPlayer = player;
        guideVideoView.setPlayer(player);
        String userAgent = Util.getUserAgent(getContext(), context.getPackageName());
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent, null);
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse("file://" + file.getAbsolutePath())));
        player.setMediaSource(videoSource);
        player.prepare();
        // Staying paused after prepare keeps the video from starting as soon as the slide loads.
        player.setPlayWhenReady(false);
        // Replaces the play button's click handling: playback starts and the controller is hidden
        // so it does not cover the video.
        guideVideoView.findViewById(R.id.exo_play).setOnClickListener(v -> {
            player.setPlayWhenReady(true);
            guideVideoView.hideController();
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Rewind and pause once playback has finished
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(false);
                }
            }
        });
    }
}
