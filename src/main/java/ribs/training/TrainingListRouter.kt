/*
 * Router for the training list that also implements TrainingVideoPlayer, so the shared interactor
 * can show or remove a video player child RIB. attachVideoPlayer gives
 * SingleRibRouter.attachRouter a factory that receives the parent view group and builds the
 * player. detachVideoPlayer calls detachRouter only when a player was recorded, then clears the
 * record, so a second call does nothing.
 */
package ribs.training

import android.view.ViewGroup
import app.training5.TrainingVideoPlayer
import app.videoplayer.VideoPlayerBuilder
import app.videoplayer.VideoPlayerRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import ribs.training.TrainingListBuilder.TrainingListComponent
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

class TrainingListRouter(
  view: TrainingListView,
  interactor: TrainingListRibInteractor,
  component: TrainingListComponent,
  private val videoPlayerBuilder: VideoPlayerBuilder
) : SingleRibRouter<TrainingListView, TrainingListRibInteractor, TrainingListBuilder.TrainingListComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main
),
  TrainingVideoPlayer {
  /**
   * Null until a player is built, and again after each detach.
   */
  private var videoPlayer: VideoPlayerRouter? = null

  // Keeps the built player so detachVideoPlayer knows whether one is attached.
  private fun buildVideoPlayer(
    videoPlayerParams: VideoPlayerParams,
    videoPlayerListener: VideoPlayerListener,
    parent: ViewGroup
  ): VideoPlayerRouter {
    return videoPlayerBuilder.build(parent, videoPlayerParams, videoPlayerListener).also { router ->
      videoPlayer = router
    }
  }

  override suspend fun attachVideoPlayer(
    videoPlayerParams: VideoPlayerParams,
    videoPlayerListener: VideoPlayerListener
  ) {
    // videoPlayer is set only when attachRouter actually calls this factory with a parent.
    attachRouter { parent -> buildVideoPlayer(videoPlayerParams, videoPlayerListener, parent) }
  }

  override suspend fun detachVideoPlayer() {
    // Skips detachRouter when no player was built, for example a detach with no attach before it.
    if (videoPlayer != null) {
      detachRouter()
    }
    videoPlayer = null
  }
}
