/*
 * Registers periodic event publishing: EventSyncWorker runs every
 * config.publishEventsPeriodicIntervalInMs while connected, with exponential backoff from
 * config.workerBackOffIntervalInMs. Unlike the metadata scheduler, execute does not suspend, as
 * EventSyncJob requires. KEEP under a fixed unique name leaves an existing schedule in place, so a
 * changed interval in the config does not take effect.
 */
package app.sync2

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import app.events.config.EventConfig
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import java.util.concurrent.TimeUnit
import workmanager.WorkManagerProvider

class EventSyncScheduler(private val workManager: WorkManagerProvider, private val config: EventConfig) : EventSyncJob {

    override fun execute() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val eventSyncWork = PeriodicWorkRequest.Builder(EventSyncWorker::class.java, config.publishEventsPeriodicIntervalInMs, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, config.workerBackOffIntervalInMs, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        workManager.get().enqueueUniquePeriodicWork(EventSyncWork, ExistingPeriodicWorkPolicy.KEEP, eventSyncWork)
    }

    companion object {
        private const val EventSyncWork = "EVENT_SYNC_WORK"
    }
}
