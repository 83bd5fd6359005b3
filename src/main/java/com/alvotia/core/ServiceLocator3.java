/*
 * Resolves SDK components through a ComponentProvider kept in ServiceRegistry under an empty key;
 * setBackend installs it and clearBackend removes it. Each public getter looks up the provider on
 * every call, invokes one provider accessor and returns its result. If a NullPointerException
 * arises anywhere in that chain, the getter returns a proxy for the requested interface built by
 * StubProxies. Three getters go one level deeper, through the SignalProvider that getBuildInfo
 * returns. Getter names differ from the accessors they call, for example getGeocoder calls
 * getConfig, so trace them by return type.
 */
package com.alvotia.core;

public class ServiceLocator3 {
    /**
     * The lookup, registration and clearing all use this same key, and each fallback proxy
     * receives it too, so they all address the same registry slot.
     */
    private static final String EMPTY = "";
    /**
     * Log tag passed to each fallback proxy.
     */
    private static final String TAG = LogTags.forClass(ServiceLocator3.class);

    private static ComponentProvider componentProvider() {
        // The provider is fetched fresh each time, not cached, so a later setBackend or
        // clearBackend affects the next getter call; if this returns null, the caller's method
        // call throws NullPointerException and takes the fallback path.
        return ServiceRegistry.get(ComponentProvider.class, EMPTY);
    }

    public static PermissionChecker2 getSettings() {
        try {
            // A provider that exists but returns null from getUserState yields null here, not a
            // fallback, because no exception is thrown.
            return componentProvider().getUserState();
        } catch (NullPointerException e) {
            return defaultFor(PermissionChecker2.class);
        }
    }

    public static GeoLookup getGeocoder() {
        try {
            // AddressEnricher calls geocode on whatever this returns, whether that is the
            // provider's object or the fallback proxy.
            return componentProvider().getConfig();
        } catch (NullPointerException e) {
            return defaultFor(GeoLookup.class);
        }
    }

    public static Refreshable getBattery() {
        try {
            return componentProvider().getTimeSource();
        } catch (NullPointerException e) {
            return defaultFor(Refreshable.class);
        }
    }

    public static LifecycleListener2 getNetworkState() {
        try {
            return componentProvider().getHardwareInfo();
        } catch (NullPointerException e) {
            return defaultFor(LifecycleListener2.class);
        }
    }

    public static UsageEventSource getSensorManager() {
        try {
            return componentProvider().getAgentInfo();
        } catch (NullPointerException e) {
            return defaultFor(UsageEventSource.class);
        }
    }

    public static JobScheduler getTelephony() {
        try {
            return componentProvider().getBatteryInfo();
        } catch (NullPointerException e) {
            return defaultFor(JobScheduler.class);
        }
    }

    public static TimestampStore getLocationManager() {
        try {
            return componentProvider().getAccountInfo();
        } catch (NullPointerException e) {
            return defaultFor(TimestampStore.class);
        }
    }

    public static CallStateTracker getPackages() {
        try {
            return componentProvider().getClock();
        } catch (NullPointerException e) {
            return defaultFor(CallStateTracker.class);
        }
    }

    public static CryptoCipher getAccounts() {
        try {
            // getAccounts and getCache both return CryptoCipher, but they read different
            // accessors, getConnectivityInfo here and getNetworkInfo there.
            return componentProvider().getConnectivityInfo();
        } catch (NullPointerException e) {
            return defaultFor(CryptoCipher.class);
        }
    }

    public static void setBackend(ComponentProvider backend) {
        // Stores the provider under the shared key, where every getter looks it up.
        ServiceRegistry.register(ComponentProvider.class, EMPTY, backend);
    }

    public static KeyStoreAccess getPermissions() {
        try {
            // This goes through getBackendOrNull, so a null provider and a null SignalProvider
            // both end in the fallback.
            return getBackendOrNull().getLocationInfo();
        } catch (NullPointerException e) {
            return defaultFor(KeyStoreAccess.class);
        }
    }

    public static ComponentController getWifi() {
        try {
            return componentProvider().getMediaState();
        } catch (NullPointerException e) {
            return defaultFor(ComponentController.class);
        }
    }

    public static Job getStorage() {
        try {
            return componentProvider().getSignals();
        } catch (NullPointerException e) {
            return defaultFor(Job.class);
        }
    }

    public static PreferenceStore getPreferenceStore() {
        try {
            return componentProvider().getTelephonyInfo();
        } catch (NullPointerException e) {
            return defaultFor(PreferenceStore.class);
        }
    }

    public static Tracker getBluetooth() {
        try {
            return componentProvider().getPolicyState();
        } catch (NullPointerException e) {
            return defaultFor(Tracker.class);
        }
    }

    public static ThrowingAction getClipboard() {
        try {
            return componentProvider().getSensorData();
        } catch (NullPointerException e) {
            return defaultFor(ThrowingAction.class);
        }
    }

    public static AlarmScheduler getSystemInfo() {
        try {
            // This is the SignalProvider's getBatteryInfo, not the ComponentProvider method of the
            // same name that getTelephony calls.
            return getBackendOrNull().getBatteryInfo();
        } catch (NullPointerException e) {
            return defaultFor(AlarmScheduler.class);
        }
    }

