package app.upload2

import logfiles.LogFile

/**
 * One LogFile per request, paired with its runAttemptCount and target bucketName.
 */
data class UploadLogFileRequest(
    val file: LogFile,
    val runAttemptCount: Int,
    val bucketName: String,
)
