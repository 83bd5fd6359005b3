package com.alvotia.core;

import java.util.List;

public interface SyncListener {
    void onDone();

    void onEvent(String tag, LifecycleListener3 callback, long timeout);
}
