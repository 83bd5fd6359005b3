package app.workmanager

import analytics12.AnalyticsModule
import android.content.Context
import android.provider.Settings
import app.factory.session.AuthSource
import app.kafka.di.KafkaConfigProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper.getMainLooper
import network.FenviRexWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workmanager.WorkManagerProvider

/**
 * Issue 18, job 6: the periodic workers that the app schedules for a signed-in driver (the list of
 * SetupPeriodicWorkers, which re-enqueues them on every driver-role emission), through the app's
 * WorkManagerScheduler into a real WorkManager that keeps what is enqueued and runs nothing (the
 * workers' own injection is not wired yet). Scheduling again must keep the running schedule.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicWorkersTest {

    private val workManager = storeOnlyWorkManager(ApplicationProvider.getApplicationContext())

    @Test
    fun eachPeriodicWorkerIsScheduledOnceAndSchedulingAgainKeepsIt() {
        val scheduler = WorkManagerScheduler(workManager)
        fun scheduleAll() {
            scheduler.enqueuePeriodicWork(FenviRexWorker.getWorkRequestParams())
            scheduler.enqueuePeriodicWork(EventsUploaderWorker.workRequestParams)
            scheduler.enqueuePeriodicWork(HeartbeatWorker.getWorkRequestParams())
            scheduler.enqueuePeriodicWork(MaintenanceWorker.getWorkRequestParams())
            scheduler.enqueuePeriodicWork(NotificationMonitoringWorker.getWorkRequestParams())
            scheduler.enqueuePeriodicWork(LocationUploadWorker.getWorkRequestParams())
        }
        val names = listOf("FenviRexWorker", "EventsUploaderWorker", "HeartbeatWorker", "MaintenanceWorker",
            "NotificationMonitoringWorker", "location_upload_worker_tag")

        scheduleAll()
        val first = names.associateWith { workManager.getWorkInfosForUniqueWork(it).get().single().id }
        scheduleAll()

        val periodic = workManager.getWorkInfosByTag("com.zenrevan.android.driverapp.workmanager.worker.periodic").get()
        assertEquals(6, periodic.size)
        for (name in names) {
            val info = workManager.getWorkInfosForUniqueWork(name).get().single()
            assertEquals(name, first[name], info.id)
            assertEquals(name, WorkInfo.State.ENQUEUED, info.state)
        }
        val specs = names.associateWith { workManager.workDatabase.workSpecDao().getWorkSpec(first[it].toString())!! }
        assertEquals(TimeUnit.HOURS.toMillis(1), specs.getValue("EventsUploaderWorker").intervalDuration)
        assertEquals(TimeUnit.MINUTES.toMillis(15), specs.getValue("HeartbeatWorker").intervalDuration)
        assertEquals(NetworkType.CONNECTED, specs.getValue("HeartbeatWorker").constraints.requiredNetworkType)
        assertEquals(NetworkType.CONNECTED, specs.getValue("location_upload_worker_tag").constraints.requiredNetworkType)
        assertEquals(NetworkType.NOT_REQUIRED, specs.getValue("FenviRexWorker").constraints.requiredNetworkType)
        assertEquals(true, specs.getValue("HeartbeatWorker").input.isRecurring())
    }

    /**
     * The library's event sync, as the analytics module schedules it when the Kafka client starts:
     * the stored events are flushed at the remote config's publish interval, their metadata at its own,
     * longer one, and the expired ones deleted at the trash interval.
     */
    @Test
    fun theEventsAreFlushedAtThePublishIntervalAndTheirMetadataAtItsOwn() = runBlocking {
        val c = ApplicationProvider.getApplicationContext<MainApplication>().appComponent
        val module = AnalyticsModule()
        val config = module.provideConfig(
            KafkaConfigProvider(c.remoteConfigRepo(), c.getAbTestManager(), { AuthSource(c.remoteConfigRepo()) }, false)
        )
        val workManagers = object : WorkManagerProvider { override fun get() = workManager }

        module.provideEventSyncJob(workManagers, config).execute()
        module.providesEventMetaDataSyncJob(workManagers, config).execute()
        module.providesTrashEventSyncJob(workManagers, config).execute()

        fun interval(name: String) = workManager.workDatabase.workSpecDao()
            .getWorkSpec(workManager.getWorkInfosForUniqueWork(name).get().single().id.toString())!!.intervalDuration
        assertEquals(TimeUnit.MINUTES.toMillis(15), interval("EVENT_SYNC_WORK"))
        assertEquals(TimeUnit.HOURS.toMillis(24), interval("EVENT_META_DATA_SYNC_WORK"))
        assertEquals(TimeUnit.HOURS.toMillis(24), interval("TRASH_EVENT_WORK"))
    }

    /**
     * One of the master checker's device checks (FenviRexWorker's), as the app's graph builds it: it
     * answers whether the device passes, here airplane mode off and then on.
     */
    @Test
    fun aDeviceCheckAnswersWhetherTheDevicePasses() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val airplane = app.appComponent.airplaneChecker()

        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        assertEquals(true, airplane.doCheck(forceDialog = false).first())
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertEquals(false, airplane.doCheck(forceDialog = false).first())
    }

    /**
     * FenviRexWorker's work (built as the app's worker factory builds it) runs the master checker's device
     * checks: with the time settings automatic, the overlay permission (not given here) fails, and its forced
     * dialog asks the main activity for its fix.
     */
    @Test
    fun theMasterCheckersWorkRunsTheDeviceChecks() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val checker = app.appComponent.overlayPermissionChecker()
        checker.setShowingDialog(false)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val work = FenviRexWork(app.appComponent.fenviRex())().subscribe({}, {})
        try {
            val asked = mutableListOf<String?>()
            for (i in 0 until 1000) {
                shadowOf(getMainLooper()).idle()
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { asked += it.action }
                if ("com.zenrevan.android.driverapp.overlay_permission_issue" in asked) break
                Thread.sleep(10)
            }
            assertTrue(asked.toString(), "com.zenrevan.android.driverapp.overlay_permission_issue" in asked)
        } finally {
            work.dispose()
            checker.setShowingDialog(false)
            app.cancel()
        }
    }

    /**
     * Each worker that the app schedules (the periodic ones, the one-off ones and the library's log upload and event
     * sync) is built by the app's worker factory, which WorkManager asks by class name: one that it does not build
     * never runs.
     */
    @Test
    fun theAppsWorkerFactoryBuildsEachWorker() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val factory = (app.appComponent.workManager() as WorkManagerImpl).configuration.workerFactory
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
