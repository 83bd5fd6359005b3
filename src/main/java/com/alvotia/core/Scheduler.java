package com.alvotia.core;

public interface Scheduler {
    void cancel();

    void schedule();

    void cancelAll();
}
