/*
 * Models a download as Unfinished, as Finished with a destination file, or as Failed with an
 * integer reason; each subclass passes its id and URL to the base.
 */
package downloads

import java.io.File

sealed class DownloadStatus(private val downloadId: Long, private val sourceUrl: String) {
  data class Unfinished(val downloadId: Long, val sourceUrl: String) :
    DownloadStatus(downloadId, sourceUrl)

  data class Finished(val downloadId: Long, val sourceUrl: String, val destination: File) :
    DownloadStatus(downloadId, sourceUrl)

  data class Failed(val downloadId: Long,  val sourceUrl: String, val reason: Int) :
    DownloadStatus(downloadId, sourceUrl)
}
