package com.alvotia.core;

/**
 * Implemented by objects that can be started, stopped and paused.
 */
public interface Controllable {
    void start();

    void stop();

    void pause();
}
