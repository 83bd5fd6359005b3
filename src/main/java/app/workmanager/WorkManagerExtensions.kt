/*
 * Helpers for scheduling PartnerAppWorker jobs from WorkSpec values and for reading and writing
 * their input Data under fixed keys. Files are stored as two string entries, and backoff durations
 * are converted to milliseconds.
 */
package app.workmanager

import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.file.FileInfo
import java.util.concurrent.TimeUnit

/**
 * With a uniqueness policy, the request is enqueued as unique work named by params.id under that
 * policy. Without one it is enqueued plainly, so repeated calls can queue duplicates.
 */
inline fun <WorkerType : PartnerAppWorker>
    WorkManager.enqueueOneTimeWork(params: WorkSpec.OneTimeWorkSpec<WorkerType>) {
    params.uniquenessPolicy?.let {
        this.enqueueUniqueWork(params.id, it.existingWorkPolicy, params.workRequest)
    } ?: this.enqueue(params.workRequest)
}

/*
* Enqueue worker to the WM.
* */
inline fun <WorkerType : PartnerAppWorker>
    /**
     * Always enqueued as unique work: a second call with the same id is resolved by
     * existingPeriodicWorkPolicy.
     */
    WorkManager.enqueuePeriodicWork(params: WorkSpec.PeriodicWorkSpec<WorkerType>) {
    this.enqueueUniquePeriodicWork(
        params.id,
        params.existingPeriodicWorkPolicy,
        params.workRequest,
    )
}

internal fun Data.Builder.setUniqueIdentifier(identifier: String): Data.Builder {
    return this.putString("com.zenrevan.android.driverapp.workmanager.work.data.unique_identifier", identifier)
}

/**
 * Throws if the Data lacks the identifier, so it expects input built with setUniqueIdentifier, for
 * example through getInputDataBuilder.
 */
fun Data.getUniqueIdentifier(): String {
    return this.getString("com.zenrevan.android.driverapp.workmanager.work.data.unique_identifier")!!
}

internal fun Data.Builder.setRecurring(recurring: Boolean): Data.Builder {
    return this.putBoolean("com.zenrevan.android.driverapp.workmanager.work.data.recurring", recurring)
}

internal fun getInputDataBuilder(uniqueIdentifier: String, isRecurring: Boolean): Data.Builder {
    return Data.Builder()
        .setRecurring(isRecurring)
        .setUniqueIdentifier(uniqueIdentifier)
}

fun Data.isRecurring(): Boolean {
    return this.getBoolean("com.zenrevan.android.driverapp.workmanager.work.data.recurring", false)
}

/**
 * Gets the int value for the specified key. If it's -1, then null is returned.
 */
fun Data.getInt(key: String): Int? {
    // A value actually stored as -1 is also reported as null.
    val result = this.getInt(key, -1)
    if (result == -1) return null
    return result
}

/**
 * Reads the pair written by putFile: key doc reads doc.filename and doc.filepath. A missing entry
 * throws.
 */
fun Data.getFile(key: String): FileInfo =
    FileInfo(
        fileName = this.getString("$key.filename")!!,
        filePath = this.getString("$key.filepath")!!,
    )

fun Data.Builder.putFile(
    key: String,
    file: FileInfo,
): Data.Builder =
    this.putString("$key.filename", file.fileName)
        .putString("$key.filepath", file.filePath)

fun <B : WorkRequest.Builder<B, *>, W : WorkRequest> WorkRequest.Builder<B, W>.setBackoffCriteria(criteria: WorkSpec.BackoffCriteria): B =
    this.setBackoffCriteria(criteria.policy, criteria.duration.millis, TimeUnit.MILLISECONDS)
