/*
 * Deferred form of the failure report: when run on the BackgroundThread, it sends the listener's
 * manager, transition set and exception message to failSetOn.
 */
package com.alvotia.core;

public class ActivityTransitionFailureRunnable implements Runnable {

    public final ActivityTransitionFailureListener listener;
    public final Exception exception;


    public ActivityTransitionFailureRunnable(ActivityTransitionFailureListener failureListener, Exception cause) {
        listener = failureListener;
        exception = cause;
    }

    @Override
    public void run() {
        ActivityTransitionFailureListener failureListener = listener;
        ActivityTransitionManager.failSetOn(failureListener.manager, failureListener.transitions, exception.getMessage());
    }
}
