/*
 * Suspending attach and detach of a video player; the params and listener are supplied at attach
 * time.
 */
package taldavik

import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

interface VideoPlayerController {

  suspend fun attachVideoPlayer(
    params: VideoPlayerParams,
    listener: VideoPlayerListener
  )

  suspend fun detachVideoPlayer()
}
