/*
 * Background job that flushes the event publisher and reports success when the flush returns
 * normally.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RecordingExceptionHandler
import analytics.events4.EventPublisher
import javax.inject.Provider

internal class EventSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val eventPublisher: Provider<EventPublisher>
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // The publisher is resolved from the Provider on each run, not when the worker is
            // constructed.
            val publisher = eventPublisher.get()
            publisher.flush()
            return Result.success()
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
        }
        // Reached only after the catch block has recorded an exception, because a successful flush
        // returns earlier.
        return Result.retry()
    }
}
