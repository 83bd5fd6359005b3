/*
 * Tracks the lifecycle of one ApiCall through RUNNING, FINISHED and CANCELED, and holds the
 * TaskRunner and BaseRequest2 to stop on cancellation. cancel sets CANCELED, stops both, and wakes
 * threads waiting on this object's monitor. markRunning and markFinished never overwrite CANCELED.
 */
package com.alvotia.core;

public final class CancellableTask<T> {
    private final ApiCall<T> request;
    private TaskRunner canceller;
    private BaseRequest2 cancellable;
    /**
     * Starts null, which isActive treats as active.
     */
    private TaskState state;

    public CancellableTask(ApiCall<T> request) {
        this.request = request;
    }

    public synchronized boolean isActive() {
        return this.state != TaskState.CANCELED && this.state != TaskState.FINISHED;
    }

    public BaseRequest2 getCancellable() {
        return this.cancellable;
    }

    public void cancel() {
        synchronized (this) {
            this.state = TaskState.CANCELED;
            TaskRunner currentCanceller = this.canceller;
            if (currentCanceller != null) {
                currentCanceller.cancel();
            }

            BaseRequest2 currentCancellable = this.cancellable;
            if (currentCancellable != null) {
                currentCancellable.cancel();
            }

            synchronized (this) {
                this.notifyAll();
            }

        }
    }

    public ApiCall<T> getRequest() {
        return this.request;
    }

    public synchronized void markRunning() {
        if (this.state != TaskState.CANCELED) {
            this.state = TaskState.RUNNING;
        }

    }

    /**
     * Only the first caller to find the task active gets true and moves it to FINISHED. Later
     * calls, and calls after cancel, get false.
     */
    public synchronized boolean completeIfActive() {
        boolean wasActive = this.isActive();
        if (wasActive) {
            this.markFinished();
        }

        return wasActive;
    }

    /**
     * Also cancels the held BaseRequest2 if it has not finished, so finishing the task stops a
     * request still in progress.
     */
    public synchronized void markFinished() {
        if (this.state != TaskState.CANCELED) {
            this.state = TaskState.FINISHED;
        }

        BaseRequest2 currentCancellable = this.cancellable;
        if (currentCancellable != null && !currentCancellable.isFinished()) {
            this.cancellable.cancel();
        }

    }

    public synchronized void setCancellable(BaseRequest2 cancellable) {
        this.cancellable = cancellable;
    }

    public void setCanceller(TaskRunner canceller) {
        this.canceller = canceller;
    }
}
