package com.alvotia.core;

import java.util.concurrent.TimeUnit;

/**
 * A one-shot timer on a background thread: schedule runs the task after the delay, and cancel
 * stops a pending run. Scheduling again replaces the pending run.
 */
public class ApiRequest {
    private final BackgroundThread thread;
    private final CancellableTask2 task;

    public ApiRequest(BackgroundThread thread, CancellableTask2 task) {
        this.thread = thread;
        this.task = task;
    }

    public synchronized void schedule(long delayMillis) {
        thread.getHandler().removeCallbacks(task);
        task.reset();
        thread.postDelayed(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        task.cancel();
        thread.getHandler().removeCallbacks(task);
    }
}
