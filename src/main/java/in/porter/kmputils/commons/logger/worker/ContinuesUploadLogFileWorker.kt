/*
 * Background job that turns three input-data strings into an upload request and returns whatever
 * Result the injected upload step produces; the base class adds logging and failure handling.
 */
package `in`.porter.kmputils.commons.logger.worker

import app.logupload.UploadLogFileWork
import logger.android.File2
import android.content.Context
import androidx.work.WorkerParameters
import app.upload2.UploadLogFileRequest

class ContinuesUploadLogFileWorker(
    context: Context,
    params: WorkerParameters,
    private val uploadLogFileWork: UploadLogFileWork,
) : LoggerWorker(context, params) {

    override suspend fun doWorkWithTrace(): Result {
        val fileName = inputData.getString("input_file_name")
        val filePath = inputData.getString("input_file_path")
        val bucket = inputData.getString("input_bucket_name")

        // All three keys must be present; if any is missing the job reports success and is not
        // retried.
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
