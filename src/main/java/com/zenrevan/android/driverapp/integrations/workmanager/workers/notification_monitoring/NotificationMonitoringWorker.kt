/*
 * Runs notification monitoring as periodic background work every 15 minutes. getWorkRequestParams
 * produces the spec with a constant id. Each run calls the injected NotificationMonitoringWork
 * once and then reports success, with the context, parameters and application handed to the shared
 * base worker.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.notification_monitoring

import android.content.Context
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import injection.bindings.NotificationMonitoringWork
import org.joda.time.Duration

class NotificationMonitoringWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val notificationMonitoringWork: NotificationMonitoringWork,
) : PartnerAppWorker(context, params, application) {

  override val logTag: String get() = Companion.logTag

  override suspend fun doWorkActual(): Result {
    // Success is returned only if invoke finishes without throwing; a thrown exception propagates
    // out of doWorkActual.
    notificationMonitoringWork.invoke()
    return Result.success()
  }

  companion object {
    private val logTag = "ZenreVanLog.${NotificationMonitoringWorker::class.java.simpleName}"
    /**
     * Fifteen minutes is WorkManager's smallest allowed periodic interval.
     */
    private val repeatIntervalDuration = Duration.standardMinutes(15)

    fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<NotificationMonitoringWorker> =
      WorkSpec.PeriodicWorkSpec(
        clazz = NotificationMonitoringWorker::class.java,
        id = "NotificationMonitoringWorker",
        repeatInterval = repeatIntervalDuration,
      )
  }
}
