/*
 * Uploads a local log file to a storage bucket and maps the outcome to a WorkManager result.
 * invoke runs the upload on the IO dispatcher, then logs and records any thrown error and picks
 * retry or failure from the run attempt count. A missing file counts as success, so it is never
 * retried.
 */
package app.logupload

import androidx.work.ListenableWorker
import app.common.RecordingExceptionHandler
import app.storage.firebase.StorageProvider
import app.upload2.UploadLogFileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import logger.android.logger
import java.io.File
import java.io.FileInputStream

class UploadLogFileWork(private val storageProvider: StorageProvider) {
    private suspend fun invokeActual(request: UploadLogFileRequest): ListenableWorker.Result = withContext(Dispatchers.IO) {
        val logFile = File(request.file.absolutePath)
        if (!logFile.exists()) {
            logger().warn(
                message = { "File ${request.file.absolutePath} does not exist. Skipping upload." },
                tag = "UploadLogFileWork",
            )
        } else {
            val bucket: String = "gs://${request.bucketName}"
            val imageRef = storageProvider.invoke(bucket).reference.child(request.file.name)
            // use closes the stream even if the upload throws. The file is deleted only after
            // await returns, so a failed upload leaves it in place for the next attempt.
            FileInputStream(logFile).use { stream ->
                imageRef.putStream(stream).await()
            }
            if (logFile.exists()) {
                logFile.delete()
            }
        }
        ListenableWorker.Result.success()
    }

    private fun resolveFailureResult(request: UploadLogFileRequest): ListenableWorker.Result {
        // Failure is final only after more than ten runs: attempt counts 0 through 10 retry, and
        // 11 or above fail.
        return if (request.runAttemptCount > 10) {
            ListenableWorker.Result.failure()
        } else {
            ListenableWorker.Result.retry()
        }
    }

    suspend operator fun invoke(request: UploadLogFileRequest): ListenableWorker.Result =
        try {
            invokeActual(request)
        } catch (error: Throwable) {
            logger().error(
                error,
                message = { "Error occurred while upload file" },
                tag = "UploadLogFileWork",
            )
            RecordingExceptionHandler(error)
            resolveFailureResult(request)
        }

    companion object
}
