package com.alvotia.core;

public interface SessionController {
    TimedPayload getState();

    void stop();

    void start();
}
