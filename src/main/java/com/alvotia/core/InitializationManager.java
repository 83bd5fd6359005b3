package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import com.alvotia.AlvotiaOptions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static entry points that start the SDK components on the worker thread. initialized becomes true
 * only when every registered component has been initialized with options without throwing.
 * autoInit never sets it.
 */
public class InitializationManager {

    // region Fields
    private static volatile boolean initialized = false;
    /**
     * Lets only the first doInitialize call, across all threads, record the initialization
     * duration.
     */
    private static final AtomicBoolean timingRecorded = new AtomicBoolean(false);
    private static final String TAG = LogTags.getTag(InitializationManager.class);
    // endregion

    // region Public static methods
    /**
     * Initialize the SDK.
     * @param context  Android context
     */
    public static void init(Context context) {
        doInitialize(context, null, false, null);
    }

    /**
     * Runs the plain initialize of each registered type without options. Errors are swallowed and
     * initialized is left unchanged.
     */
    public static void autoInit(Context context) {
        initComponents(context);
    }

    public static boolean isEnabled() {
        return FeatureGate.isEnabled();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Disables the feature gate and initializes the SDK components on the worker thread.
     *
     * @param context  Android context
     */
    public static void startInitialization(Context context) {
        // The gate is cleared before the task is queued, so any doInitialize task that runs
        // afterwards returns early with onCancel.
        FeatureGate.setEnabled(false);
        // The queued task holds the application context, not the caller's context, so a
        // short-lived context such as an Activity is not kept alive by pending work.
        final Context appContext = context.getApplicationContext();
        TaskRunner.builder()
            .succeed(ThreadPools.getWorkerHandler())
            .proceed(new VoidTask() {
                @Override
                public void runTask() {
                    autoInit(appContext);
                }
            })
            .completeEmpty();
    }
    // endregion

    // region Callback and options methods
    public static void reportInitStatus(CallbackHandler callback) {
        notifyInitStatus(callback);
    }

    public static void initWithOptions(Context context, AlvotiaOptions options) {
        initComponentsWithOptions(context, options);
    }
    // endregion

    // region Facade methods
    /*
     * Initialize the SDK, reporting the result to the given callback.
     *
     * @param context  Android context.
     * @param callback  receives the result of the initialization.
     */
    public static void initWithCallback(Context context, CallbackHandler callback) {
        doInitialize(context, null, false, callback);
    }

    public static void initWithForcedOptions(Context context, AlvotiaOptions options, boolean forceInit) {
        doInitialize(context, options, forceInit, null);
    }

    /**
     * Shared path for the public init variants. The caller's thread only registers lifecycle
     * monitoring and queues work. Option resolution and component setup run on the worker handler.
     * A throwable on the caller's thread is logged and, given a callback, reported as onCancel
     * from the worker thread.
     */
    private static void doInitialize(Context context, AlvotiaOptions options, boolean forceInit, CallbackHandler callback) {
        try {
            // Wall-clock time is stored as a session timestamp. elapsedRealtime is used for the
            // duration because changes to the clock do not affect it.
            final long startTimeMs = System.currentTimeMillis();
            final long initTimeMs = SystemClock.elapsedRealtime();
            final Context appContext = context.getApplicationContext();
            ActivityLifecycleMonitor.getInstance().register(context);

            TaskRunner.builder()
                .succeed(ThreadPools.getWorkerHandler())
                .proceed(new VoidTask() {
                    @Override
                    public void runTask() {
                        // With the gate off, nothing is initialized and only onCancel is sent.
                        if (!FeatureGate.isEnabled()) {
                            AlvotiaLog.warn("Alvotia SDK is disabled and won't auto initialize from any method call except Alvotia.init(). Please explicitly call InLoco.init() to re-enable the SDK");
                            if (callback != null) {
                                callback.onCancel();
                            }
                            return;
                        }

                        if (isInitialized()) {
                            if (callback != null) {
                                callback.onFailure(SdkIdentity.getInstance().getId());
                                InitializationManager.reportInitStatus(callback);
                            }
                            return;
                        }

                        SessionTimestamps.getInstance().setSecondTimestamp(startTimeMs);

                        RegionConfigStore.getInstance().init(context);
                        StartupTracker.getInstance(context).refresh();

                        // resolveOptions combines the passed options with forceInit. A null result
                        // or a missing app ID leaves components uninitialized, so the status
                        // reported below is onCancel unless an earlier call succeeded.
                        AlvotiaOptions updatedOptions = OptionsStore.getInstance(appContext)
                            .resolveOptions(options, forceInit);
                        String appIdValue = updatedOptions != null ? updatedOptions.getAppId() : null;
                        SdkIdentity.getInstance().setAppId(appIdValue);
                        if (callback != null) {
                            callback.onFailure(SdkIdentity.getInstance().getId());
                        }
                        if (updatedOptions != null && updatedOptions.getAppId() != null) {
                            AppState.getInstance().setFlag(updatedOptions.isInstalledAppsCollectionEnabled());
                            initWithOptions(appContext, updatedOptions);
                        } else {
                            AlvotiaLog.error("App ID not found. Please check if it is present in the alvotia.xml file");
                        }
                        // Runs on both branches. A null callback makes this a no-op.
                        InitializationManager.reportInitStatus(callback);
                    }
                })
                .withUncaughtExceptionHandler(CoreConstants.uncaughtHandler)
                .completeEmpty();

            // Measured on the caller's thread right after the task is queued. For example,
            // elapsedRealtime 1000 at the start and 1012 here stores 12.
            if (timingRecorded.compareAndSet(false, true)) {
                final long initEndTimeMs = SystemClock.elapsedRealtime() - initTimeMs;
                SessionTimestamps.getInstance().setFirstTimestamp(initEndTimeMs);
            }
        } catch (Throwable t) {
            AlvotiaLog.errorWithCause("Failed to initialize Alvotia SDK", t);
            if (callback != null) {
                TaskRunner.builder()
                    .succeed(ThreadPools.getWorkerHandler())
                    .proceed(new VoidTask() {
                        @Override
                        public void runTask() {
                            callback.onCancel();
                        }
                    })
                    .completeEmpty();
            }
        }
    }
    // endregion

    // region Private static methods
    private static void initComponentsWithOptions(Context context, AlvotiaOptions options) {
        // A throwing component stops the loop before initialized is set, so the later types are
        // skipped and the status stays not-initialized. The throwable goes to the shared uncaught
        // handler.
        try {
            for (SdkRegistry.SdkType e : SdkRegistry.getInstance().getSdkTypes()) {
                initComponentWithOptions(e, context.getApplicationContext(), options);
            }
            initialized = true;
        } catch (Throwable t) {
            AlvotiaLog.error("Alvotia SDK Initialization error: " + t.getMessage());
            CoreConstants.uncaughtHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    private static void initComponents(Context context) {
        try {
            for (SdkRegistry.SdkType e : SdkRegistry.getInstance().getSdkTypes()) {
                initComponent(context.getApplicationContext(), e);
            }
        } catch (Throwable t) {
            // Best effort only
        }
    }

    /**
     * Sends onComplete if initialized and onCancel otherwise. A throwable from the callback is
     * logged and not propagated.
     */
    private static void notifyInitStatus(CallbackHandler callback) {
        if (callback == null) {
            return;
        }

        try {
            if (initialized) {
                callback.onComplete();
            } else {
                callback.onCancel();
            }
        } catch (Throwable t) {
            AlvotiaLog.warnWithCause("Could not complete operation", t);
        }
    }

    /**
     * Missing manifest components only produce a warning and the initializer still runs. A type
     * with no descriptor or no initializer is skipped silently.
     */
    private static void initComponentWithOptions(SdkRegistry.SdkType type, Context context, AlvotiaOptions options) {
        ComponentDescriptor descriptor = SdkRegistry.getInstance().getDescriptor(type);
        if (descriptor == null) {
            return;
        }

        if (!FeatureCache.getInstance(context)
                .hasAllEntries(descriptor.getRequiredComponents())) {
            AlvotiaLog.warn("Missing required manifest components for " + descriptor.getDescription() + ".");
        }

        SdkInitializer2 initializer = descriptor.getInitializer();
        if (initializer != null) {
            initializer.initializeWithOptions(context, options);
        }
    }

    private static void initComponent(Context context, SdkRegistry.SdkType type) {
        ComponentDescriptor descriptor = SdkRegistry.getInstance().getDescriptor(type);
        if (descriptor == null) {
            return;
        }
        SdkInitializer2 initializer = descriptor.getInitializer();
        if (initializer != null) {
            initializer.initialize(context);
        }
    }
    // endregion
}
