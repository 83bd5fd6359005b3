/*
 * Router for the video player screen, holding its view, rib interactor and component. It adds
 * nothing to its base class beyond passing Dispatchers.Main as its dispatcher.
 */
package app.videoplayer

import app.videoplayer.VideoPlayerBuilder.VideoPlayerComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView
import kotlinx.coroutines.Dispatchers

@VideoPlayerScope
class VideoPlayerRouter(
    view: VideoPlayerView,
    interactor: VideoPlayerRibInteractor,
    component: VideoPlayerComponent
): BaseViewRouterV2<VideoPlayerView, VideoPlayerRibInteractor, VideoPlayerComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
) {

}
