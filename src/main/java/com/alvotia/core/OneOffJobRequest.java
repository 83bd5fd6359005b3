package com.alvotia.core;

/**
 * A job to run once, as {@link JobScheduler#scheduleOneOff} takes it.
 */
public class OneOffJobRequest {
    private final String mode;
    private final String requestId;
    private final String userAgent;
    private final int priority;
    private final boolean secure;

    public OneOffJobRequest(String mode, String requestId, String userAgent, int priority, boolean secure) {
        this.mode = mode;
        this.requestId = requestId;
        this.userAgent = userAgent;
        this.priority = priority;
        this.secure = secure;
    }

    public String getMode() {
        return mode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSecure() {
        return secure;
    }
}
