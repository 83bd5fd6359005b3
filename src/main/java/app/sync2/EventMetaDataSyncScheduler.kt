/*
 * Registers the periodic event metadata sync with WorkManager. EventMetaDataSyncWorker runs only
 * while a network is connected and retries with exponential backoff that starts at
 * config.workerBackOffIntervalInMs. The fixed unique name with KEEP means that repeated calls
 * leave an already scheduled request, and its period, unchanged.
 */
package app.sync2

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import app.events.config.EventConfig
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import java.util.concurrent.TimeUnit
import workmanager.WorkManagerProvider

class EventMetaDataSyncScheduler(private val workManager: WorkManagerProvider, private val config: EventConfig) : SyncTask {

    override suspend fun execute() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // PeriodicWorkRequest raises any interval below WorkManager's fifteen-minute minimum up to
        // that minimum.
        val eventSyncWork =
            PeriodicWorkRequest.Builder(EventMetaDataSyncWorker::class.java, config.eventMetaDataSyncIntervalInMs, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, config.workerBackOffIntervalInMs, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
        workManager.get().enqueueUniquePeriodicWork(EventMetaDataSyncWork, ExistingPeriodicWorkPolicy.KEEP, eventSyncWork)
    }

    companion object {
        private const val EventMetaDataSyncWork = "EVENT_META_DATA_SYNC_WORK"
    }
}
