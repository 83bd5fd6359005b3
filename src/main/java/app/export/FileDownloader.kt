package app.export

import app.file.FileInfo

/**
 * Downloads the file from [uriString] to [destinationFile].
 */
interface FileDownloader {
    /**
     * Suspends until the download finishes and returns the resulting FileInfo.
     */
    suspend operator fun invoke(uriString: String, destinationFile: FileInfo): FileInfo
}
