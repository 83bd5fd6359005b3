/*
 * Implements Downloader by resolving a destination file under the app's external files directory
 * and handing the work to FileDownloadManager. invoke returns the existing path when that file is
 * already present. Otherwise it builds a Request and downloads either into the given public
 * directory or to the default location, and throws if the manager reports failure. downloadStatus
 * resolves the same path and returns the manager's state flow for it, so both calls agree on which
 * file is tracked.
 */
package downloads

import app.dispatchers.DispatcherProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import download.DownloadStatus
import download.Downloader
import download.FileRef
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import logger.android.logger

class DownloadUrlRequest(
    private val fileDownloadManager: FileDownloadManager,
    private val application: MainApplication
  ) : Downloader {
  override suspend fun downloadStatus(
    destDirectoryName: String,
    destFileName: String
  ): MutableStateFlow<DownloadStatus?>? {
    logger().info(
      message = {
        " AndroidDownloadUrlToFile downloadStatus destDirectoryName:$destDirectoryName, destFileName: $destFileName"
      },
      tag = "AndroidDownloadUrlToFile"
    )
    val file = getDestFile(destDirectoryName,destFileName)
    return fileDownloadManager.downloadStatus(file)

  }
  /**
   * Runs on the IO dispatcher; with a null external files directory, File(null, name) treats the
   * name as a path on its own.
   */
  private suspend fun getDestFile(destDirectoryName: String, destFileName: String):File {
    return withContext(DispatcherProvider.ioDispatcher) {
      logger().info(
        message = { " AndroidDownloadUrlToFile getDestFile destDirectoryName:$destDirectoryName,destFileName: $destFileName" },
        tag = "AndroidDownloadUrlToFile"
      )
      application.getExternalFilesDir(null).let { externalFilesDir ->
        File(externalFilesDir, destDirectoryName)
      }.let { destDirectoryAbsolutePath ->
        File(destDirectoryAbsolutePath, destFileName)
      }
  }
  }

  override suspend operator fun invoke(
    sourceUrl: String,
    destDirectoryName: String,
    destFileName: String,
    publicDir: String?,
    isPeriodicStatusCheckEnabled: Boolean
  ): FileRef? {
    val f1= getDestFile(destDirectoryName, destFileName)
    // An existing file counts as already downloaded, so no request is made.
    if(f1.exists())
      return FileRef(f1.absolutePath)
    val request = FileDownloadManager.Request(
      sourceUrl = sourceUrl,
      destinationFile = f1,
      isPeriodicStatusCheckEnabled = isPeriodicStatusCheckEnabled
    )

    val isDownloaded = when {
      publicDir !== null -> {
        fileDownloadManager.downloadToPublicDir(request, publicDir)
      }
      else -> {
        fileDownloadManager.download(request)
      }
    }
    // check throws IllegalStateException with this message when the manager returns false.
    check(isDownloaded) {
      "AndroidDownloadUrlToFile Failed to download video from $sourceUrl"
    }

    return f1.absolutePath.let(::FileRef)
  }

  companion object

}
