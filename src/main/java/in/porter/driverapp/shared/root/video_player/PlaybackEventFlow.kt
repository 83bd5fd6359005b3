/*
 * Exposes a video player state stream as a flow of playback events. It holds no state of its own,
 * so every collect starts a fresh collection of the underlying stream through a new
 * PlaybackEventCollector.
 */
package `in`.porter.driverapp.shared.root.video_player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import videoplayer2.PlaybackEvent
import videoplayer2.VideoPlayerState

/** Maps each emitted state to its playback event. */
class PlaybackEventFlow(
  private val stateStream: Flow<VideoPlayerState>
) : Flow<PlaybackEvent> {

  override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
    // Suspends until the state stream completes or collection is cancelled; any exception thrown
    // downstream passes back through this call.
    stateStream.collect(PlaybackEventCollector(collector))
  }
}
