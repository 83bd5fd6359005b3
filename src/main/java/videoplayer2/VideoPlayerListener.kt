/*
 * Callbacks to the player's parent for closing and for receiving playback events.
 */
package videoplayer2

import kotlinx.coroutines.flow.Flow
import fenlelix.Dismissible

interface VideoPlayerListener : Dismissible {
  fun onCloseButtonClick()
  fun setPlaybackEventStream(stateStream: Flow<PlaybackEvent>)
}
