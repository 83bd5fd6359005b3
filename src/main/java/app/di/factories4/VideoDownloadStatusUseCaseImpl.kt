/*
 * Hands out the downloader's status stream without collecting it, taking the downloader from the
 * holder on each call.
 */
package app.di.factories4

import app.di5.VideoDownloaderHolder
import app.video.VideoDownloadStatus
import experiments.EventFlowProvider
import kotlinx.coroutines.flow.Flow

class VideoDownloadStatusUseCaseImpl(
    private val fetchVideoDownloader: VideoDownloaderHolder
) : EventFlowProvider {
    override fun invoke(): Flow<VideoDownloadStatus> {
        return fetchVideoDownloader.getDownloader().statusStream
    }
}
