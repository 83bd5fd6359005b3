/*
 * Asks for an on-demand log upload for a device; either time bound may be null.
 */
package app.upload2

import com.soywiz.klock.DateTime

data class UploadOnDemandLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val uploadLogsStartTsInEpoch: DateTime?,
    val uploadLogsEndTsInEpoch: DateTime?,
    val bucketName: String,
)
