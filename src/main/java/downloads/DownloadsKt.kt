/*
 * Queries Android's DownloadManager and maps cursor rows to DownloadStatus values by reading
 * columns by name. getDownloadCompleteResult looks up one id and returns Success, Failure, or
 * Unknown when the cursor is null or has no rows. The two list functions return finished downloads
 * or pending, running and paused downloads, and give an empty list when the query returns null.
 */
package downloads

import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import app.ui.view.asSequence
import app.ui.view.getInt
import app.ui.view.getLong
import app.ui.view.getString
import downloads.DownloadResult.Unknown.UnknownReason.CursorEmpty
import downloads.DownloadResult.Unknown.UnknownReason.CursorNull
import java.io.File

private fun Cursor.toFailedDownload(): DownloadStatus.Failed {
    return DownloadStatus.Failed(
        getLong("_id"),
        getString("uri"),
        getInt("reason")
    )
}

private fun Cursor.toCompletedDownload(): DownloadStatus.Finished {
    // local_uri holds a URI string, and only its path is kept; a URI with no path throws at this
    // point.
    val uri = Uri.parse(getString("local_uri")).path!!
    return DownloadStatus.Finished(
            getLong("_id"),
            getString("uri"),
            File(uri)
    )
}

/**
 * Only the first row is read, and any status other than STATUS_SUCCESSFUL, including still-running
 * downloads, produces Failure.
 */
fun DownloadManager.getDownloadCompleteResult(downloadId: Long): DownloadResult =
    query(
        DownloadManager.Query().setFilterById(downloadId)
    ).use { cursor ->
        if (cursor == null) return DownloadResult.Unknown(downloadId, CursorNull)
        if (cursor.moveToFirst())
            if (cursor.getInt("status") == DownloadManager.STATUS_SUCCESSFUL)
                DownloadResult.Success(cursor.toCompletedDownload())
            else
                DownloadResult.Failure(cursor.toFailedDownload())
        else
            DownloadResult.Unknown(downloadId, CursorEmpty)
    }

/**
 * asSequence steps through the rows, and the map reads whichever row the same cursor is currently
 * on.
 */
fun DownloadManager.getFinishedDownloads(): List<DownloadStatus.Finished> =
    query(
        DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
    )?.use { cursor -> cursor.asSequence().map { cursor.toCompletedDownload() }.toList() }.orEmpty()


private fun Cursor.toPendingDownload(): DownloadStatus.Unfinished {
    return DownloadStatus.Unfinished(
            getLong("_id"),
            getString("uri")
    )
}

/**
 * The status constants are bit flags, so or-ing them together matches a download in any of the
 * three states.
 */
fun DownloadManager.getUnfinishedDownloads(): List<DownloadStatus.Unfinished> =
    query(
        DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED
        )
    ).use { it?.asSequence()?.map { it.toPendingDownload() }?.toList().orEmpty() }
