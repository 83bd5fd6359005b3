package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The common component's handler of its broadcasts and jobs (CommonReceiverJobService hands it a
 * job as the intent its alarm carries): once the SDK has started, the intent's action goes on the
 * common event bus with its extras, as the location component's ServiceController forwards its
 * actions. A broadcast's pending result is finished either way
 * (ReceiverFinisher).
 */
public class IntentDispatcher {
    private static final IntentDispatcher INSTANCE = new IntentDispatcher();

    public static IntentDispatcher getInstance() {
        return INSTANCE;
    }

    public void onReceive(Context context, final Intent intent, BroadcastReceiver.PendingResult result) {
        // As SystemEventReceiver does: the finish is scheduled first, so the broadcast is released
        // even if the start never calls back.
        final ReceiverFinisher finisher = new ReceiverFinisher(context, IntentDispatcher.class.getSimpleName(), result);
        finisher.scheduleFinish();
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                String action = intent.getAction();
                if (action != null) {
                    ServiceLocator3.getLocale().dispatch(new BundleEvent(action, intent.getExtras()));
                }
                finisher.finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                finisher.finish();
            }

            @Override
            public void onCancel() {
                finisher.finish();
            }
        });
    }
}
