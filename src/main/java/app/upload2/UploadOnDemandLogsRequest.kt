package app.upload2

import com.soywiz.klock.d_2

/**
 * Either epoch bound may be null, as may mobile.
 */
data class UploadOnDemandLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val uploadLogsStartTsInEpoch: d_2?,
    val uploadLogsEndTsInEpoch: d_2?,
    val bucketName: String,
)
