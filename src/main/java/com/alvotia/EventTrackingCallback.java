/*
 * Tracks a plain event once initialization completes. It submits an EventTrackingTask on the
 * background pool in EVENT_TASK_MODE and logs the event name and properties when the task
 * succeeds. Cancellation only logs a warning, and onFailure does nothing.
 */
package com.alvotia;

import com.alvotia.core.CallbackHandler;
import com.alvotia.core.CoreConstants;
import com.alvotia.core.AlvotiaLog;
import com.alvotia.core.TaskRunner;
import com.alvotia.core.ThreadPools;
import com.alvotia.core.VoidTask;

class EventTrackingCallback implements CallbackHandler {
    /**
     * Both fields are read by EventTrackingTask through its reference to this callback; properties
     * may be null.
     */
    final String eventName;
    final EventProperties properties;

    EventTrackingCallback(String eventName, EventProperties properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
    @Override
    public void onComplete() {
        TaskRunner.builder().withExecutor(ThreadPools.getBackgroundPool())
                .withTask(new EventTrackingTask(this))
                .onSuccess(new VoidTask() {
                    @Override
                    public void runTask() {
                        AlvotiaLog.infoConditional("Event logged successfully: " + eventName + " " +
                                properties, true);
                    }
                }).withMode(CoreConstants.EVENT_TASK_MODE).submit();
    }

    @Override
    public void onCancel() {
        AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
    }

    @Override
    public void onFailure(String msg) {

    }
}
