/*
 * Background job that runs the event metadata publish step once per execution. The publisher is
 * taken from a Provider inside doWork, so it is resolved only when WorkManager runs the job.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RecordingExceptionHandler
import javax.inject.Provider
import network2.PublishEventMetaData

internal class EventMetaDataSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val maybeRecordTrashLimitBreachedException: Provider<PublishEventMetaData>
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            val recorder = maybeRecordTrashLimitBreachedException.get()
            recorder()
            Result.success()
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            // Any exception is recorded, and the job asks WorkManager to run it again later.
            Result.retry()
        }
    }
}
