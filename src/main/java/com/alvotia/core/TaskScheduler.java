package com.alvotia.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs one task after a delay on the SDK's background pool; cancel drops the task not yet run. */
public class TaskScheduler {
    private ScheduledFuture<?> pending;

    public synchronized void schedule(Runnable task, long delay, TimeUnit unit) {
        pending = ThreadPools.getBackgroundPool().getScheduledExecutor().schedule(task, delay, unit);
    }

    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
