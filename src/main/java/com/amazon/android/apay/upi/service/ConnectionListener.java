package com.amazon.android.apay.upi.service;

import android.content.Context;
import android.content.Intent;
import android.os.IInterface;

import com.amazon.android.apay.upi.utils.EventLogger;

import connection.PrefetchServiceConnection;
import connection.ServiceConnectionListener;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Bridges one bind attempt back to the waiting thread; every callback counts the latch down so the
 * waiter never stalls for the full timeout.
 */
public final class ConnectionListener implements ServiceConnectionListener {
    public final Context context;
    public final PrefetchServiceWrapper.PrefetchConnection prefetchConnection;
    public final PrefetchServiceConnection serviceConnection;
    public final CountDownLatch latch;

    public ConnectionListener(
            Context context,
            PrefetchServiceWrapper.PrefetchConnection prefetchConnection,
            PrefetchServiceConnection serviceConnection,
            Intent intent,
            CountDownLatch latch
    ) {
        this.context = context;
        this.prefetchConnection = prefetchConnection;
        this.serviceConnection = serviceConnection;
        this.latch = latch;
    }

    @Override
    public void onServiceConnected(@NotNull IInterface serviceInterface) {
        Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
        EventLogger.logEvent(EventLogger.INSTANCE, "prefetchServiceConnected", "Prefetch", context, null, null, null, 56);
        // The interface and the connection that produced it are stored together so a later unbind
        // releases the binding that owns the interface.
        prefetchConnection.serviceInterface = serviceInterface;
        prefetchConnection.connection = serviceConnection;
        latch.countDown();
    }

    @Override
    public void onServiceDisconnected(boolean invalidServicePackage) {
        // Both cases clear the interface, so the fetch returns null instead of a stale or
        // unverified binder.
        if (invalidServicePackage) {
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchInvalidServiceAttempt", "Prefetch", context, null, null, null, 56);
        } else {
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchServiceDisconnected", "Prefetch", context, null, null, null, 56);
        }
        prefetchConnection.serviceInterface = null;
        prefetchConnection.connection = null;
        // Releasing the waiter here too means a disconnect ends the wait at once, with no
        // interface set.
        latch.countDown();
    }

}
