/*
 * Turns a failed HTTP call into a background retry. It copies the request's URL, method and body,
 * adds a marker to a JSON body, and enqueues one-time work for FailedRequestRetryWorker through
 * the scheduler held in ExecutorsDependencies. The returned Observable still emits the original
 * failure, so the caller's error handling runs whether or not work was queued.
 */
package com.zenrevan.android.driverapp.http.executors;

import logger.android.Logger2;
import logger.android.LoggerFactory2;
import logger.android.LogMessages;

import io.reactivex.Observable;

import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryWorker;

import app.workmanager.WorkSpec;

import api.ApiMethod;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

class RetryLaterHandler<Q> {

  private final Logger2 log = LoggerFactory2.logger(this);
  private final Call<Q> call;
  private final Throwable failure;
  private final ExecutorsDependencies dependencies;

  RetryLaterHandler(
      Call<Q> call,
      Throwable failure,
      ExecutorsDependencies dependencies) {
    this.call = call;
    this.failure = failure;
    this.dependencies = dependencies;
  }

  Observable<Q> saveForRetryLater() {
    // ServerException failures are not queued; they go straight back to the caller as an error.
    if(failure instanceof ServerException) {
      return Observable.error(failure);
    }

    try {
      Request request = call.request();
      String url = request.url().toString();

      log.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Saving for retry later: " + url), "RetryLaterHandler");
      // The body is drained into an in-memory buffer to get its text. With no body, the buffer
      // stays empty and bodyStr becomes an empty string.
      okio.Buffer buffer = new okio.Buffer();
      if (request.body() != null) {
        request.body().writeTo(buffer);
      }
      String bodyStr = buffer.readUtf8();
      log.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Saving body of " + bodyStr.length() + " chars"), "RetryLaterHandler");

      try {
        // Mark the request as replayed from the background worker.
        JSONObject jsonObject = new JSONObject(bodyStr);
        jsonObject.put("from_background", true);
        bodyStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(request.body().contentType(), bodyStr);
        request = request.newBuilder().method(request.method(), requestBody).build();
      } catch(JSONException e) {
        log.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to create JSONObject"), "RetryLaterHandler");
      }

      WorkSpec.OneTimeWorkSpec<FailedRequestRetryWorker> workRequestParams = FailedRequestRetryWorker.getWorkRequestParams(ApiMethod.valueOf(request.method()), url, bodyStr);
      dependencies.workManager.get().enqueueOneTimeWork(workRequestParams);
    } catch(IOException e) {
      log.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to save to retry later"), "RetryLaterHandler");
    }

    return Observable.error(failure);
  }
}
