/*
 * Background task that wraps the event name and optional properties map in a RequestFactory3 and
 * passes it to the state machine's onSuccess.
 */
package com.alvotia;

import com.alvotia.core.RequestFactory3;
import com.alvotia.core.ServiceLocator2;
import com.alvotia.core.VoidTask;

class LocalizedEventTrackingTask extends VoidTask {
    private final LocalizedEventTrackingCallback callback;

    LocalizedEventTrackingTask(LocalizedEventTrackingCallback callback) {
        this.callback = callback;
    }
    @Override
    public void runTask() {
        // Null properties become a null map, the same convention EventTrackingTask uses.
        ServiceLocator2.locateStateMachine().onSuccess(new RequestFactory3(
                callback.eventName,
                callback.properties != null ? callback.properties.toMap() : null));
    }
}
