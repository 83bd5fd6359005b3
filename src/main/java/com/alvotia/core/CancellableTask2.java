package com.alvotia.core;

/**
 * Work for a timer: it runs unless it was cancelled before its time came.
 */
public abstract class CancellableTask2 implements Runnable {
    private volatile boolean cancelled;

    public abstract void execute();

    public void cancel() {
        cancelled = true;
    }

    public void reset() {
        cancelled = false;
    }

    @Override
    public void run() {
        if (!cancelled) {
            execute();
        }
    }
}
