package com.ixtelin.androidsdk.core.ce.variables;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.BidiEvents;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the main thread and sends a request with the display density over the "IXTELIN_FLUTTER_C"
 * channel. FlutterReceiver handles the reply.
 */
class FlutterSendTask implements Runnable {

    final FlutterResolveTask resolveTask;

    FlutterSendTask(FlutterResolveTask resolveTask) {
        this.resolveTask = resolveTask;
    }

    @Override
    public void run() {
        try {
        JSONObject message = new JSONObject();
        message.put("n","apx_avf");
        message.put("d", SDKController.getInstance().getContext().getResources().getDisplayMetrics().density);
        BidiEvents bidiEvents = resolveTask.controller.getBidiEventsWithName("IXTELIN_FLUTTER_C");
        // Without that channel no reply can arrive, so the latch is released now instead of at the
        // timeout.
        if(bidiEvents == null) {
            resolveTask.latch.countDown();
            return;
        }
        bidiEvents.sendAndGet(message, new FlutterReceiver(this));
    } catch (JSONException ignored) {
    }
    }
}
