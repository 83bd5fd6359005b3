package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The common component's handler of its broadcasts and jobs (CommonReceiverJobService hands it a
 * job as the intent its alarm carries): once the SDK has started, the intent's action goes on the
 * common event bus with its extras, as the location component's ServiceController forwards its
 * actions. A broadcast's pending result is finished either way.
 */
public class IntentDispatcher {
    private static final IntentDispatcher INSTANCE = new IntentDispatcher();

    public static IntentDispatcher getInstance() {
        return INSTANCE;
    }

    public void onReceive(Context context, final Intent intent, final BroadcastReceiver.PendingResult result) {
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                String action = intent.getAction();
                if (action != null) {
                    ServiceLocator3.getLocale().dispatch(new BundleEvent(action, intent.getExtras()));
                }
                finish(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                finish(result);
            }

            @Override
            public void onCancel() {
                finish(result);
            }
        });
    }

    private static void finish(BroadcastReceiver.PendingResult result) {
        if (result != null) {
            result.finish();
        }
    }
}
