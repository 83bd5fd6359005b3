/*
 * Watches the auth repository's primary role stream and, on each emission whose role type is
 * driver, enqueues six periodic workers through WorkManager and then initialises the perpetual SMS
 * monitor. Roles of any other type are filtered out and trigger nothing. Because every driver
 * emission calls enqueueWorkers again, repeated driver emissions enqueue the same set of workers
 * again.
 */
package app.workmanager

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.integrations.workmanager.workers.events_uploader.EventsUploaderWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.locationUpload.LocationUploadWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.maintenance.MaintenanceWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.master_checker.FenviRexWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.notification_monitoring.NotificationMonitoringWorker
import kotlinx.coroutines.flow.filter
import androidx.work.WorkManager
import sms2.PerpetualSmsMonitorScheduler

class SetupPeriodicWorkers(
    private val workManager: WorkManager,
    private val perpetualSmsMonitor: PerpetualSmsMonitorScheduler,
    private val authRepository: AuthRepository
) {

    private fun enqueueWorkers() {
        workManager.enqueuePeriodicWork(FenviRexWorker.getWorkRequestParams())
        workManager.enqueuePeriodicWork(EventsUploaderWorker.workRequestParams)
        workManager.enqueuePeriodicWork(HeartbeatWorker.getWorkRequestParams())
        workManager.enqueuePeriodicWork(MaintenanceWorker.getWorkRequestParams())
        workManager.enqueuePeriodicWork(NotificationMonitoringWorker.getWorkRequestParams())
        workManager.enqueuePeriodicWork(LocationUploadWorker.getWorkRequestParams())
        // The SMS monitor starts only after all six periodic requests have been enqueued, and it
        // is initialised again on every driver emission.
        perpetualSmsMonitor.init()
    }

    /**
     * This must be called from a coroutine. It suspends for as long as primaryRoleStream keeps
     * emitting and returns only if the stream completes.
     */
    suspend operator fun invoke() {
        authRepository
            .primaryRoleStream
            .filter { it.type == Role.Type.driver }
            .collect {
                enqueueWorkers()
            }
    }
}
