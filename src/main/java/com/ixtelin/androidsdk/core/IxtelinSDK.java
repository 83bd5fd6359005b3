package com.ixtelin.androidsdk.core;

import android.content.Context;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's public face: static calls that hand the work to SDKController. Calls made before the
 * SDK has finished initializing wait in the proxy queue and run, in order, once it has.
 */
public final class IxtelinSDK {

    private static final String TAG = "IxtelinSDK";

    private static final List<Runnable> proxyQueue = new ArrayList<>();
    private static volatile boolean ready = false;

    private IxtelinSDK() {
    }

    /**
     * Starts the SDK for the app key. The lifecycle component hears onStop when setup finished
     * and onStart when it failed or the SDK is disabled.
     */
    public static void initialize(String appId, Context context) {
        final SDKController controller = SDKController.getInstance();
        try {
            controller.initialize(appId, context.getApplicationContext(), new LifecycleComponent() {
                @Override
                public void onStart() {
                    ready = false;
                    Logger.e(TAG, "IxtelinSDK is not active", null);
                }

                @Override
                public void onStop() {
                    ready = true;
                    drainProxyQueue();
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "Failed to initialize IxtelinSDK " + e.getMessage(), null);
        }
    }

    /**
     * Runs r on the SDK thread once the SDK is initialized; until then r waits in the queue.
     */
    public static void addToProxyQueue(Runnable r) {
        if (r == null)
            return;
        synchronized (proxyQueue) {
            if (!ready) {
                proxyQueue.add(r);
                return;
            }
        }
        SDKController.getInstance().dispatchToBackgroundThread(r, 0, false);
    }

    private static void drainProxyQueue() {
        List<Runnable> pending;
        synchronized (proxyQueue) {
            pending = new ArrayList<>(proxyQueue);
            proxyQueue.clear();
        }
        for (Runnable r : pending)
            SDKController.getInstance().dispatchToBackgroundThread(r, 0, false);
    }

    public static String getDeviceId(Context context) {
        return SDKController.getInstance().getDeviceID();
    }

    public static void setUserIdentifier(final String userId) {
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().setCustomUserId(userId);
            }
        });
    }

    public static void setUserCustomInfo(final Attributes attributes) {
        if (attributes == null)
            return;
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().setUserAttributes(attributes);
            }
        });
    }

    public static void setSessionCustomInfo(final Attributes attributes) {
        if (attributes == null)
            return;
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().setSessionAttributes(attributes);
            }
        });
    }

    public static void trackScreen(final String screenName) {
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().trackScreen(screenName);
            }
        });
    }

    public static void setCurrentScreenName(final String screenName) {
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().setActivityName(screenName);
            }
        });
    }

    public static void logAppEvent(String eventName, Attributes attributes) {
        logAppEvent(null, eventName, attributes);
    }

    public static void logAppEvent(String category, String eventName, Attributes attributes) {
        logAppEvent(category, eventName, attributes, false);
    }

    public static void logAppEvent(final String category, final String eventName, final Attributes attributes, final boolean aggregated) {
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().logAppEvent(category, eventName, attributes, aggregated, "customer");
            }
        });
    }

    public static void logClientEvent(String eventName) {
        logClientEvent(eventName, null);
    }

    public static void logClientEvent(final String eventName, final Attributes attributes) {
        addToProxyQueue(new Runnable() {
            @Override
            public void run() {
                SDKController.getInstance().logClientEventFrom(eventName, attributes, "customer");
            }
        });
    }
}
