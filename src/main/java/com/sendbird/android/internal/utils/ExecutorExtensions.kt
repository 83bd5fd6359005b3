/*
 * Helpers that gate executor work on the executor still accepting tasks. Most of them swallow
 * rejection, returning null or doing nothing. Others shut an executor down and wait a bounded
 * time. One runs the task on the calling thread when it can't be submitted.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The check and execute aren't atomic, so a shutdown in between makes execute throw; that
 * exception is swallowed here.
 */
internal fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled) execute(runnable)
    } catch (e: Exception) {
        //do nothing
    }
}

/**
 * True unless the executor is shut down or terminated; a shut-down executor logs its state on each
 * check.
 */
internal val ExecutorService.isEnabled: Boolean
    get() {
        if (isShutdown || isTerminated) {
            Logger.dev("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
        }
        return if (isShutdown || isTerminated) false else true
    }

internal fun ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable, initialDelay: Long, period: Long, unit: TimeUnit
): ScheduledFuture<*>? {
    return try {
        if (isEnabled) {
            scheduleAtFixedRate(task, initialDelay, period, unit)
        } else null
    } catch (ignored: Exception) {
        null
    }
}

/**
 * The receiver may be null; null, a disabled executor or a rejected schedule all give null.
 */
internal fun <T : Any?> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>, delay: Long, unit: TimeUnit
): Future<T>? {
    return try {
        if (this?.isEnabled == true) {
            schedule(task, delay, unit)
        } else null
    } catch (ignored: Exception) {
        null
    }
}

/**
 * Queued tasks still run; the wait is capped at timeout ms (100 by default), and a timeout or
 * interrupt is only logged.
 */
internal fun ExecutorService.shutdownAndAwait(timeout: Long = 100) {
    shutdown() // Disable new tasks from being submitted
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
}

/**
 * Returns the tasks that never started, even when the wait times out or is interrupted.
 */
internal fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100): List<Runnable> {
    val pending = shutdownNow() // Cancel currently executing tasks
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
    return pending
}

internal fun <T : Any?> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled) submit(task) else null
    } catch (ignored: Exception) {
        null
    }
}

/**
 * When the executor is null, disabled or rejects the task, the task runs on the calling thread and
 * null is returned. Exceptions from task.call() reach the caller.
 */
internal fun <T : Any?> ExecutorService?.submitIfEnabledOrCall(task: Callable<T>): Future<T>? {
    if (this == null) {
        task.call()
        return null
    } else {
        if (!isEnabled) {
            task.call()
            return null
        }
        return try {
            submit(task)
        } catch (ignored: Exception) {
            task.call()
            null
        }
    }
}

/**
 * shutdown right after submit still lets the submitted call run. The new executor's thread then
 * ends, so each call gets its own short-lived thread.
 */
internal fun <T : Any?> NamedExecutors.submitOnce(threadNamePrefix: String, call: Callable<T>): Future<T> {
    return newSingleThreadExecutor(threadNamePrefix).run {
        submit(call).also {
            shutdown()
        }
    }
}

/**
 * Same as the ExecutorService variant, applied to CancelableExecutorService.
 */
internal fun <T : Any?> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled) submit(task) else null
    } catch (ignored: Exception) {
        null
    }
}
