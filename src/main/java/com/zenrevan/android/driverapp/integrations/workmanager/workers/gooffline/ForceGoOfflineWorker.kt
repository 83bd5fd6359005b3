/*
 * Makes a delayed go-offline API call tied to an order notification and records analytics before
 * and after the call. getWorkRequestParams puts the order id and notification timestamp in the
 * input data and delays the run by the given number of seconds. When appState.isOnline() is true,
 * doWorkActual returns success at once. Otherwise it calls GoOfflineClient, then logs and records
 * the outcome. It reports success whether the call worked or not.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.prefs4.AppState
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import logger.android.LoggerProvider
import app.offline.api.GoOfflineClient
import app.order.OrderNotificationAnalytics
import org.joda.time.Duration
import app.workmanager.WorkSpec.BackoffCriteria
import app.workmanager.WorkSpec.OneTimeWorkSpec

class ForceGoOfflineWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val appState: AppState,
  private val analytics: OrderNotificationAnalytics
) : PartnerAppWorker(context, params, application) {
  override suspend fun doWorkActual(): Result {
    // The online state ends the job early, with no analytics event and no API call.
    if (appState.isOnline()) {
      return Result.success()
    }

    // Missing input falls back to an empty order id and a zero timestamp rather than failing the
    // work.
    val orderId = inputData.getString("order_id") ?: ""
    val notificationSentTs = inputData.getLong("sent_ts", 0L)
    analytics.recordForceGoOfflineApiCallInvoke(orderId, notificationSentTs)
    // runCatching captures any Throwable from building the client or calling goOffline, so no
    // exception leaves this method; a failure is only logged and recorded.
    runCatching {
      GoOfflineClient(application.appComponent.omsHttpClient()).goOffline()
    }
      .onSuccess {
        logger.info(message = { "Force go offline api success" }, tag = "ForceGoOfflineWorker")
        analytics.recordForceGoOfflineApiCallResult(true, orderId)
      }
      .onFailure { error ->
        logger.info(message = { "Force go offline api failed with $error" }, tag = "ForceGoOfflineWorker")
        // For the failure reason, the error's message is tried first, then its cause's message,
        // then toString(), so a non-null reason is always sent.
        analytics.recordForceGoOfflineApiCallResult(
          success = false,
          orderId = orderId,
          failureReason = error.message ?: error.cause?.message ?: error.toString()
        )
        logError(getUnwrappedError(error))
      }
    return Result.success()
  }

  override val logTag: String
    get() = LOG_TAG

  companion object : LoggerProvider {

    private val LOG_TAG =
      "FleetLog.${ForceGoOfflineWorker::class.java.simpleName}"

    // initial delay in seconds
    fun getWorkRequestParams(
      orderId: String,
      sentTs: Long,
      initialDelayInSeconds: Long
    ): OneTimeWorkSpec<ForceGoOfflineWorker> {
      // The unique name and tag are fixed, so every force-offline request shares one unique work.
      // The exponential backoff (base one minute) only applies when the worker asks to retry, and
      // doWorkActual returns success on every path.
      return OneTimeWorkSpec(
        clazz = ForceGoOfflineWorker::class.java,
        id = "ForceGoOfflineWorker",
        name = "ForceGoOfflineWorker",
        extraParams = workDataOf(
          "order_id" to orderId,
          "sent_ts" to sentTs
        ),
        backoffCriteria = BackoffCriteria(
          policy = BackoffPolicy.EXPONENTIAL,
          duration = Duration.standardMinutes(1)
        ),
        constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build(),
        initialDelayInSeconds = initialDelayInSeconds
      )
    }
  }
}
