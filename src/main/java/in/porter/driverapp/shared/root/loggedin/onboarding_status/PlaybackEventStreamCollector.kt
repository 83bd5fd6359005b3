/*
 * Collects the playback event stream and hands each event, in order, to a PlaybackEventHandler
 * built on the same listener and interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import videoplayer2.PlaybackEvent

class PlaybackEventStreamCollector(
    private val flow: Flow<PlaybackEvent>,
    private val listener: OnboardingStatusInteractor.VideoPlayerListenerImpl,
    private val interactor: OnboardingStatusInteractor
) {
    suspend operator fun invoke() {
        // A new handler is built per event, but it keeps no state beyond these two references;
        // collect() suspends the caller until the flow completes or is cancelled.
        flow.onEach { PlaybackEventHandler(listener, interactor).invoke(it) }.collect()
    }
}
