/*
 * Background job that deletes expired events through an injected deleter, with the same success
 * and retry handling as the other event workers.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RecordingExceptionHandler
import datastore.ExpiredEventsDeleter
import javax.inject.Provider

internal class TrashEventWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val deleteExpiredEvents: Provider<ExpiredEventsDeleter>,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val deleter = deleteExpiredEvents.get()
            // Calling the deleter runs the deletion, and a normal return marks the work as
            // successful.
            deleter()
            Result.success()
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            Result.retry()
        }
    }
}
