/*
 * Static access point to the services held by a ServiceLocator registered in ServiceRegistry under
 * its class and emptyString. configure registers the locator and clearSdk removes it. Each locate
 * method asks the registered locator (or, for locateSystemInfo and locateNetworkInfo, its host
 * SignalProvider) for one service. When that throws NullPointerException, it returns instead a
 * StubProxies proxy of the requested interface, built with this class's log tag and an initiation
 * message.
 */
package com.alvotia.core;

public class ServiceLocator2 {
    private static final String emptyString = "";
    private static final String logTag = LogTags.forClass(ServiceLocator2.class);

    /**
     * Must run before any locate method can return a real service; clearSdk undoes it.
     */
    public static void configure(ServiceLocator locator) {
        ServiceRegistry.register(ServiceLocator.class, emptyString, locator);
    }

    /**
     * If resolveRoot yields null, the getter call throws NullPointerException and the stub is
     * returned. A NullPointerException raised inside the getter also leads to the stub, other
     * exceptions propagate, and a null returned by the getter is passed through unchanged.
     */
    public static SyncListener locateSessionManager() {
        try {
            return resolveRoot().getSessionManager();
        } catch (NullPointerException ex) {
            return fallback(SyncListener.class);
        }
    }

    public static Controllable locateSession() {
        try {
            return resolveRoot().getSession();
        } catch (NullPointerException ex) {
            return fallback(Controllable.class);
        }
    }

    public static StateProvider locateSystemInfoCollector() {
        try {
            return resolveRoot().getStateProvider();
        } catch (NullPointerException ex) {
            return fallback(StateProvider.class);
        }
    }

    public static Callback4 locateHttpRequester() {
        try {
            return resolveRoot().getHttpRequester();
        } catch (NullPointerException ex) {
            return fallback(Callback4.class);
        }
    }

    public static Scheduler locateResourceProvider() {
        try {
            return resolveRoot().getResourceProvider();
        } catch (NullPointerException ex) {
            return fallback(Scheduler.class);
        }
    }

    public static Callback8 locateDeviceFingerprinter() {
        try {
            return resolveRoot().getDeviceFingerprinter();
        } catch (NullPointerException ex) {
            return fallback(Callback8.class);
        }
    }

    public static LocationSource locatePermissionChecker() {
        try {
            return resolveRoot().getPermissionChecker();
        } catch (NullPointerException ex) {
            return fallback(LocationSource.class);
        }
    }

    public static ToggleSettings locateVisitConfig() {
        try {
            return resolveRoot().getVisitConfig();
        } catch (NullPointerException ex) {
            return fallback(ToggleSettings.class);
        }
    }

    public static ResultCallback3 locatePolicyEngine() {
        try {
            return resolveRoot().getPolicyEngine();
        } catch (NullPointerException ex) {
            return fallback(ResultCallback3.class);
        }
    }

    public static TripStore locateStateStore() {
        try {
            return resolveRoot().getStateStore();
        } catch (NullPointerException ex) {
            return fallback(TripStore.class);
        }
    }

    public static EventCallback locateStateMachine() {
        try {
            return resolveRoot().getStateMachine();
        } catch (NullPointerException ex) {
            return fallback(EventCallback.class);
        }
    }

    public static LifecycleCallbacks locateConfigStore() {
        try {
            return resolveRoot().getConfigStore();
        } catch (NullPointerException ex) {
            return fallback(LifecycleCallbacks.class);
        }
    }

    public static Listener3 locateCommandDispatcher() {
        try {
            return resolveRoot().getDispatcher();
        } catch (NullPointerException ex) {
            return fallback(Listener3.class);
        }
    }

    public static TaskCallback locateLocationTracker() {
        try {
            return resolveRoot().getLocationTracker();
        } catch (NullPointerException ex) {
            return fallback(TaskCallback.class);
        }
    }

    public static NetworkState locateDeviceInfo() {
        try {
            return resolveRoot().getDeviceInfo();
        } catch (NullPointerException ex) {
            return fallback(NetworkState.class);
        }
    }

