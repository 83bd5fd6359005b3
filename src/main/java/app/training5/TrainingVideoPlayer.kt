/*
 * A suspending contract for attaching a video player with the given params and a listener for its
 * events, and for detaching it again.
 */
package app.training5

import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

interface TrainingVideoPlayer {
    suspend fun attachVideoPlayer(
        videoPlayerParams: VideoPlayerParams,
        videoPlayerListener: VideoPlayerListener,
    )

    suspend fun detachVideoPlayer()
}
