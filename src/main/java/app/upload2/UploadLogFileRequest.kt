/*
 * Carries one file, a bucket name and a run attempt count for upload.
 */
package app.upload2

import logger.android.File2

data class UploadLogFileRequest(
    val file: File2,
    val runAttemptCount: Int,
    val bucketName: String,
)
