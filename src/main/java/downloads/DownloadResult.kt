/*
 * Wraps a download's outcome: Success and Failure carry the matching status and take its id, while
 * Unknown stores the id with a cursor-related reason.
 */
package downloads

sealed class DownloadResult(open val downloadId : Long) {
  data class Success(val finishedDownload: DownloadStatus.Finished) : DownloadResult(finishedDownload.downloadId)
  data class Failure(val failedDownload: DownloadStatus.Failed) : DownloadResult(failedDownload.downloadId)
  data class Unknown(override val downloadId: Long,val reason: UnknownReason) : DownloadResult(downloadId) {

    enum class UnknownReason {
      CursorNull,
      CursorEmpty
    }
  }
}
