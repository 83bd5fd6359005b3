/*
 * Background-thread step of the Flutter text lookup that only posts a FlutterSendTask wrapping
 * itself to the main thread. Its fields carry the controller, latch, name, config and the one-slot
 * result array that the send task and FlutterReceiver use.
 */
package com.ixtelin.androidsdk.core.ce.variables;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

class FlutterResolveTask implements Runnable {
    final SDKController controller;
    final CountDownLatch latch;
    final String name;
    final JSONObject config;
    final String[] result;

    FlutterResolveTask(SDKController controller, CountDownLatch latch, String name, JSONObject config, String[] result) {
        this.controller = controller;
        this.latch = latch;
        this.name = name;
        this.config = config;
        this.result = result;
    }

    @Override
    public void run() {
        controller.dispatchToMainThread(new FlutterSendTask(this), 0);
    }
}
