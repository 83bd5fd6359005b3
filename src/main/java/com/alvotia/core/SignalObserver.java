package com.alvotia.core;

public interface SignalObserver {
    void start();
    void onSignal(ApiException exception);
}
