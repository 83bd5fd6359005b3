/*
 * Implements PdfDownloader with Android's DownloadManager. Each download call enqueues a request
 * that saves the file under the public Downloads directory and shows a notification when it
 * completes.
 */
package invoice.details

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.invoicedetails.PdfDownloader

internal class AndroidDownloader(
    private val activity: Activity
) : PdfDownloader {
    /**
     * Created lazily, so the system service is looked up only when the first download is made.
     */
    private val downloadManager by lazy {
        createDownloadManager()
    }

    private fun createDownloadManager(): DownloadManager {
        return activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun download(sourceUrl: String, fileName: String) {
        val downloadUri = Uri.parse(sourceUrl)
        val request = DownloadManager.Request(downloadUri).apply {
            // Either Wi-Fi or mobile data is allowed. fileName is used unchanged as the path
            // inside Downloads.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        downloadManager.enqueue(request)
    }
}
