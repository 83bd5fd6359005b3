package com.alvotia.core;

/**
 * What a TimedEvent tells on each tick (the tick's elapsed-realtime) and when a tick fails.
 */
public interface ResultListener3 {
    void onResult(long tickTimeMillis);

    void onError(Throwable error);
}
