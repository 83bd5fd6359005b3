/*
 * Sends one app event to the server as one-time background work. getWorkRequestParams packs the
 * event's tag, name and location into the input data. doWorkActual reads them back under the same
 * keys, adds the base request parameters and the current order id from AppState, and posts the
 * request through EventRecorder. A failed post asks for a retry, which the spec spaces out with
 * exponential backoff.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.prefs4.AppState
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.http.GetBaseRequestParams
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.events.EventRecorder
import `in`.porter.driverapp.shared.schedulers.record_app_event.RecordAppEventRequest
import org.joda.time.Duration

class RecordAppEventWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val appState: AppState,
  private val recordAppEventApi: EventRecorder,
  private val getBaseRequestParams: GetBaseRequestParams,
) : PartnerAppWorker(context, params, application) {

  override val logTag: String get() = Companion.logTag

  override suspend fun doWorkActual(): Result {
    // These keys must match those written in getWorkRequestParams; a missing value makes !! throw
    // here, outside the try, so it does not become a retry.
    val tag = inputData.getString("input_data_tag")!!
    val eventName = inputData.getString("input_data_name")!!
    val eventLocation = inputData.getString("input_data_location")!!
    // Building the request also sits outside the try, so a failure in getBaseRequestParams or
    // getOrderId propagates instead of retrying.
    val request = getRequest(tag, eventName, eventLocation)
    return try {
      recordAppEventApi.recordAppEvent(request)
      Result.success()
    } catch (ex: Exception) {
      // Any exception from the send returns retry rather than failure, so the event is attempted
      // again after the backoff.
      Result.retry()
    }
  }

  private suspend fun getRequest(
    tag: String,
    eventName: String,
    eventLocation: String
  ): RecordAppEventRequest {
    return RecordAppEventRequest(
      params = getBaseRequestParams(),
      tag = tag,
      name = eventName,
      location = eventLocation,
      orderId = appState.getOrderId(),
    )
  }

  companion object {
    private val logTag = "ZenreVanLog.${RecordAppEventWorker::class.java.simpleName}"
    fun getWorkRequestParams(
      tag: String,
      name: String,
      location: String
    ): WorkSpec.OneTimeWorkSpec<RecordAppEventWorker> {
      // The timestamp keeps ids distinct for identical events: tag a, name b and location c at
      // 12345 ms give RecordAppEventWorker_a_b_c_12345.
      val unique_tag = "RecordAppEventWorker_${tag}_${name}_${location}_${System.currentTimeMillis()}"
      val inputData = Data.Builder()
        .putString("input_data_tag", tag)
        .putString("input_data_name", name)
        .putString("input_data_location", location)
        .build()
      val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
      val backoffCriteria = WorkSpec.BackoffCriteria(
        policy = BackoffPolicy.EXPONENTIAL,
        duration = Duration.standardMinutes(1),
      )
      return WorkSpec.OneTimeWorkSpec(
        clazz = RecordAppEventWorker::class.java,
        id = unique_tag,
        name = "RecordAppEventWorker",
        constraints = constraints,
        backoffCriteria = backoffCriteria,
        extraParams = inputData
      )
    }
  }
}
