package app.upload2

import androidx.work.ListenableWorker
import com.soywiz.klock.TimeSpan
import logger.android.File2

/**
 * Only initialDelay has a default (null); workerClass must extend ListenableWorker.
 */
data class CoreUploadLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val files: List<File2>,
    val initialDelay: TimeSpan? = null,
    val workerClass: Class<out ListenableWorker>,
    val bucketName: String,
    val loggerType: LoggerType,
)
