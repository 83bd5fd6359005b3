/*
 * Builds a one-time WorkManager request that passes a log file's path, name and bucket to the
 * given worker class as input data. The request needs a connected network and retries with
 * exponential backoff starting at two minutes.
 */
package app.logupload

import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.soywiz.klock.TimeSpan
import java.time.Duration
import java.util.concurrent.TimeUnit

fun buildLogUploadWorkRequest(
    filePath: String,
    fileName: String,
    bucketName: String,
    initialDelay: TimeSpan?,
    worker: Class<out ListenableWorker>,
): OneTimeWorkRequest {
    val data: Data = Data.Builder()
        .putString("input_file_path", filePath)
        .putString("input_file_name", fileName)
        .putString("input_bucket_name", bucketName)
        .build()

    val networkConstraint = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    return OneTimeWorkRequest.Builder(worker)
        .apply {
            setInputData(data)
            setConstraints(networkConstraint)
            setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only whole seconds are kept because toLong truncates, so a 90.7-second delay
                // becomes 90 seconds. Below API 26, or with a null delay, the work is eligible to
                // run at once.
                initialDelay?.let { setInitialDelay(Duration.ofSeconds(it.seconds.toLong())) }
            }
        }.build()
}
