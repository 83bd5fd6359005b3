package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

@Keep
public class LocationReceiver extends BroadcastReceiver {

    private static final String TAG = LogTags.forClass(LocationReceiver.class);
    private SystemEventReceiver receiverHandler = null;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With the global flag off, the broadcast is dropped and no handler is created.
        if (!FeatureGate.isEnabled()) {
            return;
        }

        if (receiverHandler == null) {
            receiverHandler = SystemEventReceiver.getInstance();
        }

        // goAsync lets the work outlive onReceive, and the PendingResult goes to the handler,
        // which has to finish it.
        receiverHandler.receiveAsync(context, intent, goAsync());
    }

}
