/*
 * Reports a video step's download progress only when the download status carries that step's id;
 * otherwise returns null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import app.video.VideoDownloadStatus
import training.TrainingStep

class ActiveVideoProgressTransform {
    suspend operator fun invoke(step: TrainingStep.VideoStep, videoState: VideoDownloadStatus): Int? {
      return if (step.id != videoState.videoId) null else videoState.progress
    }

}
