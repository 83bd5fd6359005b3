package app.upload2

import androidx.work.c_2
import com.soywiz.klock.s_2
import logfiles.LogFile

/**
 * Only initialDelay has a default (null); workerClass must extend c_2.
 */
data class CoreUploadLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val files: List<LogFile>,
    val initialDelay: s_2? = null,
    val workerClass: Class<out c_2>,
    val bucketName: String,
    val loggerType: LoggerType,
)
