/*
 * Schedules TrashEventWorker as unique periodic work. Unlike the two sync schedulers, it sets no
 * network constraint and no backoff criteria, so it may run offline and retries with WorkManager's
 * default backoff.
 */
package app.sync2

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import app.events.config.EventConfig
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker
import java.util.concurrent.TimeUnit
import workmanager.WorkManagerProvider

class EventSyncSetup(private val workManager: WorkManagerProvider, private val config: EventConfig) : SyncJobMarker {

    override suspend fun execute() {
        // Deletes the expired stored events at the remote config's trash interval; KEEP, as the other sync jobs.
        val trashEventWork =
            PeriodicWorkRequest.Builder(TrashEventWorker::class.java, config.trashEventPeriodicIntervalInMs, TimeUnit.MILLISECONDS)
                .build()
        workManager.get().enqueueUniquePeriodicWork(TrashEventWork, ExistingPeriodicWorkPolicy.KEEP, trashEventWork)
    }

    companion object {
        /**
         * KEEP matches on this name, so renaming it would schedule a second copy beside the
         * existing one.
         */
        private const val TrashEventWork = "TRASH_EVENT_WORK"
    }
}
