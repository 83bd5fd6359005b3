package com.alvotia.core;

public interface EventCallback {
    void onComplete();
    void onSuccess(Processor2 processor);
    void onFailure(LifecycleListener3 event);
}
