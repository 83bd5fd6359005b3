/*
 * Reacts to one playback event: errors go to the listener, idle detaches the video player, and
 * every event then reports whether the video is complete.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import videoplayer2.PlaybackEvent

class VideoPlaybackEventCoroutine(
    private val listener: TrainingListInteractor.VideoPlayerListenerImpl,
    private val interactor: TrainingListInteractor
) {
    suspend operator fun invoke(playbackEvent: PlaybackEvent) {
        // Events other than Error and Idle take no action here but still reach the completion
        // check below.
        when (playbackEvent) {
            is PlaybackEvent.Error -> listener.handlePlaybackError(error = playbackEvent)
            is PlaybackEvent.Idle -> interactor.detachVideoPlayer()
            else -> Unit
        }

        // The video counts as completed once playback has reached its full length
        val completed = playbackEvent.playProgress == playbackEvent.totalLength
        listener.completeTrainingOnVideoCompleted(isVideoCompleted = completed)
    }
}