    /**
     * Goes through the host, so a null root or a null host both lead to the stub.
     */
    public static ControlListener locateSystemInfo() {
        try {
            return resolveHost().getSystemInfo();
        } catch (NullPointerException ex) {
            return fallback(ControlListener.class);
        }
    }

    public static DeviceInfoProvider locateNetworkInfo() {
        try {
            return resolveHost().getNetworkInfo();
        } catch (NullPointerException ex) {
            return fallback(DeviceInfoProvider.class);
        }
    }

    public static LocationManagerWrapper locateLocationManager() {
        try {
            return resolveRoot().getLocationManager();
        } catch (NullPointerException ex) {
            return fallback(LocationManagerWrapper.class);
        }
    }

    /**
     * Calls getNetworkInfoProvider; several locate names differ from the getter they use, so check
     * the getter when changing one.
     */
    public static LifecycleListener locateNetCapabilityTracker() {
        try {
            return resolveRoot().getNetworkInfoProvider();
        } catch (NullPointerException ex) {
            return fallback(LifecycleListener.class);
        }
    }

    public static OpenClose locateReportSender() {
        try {
            return resolveRoot().getReportSender();
        } catch (NullPointerException ex) {
            return fallback(OpenClose.class);
        }
    }

    public static SetStore locatePreferenceStore() {
        try {
            return resolveRoot().getPreferenceStore();
        } catch (NullPointerException ex) {
            return fallback(SetStore.class);
        }
    }

    /**
     * Calls getEventProcessor on the root locator.
     */
    public static LocationService2 locateEventsTracker() {
        try {
            return resolveRoot().getEventProcessor();
        } catch (NullPointerException ex) {
            return fallback(LocationService2.class);
        }
    }

    public static LocationListener2 locateSignalCollector() {
        try {
            return resolveRoot().getSignalCollector();
        } catch (NullPointerException ex) {
            return fallback(LocationListener2.class);
        }
    }

    public static Refreshable locateBatchUploader() {
        try {
            return resolveRoot().getBatchUploader();
        } catch (NullPointerException ex) {
            return fallback(Refreshable.class);
        }
    }

    public static LocationEvaluator locateLocationConverter() {
        try {
            return resolveRoot().getLocationConverter();
        } catch (NullPointerException ex) {
            return fallback(LocationEvaluator.class);
        }
    }

    public static StateChecker locateSessionStore() {
        try {
            return resolveRoot().getSessionStore();
        } catch (NullPointerException ex) {
            return fallback(StateChecker.class);
        }
    }

    public static TimestampSource locateLocationProvider() {
        try {
            return resolveRoot().getLocationProvider();
        } catch (NullPointerException ex) {
            return fallback(TimestampSource.class);
        }
    }

    /**
     * Calls getStateReporter, not a scheduler getter, and returns an AddressEventReporter.
     */
    public static AddressEventReporter locateScheduler() {
        try {
            return resolveRoot().getStateReporter();
        } catch (NullPointerException ex) {
            return fallback(AddressEventReporter.class);
        }
    }

    public static UptimeProvider locateListenerRegistry() {
        try {
            return resolveRoot().getListenerRegistry();
        } catch (NullPointerException ex) {
            return fallback(UptimeProvider.class);
        }
    }

    /**
     * configure, clearSdk and this lookup must all use the same class and emptyString key to
     * address the same entry.
     */
    private static ServiceLocator resolveRoot() {
        return ServiceRegistry.get(ServiceLocator.class, emptyString);
    }

    /**
     * A null root throws here before getHost runs, which the callers catch.
     */
    private static SignalProvider resolveHost() throws NullPointerException {
        return resolveRoot().getHost();
    }

    public static void clearSdk() {
        ServiceRegistry.clear(ServiceLocator.class, emptyString);
    }

    /**
     * Generic, so each locate method gets a stub typed as its own return interface.
     */
    private static <T> T fallback(Class<T> clazz) {
        return StubProxies.createStubProxy(
                clazz, logTag, "The SDK must be initiated before calling this method.");
    }
}
