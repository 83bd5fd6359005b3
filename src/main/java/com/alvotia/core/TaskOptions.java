/*
 * Mutable settings read by DefaultTaskExecutor, with times in milliseconds: an initial delay, a
 * timeout, a repeat period, an inline-run flag and an error callback.
 */
package com.alvotia.core;

public class TaskOptions {

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    /**
     * A zero delay means the task is submitted at once. A zero timeout means no timeout watch,
     * while a negative one is rejected by executeWithCallback. The period is used only by
     * scheduleRepeating.
     */
    private long initialDelay = 0L;
    private long timeout = 0L;
    private long period = 0L;
    private boolean runInline = false;
    /**
     * When this is null, DefaultTaskExecutor reports failures nowhere.
     */
    private ErrorCallback errorCallback = null;

    public boolean isRunInline() {
        return runInline;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public long getPeriod() {
        return period;
    }

    public void setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setRunInline(boolean runInline) {
        this.runInline = runInline;
    }
}
