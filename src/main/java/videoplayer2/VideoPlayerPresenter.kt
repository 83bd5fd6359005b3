/*
 * View side of the player: renders VideoPlayerVM and emits close clicks and playback events.
 */
package videoplayer2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface VideoPlayerPresenter : Renderer<VideoPlayerVM> {
  fun closeButtonClicks(): Flow<Unit>
  fun videoPlaybackEvents(): Flow<PlaybackEvent>
}
