/*
 * Wraps the Google Play services activity recognition client created in the constructor and
 * exposes four calls that register or remove activity and activity-transition updates sent to a
 * PendingIntent. Each call looks up the target method on the client's runtime class by name and
 * exact parameter types, invokes it, and returns the resulting Task. The constructor must run
 * first, because every call goes through the one client it stores.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public class ActivityUpdatesClient {
    private static final String logTag = LogTags.tagFor(ActivityUpdatesClient.class);

    // Activity recognition client; its methods are invoked reflectively and any failure yields null.
    private final Object client;

    /**
     * Hands the context to AppContext before asking ActivityRecognition for a client, so that step
     * has already happened by the time any update call can run.
     */
    public ActivityUpdatesClient(Context context) {
        AppContext.setContext(context);
        client = ActivityRecognition.getClient(context);
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        try {
            // getMethod finds only public methods, inherited ones included. An exception thrown
            // inside the call arrives wrapped in InvocationTargetException, and a non-Task result
            // fails the cast; both end in the catch below.
            Method method = client.getClass().getMethod("requestActivityUpdates", long.class, PendingIntent.class);
            return (Task<Void>) method.invoke(client, detectionIntervalMillis, callbackIntent);
        } catch (Throwable ex) {
            return null;
        }
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        try {
            Method method = client.getClass().getMethod("removeActivityUpdates", PendingIntent.class);
            return (Task<Void>) method.invoke(client, callbackIntent);
        } catch (Throwable ex) {
            return null;
        }
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent callbackIntent) {
        try {
            Method method = client.getClass().getMethod("requestActivityTransitionUpdates", ActivityTransitionRequest.class, PendingIntent.class);
            return (Task<Void>) method.invoke(client, request, callbackIntent);
        } catch (Throwable ex) {
            return null;
        }
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent callbackIntent) {
        try {
            Method method = client.getClass().getMethod("removeActivityTransitionUpdates", PendingIntent.class);
            return (Task<Void>) method.invoke(client, callbackIntent);
        } catch (Throwable ex) {
            return null;
        }
    }
}
