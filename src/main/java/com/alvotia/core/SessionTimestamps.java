/*
 * Process-wide singleton holding two Long timestamps, each of which can be written only once. Each
 * setter uses compareAndSet from null, so only the first call that passes a non-null value changes
 * it and later calls have no effect.
 */
package com.alvotia.core;

import java.util.concurrent.atomic.AtomicReference;

public class SessionTimestamps {
    private static final AtomicReference<SessionTimestamps> instance = new AtomicReference<>();
    public AtomicReference<Long> firstTimestamp;
    public AtomicReference<Long> secondTimestamp;

    private SessionTimestamps() {
        this.firstTimestamp = new AtomicReference<Long>(null);
        this.secondTimestamp = new AtomicReference<Long>(null);

    }

    public static SessionTimestamps getInstance() {
        // get the value
        SessionTimestamps value = SessionTimestamps.instance.get();

        if (value == null) {
            // create and cache
            SessionTimestamps.instance.compareAndSet(null, new SessionTimestamps());

            value = SessionTimestamps.instance.get();
        }

        return value;
    }

    public Long getFirstTimestamp() {
        return firstTimestamp.get();
    }

    public void setFirstTimestamp(Long firstTimestamp) {
        // Passing null keeps the value unset, so a later setter call can still write it.
        this.firstTimestamp.compareAndSet(null, firstTimestamp);
    }

    public Long getSecondTimestamp() {
        return secondTimestamp.get();
    }

    public void setSecondTimestamp(Long secondTimestamp) {
        this.secondTimestamp.compareAndSet(null, secondTimestamp);
    }
}
