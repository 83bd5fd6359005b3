package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Small helper class that helps execute a broadcast receiver PendingResult
 * properly after a timeout (if needed), informing the asset behind that
 * the work has been finished.
 */
public class ReceiverFinisher {
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(7);

    private static final String LOG_TAG = LogTags.forClass(ReceiverFinisher.class);

    private final Context appContext;
    private final ReceiverResult pendingResult;
    private final String label;
    public TaskScheduler timer;

    public ReceiverFinisher(Context context, String label, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult != null ? new ReceiverResult(pendingResult) : null;
        this.appContext = context.getApplicationContext();
        this.label = label;
        this.timer = new TaskScheduler();
    }

    /**
     * Adds a delay before the pendingResult is finished to ensure that we have
     * enough time to complete our work.
     */
    public void scheduleFinish() {
        if (pendingResult == null) {
            return;
        }

        timer.schedule(new Runnable() {
            @Override
            public void run() {
                pendingResult.finish();
            }
        }, TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * Finishes the PendingResult directly and cancels the possibly pending
     * finish() call.
     */
    public void finish() {
        if (pendingResult != null) {
            pendingResult.finish();
            timer.cancel();
        }
    }
}
