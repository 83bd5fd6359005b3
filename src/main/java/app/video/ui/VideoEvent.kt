/*
 * Player events: Completed and Finished are data-free singletons, while the others carry an error,
 * the mute state or the playing state.
 */
package app.video.ui

sealed class VideoEvent {
    data class VideoPlaybackError(val error: Exception) : VideoEvent()

    object Completed : VideoEvent()

    object Finished : VideoEvent()

    data class VideoSoundToggled(val isMuted: Boolean) : VideoEvent()

    data class VideoPlayPauseStateChanged(val isPlaying: Boolean) : VideoEvent()
}
