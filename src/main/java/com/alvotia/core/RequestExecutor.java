package com.alvotia.core;

import android.net.NetworkInfo;
import android.os.SystemClock;

import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Utility class that provides methods to execute API requests synchronously
 * or asynchronously.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static ApiException asRequestException(Throwable throwable) {
        return toRequestException(throwable);
    }

    /**
     * Executes a request synchronously and returns the parsed response body.
     *
     * @param task Job wrapping required parameters for the response to be requested.
     * @throws ApiException Thrown if an error occurs during the request execution.
     */
    private static <T> T executeRequest(final CancellableTask<T> task)
            throws ApiException {
        try {
            final long initialTimestamp = SystemClock.elapsedRealtime();
            task.markRunning();
            final RetryPolicy2<?> fallbackClient = task.getRequest().getRetryPolicy();

            if (task.getRequest().requiresAuth()) {
                SessionToken token = task.getRequest().getRetryPolicy().getSessionToken();

                if (token != null && SdkUtils.isEmptyString(token.getAccessToken())) {
                    retryRequest(fallbackClient, task);
                    return executeRequest(task);
                }
            }

            RequestPayload payload = task.getRequest().getRequestPayload();

            if (fallbackClient != null) {
                fallbackClient.onFailure(payload);
            }

            task.setCancellable(ProcessorFactory.create(payload,
                    task.getRequest().getErrorParser(),
                    task.getRequest().getPreAction()));
            ApiResponse response = task.getCancellable().createResponse();

            if (response.isUnauthorized() && fallbackClient != null
                    && fallbackClient.canRetry()) {
                // Retry through the fallback client on an unauthorized response.
                retryRequest(fallbackClient, task);
                return executeRequest(task);
            } else {
                T entityResponse = null;

                if (response.isSuccess()) {
                    try {
                        entityResponse = task.getRequest().parse(response.getBody());
                    } catch (Throwable throwable) {
                        task.getCancellable().cancel();
                        response.setError(new SdkException2(throwable));
                    }
                }

                final long finalTimestamp = SystemClock.elapsedRealtime();
                final NetworkInfo networkInfo = NetworkChecker.getActiveNetworkInfo2(AppContext.getContext());
                final Result2 result = new Result2.ResultBuilder()
                        .setPayload(payload)
                        .setStatus(response)
                        .setRetryCount(finalTimestamp - initialTimestamp)
                        .setTimestamp(System.currentTimeMillis())
                        .setSignature(new NetworkInfoSnapshot(networkInfo))
                        .build();
                task.getRequest().onResult(result);

                if (!response.isSuccess()) {
                    throw response.getError();
                }

                return entityResponse;
            }
        } catch (ApiException apiException) {
            throw apiException;
        } catch (Throwable throwable) {
            throw new SdkException2(throwable);
        }
    }

    /**
     * Blocking execution of the given task.
     *
     * @throws ApiException Base exception with the error message.
     */
    public static Object execute(final CancellableTask task) throws ApiException {
        return executeRequest(task);
    }

    /**
     * Asynchronously executes a request.
     *
     * @return Task allowing for the request to be cancelled.
     */
    public static <T> CancellableTask<T> executeAsync(final ApiCall<T> task,
                                                      final Callback7<T> callback) {
        final CancellableTask<T> job = new CancellableTask<>(task);

        final RequestTask<T> request = new RequestTask<T>() {
            @Override
            public T execute() throws ApiException {
                return (T) RequestExecutor.execute(job);
            }
        };

        final TaskRunner taskExecutor = TaskExecutor2.builder()
                .withExecutor(ThreadPools.getBackgroundPool())
                .withTask(request)
                .withSuccess(new VoidConsumer<T>() {
                    @Override
                    public void consume(T result) {
                        final boolean taskFinished = job.completeIfActive();

                        if (taskFinished && callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                })
                .withErrorHandler(new ErrorHandler() {
                    @Override
                    public void handle(Throwable throwable) {
                        final ApiException requestException = asRequestException(throwable);
                        final boolean taskFinished = job.completeIfActive();

                        if (taskFinished && callback != null) {
                            callback.onError(requestException);
                        }
                    }
                })
                .withTimeout(0)
                .rebuild();

        job.setCanceller(taskExecutor);
        return job;
    }

    /**
     * Executes the fallback client's request and marks the original request as retried.
     *
     * @param originalRequest Original request to be retried afterwards.
     */
    private static <T> void retryRequest(final RetryPolicy2<T> backUpClient,
                                         final CancellableTask<?> originalRequest)
            throws Throwable {
        backUpClient.onFailure(originalRequest.getRequest().getRequestPayload());
        Object responseBody = execute(new CancellableTask<>(backUpClient));

        originalRequest.getRequest().markRetried();
        backUpClient.onSuccess((T) responseBody);
    }

    private static ApiException toRequestException(Throwable t) {
        if (t instanceof RejectedExecutionException) {
            return new ApiException("Communication ThreadPool rejected request", t);
        } else if (t instanceof TimeoutException
                | t instanceof InterruptedException
                | t instanceof SocketTimeoutException) {
            return new SdkTimeoutException("Request reached timeout");
        } else if (t instanceof ApiException) {
            return (ApiException) t;
        } else if (t instanceof ExecutionException) {
            if (t.getCause() != null) {
                t = t.getCause();
            }

            if (t instanceof ApiException) {
                return (ApiException) t;
            } else {
                return new SdkException2(t);
            }
        }

        return new SdkException2(t);
    }
}
