/*
 * Adapts a collector of playback events so it can receive video player states, forwarding only
 * each state's playbackEvent downstream, one per state, in order.
 */
package `in`.porter.driverapp.shared.root.video_player

import kotlinx.coroutines.flow.FlowCollector
import videoplayer2.PlaybackEvent
import videoplayer2.VideoPlayerState

class PlaybackEventCollector(
  private val collector: FlowCollector<PlaybackEvent>
) : FlowCollector<VideoPlayerState> {

  override suspend fun emit(value: VideoPlayerState) {
    collector.emit(value.playbackEvent)
  }
}
