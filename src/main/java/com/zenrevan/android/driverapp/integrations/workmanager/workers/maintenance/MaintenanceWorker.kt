/*
 * Runs a maintenance task as periodic background work. getWorkRequestParams gives the scheduler a
 * 15-minute periodic spec, and each run calls the injected GoogleApiMaintenance and then reports
 * success. The context, parameters and application are handed to the shared base worker, while
 * doWorkActual supplies this worker's own body.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.maintenance

import android.content.Context
import androidx.work.WorkerParameters
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.location6.GoogleApiMaintenance
import org.joda.time.Duration
import app.workmanager.WorkSpec

class MaintenanceWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val maintenanceWork: GoogleApiMaintenance,
) : PartnerAppWorker(context, params, application) {

  override val logTag: String get() = Companion.logTag

  override suspend fun doWorkActual(): Result {
    // Nothing is caught here, so success is returned only when invoke completes without throwing;
    // any exception propagates out of doWorkActual.
    maintenanceWork.invoke()
    return Result.success()
  }

  companion object {
    private val logTag = "ZenreVanLog.${MaintenanceWorker::class.java.simpleName}"
    /**
     * Fifteen minutes is WorkManager's minimum periodic interval.
     */
    private val repeatIntervalDuration = Duration.standardMinutes(15)

    fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<MaintenanceWorker> =
      WorkSpec.PeriodicWorkSpec(
        clazz = MaintenanceWorker::class.java,
        id = "MaintenanceWorker",
        repeatInterval = repeatIntervalDuration,
      )
  }
}
