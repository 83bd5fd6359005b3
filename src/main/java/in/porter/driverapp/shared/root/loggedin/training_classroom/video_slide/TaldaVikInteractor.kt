/*
 * Runs a training video slide: once active, it collects the presenter's load-result and click
 * streams in two foreground coroutines. A failed load is reported to the listener, and a click
 * logs analytics and attaches a video player through the router. The player's listener tracks
 * playback and, on close or dismiss, detaches the player and reports the video as watched only if
 * the threshold was reached.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import taldavik.TaldaVikEmptyState
import taldavik.TaldaVikListener
import taldavik.TaldaVikMapper
import taldavik.TaldaVikParams
import taldavik.TaldaVikStateVM
import taldavik.TaldaVikVM
import taldavik.VideoPlayerController
import talbera.TalbeRaAnalytics
import videoplayer2.PlaybackEvent
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

class TaldaVikInteractor(
  dispatchers: StateVMDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: TaldaVikStateVM,
  vmMapper: TaldaVikMapper,
  localeStream: Flow<Locale>,
  private val params: TaldaVikParams,
  private val presenter: TaldaVikPresenter,
  private val listener: TaldaVikListener,
  private val analytics: TalbeRaAnalytics,
) :
  BaseStateVMInteractorV2<TaldaVikParams, TaldaVikEmptyState,
    TaldaVikVM>(
      dispatchers,
      exceptionHandler,
      reducer,
      vmMapper,
      localeStream,
      presenter,
      params,
    ) {

  companion object {}

  /**
   * Assigned from outside after construction; reading it in playVideo or detachPlayerAndFinish
   * before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var router: VideoPlayerController

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each collector gets its own coroutine because collect suspends until its stream ends, so
    // sharing one coroutine would starve the second.
    launchSafeForeground { ListenForContentRenderEvents().invoke() }
    launchSafeForeground { ListenForContentClickEvents().invoke() }
  }

  inner class ListenForContentRenderEvents {
    suspend operator fun invoke() {
      presenter.trainingContentRenderEvents.collect {
        when (it) {
          // A successful load needs no action.
          TaldaVikPresenter.LoadState.Success -> {
          }

          TaldaVikPresenter.LoadState.Failure -> {
            listener.onVideoThumbnailLoadFailure()
          }
        }
      }
    }
  }

  inner class ListenForContentClickEvents {
    suspend operator fun invoke() {
      presenter.trainingContentClickEvents.collect {
        // Analytics is logged with the video id before the player is attached, on every click.
        analytics.logVideoContentClick(params.trainingVideo.id)
        playVideo()
      }
    }

    private fun playVideo() {
      val videoParams = VideoPlayerParams(
        params.trainingContentFile.videoFile,
        params.trainingVideo.orientation,
        true,
        flowName,
      )

      // playVideo is not suspending, so the attach runs in its own coroutine.
      launchSafeForeground {
        router.attachVideoPlayer(
          videoParams,
          VideoPlayerListenerImpl(),
        )
      }
    }
  }

  /**
   * A new instance is created per attach, so the watched flag covers one playback session.
   */
  inner class VideoPlayerListenerImpl : VideoPlayerListener {

    override fun setPlaybackEventStream(stateStream: Flow<PlaybackEvent>) {
      launchSafeForeground {
        stateStream.onEach {
          // Once set, the flag stays true; later events never clear it.
          if (it.isWatchedEnough()) watched = true
        }.collect()
      }
    }

    override fun onCloseButtonClick() {
      detachPlayerAndFinish()
    }

    /**
     * The result is ignored; dismissal is handled exactly like the close button.
     */
    override fun dismiss(resultForParent: ResultForParent?) {
      detachPlayerAndFinish()
    }

    private var watched = false

    // A video counts as watched once 90% of it has played.
    private fun PlaybackEvent.isWatchedEnough() = playProgress / totalLength >= 0.9

    private fun detachPlayerAndFinish() {
      launchSafeForeground {
        router.detachVideoPlayer()
        // The watched callback fires only after the detach completes and only if the threshold was
        // reached; closing earlier reports nothing.
        if (watched) {
          listener.onVideoWatched()
        }
      }
    }
  }
}
