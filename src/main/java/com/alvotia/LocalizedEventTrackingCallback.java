/*
 * Submits a LocalizedEventTrackingTask on the background pool once initialization completes.
 * Unlike EventTrackingCallback, it sets no task mode and logs nothing on success. Cancellation
 * only warns, and onFailure does nothing.
 */
package com.alvotia;

import com.alvotia.core.CallbackHandler;
import com.alvotia.core.AlvotiaLog;
import com.alvotia.core.TaskRunner;
import com.alvotia.core.ThreadPools;

class LocalizedEventTrackingCallback implements CallbackHandler {
    final String eventName;
    final EventProperties properties;

    LocalizedEventTrackingCallback(String eventName, EventProperties properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void onComplete() {
        TaskRunner.builder().withExecutor(ThreadPools.getBackgroundPool())
                .withTask(new LocalizedEventTrackingTask(this))
                .submit();
    }

    @Override
    public void onCancel() {
        AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
    }

    @Override
    public void onFailure(String msg) {

    }
}
