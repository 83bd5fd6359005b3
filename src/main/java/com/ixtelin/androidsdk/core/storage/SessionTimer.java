package com.ixtelin.androidsdk.core.storage;

/**
 * Holds the time the current session's clock started.
 */
public class SessionTimer {

    private long startTime;

    public void start(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
