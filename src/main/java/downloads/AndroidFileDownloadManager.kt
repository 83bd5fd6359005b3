/*
 * Wraps the Android DownloadManager so a caller can download a URL to a destination file and
 * suspend until the transfer ends, reusing an existing system download with the same source URL
 * when there is one. downloadFileTo first copies from a matching finished download whose file
 * still exists. Otherwise it reuses or enqueues a download, maps its id to the destination path,
 * starts status tracking and waits on downloadResults for that id. onDownloadComplete turns the
 * system's completion result into a status update and emits it into downloadResults, which resumes
 * the waiting call. Status flows keyed by the destination's absolute path are shared by the
 * polling coroutine, the completion callbacks and callers of downloadStatus.
 */
package downloads

import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent.AppEvent
import app.common.newMutableSharedFlow
import crashlytics.Crashlytics
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import downloads.FileDownloadManager.Request as Request2
import download.DownloadStatus
import downloads.DownloadStatus as DownloadEntry
import reporting.ErrorReporter.onError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import java.io.File
import fenlelix.AppCoroutineScope
import logger.android.LoggerProvider
import logger.android.logger

class AndroidFileDownloadManager(
    private val downloadManager: DownloadManager,
    private val application: MainApplication,
    private val analyticsManager: AnalyticsTracker,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val crashlytics: Crashlytics
) : FileDownloadManager, DownloadStatusSource,AppCoroutineScope by appLevelCoroutineScope {
    companion object : LoggerProvider

    /**
     * Each downloadFileTo call waits here for the first result carrying its download id; only
     * publishDownloadResult emits into it.
     */
    private val downloadResults = newMutableSharedFlow<DownloadResult>()
    /**
     * Status flows keyed by the destination's absolute path, created on first use and never
     * removed here, so repeated downloads to one path reuse the same flow.
     */
    private val downloadStatuses = mutableMapOf<String, MutableStateFlow<DownloadStatus?>>()
    /**
     * Lets onDownloadComplete, which receives only an id, find the destination key; entries are
     * added in downloadFileTo and never removed.
     */
    private val downloadKeysById = mutableMapOf<Long, String>()


    /**
     * Matches on source URL alone, so two requests for one URL with different destinations share a
     * single system download.
     */
    private fun matchesUnfinishedDownload(
        download: DownloadEntry.Unfinished,
        request: Request2
    ) = download.sourceUrl == request.sourceUrl

    private fun reportDownloadFailure(result: DownloadEntry.Failed) {
        val failureMessage = "Download for downloadId = ${result.downloadId} failed" +
                " with reason = ${result.reason}" +
                ". Download URI = ${result.sourceUrl}"
        // These reasons are only recorded as analytics events, not reported as errors
        if (result.reason in listOf(
                DownloadManager.ERROR_INSUFFICIENT_SPACE,
                DownloadManager.ERROR_DEVICE_NOT_FOUND,
                DownloadManager.ERROR_FILE_ERROR
            )
        ) {
            analyticsManager.recordAnalyticsEvent(
                analyticsEvent = AppEvent.UncaughtExceptionEvent(
                    throwable = Exception(failureMessage)
                )
            )
            return
        }
        // Any other reason is sent to the error reporter and logged as an error instead of going
        // to analytics.
        val failure = Exception(failureMessage)
        onError(failure)
        logger.error(failure) {
            failureMessage
        }
    }

    /**
     * File equality compares paths, so no copy is made when the system already wrote to the
     * requested destination.
     */
    private fun copyIfDifferent(downloadedFile: File, targetFile: File) {
        if (downloadedFile == targetFile) {
            return
        }
        // copyTo with overwrite = true replaces targetFile if it already exists.
        downloadedFile.copyTo(targetFile, overwrite = true)
    }

    /**
     * A finished download counts only if its file still exists; otherwise the caller falls through
     * to the unfinished lookup or a new enqueue.
     */
    private fun findFinishedDownload(request: Request2) =
        downloadManager.getFinishedDownloads()
            .firstOrNull { it.matchesFinishedDownload(request) }
            ?.takeIf { it.destination.exists() }

    private fun findUnfinishedDownload(request: Request2) =
        downloadManager.getUnfinishedDownloads()
            .firstOrNull { matchesUnfinishedDownload(it, request) }

    private fun startStatusTracking(downloadId: Long, request: Request2) {
        val downloadKey = request.destinationFile.absolutePath
        val downloadStatus = getOrCreateStatusFlow(downloadKey)
        // Resets a terminal value left by an earlier download to the same path, so observers do
        // not see the old run as already finished.
        if (downloadStatus.value == DownloadStatus.SUCCESSFUL || downloadStatus.value == DownloadStatus.FAILED) {
            downloadStatus.value = DownloadStatus.PENDING
        }
        // Without polling, this flow changes only through the completion callbacks and the final
        // assignment in downloadFileTo.
        if (request.isPeriodicStatusCheckEnabled) {
            startPeriodicStatusCheck(
                downloadId = downloadId,
                downloadStatus = downloadStatus
            )
        }
    }

    private fun onDownloadFailure(result: DownloadResult.Failure, downloadKey: String?) {
        logger().debug {
            "AndroidDownloadManager onDownloadResultFailure result ${result},downloadKey: $downloadKey"

        }
        reportDownloadFailure(
            result = result.failedDownload
        )
        // The key is null when the id was never registered by downloadFileTo; the result is still
        // reported and published.
        if (downloadKey != null) {
            downloadStatuses[downloadKey]?.value = DownloadStatus.FAILED
        }

        publishDownloadResult(
            result = result
        )

    }

    private fun onDownloadSuccess(result: DownloadResult.Success, downloadKey: String?) {
        logger().debug {
            "AndroidDownloadManager onDownloadResultSuccess result ${result},downloadKey: $downloadKey"
        }
        if (downloadKey != null) {
            downloadStatuses[downloadKey]?.value = DownloadStatus.SUCCESSFUL
        }
        publishDownloadResult(
            result = result
        )
    }

    private fun onDownloadUnknown(result: DownloadResult.Unknown, downloadKey: String?) {
        logger().debug {
            "AndroidDownloadManager onDownloadResultUnknown result ${result},downloadKey: $downloadKey"
        }
        // Unknown means the system query gave a null or empty cursor, and it is handled like a
        // failure.
        val reason = when (result.reason) {
            DownloadResult.Unknown.UnknownReason.CursorNull -> "null"
            DownloadResult.Unknown.UnknownReason.CursorEmpty -> "empty"
        }
        val failureMessage = "Status returned for downloadId = ${result.downloadId}" +
                " was null, because cursor was $reason" +
                ". Will report download error."
        val failure = NullPointerException(failureMessage)
        onError(failure)
        logger.error(failure) {
            failureMessage
        }
        if (downloadKey != null) {
            downloadStatuses[downloadKey]?.value = DownloadStatus.FAILED
        }
        publishDownloadResult(
            result = result
        )
    }

    private fun publishDownloadResult(result: DownloadResult) {
        // Emission runs on the app-level scope, so the completion callback returns without waiting
        // for the awaiting downloadFileTo to resume.
        launch {
            downloadResults.tryEmit(result)
        }
    }

    private fun startPeriodicStatusCheck(
        downloadId: Long,
        downloadStatus: MutableStateFlow<DownloadStatus?>
    ) {

        logger().debug {
            "AndroidDownloadManager startPeriodicStatusCheck downloadId: $downloadId" +
                    " downloadStatus: $downloadStatus"
        }

        // Polls the download status every second until it succeeds or fails
        launch(context = Dispatchers.IO) {
            logger().debug {
                "AndroidDownloadManager startPeriodicStatusCheck started ${Thread.currentThread()} "
            }
            var active = true
            var shouldLog = false

            while (active) {
                when {
                    // After a query the next pass only logs. For example, pass one queries, waits
                    // a second and sees IN_PROGRESS, so shouldLog becomes true; pass two logs and
                    // clears it; pass three queries again.
                    shouldLog -> {
                        logger().debug {
                            "AndroidDownloadManager startPeriodicStatusCheck statusChecker running ${Thread.currentThread()} " +
                                    "downloadStatus: ${downloadStatus.value} " +
                                    "downloadId: $downloadId"
                        }
                        shouldLog = false
                    }

                    else -> {
                        queryDownloadStatus(
                            downloadId = downloadId,
                            downloadStatus = downloadStatus
                        )
                        logger().debug {
                            "AndroidDownloadManager startPeriodicStatusCheck statusChecker running " +
                                    "${Thread.currentThread()} downloadId: $downloadId,status: ${downloadStatus.value}"
                        }

                        delay(1000)

                        // The check follows the one-second delay, so a terminal status set
                        // meanwhile by onDownloadComplete also stops polling.
                        when (downloadStatus.value) {
                            DownloadStatus.SUCCESSFUL,
                            DownloadStatus.FAILED -> {
                                logger().debug {
                                    "AndroidDownloadManager startPeriodicStatusCheck statusChecker stopped " +
                                            "${Thread.currentThread()} " +
                                            "downloadId: $downloadId"
                                }
                                active = false
                            }
                            else -> {
                                shouldLog = true
                            }
                        }
                    }
                }

            }
        }

    }


    private fun applyStatusFromCursor(
        cursor: Cursor,
        statusIndex: Int,
        downloadStatus: MutableStateFlow<DownloadStatus?>
    ) {
        // Status codes other than the five handled leave the flow unchanged.
        when (cursor.getInt(statusIndex)) {
            DownloadManager.STATUS_PENDING -> downloadStatus.value = DownloadStatus.PENDING
            DownloadManager.STATUS_RUNNING -> downloadStatus.value = DownloadStatus.IN_PROGRESS
            DownloadManager.STATUS_PAUSED -> applyPausedOrWaitingStatus(
                cursor = cursor,
                downloadStatus = downloadStatus
            )
            DownloadManager.STATUS_SUCCESSFUL -> downloadStatus.value = DownloadStatus.SUCCESSFUL
            DownloadManager.STATUS_FAILED -> downloadStatus.value = DownloadStatus.FAILED
        }
    }

    private fun queryDownloadStatus(
        downloadId: Long,
        downloadStatus: MutableStateFlow<DownloadStatus?>
    ) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // If no row exists for this id, the status is left as it was; the cursor is closed either
        // way.
        if (cursor.moveToFirst()) {
            val statusIndex =
                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // getColumnIndex returns -1 when the column is absent.
            if (statusIndex != -1) {
                applyStatusFromCursor(
                    cursor = cursor,
                    statusIndex = statusIndex,
                    downloadStatus = downloadStatus
                )
            } else {
                logger().error {
                    "AndroidDownloadManager DownloadManager,Status column not found."
                }
            }
        }
        cursor.close()
    }

    /**
     * Returns the same flow used for tracking, creating a PENDING one if needed, so callers can
     * observe a path before its download starts.
     */
    override fun downloadStatus(destinationFile: File): MutableStateFlow<DownloadStatus?> {
        val downloadKey = destinationFile.absolutePath
        logger().info {
            "AndroidDownloadManager downloadStatus invoked for path: $downloadKey"
        }
        val result =  getOrCreateStatusFlow(downloadKey)

        logger().debug {
            "AndroidDownloadManager downloadStatus downloadStatuses:$result"
        }
        return result
    }

    /**
     * Only whether directory is null matters: null targets the app's external files dir, non-null
     * the public Downloads dir; the path always comes from the destination file.
     */
    private suspend fun downloadFileTo(
        request: Request2,
        directory: String?
    ): Boolean {
        val finishedDownload = findFinishedDownload(request)
        if (finishedDownload != null) {
            copyIfDifferent(
                downloadedFile = finishedDownload.destination,
                targetFile = request.destinationFile
            )
            return true
        }
        val download = findUnfinishedDownload(request)
            ?: enqueueDownload(request, directory)
        val downloadKey = request.destinationFile.absolutePath
        val downloadId = download.downloadId
        logger().debug {
            "AndroidDownloadManager downloadFile downloadKey:$downloadKey downloadId: $downloadId"
        }
        // Registered before waiting, so a completion for this id can be mapped back to the
        // destination's status flow.
        downloadKeysById[downloadId] = downloadKey
        startStatusTracking(
            downloadId = downloadId,
            request = request
        )
        // Results for other ids are skipped; this suspends until onDownloadComplete publishes one
        // for this download.
        val result = downloadResults.asSharedFlow()
            .first { it.downloadId == downloadId }
        // Any non-success result, including Unknown, leaves the status as FAILED.
        getOrCreateStatusFlow(downloadKey).value =
            if (result is DownloadResult.Success) DownloadStatus.SUCCESSFUL else DownloadStatus.FAILED
        return handleDownloadResult(request, result)
    }

    /**
     * Returns an Unfinished entry so enqueued and reused downloads look the same to
     * downloadFileTo.
     */
    private fun enqueueDownload(
        request: Request2,
        directory: String?
    ): DownloadEntry.Unfinished {
        val downloadRequest = buildDownloadRequest(request, directory)
        val downloadId = downloadManager.enqueue(downloadRequest)
        "enqueueDownload, downloadId = $downloadId, request = $request".let {
            crashlytics.log(it)
            logger.info {
                it
            }
        }
        return DownloadEntry.Unfinished(
            downloadId = downloadId,
            sourceUrl = request.sourceUrl
        )
    }

    private fun buildDownloadRequest(
        request: Request2,
        directory: String?
    ): DownloadManager.Request {
        val downloadRequest = DownloadManager.Request(Uri.parse(request.sourceUrl))
        if (directory == null) {
            downloadRequest.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_HIDDEN
            )
            // A null type puts the file relative to the root of the app's external files dir,
            // mirroring the destination's own location there.
            downloadRequest.setDestinationInExternalFilesDir(
                application,
                null,
                request.destinationFile.toExternalRelativePath()
            )
        } else {
            downloadRequest.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            // The relative path is computed against the app's external files dir. For example,
            // with base /ext/files and destination /ext/files/maps/a.bin, the file lands at
            // maps/a.bin under public Downloads.
            downloadRequest.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                request.destinationFile.toExternalRelativePath()
            )
        }
        return downloadRequest
    }

    /**
     * On success the system's output file is copied to the requested destination unless they are
     * the same; Failure and Unknown return false without copying.
     */
    private fun handleDownloadResult(
        request: Request2,
        result: DownloadResult
    ): Boolean = when (result) {
        is DownloadResult.Success -> {
            copyIfDifferent(
                downloadedFile = result.finishedDownload.destination,
                targetFile = request.destinationFile
            )
            true
        }

        is DownloadResult.Failure -> false
        is DownloadResult.Unknown -> false
    }

    /**
     * New flows start at PENDING.
     */
    private fun getOrCreateStatusFlow(downloadKey: String) =
        downloadStatuses.getOrPut(downloadKey) {

            MutableStateFlow(
                DownloadStatus.PENDING
            )
        }

    /**
     * The non-null assertion throws when the app's external files dir is unavailable.
     * substringAfter returns the whole path when it does not start with the base, so a destination
     * outside that dir yields its full absolute path.
     */
    private fun File.toExternalRelativePath(): String {
        val externalBase = application.getExternalFilesDir(null)!!
        return absolutePath.substringAfter(externalBase.absolutePath)
    }


    /**
     * PAUSED with reason PAUSED_WAITING_FOR_NETWORK becomes WAITING_FOR_NETWORK and any other
     * reason becomes PAUSED; a missing reason column leaves the value unchanged.
     */
    private fun applyPausedOrWaitingStatus(
        cursor: Cursor,
        downloadStatus: MutableStateFlow<DownloadStatus?>
    ) {
        val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        if (reasonIndex != -1) {
            val reason = cursor.getInt(reasonIndex)
            when (reason) {
                DownloadManager.PAUSED_WAITING_FOR_NETWORK -> downloadStatus.value =
                    DownloadStatus.WAITING_FOR_NETWORK
                else -> downloadStatus.value = DownloadStatus.PAUSED
            }
        }
    }

    /**
     * Like the unfinished match, this compares source URLs only, so a finished download for
     * another destination is reused and copied.
     */
    private fun DownloadEntry.Finished.matchesFinishedDownload(request: Request2) =
        sourceUrl == request.sourceUrl

    /**
     * Downloads into the app's external files dir with a hidden notification.
     */
    override suspend fun download(request: Request2) =
        downloadFileTo(
            request = request,
            directory = null
        )

    /**
     * Downloads into the public Downloads dir with a completion notification; directory is used
     * only to pick this path.
     */
    override suspend fun downloadToPublicDir(request: Request2, directory: String) =
        downloadFileTo(
            request = request,
            directory = directory
        )

    /**
     * Entry point for system completion notices: it classifies the result, updates the mapped
     * status flow and publishes the result to the waiting caller.
     */
    override fun onDownloadComplete(downloadId: Long) {
        val downloadKey = downloadKeysById[downloadId]
        when (val result = downloadManager.getDownloadCompleteResult(
            downloadId = downloadId

        )) {
            is DownloadResult.Success -> onDownloadSuccess(result = result, downloadKey = downloadKey)
            is DownloadResult.Failure -> onDownloadFailure(result = result, downloadKey = downloadKey)
            is DownloadResult.Unknown -> onDownloadUnknown(result = result, downloadKey = downloadKey)
        }
    }


}
