/*
 * Declares one callback that receives the id of a completed download.
 */
package downloads

interface DownloadStatusSource {
    fun onDownloadComplete(downloadId: Long)
}
