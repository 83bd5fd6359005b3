package videoplayer

import app.base.SharedFlowUiEventsHandler
import app.video.ui.VideoEvent
import app.video2.VideoListener
import kotlinx.coroutines.flow.Flow

/** Turns a video player's callbacks into a flow of VideoEvents for the screen's interactor. */
class VideoPlayerEventBus {
    private val handler = SharedFlowUiEventsHandler<VideoEvent>()

    val events: Flow<VideoEvent> = handler.getEvents()

    val callbacks: VideoListener = object : VideoListener {
        override fun videoCompleted() = handler.emit(VideoEvent.Completed)

        override fun videoError(error: Exception) = handler.emit(VideoEvent.VideoPlaybackError(error))

        override fun videoPlayedOrPaused(isPlaying: Boolean) =
            handler.emit(VideoEvent.VideoPlayPauseStateChanged(isPlaying))

        override fun soundToggled(isMuted: Boolean) = handler.emit(VideoEvent.VideoSoundToggled(isMuted))
    }
}
