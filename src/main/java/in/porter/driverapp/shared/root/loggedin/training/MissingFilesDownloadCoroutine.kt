/*
 * Passes a list of training steps to the interactor's video downloader so it can download any
 * missing files.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import training.TrainingStep

class MissingFilesDownloadCoroutine(private val interactor: TrainingListInteractor) {
    suspend operator fun invoke(steps: List<TrainingStep>) {
        interactor.videoDownloader.downloadMissingFiles(trainingSteps = steps)
    }
}
