/*
 * Sends a Retrofit call asynchronously and passes its outcome to a success or failure callback.
 * When the call fails with an IOException, it can also schedule a resend through the work manager.
 * enqueue gets the success callback, lets wrapForRetry decorate the failure callback, and hands
 * both to enqueueCall. Subclasses override these hooks to add their own layers. The retry wrapper
 * is added only if setRetryLater was called before enqueue.
 */
package com.zenrevan.android.driverapp.http;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryWorker;

import app.workmanager.WorkSpec;

import api.ApiMethod;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppCallExecutor<Q, P> {
    private final AppComponents appComponents;
    private final Call<P> call;
    private final Logger2 logger = LoggerFactory2.logger(this);
    private boolean saveForRetry;
    /**
     * Package-visible so the subclass can wrap the raw callbacks; never null after construction.
     */
    final SuccessCallback<P> successCallback;
    final FailureCallback<P> failureCallback;

    public AppCallExecutor(
            Call<P> call,
            SuccessCallback<P> successCallback,
            FailureCallback<P> failureCallback,
            AppComponents appComponents
    ) {
        this.call = call;
        // A null callback becomes a no-op, so later code can call either callback without a null
        // check.
        if (successCallback != null) {
            this.successCallback = successCallback;
        } else {
            this.successCallback = AppCallExecutor::ignoreSuccess;
        }
        if (failureCallback != null) {
            this.failureCallback = failureCallback;
        } else {
            this.failureCallback = AppCallExecutor::ignoreFailure;
        }
        this.appComponents = appComponents;
        this.saveForRetry = false;
    }

    private static void ignoreSuccess(Object p) {

    }

    private static void ignoreFailure(Response response, Throwable th) {

    }

    /**
     * Returns a callback that, for an IOException, copies the request's method, URL and body into
     * a one-time work request and enqueues it. It then passes the failure on to the given
     * callback. An HTTP error reply arrives with a null throwable and is only logged, not saved.
     */
    private FailureCallback<P> retryLaterWrapper(FailureCallback<P> failureCallback) {
        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Wrapping to retry later"), "AppCallExecutor");
        return new FailureCallback<P>() {
            @Override
            public void onFailure(Response<P> response, Throwable th) {
                logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Retry later wrapper handling error"), "AppCallExecutor");
                try {
                    // call.request() is the request this executor was built with, so the saved
                    // copy matches what was sent.
                    Request request = call.request();
                    String uri = request.url().toString();
                    if (th != null && th instanceof IOException) {
                        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Saving for retry later: " + uri), "AppCallExecutor");
                        // The body is written into an in-memory buffer and read back as UTF-8
                        // text; a request with no body is saved with an empty string.
                        okio.Buffer buffer = new okio.Buffer();
                        if (request.body() != null) {
                            request.body().writeTo(buffer);
                        }
                        String body = buffer.readUtf8();
                        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Saving body: " + body), "AppCallExecutor");

                        // valueOf looks up the ApiMethod constant whose name equals the HTTP
                        // method string of the request.
                        WorkSpec.OneTimeWorkSpec<FailedRequestRetryWorker> workRequestParams = FailedRequestRetryWorker.getWorkRequestParams(ApiMethod.valueOf(request.method()), uri, body);
                        // The scheduler is taken from the provider only here, when a failure
                        // actually needs saving.
                        appComponents.workManagerProvider.get().enqueueOneTimeWork(workRequestParams);
                    } else {
                        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Not saving for retry later as this is not a network issue: " + uri), "AppCallExecutor");
                    }
                } catch (IOException e) {
                    logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to save to retry later"), "AppCallExecutor");
                }
                // Runs whether or not the retry was saved, so the caller still sees the failure.
                failureCallback.onFailure(response, th);
            }
        };
    }

    /**
     * Turns on the retry-later wrapper for this call, so a failure without a reply is queued.
     */
    public AppCallExecutor<Q, P> setRetryLater() {
        // Read inside enqueue, so it affects only calls enqueued after it is set; returns this for
        // chaining.
        this.saveForRetry = true;
        return this;
    }

    public void enqueue() {
        SuccessCallback<P> successCallback = getSuccessCallback();
        // Each step goes through a hook that subclasses can override to add their own wrappers.
        FailureCallback<P> failureCallback = wrapForRetry(successCallback, this.failureCallback);
        enqueueCall(successCallback, failureCallback);
    }

    /**
     * Adapts Retrofit's callback. A 2xx reply goes to success with its body. Any other reply goes
     * to failure with a null throwable. A transport failure goes to failure with a null response.
     * So exactly one of the two failure arguments is set.
     */
    void enqueueCall(SuccessCallback<P> successCallback, FailureCallback<P> failureCallback) {
        call.enqueue(new Callback<P>() {
            @Override
            public void onResponse(Call<P> call, Response<P> response) {
                if (response.isSuccessful()) {
                    successCallback.onSuccess(response.body());
                } else {
                    failureCallback.onFailure(response, null);
                }
            }

            @Override
            public void onFailure(Call<P> call, Throwable t) {
                failureCallback.onFailure(null, t);
            }
        });
    }

    /**
     * Returns the callback unchanged unless saveForRetry is set, in which case retryLaterWrapper
     * wraps it.
     */
    FailureCallback<P> wrapForRetry(SuccessCallback<P>successCallback, FailureCallback<P> failureCallback) {
        FailureCallback<P> effectiveFailureCallback;
        if (saveForRetry) {
            effectiveFailureCallback = retryLaterWrapper(failureCallback);
        } else {
            effectiveFailureCallback = failureCallback;
        }
        return effectiveFailureCallback;
    }

    /**
     * Hook for subclasses; returns the stored callback, which is never null.
     */
    SuccessCallback<P> getSuccessCallback() {
        return successCallback;
    }
}
