/*
 * Handles on-demand log requests by fetching local log files for a time range and passing them to
 * CoreLogUploadManager with the on-demand worker. invoke logs the request and returns at once,
 * running the work in a coroutine on Dispatchers.Default. Exceptions thrown there, such as the 509
 * reinstall error here or the 510 no-files error from CoreLogUploadManager, reach the injected
 * CoroutineExceptionHandler rather than the caller. The app's first install time from
 * PackageManager tells a reinstall apart from a range that simply has no logs.
 */
package app.logupload2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.upload2.CoreUploadLogsRequest
import app.upload2.LoggerType
import app.upload2.UploadOnDemandLogsRequest
import app.util7.withStatusCode
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import `in`.porter.kmputils.commons.logger.exceptions.LogFileUploadException
import `in`.porter.kmputils.commons.logger.worker.OnDemandUploadLogFileWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerClient
import logger.android.LoggerProvider

class OnDemandLogUploadManager(
    private val context: Context,
    private val loggerClient: LoggerClient,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val coreLogUploadManager: CoreLogUploadManager,
) : CoroutineScope {
    /**
     * Every coroutine launched from this scope runs on the default dispatcher with the handler
     * attached, so its failures are reported there.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + coroutineExceptionHandler

    operator fun invoke(request: UploadOnDemandLogsRequest) {
        logger.debug(
            message = { buildInvokeLogMessage(request) },
            tag = "OnDemandLogUploadManager",
        )
        launch { invokeActual(request) }
    }

    private suspend fun invokeActual(request: UploadOnDemandLogsRequest) {
        val requestStartTs = request.uploadLogsStartTsInEpoch
        val requestEndTs = request.uploadLogsEndTsInEpoch
        val localLogFiles = loggerClient.getFiles(
            startTsInEpoch = requestStartTs,
            endTsInEpoch = requestEndTs,
        )
        // No files for a start time before the install time means the logs were lost on reinstall
        if (localLogFiles.isEmpty() && requestStartTs != null && requestStartTs < getAppInstallTime()) {
            throw LogFileUploadException.AppReinstalledException("Application has been reinstalled")
                .withStatusCode(509)
        }

        // No initialDelay is set here, so the request's default applies.
        val coreUploadLogsRequest = CoreUploadLogsRequest(
            mobile = request.mobile,
            deviceId = request.deviceId,
            files = localLogFiles,
            bucketName = request.bucketName,
            workerClass = OnDemandUploadLogFileWorker::class.java,
            loggerType = LoggerType.OnDemand,
        )

        coreLogUploadManager.invoke(request = coreUploadLogsRequest)
    }

    @Suppress("DEPRECATION")
    private fun getAppInstallTime(): DateTime {
        val packageManager = context.packageManager
        // API 33 added the PackageInfoFlags overload; older versions need the int-flag overload,
        // which is deprecated on newer SDKs, hence the suppression.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0.toLong()))
        } else {
            packageManager.getPackageInfo(context.packageName, 0)
        }

        // firstInstallTime is in epoch milliseconds, which is what DateTime.fromUnix expects.
        return DateTime.fromUnix(packageInfo.firstInstallTime)
    }

    private fun buildInvokeLogMessage(request: UploadOnDemandLogsRequest): String {
        // Missing timestamps print as null; present ones are shown in the device's local time.
        return "LogUploadManager invoke called. mobile:${request.mobile}, startTs:${request.uploadLogsStartTsInEpoch?.let { formatEpochTime(it) }}, endTs:${request.uploadLogsEndTsInEpoch?.let { formatEpochTime(it) }}"
    }

    private fun formatEpochTime(dateTime: DateTime): String {
        return dateTime.local.toString(DateFormat.DEFAULT_FORMAT)
    }

    companion object : LoggerProvider
}
