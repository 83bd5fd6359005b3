/*
 * Periodically asks analyticsManager to submit collected analytics events in the background. Each
 * run reports success unless submitEvents throws. The companion builds the spec that schedules the
 * work hourly, and only while a network connection is available.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.events_uploader

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.joda.time.Duration
import app.workmanager.WorkSpec.PeriodicWorkSpec

class EventsUploaderWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication
) : PartnerAppWorker(context, params, application) {
  override suspend fun doWorkActual(): Result {
    // The result does not depend on what submitEvents did; only a thrown exception leaves this
    // method without returning success.
    analyticsManager.submitEvents()
    return Result.success()
  }

  override val logTag: String
    get() = LOG_TAG

  companion object {

    private val LOG_TAG =
      "FleetLog.${EventsUploaderWorker::class.java.simpleName}"

    private val REPEAT_INTERVAL_DURATION = Duration.standardHours(1)

    /**
     * A new spec is built on every read, and every copy carries the same fixed id
     * "EventsUploaderWorker".
     */
    val workRequestParams: PeriodicWorkSpec<EventsUploaderWorker>
      get() {
        val constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()
        return PeriodicWorkSpec(
          clazz = EventsUploaderWorker::class.java,
          id = "EventsUploaderWorker",
          constraints = constraints,
          repeatInterval = REPEAT_INTERVAL_DURATION
        )
      }
  }
}
