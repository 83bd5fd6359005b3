package com.alvotia.core;

/**
 * A counter that can be stepped up and read.
 */
public interface UptimeProvider {
    void increment();

    Long getValue();
}
