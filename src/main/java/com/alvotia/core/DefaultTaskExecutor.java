/*
 * Runs Runnables on a supplied ExecutorService or ScheduledExecutorService according to
 * TaskOptions, and reports failures to the options' ErrorCallback as ApiException values built by
 * wrapError. executeWithCallback picks one of three paths: delayed scheduling, running inline on
 * the caller's thread, or submission to the executor. When the timeout is positive, a watcher on
 * ThreadPools.getTimeoutPool waits on the future and reports either a timeout or a task failure.
 * Errors thrown while submitting are caught and reported rather than rethrown.
 */
package com.alvotia.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DefaultTaskExecutor implements TaskExecutor {

    /**
     * Threads whose names start with this prefix are treated as already inside this executor,
     * which permits inline runs on them.
     */
    private final String threadNamePrefix;
    private final ExecutorService executor;
    private final ScheduledExecutorService scheduledExecutor;
    /**
     * Allows inline runs on any thread other than the main thread, not only on the executor's own
     * threads.
     */
    private final boolean allowInline;

    public DefaultTaskExecutor(final String threadNamePrefix,
                               final ExecutorService executor,
                               final ScheduledExecutorService scheduledExecutor,
                               final boolean allowInline) {
        this.executor = executor;
        this.threadNamePrefix = threadNamePrefix;
        this.scheduledExecutor = scheduledExecutor;
        this.allowInline = allowInline;
    }

    public static void notifyError(TaskOptions.ErrorCallback errorCallback, Throwable throwable) {
        notifyCallback(errorCallback, throwable);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    /**
     * Schedules at a fixed rate in milliseconds, using the options' initial delay and period. If
     * scheduling throws, the error is reported and the method returns null.
     */
    public ScheduledFuture<?> scheduleRepeating(final Runnable runnable, final TaskOptions taskOptions) {
        ScheduledFuture<?> scheduledFuture = null;
        try {
            scheduledFuture = scheduledExecutor.scheduleAtFixedRate(runnable, taskOptions.getInitialDelay(), taskOptions.getPeriod(), TimeUnit.MILLISECONDS);
        } catch (final Throwable throwable) {
            notifyCallback(taskOptions.getErrorCallback(), throwable);
        }

        return scheduledFuture;
    }

    @Override
    public void execute(final Runnable runnable) {
        executeWithCallback(runnable, new TaskOptions());
    }

    private static void notifyCallback(TaskOptions.ErrorCallback errorCallback, Throwable throwable) {
        if (errorCallback != null) {
            errorCallback.onError(wrapError(throwable));
        }
    }

    /**
     * A negative timeout is reported and nothing runs. A positive initial delay always goes to the
     * scheduled executor, so runInline is ignored in that case. Otherwise the task runs inline
     * only when runInline is set and the caller is either an executor thread or, with allowInline,
     * a non-main thread. For example, with allowInline false, a call from an outside worker thread
     * is submitted instead.
     */
    @Override
    public void executeWithCallback(final Runnable runnable, final TaskOptions taskOptions) {
        final TaskOptions.ErrorCallback errorCallback = taskOptions.getErrorCallback();

        if (taskOptions.getTimeout() < 0) {
            notifyCallback(errorCallback, new SdkTimeoutException("Negative timeout."));
            return;
        }

        try {
            Future<?> future;

            if (taskOptions.getInitialDelay() > 0) {
                future = scheduledExecutor.schedule(runnable, taskOptions.getInitialDelay(), TimeUnit.MILLISECONDS);
            } else {
                boolean inExecutorContext = Thread.currentThread()
                        .getName().startsWith(threadNamePrefix);

                boolean canInline = allowInline && !SdkUtils.isOnMainThread();

                if (taskOptions.isRunInline() && (inExecutorContext || canInline)) {
                    runnable.run();
                    // Inline runs return before the timeout watcher is set up, so their timeout is
                    // never checked. Exceptions thrown during the inline run are caught by the
                    // outer catch and reported.
                    return;
                }

                future = executor.submit(runnable);
            }

            // A zero timeout means no watcher. The watcher's get blocks one timeout-pool thread
            // until the task finishes or the timeout passes. It reports a TimeoutException as
            // SdkTimeoutException and a task failure through the ExecutionException unwrapping,
            // and it does not cancel the task.
            if (taskOptions.getTimeout() > 0) {
                final Future<?> f = future;

                ThreadPools.getTimeoutPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            f.get(taskOptions.getTimeout(), TimeUnit.MILLISECONDS);
                        } catch (final Throwable throwable) {
                            notifyError(errorCallback, throwable);
                        }
                    }
                });
            }
        } catch (final Throwable throwable) {
            notifyCallback(errorCallback, throwable);
        }
    }

    /**
     * Maps any Throwable into the ApiException family. A rejection becomes an ApiException,
     * timeouts and interrupts become SdkTimeoutException, and an ApiException passes through. An
     * ExecutionException is unwrapped to its cause, which is kept as is if it is already an
     * ApiException. Anything else is wrapped in SdkException2.
     */
    private static ApiException wrapError(final Throwable throwable) {
        if (throwable instanceof RejectedExecutionException) {
            return new ApiException("ThreadPool rejected request", throwable);
        }

        // Interrupts are reported the same way as timeouts, and the original throwable is not
        // attached as a cause.
        if (throwable instanceof TimeoutException | throwable instanceof InterruptedException) {
            return new SdkTimeoutException("Request reached timeout");
        }

        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }

        if (throwable instanceof ExecutionException) {
            Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;

            if (cause instanceof ApiException) {
                return (ApiException) cause;
            }

            return new SdkException2(cause);
        }

        return new SdkException2(throwable);
    }
}
