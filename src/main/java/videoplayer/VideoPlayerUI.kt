/*
 * Groups immutable player state with the playback control callbacks, so one value describes
 * everything the player view needs.
 */
package videoplayer

data class VideoPlayerUI(
  val state: VideoPlayerState,
  val controls: PlaybackControls,
) {

  data class PlaybackControls(
    val onPlayPauseClicked: () -> Unit,
    val onMuteClicked: () -> Unit,
    val onRetryClicked: () -> Unit,
  )

  data class VideoPlayerState(
    val playbackState: PlaybackState,
    val isMuted: Boolean,
  ) {
    /**
     * Only Playable carries isPlaying, while isMuted exists in every playback state.
     */
    sealed class PlaybackState {
      data object Loading : PlaybackState()

      data object Error : PlaybackState()

      data class Playable(
        val isPlaying: Boolean,
      ) : PlaybackState()
    }
  }
}
