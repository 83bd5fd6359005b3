/*
 * Plays a local video file in ExoPlayer inside a rotatable layout and reports playback state to
 * the presenter as one shared flow of PlaybackEvent. render compares each incoming VideoPlayerVM
 * with the previous one and reapplies only what changed: the file, the orientation, the controller
 * margins and the rewind overlay. Events come from three sources: Idle when the file changes,
 * player and start-up errors, and progress callbacks from the control view, which are turned into
 * Playing or Paused. onFinishInflate wires the listeners once, visibility changes pause or resume
 * the player, and detaching releases it.
 */
package com.zenrevan.android.driverapp.ribs.root.video_player

import com.soywiz.klock.milliseconds
import com.soywiz.klock.seconds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import app.common.newMutableSharedFlow
import app.shared.model.ScreenOrientation
import viewext.clicks
import app.ui.view.dpToPx
import app.ui.view.setMargins
import app.ui.view.setVisibility
import app.videoplayer.ExoPlayerFactory
import app.videoplayer.getPlaybackErrorEvents
import app.videoplayer.safePlay
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.R
import app.binding.PlayerControlsBinding
import com.zenrevan.android.driverapp.databinding.RibVideoPlayerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import com.zenrevan.android.driverapp.ui.widget.RotateLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import videoplayer2.PlaybackEvent
import videoplayer2.PlayerErrorType
import videoplayer2.RewindButtonVM
import videoplayer2.VideoPlayerPresenter
import videoplayer2.VideoPlayerVM

class VideoPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibVideoPlayerBinding>(
    context, attrs, defStyle, VideoPlayerViewBinder.instance
),
    VideoPlayerPresenter {
  /**
   * Null before the first render, so every comparison in render counts as a change and all parts
   * are applied on the first call.
   */
  private var lastViewModel: VideoPlayerVM? = null

  private val exoBinding: PlayerControlsBinding by lazy {
    inflateExoBinding(context)
  }

  /**
   * The lazy delegate keeps one player per view instance, including after it is released in
   * onDetachedFromWindow.
   */
  private val exoPlayer: ExoPlayer by lazy {
    createExoPlayer(context)
  }
  /**
   * Found by id in this view's own hierarchy, so it must not be read before inflation has
   * finished.
   */
  private val exoPlayerControlView: PlayerControlView by lazy {
    findExoPlayerControlView(this)
  }

  private val exoPlayerTimeBar: DefaultTimeBar by lazy {
    findExoPlayerTimeBar(this)
  }

  private val exoRewindContainerView: FrameLayout by lazy {
    findExoRewindContainerView(this)
  }
  private val exoRewindView: RegularTextView by lazy {
    findExoRewindView(this)
  }

  private val exoPlayerControlContainer: ConstraintLayout by lazy {
    findExoPlayerControlContainer(this)
  }

  /**
   * Events are pushed with the non-suspending tryEmit; whether an event is kept when no collector
   * or buffer space exists depends on how newMutableSharedFlow configures the flow.
   */
  private val videoPlaybackFlow = newMutableSharedFlow<PlaybackEvent>()

  override fun videoPlaybackEvents(): Flow<PlaybackEvent> = videoPlaybackFlow.asSharedFlow()

  override fun closeButtonClicks(): Flow<Unit> {
    return binding.ribVideoPlayerCrossButton.clicks()
  }

  override fun render(vm: VideoPlayerVM) {
    // A re-render with the same file does not restart playback. Idle is emitted first so that
    // collectors can reset their state for the new file, and a start failure becomes an Error
    // event.
    if (lastViewModel?.file != vm.file) {
      videoPlaybackFlow.tryEmit(PlaybackEvent.Idle)
      exoPlayer.safePlay(context, vm.file.absolutePath) { e ->
        handlePlaybackError(e)
      }
    }

    if (lastViewModel?.orientation != vm.orientation) {
      setOrientation(vm.orientation)
    }

    // Margins come in dp and are converted to pixels; a side with a null value is passed on as
    // null.
    if (lastViewModel?.controllerMargin != vm.controllerMargin) {
      exoPlayerControlContainer.setMargins(
          left = vm.controllerMargin.left?.let { dpToPx(it.value.toFloat()).toInt() },
          right = vm.controllerMargin.right?.let { dpToPx(it.value.toFloat()).toInt() }
      )
    }

    if (lastViewModel?.rewind != vm.rewind) {
      renderRewind(vm.rewind)
    }
    // Stored only after all comparisons, so the next call diffs against this model.
    lastViewModel = vm
  }

  override fun onDetachedFromWindow() {
    // The view is detached from the player before release, so it no longer holds a released
    // player.
    binding.playerView.player = null
    exoPlayer.release()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The setup calls read views that exist only after inflation, and the lazy fields resolve here
    // on first access.
    setupExoPlayer()
    configurePlayerView()
    setupProgressListener()
    setupTimeBarTouch()
  }

  override fun onVisibilityAggregated(isVisible: Boolean) {
    super.onVisibilityAggregated(isVisible)
    // Hidden pauses playback and visible resumes it. The isPlaying check avoids calling play on a
    // player that is already running.
    if (!isVisible) {
      exoPlayer.pause()
    } else {
      if (!exoPlayer.isPlaying) {
        exoPlayer.play()
      }
    }
  }

  private fun configurePlayerView() {
    binding.playerView.apply {
      // A timeout of 0 stops the controller from hiding itself, and touches do not hide it either,
      // so the controls stay on screen.
      controllerShowTimeoutMs = 0
      controllerHideOnTouch = false
      player = exoPlayer
    }
  }

  private fun setOrientation(orientation: ScreenOrientation) {
    when (orientation) {
      ScreenOrientation.PORTRAIT -> {
        binding.rotateLayout.setOrientation(
            RotateLayout.Orientation.Portrait
        )
      }
      ScreenOrientation.LANDSCAPE -> {
        binding.rotateLayout.setOrientation(
            RotateLayout.Orientation.LandscapeLeft
        )
      }
    }
  }

  private fun setupTimeBarTouch() {
    // With the scrubber hidden and every touch consumed by consumeTouch, the bar only displays
    // progress.
    exoPlayerTimeBar.hideScrubber(true)
    exoPlayerTimeBar.setOnTouchListener { v, e ->
      consumeTouch(v, e)
    }
  }

  private fun renderRewind(vm: RewindButtonVM?) {
    // A null model hides the overlay and clears its text.
    exoRewindContainerView.setVisibility(vm != null)
    exoRewindView.text = vm?.renderValue
  }

  private fun setupExoPlayer() {
    exoPlayer.getPlaybackErrorEvents()
        .onEach {
          videoPlaybackFlow.tryEmit(it)
        }
        .launchIn(this)
  }

  private fun setupProgressListener() {
    exoPlayerControlView.setProgressUpdateListener { position, bufferedPosition ->
      reportProgress(position, bufferedPosition)
    }
  }

  private fun handlePlaybackError(exception: Exception) {
    // The error type is fixed because this is only called from safePlay's failure callback. The
    // start position is NIL and the length is the player's current duration.
    videoPlaybackFlow.tryEmit(
        PlaybackEvent.Error(
            TimeSpan.NIL,
            exoPlayer.duration.milliseconds,
            exception,
            PlayerErrorType.MEDIA_SOURCE_NOT_INITIALISED
        )
    )
  }

  private fun reportProgress(
    position: Long,
    bufferedPosition: Long
  ) {
    val duration = exoPlayer.duration
    // The callback can arrive before the media length is known, when duration is negative; nothing
    // is reported then.
    if (position < 0 || duration < 0) {
      return
    }
    val event =
      if (exoPlayer.isPlaying) {
        // Position is clamped to the duration and wrapped as milliseconds. For example, position
        // 12000 with duration 10000 gives playProgress 10000 ms and totalLength 10000 ms.
        val playProgress = TimeSpan(minOf(position, exoPlayer.duration).toDouble())
        val totalLength = TimeSpan(duration.toDouble())
        PlaybackEvent.Playing(
            playProgress = playProgress,
            totalLength = totalLength
        )
      } else {
        val playProgress = TimeSpan(minOf(position, exoPlayer.duration).toDouble())
        val totalLength = TimeSpan(duration.toDouble())
        PlaybackEvent.Paused(
            playProgress = playProgress,
            totalLength = totalLength
        )
      }
    // Progress callbacks repeat while the controller updates, so collectors get a stream of
    // snapshots rather than a single state change.
    videoPlaybackFlow.tryEmit(event)
  }

  private companion object {
    fun inflateExoBinding(context: Context): PlayerControlsBinding {
      return PlayerControlsBinding.inflate(LayoutInflater.from(context))
    }

    fun createExoPlayer(context: Context): ExoPlayer {
      return ExoPlayerFactory.create(
          context,
          30.seconds.millisecondsLong
      )
    }

    // The time bar swallows all touches so the user cannot seek.
    fun consumeTouch(view: View, e: MotionEvent): Boolean {
      return true
    }

    fun findExoPlayerControlView(view: VideoPlayerView): PlayerControlView {
      return view.findViewById<PlayerControlView>(R.id.custom_exo_controller)!!
    }

    /**
     * These look up views in the separately inflated PlayerControlsBinding from exoBinding, not in
     * this view's hierarchy.
     */
    fun findExoPlayerTimeBar(view: VideoPlayerView): DefaultTimeBar {
      return view.exoBinding.timeBar
    }

    fun findExoPlayerControlContainer(view: VideoPlayerView): ConstraintLayout {
      return view.exoBinding.controlsLayout
    }

    fun findExoRewindContainerView(view: VideoPlayerView): FrameLayout {
      return view.exoBinding.overlayLayout
    }

    fun findExoRewindView(view: VideoPlayerView): RegularTextView {
      return view.exoBinding.titleView
    }
  }
}
