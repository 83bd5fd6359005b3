package com.alvotia.core;

public interface LifecycleListener3 {

    void onResult(TrackedEvent event);

    void onComplete();

}
