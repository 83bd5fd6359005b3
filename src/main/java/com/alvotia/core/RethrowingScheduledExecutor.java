package com.alvotia.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Scheduled executor that rethrows the exceptions thrown by its tasks, including those held by
 * the tasks' Futures, so that they are not silently swallowed.
 */
public class RethrowingScheduledExecutor extends ScheduledThreadPoolExecutor
{
    /**
     * Default constructor.
     *
     * @param corePoolSize The number of threads to keep in the pool.
     * @param threadFactory The thread factory to use for creating and naming new threads.
     * @param handler A handler to use whenever a submitted task is rejected.
     *
     * @see ThreadFactory
     */
    public RethrowingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory,
                                       RejectedExecutionHandler handler)
    {
        super(corePoolSize, threadFactory, handler);
        // The keep-alive only affects threads beyond the core pool size.
        setKeepAliveTime(60L, TimeUnit.SECONDS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterExecute(Runnable instance, Throwable throwable)
    {
        super.afterExecute(instance, throwable);
        // Tasks passed to submit or schedule run inside a Future, which captures their exception,
        // so throwable arrives null. The exception is then read from the Future.
        if (throwable == null && instance instanceof Future)
        {
            try
            {
                // The task has already finished, so a zero timeout does not block. Periodic tasks
                // are not done, and their TimeoutException is ignored below.
                Future future = (Future) instance;
                // Get the result of the finished Future to capture the exception it may hold.
                future.get(0L, TimeUnit.MILLISECONDS);
            }
            catch (ExecutionException e)
            {
                throwable = e.getCause();
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag that get() cleared.
                Thread.currentThread().interrupt();
            }
            catch (TimeoutException | CancellationException e)
            {
                // ignore.
            }
        }
        // Check if the Throwable needs to be rethrown.
        if (throwable != null)
        {
            // Throwing here happens on the worker thread after the task ends. Checked causes are
            // wrapped in a RuntimeException.
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException) throwable;
            }
            else if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            else
            {
                throw new RuntimeException(throwable);
            }
        }
    }
}
