package com.moengage.pushbase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

/**
 * Stand-in for the marketing SDK's push helper (not served by any registry), with only the calls
 * the app makes. It sets up the SDK's default channel, keeps the click listener and the push
 * permission answer in memory; there is no marketing server, so nothing is sent.
 */
public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private PushMessageListener messageListener = new PushMessageListener();
    private boolean pushPermissionGranted;

    /** Java callers reach the instance through the SDK's Kotlin companion. */
    public static final Companion Companion = new Companion();

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        public MoEPushHelper getInstance() {
            return INSTANCE;
        }
    }

    public void setUpNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(
                    "moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** A payload is the SDK's own when its sender marks it so. */
    public boolean isFromMoEngagePlatform(Bundle data) {
        return "moengage".equals(data.getString("push_from"));
    }

    public void registerMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }

    public void pushPermissionResponse(Context context, boolean isGranted) {
        pushPermissionGranted = isGranted;
    }
}
