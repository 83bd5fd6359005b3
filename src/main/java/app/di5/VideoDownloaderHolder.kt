/*
 * Wraps one TrainingVideoDownloader and returns that same instance from getDownloader.
 */
package app.di5

import app.training3.TrainingVideoDownloader

class VideoDownloaderHolder(
        private val videoDownloaderV2: TrainingVideoDownloader
) {
    fun getDownloader() : TrainingVideoDownloader {
        return videoDownloaderV2
    }
}