    public static Task2 getCallState() {
        try {
            return componentProvider().getNetworkState();
        } catch (NullPointerException e) {
            return defaultFor(Task2.class);
        }
    }

    public static CrashReporter3 getAppInfo() {
        try {
            return componentProvider().getSettings();
        } catch (NullPointerException e) {
            return defaultFor(CrashReporter3.class);
        }
    }

    public static ActivityMonitor getClock() {
        try {
            return componentProvider().getLocaleInfo();
        } catch (NullPointerException e) {
            return defaultFor(ActivityMonitor.class);
        }
    }

    public static CompletionCallback getDisplay() {
        try {
            return componentProvider().getSimInfo();
        } catch (NullPointerException e) {
            return defaultFor(CompletionCallback.class);
        }
    }

    public static NetworkClient getLogger() {
        try {
            return componentProvider().getSensorSnapshot();
        } catch (NullPointerException e) {
            return defaultFor(NetworkClient.class);
        }
    }

    public static LogSink getAudio() {
        try {
            return componentProvider().getLogSink();
        } catch (NullPointerException e) {
            return defaultFor(LogSink.class);
        }
    }

    public static Reporter getTimeZone() {
        try {
            return componentProvider().getAppState();
        } catch (NullPointerException e) {
            return defaultFor(Reporter.class);
        }
    }

    public static Callback6 getNetworkInfo() {
        try {
            return componentProvider().getProcessInfo();
        } catch (NullPointerException e) {
            return defaultFor(Callback6.class);
        }
    }

    public static EventDispatcher2 getLocale() {
        try {
            return componentProvider().getInstallInfo();
        } catch (NullPointerException e) {
            return defaultFor(EventDispatcher2.class);
        }
    }

    public static void clearBackend() {
        // Removes the provider under the shared key, undoing setBackend for later getter calls.
        ServiceRegistry.clear(ComponentProvider.class, EMPTY);
    }

    public static Listener3 getCrypto() {
        try {
            return componentProvider().getDeviceId();
        } catch (NullPointerException e) {
            return defaultFor(Listener3.class);
        }
    }

    public static ProcessInfo getHttpClient() {
        try {
            return componentProvider().getAccessibilityState();
        } catch (NullPointerException e) {
            return defaultFor(ProcessInfo.class);
        }
    }

    public static KeyValueStore getScheduler() {
        try {
            return componentProvider().getBluetoothInfo();
        } catch (NullPointerException e) {
            return defaultFor(KeyValueStore.class);
        }
    }

    public static Callback2 getFileStore() {
        try {
            return componentProvider().getDisplayInfo();
        } catch (NullPointerException e) {
            return defaultFor(Callback2.class);
        }
    }

    public static ResultProvider3 getIdentity() {
        try {
            return componentProvider().getPermissionState();
        } catch (NullPointerException e) {
            return defaultFor(ResultProvider3.class);
        }
    }

    public static SensorSource getPreferences() {
        try {
            return componentProvider().getWifiInfo();
        } catch (NullPointerException e) {
            return defaultFor(SensorSource.class);
        }
    }

    public static ResultSource getRegistry() {
        try {
            return componentProvider().getRiskSignals();
        } catch (NullPointerException e) {
            return defaultFor(ResultSource.class);
        }
    }

    public static CryptoCipher getCache() {
        try {
            return componentProvider().getNetworkInfo();
        } catch (NullPointerException e) {
            return defaultFor(CryptoCipher.class);
        }
    }

    public static ControlListener getDeviceConfig() {
        try {
            // This is the third getter that goes through the SignalProvider, and it handles nulls
            // the same way as getPermissions.
            return getBackendOrNull().getSystemInfo();
        } catch (NullPointerException e) {
            return defaultFor(ControlListener.class);
        }
    }

    public static RequestExecutor2 getSettingsStore() {
        try {
            return componentProvider().getStorageInfo();
        } catch (NullPointerException e) {
            return defaultFor(RequestExecutor2.class);
        }
    }

    public static SessionController getThreads() {
        try {
            return componentProvider().getVersionInfo();
        } catch (NullPointerException e) {
            return defaultFor(SessionController.class);
        }
    }

    public static RequestFactoryHolder getEvents() {
        try {
            return componentProvider().getAppInfo();
        } catch (NullPointerException e) {
            return defaultFor(RequestFactoryHolder.class);
        }
    }

    private static SignalProvider getBackendOrNull() throws NullPointerException {
        // Returns the provider's getBuildInfo result; any NullPointerException raised here
        // propagates to the three callers, which catch it.
        return componentProvider().getBuildInfo();
    }

    public static ConsentManager getPowerState() {
        try {
            return componentProvider().getSecurityState();
        } catch (NullPointerException e) {
            return defaultFor(ConsentManager.class);
        }
    }

    public static ProcessInfoSource getContextProvider() {
        try {
            return componentProvider().getExitInfoSource();
        } catch (NullPointerException e) {
            return defaultFor(ProcessInfoSource.class);
        }
    }

    // Stand-in used when no backend has been registered
    private static <T> T defaultFor(Class<T> iface) {
        // Asks StubProxies for a proxy of iface, tagged with this class's log tag and the shared
        // key; a new request is made on every fallback.
        return StubProxies.createStubProxy(iface, TAG, EMPTY);
    }
}
