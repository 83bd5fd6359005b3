/*
 * Runs as a WorkManager job that reads an S3 target and a local file from its input data and hands
 * both to uploadAndDeleteFile. Any exception is logged with the file path, and the job then asks
 * to be retried.
 */
package `in`.porter.kmputils.instrumentation.aws.s3

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logger.android.LoggerProvider as Loggable
import storage.S3TransferManager
import app.workmanager.getFile
import storage.getS3File

class S3UploadWorker(
    context: Context,
    params: WorkerParameters,
    private val s3TransferManager: S3TransferManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val s3File = inputData.getS3File("input_data_s3_file")
        val file = inputData.getFile("input_data_file")

        try {
            s3TransferManager.uploadAndDeleteFile(s3File, file)
        } catch (exception: Exception) {
            logger.error(exception) { "S3 Worker failed to upload file at path: ${file.absolutePath}" }
            // Retry lets WorkManager reschedule the upload under its backoff policy instead of
            // failing it.
            return Result.retry()
        }

        return Result.success()
    }

    companion object : Loggable
}
