/*
 * Sends a periodic heartbeat through the injected HeartbeatWork and turns its outcome into a
 * WorkManager result. The companion object builds the periodic spec that schedules it, with a
 * network constraint and exponential backoff.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.joda.time.Duration

class HeartbeatWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val heartbeatWork: HeartbeatWork
) : PartnerAppWorker(context, params, application) {

  override suspend fun doWorkActual(): ListenableWorker.Result {
    // Success and RequestFailed both report success, so a failed request does not fail the run,
    // while BatteryUnavailable and Error report failure. The when has no else branch, so each new
    // HeartbeatResult subtype needs a branch here.
    return when (heartbeatWork()) {
      is HeartbeatWork.HeartbeatResult.Success,
      is HeartbeatWork.HeartbeatResult.RequestFailed -> ListenableWorker.Result.success()
      is HeartbeatWork.HeartbeatResult.BatteryUnavailable,
      is HeartbeatWork.HeartbeatResult.Error -> ListenableWorker.Result.failure()
    }
  }

  override val logTag: String get() = LOG_TAG

  companion object {
    private val LOG_TAG = "ZenreVanLog.${HeartbeatWorker::class.java.simpleName}"

    private val REPEAT_INTERVAL_DURATION = Duration.standardMinutes(15)

    /**
     * The backoff starts at 30 seconds, and under WorkManager's exponential policy each later
     * retry waits twice as long: 30s, then 60s, then 120s.
     */
    private fun createBackoffPolicy(): WorkSpec.BackoffCriteria {
      return WorkSpec.BackoffCriteria(
        policy = BackoffPolicy.EXPONENTIAL,
        duration = Duration.standardSeconds(30)
      )
    }

    private fun createConstraints(): Constraints {
      return Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    }
    fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<HeartbeatWorker> {
      return WorkSpec.PeriodicWorkSpec(
        clazz = HeartbeatWorker::class.java,
        id = "HeartbeatWorker",
        constraints = createConstraints(),
        backoffCriteria = createBackoffPolicy(),
        repeatInterval = REPEAT_INTERVAL_DURATION
      )
    }
  }
}
