package com.alvotia.core;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/** A broadcast's pending result, finished once: ReceiverFinisher finishes it from its timer and directly. */
public class ReceiverResult {
    private final BroadcastReceiver.PendingResult result;
    private final AtomicBoolean finished = new AtomicBoolean(false);

    public ReceiverResult(BroadcastReceiver.PendingResult result) {
        this.result = result;
    }

    public void finish() {
        if (finished.compareAndSet(false, true)) {
            result.finish();
        }
    }
}
