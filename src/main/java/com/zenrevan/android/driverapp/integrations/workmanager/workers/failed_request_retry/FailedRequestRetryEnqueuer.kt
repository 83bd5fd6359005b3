/*
 * Acts as a RequestLogger that turns each reported request into a one-time
 * FailedRequestRetryWorker job, mapping the Ktor method to ApiMethod and passing the URL and body
 * through unchanged.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry

import androidx.work.WorkManager
import api.ApiMethod
import download.RequestLogger
import io.ktor.http.HttpMethod
import javax.inject.Provider
import app.workmanager.enqueueOneTimeWork

class FailedRequestRetryEnqueuer(private val workManager: Provider<WorkManager>) :
  RequestLogger {
  override fun invoke(
    url: String,
    method: HttpMethod,
    requestBody: String
  ) {
    // Only GET, POST and PUT map; DELETE, PATCH or any other method throws here, before anything
    // is enqueued.
    val retryHttpMethod = when (method) {
      HttpMethod.Get -> ApiMethod.GET
      HttpMethod.Post -> ApiMethod.POST
      HttpMethod.Put -> ApiMethod.PUT
      else -> throw IllegalArgumentException("Retry later for $method requests is not supported")
    }

    // The WorkManager comes from the Provider on each call, not at construction.
    workManager.get().enqueueOneTimeWork(
      params = FailedRequestRetryWorker.getWorkRequestParams(
        retryHttpMethod,
        url,
        requestBody
      )
    )
  }
}
