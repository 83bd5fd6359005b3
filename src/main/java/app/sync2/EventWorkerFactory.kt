/*
 * Creates the three event workers for WorkManager. It matches the requested class name exactly
 * against each worker's fully qualified name and passes each worker its dependency as an
 * unresolved Provider, because the factory never calls get on it. For any other name it returns
 * null, and WorkManager then falls back to its default factory, which creates the worker by
 * reflection.
 */
package app.sync2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import analytics.events4.EventPublisher
import datastore.ExpiredEventsDeleter
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker
import javax.inject.Provider
import network2.PublishEventMetaData

class EventWorkerFactory(
    publisher: Provider<EventPublisher>,
    maybeRecordTrashLimitBreachedException: Provider<PublishEventMetaData>,
    deleteExpiredEvents: Provider<ExpiredEventsDeleter>,
) : WorkerFactory() {

    private val publisherProvider = publisher
    /**
     * The provider named for recording trash-limit breaches goes to EventMetaDataSyncWorker, not
     * to TrashEventWorker.
     */
    private val trashLimitBreachProvider = maybeRecordTrashLimitBreachedException
    private val deleteExpiredEventsProvider = deleteExpiredEvents

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return when {
            workerClassName == EventSyncWorker::class.java.name -> {
                EventSyncWorker(appContext, workerParameters, publisherProvider)
            }

            workerClassName == EventMetaDataSyncWorker::class.java.name -> {
                EventMetaDataSyncWorker(appContext, workerParameters, trashLimitBreachProvider)
            }

            workerClassName == TrashEventWorker::class.java.name -> {
                TrashEventWorker(appContext, workerParameters, deleteExpiredEventsProvider)
            }

            else -> null
        }
    }
}
