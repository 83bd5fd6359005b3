/*
 * Turns the end of a media3 player's playback into the completion of an RxJava Completable. An
 * emitter is handed in through setEmitter, and the listener, when registered on a Player,
 * completes it when playback reaches the ended state. On a player error it fails the emitter with
 * the PlaybackException instead. Every other Player.Listener callback only forwards to the
 * interface's default method and changes nothing. The emitter is the only state, and it has to be
 * set before the player can end or fail, since both handlers call it without a check.
 */
package app.assistant;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import io.reactivex.CompletableEmitter;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Bridges one playback to one emitter at a time. Reusing the listener for another clip means
 * calling setEmitter again, which replaces the old emitter so that later events go only to the new
 * one.
 */
public class PlayerEventListener implements Player.Listener {

  /**
   * Target of the two terminal signals; it is null until setEmitter runs.
   */
  private CompletableEmitter emitter;

  @Override
  public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    Player.Listener.super.onAudioAttributesChanged(audioAttributes);
  }

  @Override
  public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    Player.Listener.super.onAvailableCommandsChanged(availableCommands);
  }

  @Override
  public void onCues(CueGroup cueGroup) {
    Player.Listener.super.onCues(cueGroup);
  }

  @Override
  public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    Player.Listener.super.onDeviceInfoChanged(deviceInfo);
  }

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {
    Player.Listener.super.onDeviceVolumeChanged(volume, muted);
  }

  @Override
  public void onEvents(Player player, Player.Events events) {
    Player.Listener.super.onEvents(player, events);
  }

  @Override
  public void onIsLoadingChanged(boolean b) {
    Player.Listener.super.onIsLoadingChanged(b);
  }

  @Override
  public void onIsPlayingChanged(boolean b) {
    Player.Listener.super.onIsPlayingChanged(b);
  }

  @Override
  public void onLoadingChanged(boolean b) {
    Player.Listener.super.onLoadingChanged(b);
  }

  @Override
  public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    Player.Listener.super.onMediaItemTransition(mediaItem, reason);
  }

  @Override
  public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
  }

  @Override
  public void onMetadata(Metadata metadata) {
    Player.Listener.super.onMetadata(metadata);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
  }

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    Player.Listener.super.onPlaybackStateChanged(playbackState);
    // Other states such as buffering or ready are ignored, so only STATE_ENDED completes the
    // Completable. The default method runs first, so completing does not skip it.
    if (Player.STATE_ENDED == playbackState) {
      emitter.onComplete();
    }
  }

  @Override
  public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
  }

  @Override
  public void onPlayerError(PlaybackException error) {
    Player.Listener.super.onPlayerError(error);
    // Passes the failure downstream. An RxJava emitter delivers only its first terminal signal to
    // the subscriber, so an error after an end, or an end after an error, does not reach the
    // subscriber a second time.
    emitter.onError(error);
  }

  @Override
  public void onPlayerErrorChanged(PlaybackException error) {
    Player.Listener.super.onPlayerErrorChanged(error);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
  }

  @Override
  public void onPositionDiscontinuity(int reason) {
    Player.Listener.super.onPositionDiscontinuity(reason);
  }

  @Override
  public void onRenderedFirstFrame() {
    Player.Listener.super.onRenderedFirstFrame();
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
    Player.Listener.super.onRepeatModeChanged(repeatMode);
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
  }

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
  }

  @Override
  public void onSurfaceSizeChanged(int width, int height) {
    Player.Listener.super.onSurfaceSizeChanged(width, height);
  }

  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    Player.Listener.super.onTimelineChanged(timeline, reason);
  }

  @Override
  public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    Player.Listener.super.onTrackSelectionParametersChanged(parameters);
  }

  @Override
  public void onTracksChanged(Tracks tracks) {
    Player.Listener.super.onTracksChanged(tracks);
  }

  @Override
  public void onVideoSizeChanged(VideoSize videoSize) {
    Player.Listener.super.onVideoSizeChanged(videoSize);
  }

  @Override
  public void onVolumeChanged(float volume) {
    Player.Listener.super.onVolumeChanged(volume);
  }

  /**
   * Must be given the emitter of the Completable being subscribed before playback starts. Each
   * call replaces the value rather than adding to it.
   */
  public void setEmitter(CompletableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onCues(List cues) {
    Player.Listener.super.onCues(cues);
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
      Player.PositionInfo newPosition, int reason) {
    Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
  }
}
