/*
 * Collects the playback event flow and hands each event to a new VideoPlaybackEventCoroutine built
 * from the given listener and interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import videoplayer2.PlaybackEvent

class SetPlaybackEventStreamCoroutine(
    private val flow: Flow<PlaybackEvent>,
    private val listener: TrainingListInteractor.VideoPlayerListenerImpl,
    private val interactor: TrainingListInteractor
) {
    /**
     * Suspends while the flow keeps emitting, and handles events one at a time in arrival order.
     */
    suspend operator fun invoke() {
        flow.onEach {
            VideoPlaybackEventCoroutine(listener, interactor).invoke(it)
        }.collect()
    }
}
