/*
 * Reacts to one playback event: errors go to the listener, idle events record a training-video
 * play, and then every event reports whether playback has finished.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import videoplayer2.PlaybackEvent

class PlaybackEventHandler(
    private val listener: OnboardingStatusInteractor.VideoPlayerListenerImpl,
    private val interactor: OnboardingStatusInteractor
) {
    suspend operator fun invoke(playerEvent: PlaybackEvent) {
        when (playerEvent) {
            is PlaybackEvent.Error -> {
                listener.handlePlaybackError(playerEvent)
            }

            is PlaybackEvent.Idle -> {
                interactor.trackTrainingVideoPlayed()
            }

            else -> {}
        }
        // Playback counts as finished once the progress reaches the total length
        val over = (playerEvent.playProgress == playerEvent.totalLength)

        // This runs after the when block for every event type, not only Error or Idle, so the
        // listener sees a completion flag on each event.
        listener.completeTrainingOnVideoCompleted(over)
    }
}
