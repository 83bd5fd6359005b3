/*
 * Handles MarkTrainingVideoWatched by getting the downloader from VideoDownloaderHolder on each
 * call and calling attemptNudge with the step.
 */
package app.di.factories4

import app.di5.VideoDownloaderHolder
import app.onboarding.training.MarkTrainingVideoWatched
import training.TrainingStep

class TrainingVideoNudger(private val fetchVideoDownloader: VideoDownloaderHolder) : MarkTrainingVideoWatched {
    override suspend fun invoke(trainingVideo: TrainingStep.VideoStep) = fetchVideoDownloader.getDownloader().attemptNudge(trainingVideo)
}
