/*
 * Decides whether a freshly rotated log file is uploaded now, held back, or dropped. invoke first
 * checks the country audience and minimum version code, then either hands the gzipped file to
 * CoreLogUploadManager or, when the app has been in the background too long, parks it in
 * pendingUpload. maybeUploadCachedFile later releases that parked file once a request reports the
 * app in the foreground, unless its deadline has passed. Only one file can be parked, and each new
 * deferral overwrites the previous one.
 */
package app.logupload2

import com.soywiz.klock.seconds
import app.country3.Country2 as Country
import app.dependencies.AppDependencies
import app.logfile.toGzip
import app.upload2.CachedLogUploadRequest
import app.upload2.CoreContinuesUploadLogsRequest
import app.upload2.CoreUploadLogsRequest
import app.upload2.LoggerType
import app.upload2.toCoreContinuesUploadLogsRequest
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.logger.worker.ContinuesUploadLogFileWorker
import kotlin.random.Random
import logger.android.File

class ContinuesLogUploadHandler(
    private val baseAppDependencies: AppDependencies,
    private val logUploadManager: CoreLogUploadManager,
) {

    // File held back until the app comes to the foreground, with the time after which it is dropped
    private var pendingUpload: Pair<File, DateTime>? = null

    operator fun invoke(request: CoreContinuesUploadLogsRequest) {
        if (!isEligibleForContinuousUpload(request)) {
            return
        }

        if (!isUploadDue(request)) {
            // The deadline is now plus DELAY_SECONDS; a file parked earlier and not yet released
            // is replaced here and never uploaded.
            pendingUpload = request.file to (DateTime.now() + DELAY_SECONDS)
            return
        }

        enqueueContinuousUpload(request)
    }

    fun maybeUploadCachedFile(request: CachedLogUploadRequest) {
        val pendingUpload = this.pendingUpload ?: return
        val file = pendingUpload.first
        // Expired files are discarded without upload; unexpired files stay parked while the app
        // remains in the background, so a later call can try again.
        if (pendingUpload.second < DateTime.now()) {
            this.pendingUpload = null
        } else {
            if (request.isAppInForeground) {
                this.pendingUpload = null
                // The mobile, device and config come from this request, while the file comes from
                // the parked pair.
                this.enqueueContinuousUpload(
                    request.toCoreContinuesUploadLogsRequest(file),
                )
            }
        }
    }

    private fun isEligibleForContinuousUpload(request: CoreContinuesUploadLogsRequest): Boolean {
        val mobile = request.mobile
        val versionCode = baseAppDependencies.versionCode
        val enableVersionCode =
            request.loggerConfig.continuesLoggingConfig.enableVersionCode
        val country = resolveCountry()
        val config = request.loggerConfig.continuesLoggingConfig.countryWiseConfig
            .find { it.countryCode == country.countryCode.serverCode }
        val audience = config?.audience

        // A null enableVersionCode turns off the version check; otherwise versionCode 120 passes a
        // minimum of 118 but fails 125.
        return (audience?.isEligible(mobile) == true) &&
            (enableVersionCode == null || versionCode >= enableVersionCode)
    }

    // In the background, upload only while the last foreground time is within the configured timeout
    private fun isUploadDue(request: CoreContinuesUploadLogsRequest): Boolean {
        if (request.isAppInForeground) {
            return true
        }

        val lastAppForegroundTs = request.lastAppForegroundTs?.let {
            DateTime(it)
        }

        val configuredTimeout = request.loggerConfig.continuesLoggingConfig.backgroundUploadTimeoutInMinutes

        if (lastAppForegroundTs != null && configuredTimeout != null) {
            // Minutes are truncated to whole numbers, so a foreground 14.9 minutes ago counts as
            // 14, which is under a 15-minute timeout and lets the upload go ahead.
            val minutesSinceAppCameToForeground = (
                (DateTime.now() - lastAppForegroundTs)
                    .minutes
                )
                .toInt()
            return minutesSinceAppCameToForeground < configuredTimeout
        }
        // Without a last-foreground time or a configured timeout, background uploads are never
        // held back.
        return true
    }

    private fun enqueueContinuousUpload(request: CoreContinuesUploadLogsRequest) {
        // The initial delay is a random 10 to 299 seconds, since nextInt excludes its upper bound.
        val coreUploadLogsRequest = CoreUploadLogsRequest(
            mobile = request.mobile,
            deviceId = request.deviceId,
            files = listOf(
                request.file.toGzip(),
            ),
            initialDelay = (Random.nextInt(10, 300).toDouble()).seconds,
            workerClass = ContinuesUploadLogFileWorker::class.java,
            bucketName = request.loggerConfig.uploadLogsGCSBucketName,
            loggerType = LoggerType.Continuous,
        )

        logUploadManager.invoke(request = coreUploadLogsRequest)
    }

    private fun resolveCountry(): Country {
        // Falls back to India when the repo has no country, the same default CoreLogUploadManager
        // uses for the bucket region.
        return (baseAppDependencies.countryRepo.countryNullable ?: Country.India)
    }

    companion object {
        /**
         * klock's TimeSpan takes milliseconds, so this gives a 20-second window for holding a
         * deferred file.
         */
        private val DELAY_SECONDS = TimeSpan(20000.0)
    }
}
