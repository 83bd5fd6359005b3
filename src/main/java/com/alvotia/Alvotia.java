/*
 * Static entry point in which most public methods first read the stored application context and
 * return early if SdkUtils.checkInitialized rejects it. They then hand a CallbackHandler to
 * InitializationManager.initWithCallback, so the real work runs in onComplete once initialization
 * is done. init must run first, because it stores the context that every later check reads and
 * enables FeatureGate. Listener results are posted to the main thread through runOnMainThread,
 * while location work and runtime toggles go to the background pool via TaskRunner. The
 * installation ID can be read synchronously, with a latch-bounded wait off the main thread, or
 * delivered asynchronously through InstallationIdCallback.
 */
package com.alvotia;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.alvotia.core.AppContext;
import com.alvotia.core.CallbackHandler;
import com.alvotia.core.FeatureGate;
import com.alvotia.core.AlvotiaLog;
import com.alvotia.core.LifecycleListener3;
import com.alvotia.core.LocationConverter;
import com.alvotia.core.OptionsStore;
import com.alvotia.core.SdkIdentity;
import com.alvotia.core.InitializationManager;
import com.alvotia.core.SdkUtils;
import com.alvotia.core.ServiceLocator2;
import com.alvotia.core.ServiceLocator3;
import com.alvotia.core.StartupTimer;
import com.alvotia.core.TaskRunner;
import com.alvotia.core.ThreadPools;
import com.alvotia.core.TrackedEvent;
import com.alvotia.core.UserAddress;
import com.alvotia.core.VoidTask;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@Keep
public class Alvotia {
    // increasing the timeout for the acquisition of the installationId will increase the amount of time the caller thread will be blocked for
    // in cases the installationId is not yet available when the SDK is first initialized. We recommended using the asynchronous fetchInstallationId method do this.
    private static final long DEFAULT_INSTALLATION_ID_TIMEOUT = TimeUnit.SECONDS.toMillis(3);

    /**
     * Private so the class is only used through its static methods.
     */
    private Alvotia() {
    }

