/*
 * Player state kept by PlaybackStateStore; it holds only the latest playback event.
 */
package videoplayer2

data class VideoPlayerState(
    val playbackEvent: PlaybackEvent
)
