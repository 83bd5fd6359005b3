/*
 * Reports a finished removal: sendRemoveResult with true sends WeightedItems of type 2 to a
 * non-null listener.
 */
package com.alvotia.core;

public class AddSuccessTask implements Runnable {

    public AddSuccessTask(AddSuccessListener listener) {
        this.listener = listener;
    }

    public final AddSuccessListener listener;

    @Override
    public void run() {
        listener.manager.sendRemoveResult(listener.geofences, listener.listener, true);
    }
}
