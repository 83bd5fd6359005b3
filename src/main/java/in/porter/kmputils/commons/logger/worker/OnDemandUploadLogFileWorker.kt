/*
 * Runs one upload of a log file described by name, path and bucket keys in the input data, passing
 * the attempt count along and returning the upload step's Result unchanged.
 */
package `in`.porter.kmputils.commons.logger.worker

import app.logupload.UploadLogFileWork
import logger.android.File2
import android.content.Context
import androidx.work.WorkerParameters
import app.upload2.UploadLogFileRequest

class OnDemandUploadLogFileWorker(
    context: Context,
    params: WorkerParameters,
    private val uploadLogFileWork: UploadLogFileWork,
) : LoggerWorker(context, params) {

    override suspend fun doWorkWithTrace(): Result {
        val fileName = inputData.getString("input_file_name")
        val filePath = inputData.getString("input_file_path")
        val bucket = inputData.getString("input_bucket_name")


        // A missing key ends the job as success rather than failure, so WorkManager schedules no
        // retry for bad input.
        return if (fileName != null && filePath != null && bucket != null) {
            val file = File2(
                fileName,
                filePath,
            )

            val request = UploadLogFileRequest(file, runAttemptCount, bucket)

            uploadLogFileWork.invoke(request)
        } else {
            Result.success()
        }
    }
}
