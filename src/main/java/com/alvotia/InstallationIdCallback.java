/*
 * Bridges the initialization outcome to an installation ID listener. With waitForResult true,
 * completion registers a DelayedResultCallback on the wifi service; with false, the string given
 * to onFailure is posted to the listener as the result. Cancellation reports a failed Result on
 * the main thread.
 */
package com.alvotia;

import com.alvotia.core.CallbackHandler;
import com.alvotia.core.DelayedResultCallback;
import com.alvotia.core.AlvotiaLog;
import com.alvotia.core.ServiceLocator3;

class InstallationIdCallback implements CallbackHandler {
    final boolean waitForResult;
    final AlvotiaListener<String> listener;

    InstallationIdCallback(boolean waitForResult, AlvotiaListener<String> listener) {
        this.waitForResult = waitForResult;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // With waitForResult false nothing is registered here, and the result comes only through
        // onFailure.
        if (waitForResult) {
            ServiceLocator3.getWifi().setListener(new DelayedResultCallback(listener));
        }
    }

    @Override
    public void onCancel() {
        AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
        Alvotia.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new Result<String>(false, null));
            }
        });
    }

    @Override
    public void onFailure(String installationId) {
        Alvotia.runOnMainThread(new InstallationIdResultRunnable(this, installationId));
    }
}
