/*
 * Wraps a ScheduledExecutorService so it can be used as a CancelableExecutorService while keeping
 * the full scheduled executor interface. Every method except schedule(Callable) forwards straight
 * to the wrapped service. That overload instead schedules on the base class's executorService and
 * records the returned future in the shared futures collection. Futures from the other submit and
 * schedule overloads are returned but not recorded. isShutdown and isTerminated forward too, so
 * the isEnabled extension sees the wrapped service's state.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class CancelableScheduledExecutorService(
    private val scheduledExecutorService: ScheduledExecutorService
) : CancelableExecutorService(scheduledExecutorService), ScheduledExecutorService {
    /**
     * Adds the future under the futures collection's own monitor so that concurrent schedule calls
     * don't modify it at once. It returns the same future so the caller can return it unchanged.
     */
    private fun <T> addFuture(scheduledFuture: ScheduledFuture<T>) = scheduledFuture.also {
        futures.withSynchronized {
            add(it)
        }
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>?) =
        scheduledExecutorService.invokeAll(tasks)

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?) =
        scheduledExecutorService.invokeAny(tasks)

    /**
     * The Runnable overload is passed through without being recorded in futures.
     */
    override fun schedule(command: Runnable?, delay: Long, unit: TimeUnit?) =
        scheduledExecutorService.schedule(command, delay, unit)

    override fun submit(task: Runnable?) = scheduledExecutorService.submit(task)

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ) = scheduledExecutorService.invokeAll(tasks, timeout, unit)

    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ) = scheduledExecutorService.invokeAny(tasks, timeout, unit)

    /**
     * scheduleIfEnabled reaches this overload, so delayed Callables such as the stats flush worker
     * are recorded. It returns null without scheduling when executorService is not a
     * ScheduledExecutorService.
     */
    override fun <T> schedule(callable: Callable<T?>, delay: Long, unit: TimeUnit?): ScheduledFuture<T>? {
        Logger.dev("submit callable: $callable")
        return if (executorService is ScheduledExecutorService) {
            addFuture(executorService.schedule(callable, delay, unit))
        } else null
    }

    override fun <T : Any?> submit(task: Runnable?, result: T) =
        scheduledExecutorService.submit(task, result)

    override fun <T : Any?> submit(task: Callable<T>?) =
        scheduledExecutorService.submit(task)

    override fun awaitTermination(timeout: Long, unit: TimeUnit?) =
        scheduledExecutorService.awaitTermination(timeout, unit)

    override fun execute(command: Runnable?) =
        scheduledExecutorService.execute(command)

    override fun isShutdown() =
        scheduledExecutorService.isShutdown

    override fun isTerminated() =
        scheduledExecutorService.isTerminated

    override fun scheduleAtFixedRate(
        command: Runnable?,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit?
    ) = scheduledExecutorService.scheduleAtFixedRate(command, initialDelay, period, unit)

    override fun scheduleWithFixedDelay(
        command: Runnable?,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit?
    ) = scheduledExecutorService.scheduleWithFixedDelay(command, initialDelay, delay, unit)

    override fun shutdown() =
        scheduledExecutorService.shutdown()

    /**
     * Returns the queued tasks that never started. Afterwards isEnabled reports false for this
     * wrapper.
     */
    override fun shutdownNow() =
        scheduledExecutorService.shutdownNow()

    companion object {
        // Builds the wrapper around a single-thread scheduled executor whose thread names use the
        // given prefix.
        fun newSingleThreadScheduledExecutor(threadNamePrefix: String) =
            CancelableScheduledExecutorService(
                NamedExecutors.newSingleThreadScheduledExecutor(threadNamePrefix)
            )
    }
}
