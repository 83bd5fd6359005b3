/*
 * Implements TrainingVideoDownloader by sending downloads to the downloader held in
 * VideoDownloaderHolder and file-presence checks to TrainingVideoStorage, running the latter on
 * the IO dispatcher.
 */
package ribs.training

import app.di5.VideoDownloaderHolder
import app.training5.TrainingVideoDownloader
import app.training5.TrainingVideoStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import training.TrainingStep

class TrainingListPlatformDependencyProvider(
  private val onboardingVideoFileProvider: TrainingVideoStorage,
  private val fetchVideoDownloader: VideoDownloaderHolder
) : TrainingVideoDownloader {
  override suspend fun downloadVideo(trainingStepVideo: TrainingStep.VideoStep) {
    // The downloader is fetched from the holder on each call rather than kept, and the download
    // runs in the caller's coroutine context.
    fetchVideoDownloader.getDownloader().download(trainingStepVideo)
  }

  override suspend fun isFilePresent(trainingStepVideo: TrainingStep.VideoStep): Boolean {
    // The storage lookup may touch the file system, so it is moved off the caller's dispatcher.
    return withContext(Dispatchers.IO) {
      onboardingVideoFileProvider.isPresent(trainingStepVideo)
    }
  }
}
