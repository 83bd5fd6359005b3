/*
 * Counts down one successful geofence add request for a listener, and reports overall success with
 * the full geofence collection once the last request succeeds.
 */
package com.alvotia.core;

public class DecrementCountTask implements Runnable {

    public DecrementCountTask(RegisterSuccessListener listener) {
        this.listener = listener;
    }

    public final RegisterSuccessListener listener;

    @Override
    public void run() {
        // A missing key means a failure or null Task already removed the count and reported, so
        // late successes do nothing.
        if (listener.manager.requestCounts.containsKey(listener.listener)) {
            int remaining = listener.manager.requestCounts.get(listener.listener) - 1;
            if (remaining == 0) {
                listener.manager.requestCounts.remove(listener.listener);
                listener.manager.sendAddResult(listener.geofences, listener.listener, true);
            } else {
                listener.manager.requestCounts.put(listener.listener, remaining);
            }
        }
    }
}
