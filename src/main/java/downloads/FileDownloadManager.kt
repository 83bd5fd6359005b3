package downloads

import download.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * Both download methods report success as a Boolean, and DownloadUrlRequest turns false into an
 * exception.
 */
interface FileDownloadManager {
    suspend fun downloadToPublicDir(request: Request, directory: String): Boolean
    suspend fun download(request: Request): Boolean
    /**
     * Status is looked up by destination file, so pass the same File that went into the Request.
     */
    fun downloadStatus(destinationFile: File): MutableStateFlow<DownloadStatus?>

    /** Represents a file download request.
     * @param sourceUrl URL for source file.
     * @param destinationFile destination file
     * @param isPeriodicStatusCheckEnabled indicates whether to enable periodic
     *        status check for download during file download.
     */
    data class Request(
        val sourceUrl: String,
        val destinationFile: File,
        val isPeriodicStatusCheckEnabled: Boolean
    )
}
