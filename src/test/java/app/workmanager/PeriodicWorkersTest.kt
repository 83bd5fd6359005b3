package app.workmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import backend.awaitOnMain
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditSubmitWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditUploadWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline.ForceGoOfflineWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event.RecordAppEventWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.sms_monitor.PerpetualSmsMonitorWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.DownloadAllTrainingDataWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.SyncTorbeTorProgressTrackersWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.SyncTrainingProgressTrackersWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker
import `in`.porter.kmputils.commons.logger.worker.ContinuesUploadLogFileWorker
import `in`.porter.kmputils.commons.logger.worker.OnDemandUploadLogFileWorker
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.schedulers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenrevan.android.driverapp.integrations.workmanager.workers.events_uploader.EventsUploaderWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.locationUpload.LocationUploadWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.maintenance.MaintenanceWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.master_checker.FenviRexWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.notification_monitoring.NotificationMonitoringWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each worker that the app schedules is built by its worker factory (the periodic workers' schedule from
 * the start is BackgroundStartTest's; the event sync's, KafkaEventSyncTest's; the device checks' work, DeviceFixItScreenTest's).
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicWorkersTest {

    /**
     * Each worker that the app schedules (the periodic ones, the one-off ones and the library's log upload and event
     * sync) is built by the app's worker factory, which WorkManager asks by class name: one that it does not build
     * never runs.
     */
    @Test
    fun theAppsWorkerFactoryBuildsEachWorker() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // WorkManager as the app's start initializes it, with the app's configuration.
        val factory = (awaitOnMain { runCatching { WorkManager.getInstance(app) }.getOrNull() } as WorkManagerImpl).configuration.workerFactory
        val workers = listOf(FenviRexWorker::class, EventsUploaderWorker::class, HeartbeatWorker::class, MaintenanceWorker::class,
            NotificationMonitoringWorker::class, LocationUploadWorker::class, PerpetualSmsMonitorWorker::class,
            FailedRequestRetryWorker::class, ForceGoOfflineWorker::class, RecordAppEventWorker::class, TwoWAuditUploadWorker::class,
            TwoWAuditSubmitWorker::class, DownloadAllTrainingDataWorker::class, SyncTrainingProgressTrackersWorker::class,
            SyncTorbeTorProgressTrackersWorker::class, OnDemandUploadLogFileWorker::class, ContinuesUploadLogFileWorker::class,
            EventSyncWorker::class, EventMetaDataSyncWorker::class, TrashEventWorker::class).map { it.java }
        val built = workers.associate { worker ->
            val params = WorkerParameters(java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(),
                WorkerParameters.RuntimeExtras(), 0, 0, { it.run() }, WorkManagerTaskExecutor { it.run() }, factory,
                { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create<Void>() },
                { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create<Void>() })
            worker.simpleName to runCatching { factory.createWorker(app, worker.name, params)?.javaClass }.getOrElse { it }
        }
        // As in HeartbeatWorkerTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
        assertEquals(workers.associate { it.simpleName to it }, built)
    }

    companion object {
        /** A WorkManager on an in-memory database, with no scheduler: enqueued work is kept and never run. */
        fun storeOnlyWorkManager(context: Context): WorkManagerImpl {
            val configuration = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
            val tasks = WorkManagerTaskExecutor(configuration.taskExecutor)
            val database = WorkDatabase.create(context, configuration.taskExecutor, configuration.clock, true)
            return WorkManagerImpl(context, configuration, tasks, database, Trackers(context, tasks),
                Processor(context, configuration, tasks, database), schedulers())
        }
    }
}
