package com.alvotia.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Simple countdown for tracking completion.
 *
 * <p>Initialized with a count via {@link #setCount(int)}.
 * Each call to {@link #countDown()} decrements the counter.
 * When the counter reaches zero, {@link #onFinished()}
 * is invoked.</p>
 */
public abstract class CountdownTask {

    private AtomicInteger pending;

    /** Callback invoked when the countdown reaches zero. */
    public abstract void onFinished();

    /** Decrements the counter. Triggers {@link #onFinished()} when it reaches zero. */
    public void countDown() {
        if (pending.decrementAndGet() == 0) {
            onFinished();
        }
    }

    /** Sets the initial countdown value. */
    public void setCount(int totalCount) {
        pending = new AtomicInteger(totalCount);
    }
}
