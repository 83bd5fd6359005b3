package download

import kotlinx.coroutines.flow.StateFlow

interface Downloader {
    /**
     * Initiates the download and returns a reference to the downloaded file.
     */
    suspend operator fun invoke(
        sourceUrl: String,
        destDirectoryName: String,
        destFileName: String,
        publicDir: String? = null,
        isPeriodicStatusCheckEnabled: Boolean = false,
    ): File?

    /**
     * Looks up the status of a download.
     *
     * @return The download status
     */
    suspend fun downloadStatus(
        destDirectoryName: String,
        destFileName: String,
    ): StateFlow<DownloadStatus?>?
}
