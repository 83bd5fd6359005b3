/*
 * Replays a recorded HTTP request in the background. getWorkRequestParams stores the method name,
 * URI and body as input data, and doWorkActual reads them back, picks the matching
 * FailedRequestApi call and executes it through apiExecutor with exponential-backoff retrying. An
 * error that survives the retries becomes Result.failure, so WorkManager does not run this work
 * again. The keys written in getWorkRequestParams must match the ones read in doWorkActual.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import api.ApiMethod
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import http.CallExecutor
import kotlinx.coroutines.rx2.await
import app.network.driver.FailedRequestApi
import obdatec.retryWithExponentialBackoff
import app.workmanager.WorkSpec.OneTimeWorkSpec

class FailedRequestRetryWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val failedRequestApi: FailedRequestApi,
  private val apiExecutor: CallExecutor
) : PartnerAppWorker(context, params, application) {

  override suspend fun doWorkActual(): Result {
    // The !! assumes input from getWorkRequestParams: a missing key throws NullPointerException,
    // and a name that is not an ApiMethod makes valueOf throw IllegalArgumentException.
    val httpMethod =
      ApiMethod.valueOf(inputData.getString("input_data_api_method")!!)
    val uriString = inputData.getString("input_data_uri_string")!!
    val requestBody =
      inputData.getString("input_data_entity_string")!!

    val call = when (httpMethod) {
      // GET passes only the URI; POST and PUT also send the stored body.
      ApiMethod.GET -> failedRequestApi.getFailedRequest(uriString)
      ApiMethod.POST -> failedRequestApi.postFailedRequest(uriString, requestBody)
      ApiMethod.PUT -> failedRequestApi.putFailedRequest(uriString, requestBody)
    }

    // Retrying sits before map, so onErrorReturnItem only sees an error that outlasts the retry
    // step; await bridges the Rx chain into this suspend function.
    return apiExecutor.execute(call!!)
      .retryWithExponentialBackoff(5)
      .map<Result> {
        Result.success()
      }
      .onErrorReturnItem(Result.failure())
      .await()
  }

  override val logTag: String get() = LOG_TAG

  companion object {
    private val LOG_TAG =
      "FleetLog.${FailedRequestRetryWorker::class.java.simpleName}"

    @JvmStatic
    fun getWorkRequestParams(
      apiMethod: ApiMethod,
      uri: String,
      entity: String
    ): OneTimeWorkSpec<FailedRequestRetryWorker> {
      // The millisecond timestamp suffix gives each call a distinct id, such as
      // "FleetLog.FailedRequestRetryWorker_<current millis>", while every call shares one name.
      val tag = "${LOG_TAG}_${System.currentTimeMillis()}"
      return OneTimeWorkSpec(
        clazz = FailedRequestRetryWorker::class.java,
        name = "FailedRequestRetryWorker",
        id = tag,
        extraParams = Data.Builder()
          .putString("input_data_api_method", apiMethod.name)
          .putString("input_data_uri_string", uri)
          .putString("input_data_entity_string", entity)
          .build(),
        constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()
      )
    }
  }
}
