/*
 * Routes the video slide's one child, a video player, into the container view that the builder
 * provides, with routing work dispatched on Dispatchers.Main. attachVideoPlayer builds the player
 * inside attachChild and stores its router in videoPlayer. detachVideoPlayer reads that field to
 * detach the player and then clears it. videoPlayerRouter exposes the field so callers can tell
 * whether a player is attached.
 */
package app.ribs.taldavik

import android.view.ViewGroup
import app.videoplayer.VideoPlayerBuilder
import app.videoplayer.VideoPlayerRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView
import kotlinx.coroutines.Dispatchers
import taldavik.VideoPlayerController
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

class TaldaVikRouter(
    view: TaldaVikView,
    interactor: VideoSlideInteractor,
    component: TaldaVikBuilder.TaldaVikComponent,
    private val garvoTraContainerView: GarvoTraContainerView,
    private val videoPlayerBuilder: VideoPlayerBuilder,
) : BaseViewRouterV2<TaldaVikView, VideoSlideInteractor, TaldaVikBuilder.TaldaVikComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), VideoPlayerController {

    /**
     * Null until a player is attached, and set back to null on detach.
     */
    private var videoPlayer: VideoPlayerRouter? = null
    val videoPlayerRouter get() = videoPlayer

    private fun buildVideoPlayer(
        params: VideoPlayerParams,
        listener: VideoPlayerListener,
        parentView: ViewGroup,
    ): VideoPlayerRouter {
        // The field is set as soon as the router is built, so later detach calls can find the
        // player.
        return videoPlayerBuilder.build(parentView, params, listener).also {
            videoPlayer = it
        }
    }

    override suspend fun attachVideoPlayer(params: VideoPlayerParams, listener: VideoPlayerListener) {
        // attachChild supplies the container's view group, and the player is built inside it.
        attachChild(garvoTraContainerView) { parentView ->
            buildVideoPlayer(params, listener, parentView)
        }
    }

    override suspend fun detachVideoPlayer() {
        // Nothing is detached when no player is stored.
        videoPlayer?.let { videoPlayer ->
            detachChild(garvoTraContainerView, videoPlayer)
        }
        // The field is cleared even when nothing was attached, so a second call does nothing.
        videoPlayer = null
    }
}