    /**
     * The set reaches the power state's setDeniedKeys only after initialization completes; on
     * cancel this only logs, and onFailure does nothing, so the caller gets no signal either way.
     */
    public static void allowConsentTypes(Set<String> types) {
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "allowConsentTypes()")) return;
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPowerState().setDeniedKeys(types);
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Both init overloads call this first, so StartupTimer starts measuring before the context is
     * stored or initialization begins.
     */
    private static void calculateSdkInitCallDelay() {
        StartupTimer.getInstance().recordStart();
    }

    /**
     * Nothing is reported to the listener if the SDK is not initialized, initialization is
     * cancelled, or onFailure fires; only onComplete calls it.
     */
    public static void checkConsent(final ConsentListener listener, Set<String> types) {
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "checkConsent()")) return;
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                Map<String, Boolean> result = new java.util.HashMap<>();
                for (Map.Entry<String, ConsentState> entry : ServiceLocator3.getPowerState().getConsentStates(types).entrySet()) {
                    // Turns the tri-state into a nullable Boolean: UNDEFINED becomes null, GIVEN
                    // becomes true and any other state false, so {location: GIVEN, analytics:
                    // UNDEFINED} yields {location: true, analytics: null}.
                    result.put(entry.getKey(), entry.getValue() == ConsentState.UNDEFINED ? null : entry.getValue() == ConsentState.GIVEN);
                }
                // The map is fully built on the callback's thread before the listener is posted to
                // the main thread.
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsentResult(new ConsentResult(result));
                    }
                });
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * The info line is logged before the initialization check, so it appears even when the call
     * then returns early.
     */
    public static void clearAccountId() {
        AlvotiaLog.info("Clearing accountId");

        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "clearAccountId()")) return;

        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPreferences().clearPrimaryValue();
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Counterpart of setAddress: once initialization completes it clears the secondary preference
     * value that setAddress writes.
     */
    @Deprecated
    public static void clearAddress() { //NOSONAR
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "clearAddress()")) return; //NOSONAR

        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPreferences().clearSecondaryValue();
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Same gating as allowConsentTypes; here the set is passed to setGrantedKeys after
     * initialization completes.
     */
    public static void denyConsentTypes(Set<String> types) {
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "denyConsentTypes()")) return; //NOSONAR
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPowerState().setGrantedKeys(types);
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Unlike init, this neither stores the app context nor sets FeatureGate; it only calls
     * startInitialization.
     */
    public static void disable(Application context) {
        InitializationManager.startInitialization(context);
    }

    /**
     * Shared by fetchInstallationId and generateRequestToken; publicMethodName only changes the
     * text the initialization check logs. If the SDK is not initialized, the listener still
     * receives a failed Result(false, null) on the main thread, so an async caller hears back in
     * that case.
     */
    private static void executeFetchInstallationId(boolean waitForResult, AlvotiaListener<String> listener, String publicMethodName) {
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, publicMethodName + "()")) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(new Result<String>(false, null));
                }
            });
            return;
        }
        // Whether the ID reaches the listener right away or through a delayed callback is decided
        // inside InstallationIdCallback, based on waitForResult.
        InitializationManager.initWithCallback(context, new InstallationIdCallback(waitForResult, listener));
    }

    /**
     * Returns the ID at once if SdkIdentity already has it. Otherwise it returns null immediately
     * on the main thread or when timeout is 0, and on other threads blocks for up to timeout
     * milliseconds. Example: on a worker thread with timeout 3000 and no ID yet, it waits until
     * initialization completes, is cancelled or fails, or until 3000 ms pass, then reads the ID
     * again. Every null returned after the initialization check is counted through
     * reportNullInstallationIdReturned.
     */
    private static String executeGetInstallationId(long timeout, String publicMethodName, String installationIdVariableName) {
        final Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, publicMethodName + "()")) return null;

        boolean isOnMainThread = SdkUtils.isOnMainThread();
        if (isOnMainThread) {
            AlvotiaLog.warn("Calling " + publicMethodName + " from the main thread is not recommended. " +
                    "This call may return null if the " + installationIdVariableName + " is not available yet. " +
                    "Consider moving this call to another thread or using the asynchronous methods");
        }

        String installationId = SdkIdentity.getInstance().getInstallationId();
        if (installationId != null) return installationId;

        // The main-thread test comes before the timeout test, so whatever timeout a UI-thread
        // caller passes, it never blocks.
        if (isOnMainThread) {
            AlvotiaLog.warn(installationIdVariableName + " not available yet. This method will not wait because it is being called from the main thread.");
            reportNullInstallationIdReturned(context);
            return null;
        }

        if (timeout == 0) {
            AlvotiaLog.warn(installationIdVariableName + " not available yet. This method will not wait because the timeout is 0.");
            reportNullInstallationIdReturned(context);
            return null;
        }

        // A count of one is enough: whichever of the three callbacks fires first releases the
        // waiting thread.
        final CountDownLatch latch = new CountDownLatch(1);
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                latch.countDown();
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
                latch.countDown();
            }

            @Override
            public void onFailure(String msg) {
                latch.countDown();
            }
        });

        try {
            // The boolean from await is not checked; the outcome is judged only by whether
            // SdkIdentity holds an ID when it is read again.
            latch.await(timeout, TimeUnit.MILLISECONDS);
            installationId = SdkIdentity.getInstance().getInstallationId();
            if (installationId != null) return installationId;
            AlvotiaLog.warn("Timeout waiting for " + installationIdVariableName + ".");
        } catch (InterruptedException e) {
            AlvotiaLog.warn("Error waiting for " + installationIdVariableName + ".");
        }

        reportNullInstallationIdReturned(context);
        return null;
    }

    /**
     * Async form with waitForResult false: the listener gets the string that
     * InstallationIdCallback.onFailure receives, and success means that string is non-null.
     */
    public static void fetchInstallationId(AlvotiaListener<String> listener) {
        executeFetchInstallationId(false, listener, "fetchInstallationId");
    }

    /**
     * Fetches the current location of the device.
     *
     * @param listener: A listener that will be notified when the location is fetched.
     */
    public static void fetchLocation(final AlvotiaListener<Location> listener) {
        // The whole setup is wrapped so that any Throwable is logged and turned into a failed
        // Result on the main thread instead of reaching the caller.
        try {
            final Context context = AppContext.getContext();
            if (!SdkUtils.checkInitialized(context, "fetchLocation()")) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(new Result<Location>(false, null));
                    }
                });
                return;
            }

            InitializationManager.initWithCallback(context, new CallbackHandler() {
                @Override
                public void onComplete() {
                    // The permission check and listener registration run on the background pool,
                    // not on the thread that delivers the initialization callback.
                    TaskRunner.builder()
                            .withExecutor(ThreadPools.getBackgroundPool())
                            .withTask(new VoidTask() {
                                @Override
                                public void runTask() {
                                    // Without location permission the listener gets a failed
                                    // Result on the main thread and no listener is registered.
                                    if (!ServiceLocator2.locateSessionStore().hasPermission()) {
                                        AlvotiaLog.warn("Location permission not granted. Cannot fetch location.");
                                        runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onResult(new Result<Location>(false, null));
                                            }
                                        });
                                        return;
                                    }

                                    // onResult converts the tracked event with LocationConverter
                                    // and treats a null conversion as failure; onComplete always
                                    // reports a failed Result. Both post to the main thread.
                                    LifecycleListener3 lifecycleListener = new LifecycleListener3() {
                                        @Override
                                        public void onResult(TrackedEvent event) {
                                            final Location location = LocationConverter.toLocation(event);
                                            runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (location != null) {
                                                        AlvotiaLog.info("Location fetched successfully");
                                                        listener.onResult(new Result<Location>(true, location));

                                                    } else {
                                                        AlvotiaLog.info("Error while fetching location");
                                                        listener.onResult(new Result<Location>(false, null));
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onComplete() {
                                            runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    AlvotiaLog.info("Error while fetching location");
                                                    listener.onResult(new Result<Location>(false, null));
                                                }
                                            });
                                        }
                                    };

                                    // Once permission is granted, the callbacks of this listener
                                    // are the only path by which a result reaches the caller.
                                    ServiceLocator2.locateStateMachine().onFailure(lifecycleListener);
                                }
                            })
                            .submit();
                }

                // Cancellation also produces a failed Result, so the caller is not left waiting on
                // that path.
                @Override
                public void onCancel() {
                    AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(new Result<Location>(false, null));
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Throwable e) {
            AlvotiaLog.warnWithCause("Could not fetch location", e);
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(new Result<Location>(false, null));
                }
            });
        }
    }

    /**
     * Same path as fetchInstallationId; only the method name used in log messages differs.
     */
    public static void generateRequestToken(AlvotiaListener<String> listener) {
        executeFetchInstallationId(false, listener, "generateRequestToken");
    }

    /**
     * Picks timeout 0 on the main thread and 3000 ms on any other thread, then logs under
     * requestToken.
     */
    public static String generateRequestTokenSync() {
        boolean isOnMainThread = SdkUtils.isOnMainThread();
        long timeout = isOnMainThread ? 0 : DEFAULT_INSTALLATION_ID_TIMEOUT;

        return executeGetInstallationId(timeout, "generateRequestTokenSync", "requestToken");
    }

    /**
     * Uses the same timeout choice as generateRequestTokenSync(), but delegates to
     * getInstallationId(long) so its log messages name installationId.
     */
    public static String getInstallationId() {
        boolean isOnMainThread = SdkUtils.isOnMainThread();
        long timeout = isOnMainThread ? 0 : DEFAULT_INSTALLATION_ID_TIMEOUT;
        return getInstallationId(timeout);
    }

    /**
     * Order matters: the context is stored and FeatureGate enabled before
     * InitializationManager.init, since the other public methods read AppContext.getContext() for
     * their initialization check.
     */
    public static void init(Application context) {
        calculateSdkInitCallDelay();
        Context applicationContext = context.getApplicationContext();
        AppContext.setContext(applicationContext);
        FeatureGate.setEnabled(true);

        InitializationManager.init(applicationContext);
    }

    /**
     * This method won't have any effect.
     *
     * @deprecated
     */
    @Deprecated
    public static void notifyAppInForeground() {
        AlvotiaLog.info("notifyAppInForeground is deprecated and won't have any effect.");
    }

    /**
     * Fire-and-forget: after initialization, the signal collector is started with false on the
     * background pool, and its completion runnable calls the state machine's onComplete. Any
     * Throwable during setup is only logged.
     */
    public static void refreshLocation() {
        try {
            Context context = AppContext.getContext();
            if (!SdkUtils.checkInitialized(context, "refreshLocation()")) return;

            InitializationManager.initWithCallback(context, new CallbackHandler() {
                @Override
                public void onComplete() {
                    TaskRunner.builder().withExecutor(ThreadPools.getBackgroundPool())
                            .withTask(new VoidTask() {
                                @Override
                                public void runTask() {
                                    ServiceLocator2.locateSignalCollector().start(false, new Runnable() {
                                        @Override
                                        public void run() {
                                            AlvotiaLog.info("Refreshing location");
                                            ServiceLocator2.locateStateMachine().onComplete();
                                        }
                                    });
                                }
                            }).submit();
                }

                @Override
                public void onCancel() {
                    AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Throwable e) {
            AlvotiaLog.warnWithCause("Could not refresh localization", e);
        }
    }

    /**
     * Increments the listener registry once for each null ID handed to a caller, but only after
     * initialization completes; on cancel or failure nothing is counted.
     */
    private static void reportNullInstallationIdReturned(final Context context) {
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator2.locateListenerRegistry().increment();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Overload with no listener; a later cancellation then notifies no one, because onCancel
     * checks for null.
     */
    public static ConsentRequest requestPrivacyConsent(final ConsentDialogOptions options) {
        return requestPrivacyConsent(options, null);
    }

    /**
     * Always posts and never runs the block inline, so even a call from the main thread runs it on
     * a later loop turn. A new Handler is built on each call; package-private so
     * InstallationIdCallback can use it.
     */
    static void runOnMainThread(Runnable codeBlock) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(codeBlock);
    }

    /**
     * Null or empty IDs are rejected with a warning before initialization is awaited;
     * clearAccountId is the separate way to remove a stored ID.
     */
    public static void setAccountId(final String accountId) {
        AlvotiaLog.info("Setting accountId");

        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "setAccountId()")) return;

        if (accountId == null || accountId.isEmpty()) {
            AlvotiaLog.warn("Invalid accountId received: account " +
                    "won't be set. To clear the accountId, please call clearAccountId().");
            return;
        }

        SdkUtils.requireNonNullNamed(accountId, "accountId");
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPreferences()
                        .setPrimaryValue(accountId);
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * A null address is rejected before initialization is awaited; otherwise the value stored
     * after completion is the result of UserAddress.toImmutableAddress, not the platform Address
     * itself.
     */
    @Deprecated
    public static void setAddress(final Address address) { //NOSONAR
        Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "setAddress()")) return; //NOSONAR

        if (address == null) {
            AlvotiaLog.warn("Null Address received: user address won't be set. " +
                    "If you wanted to clear user address, please call clearUserAddress().");
            return;
        }

        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                ServiceLocator3.getPreferences()
                        .setSecondaryValue(new UserAddress(address).toImmutableAddress());
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Runs the runtime override on the background pool so the initialization callback isn't held
     * up; only setLocationEnabled calls it, after the option has been persisted.
     */
    private static void setLocallyEnabledAtRuntime(final boolean enabled) {
        TaskRunner.builder().withExecutor(ThreadPools.getBackgroundPool())
                .withTask(new VoidTask() {
                    @Override
                    public void runTask() {
                        ServiceLocator2.locateVisitConfig().setLocalOverride(enabled);
                    }
                })
                .submit();
    }

    /**
     * After initialization, the choice is first persisted in OptionsStore and then applied as a
     * runtime override, in that order.
     */
    public static void setLocationEnabled(final boolean enable) {
        final Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "setLocationEnabled()")) return;

        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                OptionsStore optionsStore = OptionsStore.getInstance(context);
                optionsStore.setLocationTracking(enable);
                setLocallyEnabledAtRuntime(enable);
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Overload with null properties, which EventTrackingTask passes on as a null map.
     */
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * Overload with null properties, which LocalizedEventTrackingTask passes on as a null map.
     */
    public static void trackLocalizedEvent(String eventName) {
        trackLocalizedEvent(eventName, null);
    }

    /**
     * With waitForResult true, completion registers a DelayedResultCallback and the immediate
     * result is suppressed; with false, the result is delivered right away. See
     * InstallationIdCallback.
     */
    public static void fetchInstallationId(boolean waitForResult, AlvotiaListener<String> listener) {
        executeFetchInstallationId(waitForResult, listener, "fetchInstallationId");
    }

    public static void generateRequestToken(boolean waitForResult, AlvotiaListener<String> listener) {
        executeFetchInstallationId(waitForResult, listener, "generateRequestToken");
    }

    /**
     * The timeout will be ignored if called from the UI thread.
     */
    public static String generateRequestTokenSync(long timeout) {
        return executeGetInstallationId(timeout, "generateRequestTokenSync", "requestToken");
    }

    /**
     * The timeout will be ignored if called from the UI thread.
     */
    public static String getInstallationId(long timeout) {
        return executeGetInstallationId(timeout, "getInstallationId", "installationId");
    }

    /**
     * The request object is returned at once, before the dialog is shown. If the SDK is not
     * initialized it is returned but never shown, and the listener is never called.
     */
    public static ConsentRequest requestPrivacyConsent(final ConsentDialogOptions options, final ConsentListener listener) {
        final ConsentRequest request = new ConsentRequest();
        final Context context = AppContext.getContext();
        if (!SdkUtils.checkInitialized(context, "requestPrivacyConsent()")) return request;
        InitializationManager.initWithCallback(context, new CallbackHandler() {
            @Override
            public void onComplete() {
                request.show(options, listener);
            }

            @Override
            public void onCancel() {
                AlvotiaLog.warn("SDK initialization unsuccessful. Check the logs for more details.");
                if (listener != null) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // On cancel a non-null listener receives an empty ConsentResult on the
                            // main thread.
                            listener.onConsentResult(new ConsentResult());
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
        return request;
    }

    /**
     * Any Throwable, including one from the non-null check on the event name, is logged with the
     * event name and swallowed, so tracking does not throw into the caller.
     */
    public static void trackEvent(String event, EventProperties properties) {
        try {
            Context context = AppContext.getContext();
            if (!SdkUtils.checkInitialized(context, "trackEvent()")) return;
            SdkUtils.requireNonNullNamed((Object) event, "eventName");
            InitializationManager.initWithCallback(context, new EventTrackingCallback(event, properties));
        } catch (Throwable e) {
            AlvotiaLog.warnWithCause("Could not track event " + event, e);
        }
    }

    /**
     * Same guards as trackEvent, but the work goes through LocalizedEventTrackingCallback, which
     * sends it to the state machine instead of the locale dispatcher.
     */
    public static void trackLocalizedEvent(String event, EventProperties properties) {
        try {
            Context context = AppContext.getContext();
            if (!SdkUtils.checkInitialized(context, "trackLocalizedEvent()")) return;
            SdkUtils.requireNonNullNamed((Object) event, "eventName");
            InitializationManager.initWithCallback(context, new LocalizedEventTrackingCallback(event, properties));
        } catch (Throwable e) {
            AlvotiaLog.warnWithCause("Could not track event " + event, e);
        }
    }

    /**
     * Overload that delegates with forceOptions set to false.
     */
    public static void init(Application context, AlvotiaOptions options) {
        init(context, options, false);
    }

    /**
     * Same steps and order as init(Application), but initialization goes through
     * initWithForcedOptions, which receives both the options and the forceOptions flag.
     */
    public static void init(Application context, AlvotiaOptions options, boolean forceOptions) {
        calculateSdkInitCallDelay();
        Context applicationContext = context.getApplicationContext();
        AppContext.setContext(applicationContext);
        FeatureGate.setEnabled(true);

        InitializationManager.initWithForcedOptions(applicationContext, options, forceOptions);
    }
}
