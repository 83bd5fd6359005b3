/*
 * Wires the video player screen when it becomes active. Close-button clicks go to the listener,
 * and playback events from the presenter go into the reducer. The listener is handed a
 * playback-event view of the inherited state stream. A watcher dismisses the screen when progress
 * equals total length, so data runs presenter, then reducer, then stateStream, then
 * PlaybackEventFlow, then the listener and the exit watcher.
 */
package `in`.porter.driverapp.shared.root.video_player

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.throttle.firstOrNull
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import videoplayer2.PlaybackEvent
import videoplayer2.PlaybackStateStore
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerMapper
import videoplayer2.VideoPlayerParams
import videoplayer2.VideoPlayerPresenter
import videoplayer2.VideoPlayerState
import videoplayer2.VideoPlayerVM

class VideoPlayerInteractor(
  dispatchers: StateVMDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val presenter: VideoPlayerPresenter,
  internal val reducer: PlaybackStateStore,
  vmMapper: VideoPlayerMapper,
  params: VideoPlayerParams,
  internal val listener: VideoPlayerListener
) : BaseStateVMInteractorV2<VideoPlayerParams, VideoPlayerState, VideoPlayerVM>(
  dispatchers, coroutineExceptionHandler,
  reducer, vmMapper, localeStream, presenter, params
) {

  private fun playbackEventStream(): Flow<PlaybackEvent> {
    // Each call wraps the same inherited stream in a new flow, so the published stream and the
    // exit watcher collect independently.
    val stateStream: Flow<VideoPlayerState> = stateStream
    return PlaybackEventFlow(stateStream)
  }

  private fun listenToCrossButtonClicks() {
    launchSafeForeground {
      presenter.closeButtonClicks()
        .onEach { listener.onCloseButtonClick() }
        .collect()
    }
  }

  private fun listenToVideoPlaybackEvents() {
    launchSafeForeground {
      presenter.videoPlaybackEvents().onEach {  event ->
          reducer.updatePlaybackState(event)
      }.collect()
    }
  }

  private fun setupExitStream() {
    // The check needs exact equality, so playProgress 30 with totalLength 30 dismisses, but a
    // stream that only ever reports 29 then 31 never does.
    launchSafeForeground {
      // Dismiss once playback has reached the end of the video.
      val exitEvent: PlaybackEvent? = playbackEventStream().firstOrNull { event ->
        (event.playProgress == event.totalLength)
      }
      exitEvent?.let {
        listener.dismiss()
      }
    }
  }

  private fun publishPlaybackEventStream() {
    listener.setPlaybackEventStream(
      playbackEventStream()
    )
  }

  override fun didBecomeActive() {
    // Base activation runs before any of the collectors below are launched.
    super.didBecomeActive()
    listenToCrossButtonClicks()
    listenToVideoPlaybackEvents()
    // Publishing is not launched in a coroutine, so the listener has the stream before the exit
    // watcher begins collecting.
    publishPlaybackEventStream()
    setupExitStream()
  }
}
