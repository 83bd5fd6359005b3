/*
 * Background task that dispatches the event through the locale service as LabeledAttributes,
 * converting properties to a map or passing null when there are none.
 */
package com.alvotia;

import com.alvotia.core.LabeledAttributes;
import com.alvotia.core.ServiceLocator3;
import com.alvotia.core.VoidTask;

class EventTrackingTask extends VoidTask {
    private final EventTrackingCallback callback;

    EventTrackingTask(EventTrackingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void runTask() {
        ServiceLocator3.getLocale().dispatch(new LabeledAttributes(callback.eventName,
                callback.properties != null ? callback.properties.toMap() : null));
    }
}
