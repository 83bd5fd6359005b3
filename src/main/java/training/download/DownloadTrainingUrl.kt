/*
 * Downloads a training video or image from a URL into the TrainingContent directory and names the
 * file from the caller's identifier and the extension detected from the URL.
 */
package training.download

import download.Downloader
import download.FileRef
import download.FileType
import download.FileTypeResolver

class DownloadTrainingUrl(
    private val getFileFormat: FileTypeResolver,
    private val downloadUrlToFile: Downloader,
) {
    /**
     * Any other file type throws IllegalArgumentException before any download starts. A null
     * download result throws NullPointerException.
     */
    suspend operator fun invoke(sourceUrl: String, identifier: String): FileRef {
        val fileType = getFileFormat.fromUrl(sourceUrl)
        require(fileType is FileType.VideoFileType || fileType is FileType.ImageFileType) {
            "Unexpected file format: $fileType"
        }
        val fileName = "$identifier.${fileType.fileExtension}"
        return downloadUrlToFile(sourceUrl, trainingDirName, fileName)!!
    }

    companion object {
        private const val trainingDirName = "TrainingContent"
    }
}
