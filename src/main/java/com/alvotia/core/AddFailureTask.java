/*
 * Reports a failed geofence removal: run calls sendRemoveResult with false, so a non-null listener
 * receives Failure.ofExternalApi().
 */
package com.alvotia.core;

public class AddFailureTask implements Runnable {

    public AddFailureTask(AddFailureListener listener, Exception exception) {
        this.listener = listener;
        this.exception = exception;
    }

    public final AddFailureListener listener;
    public final Exception exception;

    @Override
    public void run() {
        listener.manager.sendRemoveResult(listener.geofences, listener.listener, false);
    }
}
