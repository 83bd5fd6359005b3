/*
 * Turns video player events into tax training analytics calls, with one recording method for each
 * event type. As a FlowCollector it receives each event the upstream flow emits, in order, and
 * records it before the next one arrives.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.video.ui.VideoEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TaxTrainingVideoCollector(private val interactor: EvbeNiaInteractor) : FlowCollector<VideoEvent> {
    override suspend fun emit(value: VideoEvent) {
        // A playback error passes on its error message. A play/pause change passes its isPlaying
        // flag, with true as a fixed second argument.
        when (value) {
            is VideoEvent.Completed -> interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoRetryButtonClicked()
            is VideoEvent.VideoPlaybackError -> interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackError(
                value.error.message
            )
            is VideoEvent.VideoPlayPauseStateChanged -> interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlayPauseStateChanged(
                value.isPlaying, true
            )
            is VideoEvent.VideoSoundToggled -> interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoSoundToggled(
                value.isMuted
            )
            is VideoEvent.Finished -> interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackCompleted()
        }
    }
}
