/*
 * Holds the player's state, which starts at Idle, and replaces the stored playback event on each
 * updatePlaybackState call by passing a transform to the inherited updateState.
 */
package videoplayer2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PlaybackStateStore(
    dispatcher: CoroutineDispatcher,
    videoPlayerParams: VideoPlayerParams
) :
    StateStore<VideoPlayerState>(dispatcher) {
    override val initState: VideoPlayerState = VideoPlayerState(
        playbackEvent = PlaybackEvent.Idle
    )

    private fun withPlaybackEvent(event: PlaybackEvent, it: VideoPlayerState): VideoPlayerState {
        return it.copy(
            playbackEvent = event
        )
    }

    /**
     * No merging or ordering check is done, so the most recent event overwrites whatever was
     * stored.
     */
    suspend fun updatePlaybackState(event: PlaybackEvent) = updateState {
        withPlaybackEvent(
            event = event,
            it = it
        )
    }


}
