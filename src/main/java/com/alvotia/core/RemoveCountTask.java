/*
 * Fails a registration: dropping the count stops further DecrementCountTask reports, then
 * sendAddResult delivers the failure.
 */
package com.alvotia.core;

public class RemoveCountTask implements Runnable {

    public RemoveCountTask(RegisterFailureListener listener) {
        this.listener = listener;
    }

    public final RegisterFailureListener listener;

    @Override
    public void run() {
        listener.manager.requestCounts.remove(listener.listener);
        listener.manager.sendAddResult(listener.geofences, listener.listener, false);
    }
}
