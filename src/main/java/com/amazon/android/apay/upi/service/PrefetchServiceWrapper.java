package com.amazon.android.apay.upi.service;

import PrefetchAgreement.PrefetchAgreementInterface;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.Looper;

import com.amazon.android.apay.common.model.AppValidationResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.exception.AppValidationException;
import com.amazon.android.apay.upi.utils.EventLogger;
import com.amazon.android.apay.upi.utils.SignatureUtils;

import connection.PrefetchServiceConnection;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrefetchServiceWrapper {

    @NotNull
    public static final ReentrantLock lock = new ReentrantLock();

    public final void disconnect(@Nullable Context context) {
        lock.lock();
        try {
            PrefetchConnection cachedConnection = PrefetchCache.cachedConnection;
            if ((cachedConnection != null ? cachedConnection.connection : null) != null) {
                Context context2 = context;
                // A cached binding cannot be released without a context, so a null context fails
                // here while the lock is still released in finally.
                Intrinsics.checkNotNull(context2);
                unbind(context2, cachedConnection.connection);
                // The cached entry and its resolveInfo and cachedTime are kept, so a later fetch
                // within a day rebinds to the same component.
                cachedConnection.serviceInterface = null;
                cachedConnection.connection = null;
            }
        } finally {
            lock.unlock();
        }
    }

    @Nullable
    public final PrefetchAgreementInterface fetchService(@NotNull Context context, boolean forceRefresh) throws Exception {
        Intrinsics.checkNotNullParameter(context, "context");
        // Binding waits on a latch that is counted down by service callbacks, so blocking the main
        // thread here is refused outright.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchUsingMainThreadException", "Prefetch", context, null, null, null, 56);
            throw new IllegalStateException("amazon prefetch service started on main thread");
        }
        // All reads and writes of PrefetchCache happen under this lock; bindAndAwait and
        // resolveService assume the caller already holds it.
        lock.lock();
        try {
            PrefetchConnection cachedConnection = PrefetchCache.cachedConnection;

            if (forceRefresh) {
                EventLogger.logEvent(EventLogger.INSTANCE, "prefetchForceRefreshing", "Prefetch", context, null, null, null, 56);
                if (cachedConnection != null) {
                    unbind(context, cachedConnection.connection);
                    PrefetchCache.cachedConnection = null;
                    PrefetchCache.cachedTime = 0L;
                }
            } else if (cachedConnection != null) {
                unbind(context, cachedConnection.connection);
                // The old binding is dropped before rebinding, so a reused cache entry always gets
                // its interface from the new connection the listener sets on the same
                // PrefetchConnection object.
                if (bindAndAwait(context)) {
                    return (PrefetchAgreementInterface) cachedConnection.serviceInterface;
                }
                PrefetchCache.cachedConnection = null;
                PrefetchCache.cachedTime = 0L;
            }
            // Resolving first means a missing or unsigned provider throws before a new cache entry
            // is published, leaving the cache as cleared above.
            PrefetchCache.cachedConnection = new PrefetchConnection(
                    null,
                    new PrefetchServiceConnection(context),
                    resolveService(context),
                    buildPrefetchIntent()
            );
            // Sets the one-day window that bindAndAwait checks; forced refreshes and failures
            // reset it to 0 so the next call rebuilds.
            PrefetchCache.cachedTime = System.currentTimeMillis();

            // The result is ignored here; the interface returned below is whatever the listener
            // stored, or null when binding failed or the service disconnected.
            bindAndAwait(context);
            PrefetchConnection amazonPrefetchServiceConnection = PrefetchCache.cachedConnection;
            if (amazonPrefetchServiceConnection != null) {
                return (PrefetchAgreementInterface) amazonPrefetchServiceConnection.serviceInterface;
            }
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchServiceInfoNull", "Prefetch", context, null, null, null, 56);
            return null;
        } finally {
            lock.unlock();
        }
    }

    public final ResolveInfo resolveService(Context context) throws AppValidationException {
        Intent intent = buildPrefetchIntent();
        // Flag 0 lists every service matching the action; an empty list means no installed app
        // exports it.
        List<ResolveInfo> resolveInfoList = context.getApplicationContext().getPackageManager().queryIntentServices(intent, 0);
        Intrinsics.checkNotNullExpressionValue(resolveInfoList, "context.applicationConte\u2026ervices(serviceIntent, 0)");

        if (resolveInfoList.isEmpty()) {
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchAppNotUpdated", "Prefetch", context, null, null, null, 56);
            throw new AppValidationException(ResponseCode.APP_NOT_UPDATED.getDetails(), ResponseCode.APP_NOT_UPDATED.getResponseCode());
        }

        SignatureUtils signatureUtils = SignatureUtils.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resolveInfoList, "resolveInfoList");
        int size = resolveInfoList.size();
        int index = 0;
        AppValidationResponse appVerificationResponse;
        // Pick the first resolved service whose package carries a trusted signature
        while (true) {
            if (index >= size) {
                appVerificationResponse = new AppValidationResponse(false, -1);
                break;
            }
            try {
                // 64 = PackageManager.GET_SIGNATURES
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(resolveInfoList.get(index).serviceInfo.applicationInfo.packageName, 64);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "pkgSignatureInfo");
                if (signatureUtils.isSignatureValid(context, packageInfo)) {
                    appVerificationResponse = new AppValidationResponse(true, index);
                    break;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            index++;
        }

        // With no valid signature, an installed shopping app means its build lacks a valid
        // provider and is reported as not updated; otherwise the failure is a signature mismatch.
        if (!appVerificationResponse.isAmazonPresent()) {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            boolean mShopInstalled = false;
            try {
                packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0);
                mShopInstalled = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (mShopInstalled) {
                EventLogger.logEvent(EventLogger.INSTANCE, "prefetchAppNotUpdated", "Prefetch", context, null, null, null, 56);
                throw new AppValidationException(ResponseCode.APP_NOT_UPDATED.getDetails(), ResponseCode.APP_NOT_UPDATED.getResponseCode());
            }
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchMShopSignatureMismatch", "Prefetch", context, null, null, null, 56);
            throw new AppValidationException(
                    "Amazon app signature mismatch",
                    ResponseCode.APP_NOT_FOUND.getResponseCode()
            );
        }

        Object obj = resolveInfoList.get(appVerificationResponse.getAmazonPositionInList());
        Intrinsics.checkNotNullExpressionValue(obj, "resolvedPackagesList[app\u2026nse.amazonPositionInList]");
        return (ResolveInfo) obj;
    }

    public final boolean bindAndAwait(Context context) throws Exception {
        PrefetchConnection cachedConnection = PrefetchCache.cachedConnection;
        // The cached service info is valid for one day
        boolean isExpired = cachedConnection == null || System.currentTimeMillis() > PrefetchCache.cachedTime + 86400000L;
        if (isExpired) {
            return false;
        }
        cachedConnection = PrefetchCache.cachedConnection;
        Intrinsics.checkNotNull(cachedConnection);
        ResolveInfo resolveInfo = cachedConnection.resolveInfo;
        Intrinsics.checkNotNull(resolveInfo);
        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
        Intrinsics.checkNotNullExpressionValue(serviceInfo, "prefetchServiceInfo!!.ge\u2026solveInfo()!!.serviceInfo");
        ComponentName componentName = new ComponentName(serviceInfo.applicationInfo.packageName, serviceInfo.name);
        Intent intent = buildPrefetchIntent();
        intent.setComponent(componentName);
        PrefetchServiceConnection serviceConnection = new PrefetchServiceConnection(context);
        CountDownLatch latch = new CountDownLatch(1);
        ConnectionListener connectionListener = new ConnectionListener(context, cachedConnection, serviceConnection, intent, latch);
        Intrinsics.checkNotNullParameter(connectionListener, "listener");
        serviceConnection.listener = connectionListener;

        // 69 = BIND_AUTO_CREATE | BIND_NOT_FOREGROUND | BIND_IMPORTANT
        if (context.bindService(intent, serviceConnection, 69)) {
            try {
                // Blocks the calling thread up to 3 seconds for the listener to count the latch
                // down; a timeout clears the cache and throws, so the caller must retry with a
                // fresh fetch.
                boolean timedOut = !latch.await(3L, TimeUnit.SECONDS);
                if (timedOut) {
                    PrefetchCache.cachedConnection = null;
                    PrefetchCache.cachedTime = 0L;
                    EventLogger.logEvent(EventLogger.INSTANCE, "prefetchConnectTimeout", "Prefetch", context, null, null, null, 56);
                    throw new Exception("Connection timeout occurred, retry");
                }
            } catch (InterruptedException e) {
                PrefetchCache.cachedConnection = null;
                PrefetchCache.cachedTime = 0L;
                EventLogger.logEvent(EventLogger.INSTANCE, "prefetchConnectInterrupted", "Prefetch", context, null, null, null, 56);
                throw new InterruptedException("Thread interrupted while making connection, Ex=> " + e);
            }
        } else {
            EventLogger.logEvent(EventLogger.INSTANCE, "prefetchUnableToBind", "Prefetch", context, null, null, null, 56);
            PrefetchCache.cachedConnection = null;
            PrefetchCache.cachedTime = 0L;
        }
        // Returns true whenever the cache was fresh, including after a failed bindService; callers
        // then read serviceInterface, which stays null if no connection arrived.
        return true;
    }

    /**
     * Unbinding a connection that is not currently bound raises IllegalArgumentException, which is
     * logged and swallowed so cleanup never fails.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException unused) {
                EventLogger.logEvent(EventLogger.INSTANCE, "prefetchServiceUnbindException", "Prefetch", context, null, null, null, 56);
            }
        }
    }

    public final Intent buildPrefetchIntent() {
        return new Intent("com.amazon.mShop.kuber.service.PREFETCH_SERVICE");
    }

    /**
     * Process-wide cache of the resolved provider and its binding, shared by all wrapper instances
     * and guarded by the wrapper's lock.
     */
    public static final class PrefetchCache {
        @Nullable
        public static PrefetchConnection cachedConnection = null;
        public static long cachedTime = 0L;

        static {
            new PrefetchCache();
        }
    }

    public static final class PrefetchConnection {
        @Nullable
        public IInterface serviceInterface;
        @Nullable
        public PrefetchServiceConnection connection;
        @Nullable
        public ResolveInfo resolveInfo;

        /**
         * The serviceInterface and intent arguments are ignored; the interface is only set once
         * the connection callback arrives.
         */
        public PrefetchConnection(
                @Nullable IInterface serviceInterface,
                @Nullable PrefetchServiceConnection connection,
                @Nullable ResolveInfo resolveInfo,
                @Nullable Intent intent
        ) {
            this.serviceInterface = null;
            this.connection = connection;
            this.resolveInfo = resolveInfo;
        }
    }

}
