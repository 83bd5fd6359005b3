/*
 * Downloads a video step by taking the holder's downloader on each call and passing the step to
 * it.
 */
package app.di.factories4

import app.di5.VideoDownloaderHolder
import experiments.VideoStepHandler
import training.TrainingStep

class DownloadTrainingVideoUseCaseImpl(
    private val fetchVideoDownloader: VideoDownloaderHolder
) : VideoStepHandler {
    override suspend fun invoke(video: TrainingStep.VideoStep) {
        fetchVideoDownloader.getDownloader().download(video)
    }
}
