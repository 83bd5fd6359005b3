package com.alvotia.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One named pool: an executor for the tasks and a scheduler for the delayed and periodic ones.
 */
public class ThreadPool implements TaskExecutor {
    private final String name;
    private final ExecutorService executor;
    private final ScheduledExecutorService scheduledExecutor;
    private final boolean autoAllocateThreads;

    public ThreadPool(String name, ExecutorService executor, ScheduledExecutorService scheduledExecutor,
                      boolean autoAllocateThreads) {
        this.name = name;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.autoAllocateThreads = autoAllocateThreads;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    @Override
    public void execute(Runnable task) {
        executeWithCallback(task, new TaskOptions());
    }

    @Override
    public void executeWithCallback(final Runnable task, TaskOptions options) {
        if (options.getInitialDelay() > 0) {
            scheduleWithCallback(task, options);
        } else {
            executor.execute(task);
        }
    }

    /**
     * The scheduler only starts the task; it runs on the pool's executor.
     */
    public ScheduledFuture scheduleWithCallback(final Runnable task, TaskOptions options) {
        Runnable handOver = new Runnable() {
            @Override
            public void run() {
                executor.execute(task);
            }
        };
        if (options.getPeriod() > 0) {
            return scheduledExecutor.scheduleAtFixedRate(handOver, options.getInitialDelay(), options.getPeriod(),
                    TimeUnit.MILLISECONDS);
        }
        return scheduledExecutor.schedule(handOver, options.getInitialDelay(), TimeUnit.MILLISECONDS);
    }
}
