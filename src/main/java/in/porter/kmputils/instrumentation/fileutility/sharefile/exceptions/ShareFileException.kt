/*
 * Sealed file-sharing exceptions; the download-service failure supplies a default cause when none
 * is given.
 */
package `in`.porter.kmputils.instrumentation.fileutility.sharefile.exceptions

sealed class ShareFileException : Exception() {
  class DownloadServiceException(
    override val cause: Throwable? = Throwable("Download Service not found")
  ) : ShareFileException()
}
