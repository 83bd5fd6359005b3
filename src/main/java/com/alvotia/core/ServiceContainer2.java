/*
 * Composition root that builds every core component once, in its constructor, and hands them out
 * through the ComponentProvider getters. A few shared objects are created first, chiefly the
 * EventBus, the TrustedClock and the PreferenceListener config store, and most later builders
 * receive them. The order of construction is therefore a dependency order: a step may only use
 * objects built above it. All fields are final, so each getter returns the same instance for the
 * container's lifetime, and what a getter returns is fixed by its field rather than by its name.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

import java.math.BigInteger;

public class ServiceContainer2 implements ComponentProvider {
    private final ResultProvider3 logSender;
    private final GeoLookup geoLookup;
    private final RequestExecutor2 appIdProvider;
    private final PreferenceStore configStore;
    private final Listener3 dataSource;
    private final Reporter locator;
    private final EventDispatcher2 contextHolder;
    private final Task2 sendQueue;
    private final Callback6 reporter;
    private final ResultSource dataStore;
    private final Callback2 permissions;
    private final ConsentManager requestFactory;
    private final LogSink eventSender;
    private final ComponentController sensorProvider;
    private final SessionController gatewayClient;
    private final RequestFactoryHolder identityProvider;
    private final Job analytics;
    private final SensorSource notifier;
    private final CompletionCallback authenticator;
    private final PermissionChecker2 contextFactory;
    private final WebViewCollector configLoader;
    private final SignalProvider appComponent;
    private final NetworkClient reportUploader;
    private final CrashReporter3 trackerConfig;
    private final CallStateTracker collector;
    private final ProcessInfo sessionState;
    private final ActivityMonitor eventQueue;
    private final LifecycleListener2 requestBuilder;
    private final UsageEventSource standbyBucketStore;
    private final CryptoCipher signingKeyA;
    private final KeyValueStore taskExecutor;
    private final ProcessInfoSource deviceInfo;
    private final CryptoCipher signingKeyB;
    private final TimestampStore storage;
    private final Tracker jobScheduler;
    private final JobScheduler connectivity;
    private final ThrowingAction userIdProvider;

    /**
     * component supplies three collaborators through getNetworkInfo, getSystemInfo and
     * getBatteryInfo; these are fetched once and shared by several builders below.
     */
    public ServiceContainer2(Context context, AlvotiaOptions alvotiaOptions, SignalProvider component) {
        appComponent = component;
        RemoteConfigStore remoteConfigStore = new RemoteConfigStore();
        // The remote config is loaded once here, and it may be null. Its start time seeds
        // ConfigFetcher further down, and the same store object is later given to SessionManager2.
        TimedPayload remoteConfig = remoteConfigStore.load();
        DeviceInfoProvider networkInfoProvider = component.getNetworkInfo();
        ControlListener controlListener = component.getSystemInfo();
        AlarmScheduler alarmScheduler = component.getBatteryInfo();

        // Single event bus shared by most components below; an ErrorReporter is registered on it
        // near the end.
        contextHolder = new EventBus(context);
        // Shared clock backed by a TimeSyncStore; it is passed to most builders as clock, storage
        // or time source.
        storage = new TrustedClock(context, new TimeSyncStore(context));
        standbyBucketStore = new UsageStatsCollector(context);
        connectivity = new JobRequestScheduler(context, controlListener);
        deviceInfo = new ExitInfoProvider(context);
        // Config store built from the loaded remote config. It is registered as listener on the
        // battery-info object and on controlListener.
        configStore = new PreferenceListener(remoteConfig);
        dataStore = new ResultSourceImpl(context, alarmScheduler);
        sessionState = new ProcessInfo();
        // Calls component.getBatteryInfo() again instead of reusing alarmScheduler, so the
        // listener lands on whatever this second call returns.
        component.getBatteryInfo().setListener(configStore);
        // BigInteger(String) parses decimal text, so StringConstants2 must return base-ten digits.
        // A non-numeric string throws NumberFormatException and aborts construction. Both
        // RsaCrypto instances get null as their third argument.
        BigInteger exponentA = new BigInteger(StringConstants2.getExponentA());
        BigInteger moduloA = new BigInteger(StringConstants2.getModulusA());
        signingKeyA = new RsaCrypto(exponentA, moduloA, null);
        BigInteger exponentB = new BigInteger(StringConstants2.getExponentB());
        BigInteger moduloB = new BigInteger(StringConstants2.getModulusB());
        RsaCrypto publicKey = new RsaCrypto(exponentB, moduloB, null);
        signingKeyB = publicKey;
        // Built once the config store and the event bus exist. Its start state and current state
        // feed the request setup further down.
        jobScheduler = new RemoteConfigManager.RemoteConfigManagerBuilder().setSettings(configStore).setEventBus(contextHolder).build();
        controlListener.setConfig(configStore);
        userIdProvider = new StartupTask(context, configStore);
        OptionsStore optionsStore = OptionsStore.getInstance(context);
        ConsentSet storedConsentSet = optionsStore.getDetailedConsent();
        // Consent is seeded from three sources: whether the options require privacy consent, the
        // stored detailed consent, and the stored opt-out flag. It is given optionsStore as policy
        // store and configStore as storage.
        requestFactory = new ConsentManager2.Builder().setSdkConsent(alvotiaOptions.isPrivacyConsentRequired()).setInitialState(storedConsentSet).setExplicitGrant(optionsStore.isOptedOut()).setEventBus(contextHolder).setPolicyStore(optionsStore).setStorage(configStore).build();
        requestBuilder = new PrivacyEventTracker.PrivacyEventTrackerBuilder().setConfig(requestFactory).setTimestampStore(storage).setEventBus(contextHolder).build();
        eventQueue = new ActivityMonitor();
        SessionStore sessionStore = new SessionStore(context);
        // Session manager, kept as trackerConfig. It receives the activity monitor, clock, config,
        // SessionStore, state holder and the screen-tracking option.
        trackerConfig = new SessionManager.SessionManagerBuilder().setContext(context).setLifecycleTracker(eventQueue).setClock(storage).setConfig(configStore).setStorage(sessionStore).setTrackScreens(alvotiaOptions.isScreenTrackingEnabled()).setDispatcher(contextHolder).setStateProvider(sessionState).build();
        contextFactory = new PermissionChecker(context, configStore, trackerConfig);
        CallStateMonitor2 callStateMonitor = new CallStateMonitor2(context, contextFactory);
        collector = new CallStateMonitor.Builder().setPhoneSource(callStateMonitor).setConfig(configStore).setEventSink(contextHolder).setTimeSource(storage).setDeviceInfo(trackerConfig).build();
        // Request-parameter provider keyed by the app id from the options. It is shared by
        // RequestSigner, ServerApiClient, EventCollector, PayloadFactory, DailyEventScheduler and
        // WebViewCollector below.
        identityProvider = new UserRequestParamsProvider.Builder().setContext(context).setSdkKey(alvotiaOptions.getAppId()).setAppInfoProvider(storage).setDeviceInfoProvider(networkInfoProvider).setSystemInfoProvider(requestFactory).setPermissionChecker(contextFactory).setPackageProvider(alarmScheduler).build();
        appIdProvider = new RequestSigner(storage, identityProvider);
        IdentityRecord errorNotifierRequestData = RequestConfigs.buildTwo();
        // The start state, not the current state, feeds the error-notifier, events and
        // critical-events requests below; CrashReporter2 gets getCurrentState() instead.
        SdkConfig currentConfig = jobScheduler.getStartState();
        UpdateStateStore errorNotifierStore = new UpdateStateStore(context, errorNotifierRequestData.getFirstValue());
        // Each Controller2 here follows one recipe: a key, a target class name and event, the
        // shared scheduler and clock, a request, an UpdateStateStore under that same key, and the
        // permission checker. This one targets CrashReporter2 with the crash-report event.
        Controller2 errorNotifierController = new Controller2.Builder()
                .setContext(context)
                .setEventBus(contextHolder)
                .setKey(errorNotifierRequestData.getFirstValue())
                .setClassName(CrashReporter2.class.getName())
                .setEvent(CoreConstants.CRASH_REPORT_EVENT)
                .setScheduler(connectivity)
                .setStorage(storage)
                .setRequest(RequestFactory2.errorNotifierRequest(currentConfig))
                .setStateStore(errorNotifierStore)
                .setPermissionChecker(contextFactory)
                .build();
        // Crash reporter, exposed as the log sink. It calls RequestConfigs.buildTwo() again for
        // its storage and takes errorNotifierController as its session manager.
        eventSender = new CrashReporter2.Builder().setContext(context).setAppKey(alvotiaOptions.getAppId()).setStorage(RequestConfigs.buildTwo()).setSdkConfig(jobScheduler.getCurrentState()).setStateStore(storage).setFeatureFlags(requestFactory).setEventBus(contextHolder).setSecurityProvider(userIdProvider).setSessionManager(errorNotifierController).setDeviceInfo(alarmScheduler).setNetworkClient(configStore).setScheduler(appIdProvider).setPayloadBuilder(trackerConfig).build();
        ServerApiClient.Builder builder = new ServerApiClient.Builder();
        RequestFactoryHolder deviceInfoProvider2 = identityProvider;
        // Server API client. It takes the request signer, the crash reporter as config and
        // StartupTask as request executor, and it is then given to ConfigFetcher as its client.
        geoLookup = builder.setDeviceInfo(deviceInfoProvider2).setSigner(appIdProvider).setConfig(eventSender).setRequestExecutor(userIdProvider).setEventSink(contextHolder).build();
        CrashReporter3 crashReporterConfig = trackerConfig;
        // A missing stored remote config gives a timestamp of 0.
        ConfigFetcher configFetcher = new ConfigFetcher.Builder().setContext(context).setClient(geoLookup).setErrorReporter(eventSender).setTimestamp(remoteConfig != null ? remoteConfig.getStartTime() : 0L).setSettings(configStore).build();
        DeviceSnapshot snapshot = RemoteConfigRequestFactory.buildRequest(configStore);
        Tracker configManager = jobScheduler;
        UpdateStateStore configStateStore = new UpdateStateStore(context, RemoteConfigRequestFactory.LOG_TAG);
        // Same Controller2 recipe, targeting SessionManager2 with the session event. Its request
        // is the device snapshot built from the config store, and its key is
        // RemoteConfigRequestFactory.LOG_TAG.
        Controller2 sessionController = new Controller2.Builder()
                .setContext(context)
                .setEventBus(contextHolder)
                .setKey(RemoteConfigRequestFactory.LOG_TAG)
                .setClassName(SessionManager2.class.getName())
                .setEvent(CoreConstants.SESSION_EVENT)
                .setScheduler(connectivity)
                .setStorage(storage)
                .setRequest(snapshot)
                .setStateStore(configStateStore)
                .setPermissionChecker(contextFactory)
                .build();
        // SessionManager2 gets configFetcher as its event bus, along with the remote config store
        // and sessionController.
        gatewayClient = new SessionManager2.Builder().setDispatcher(contextHolder).setEventBus(configFetcher).setStore(remoteConfigStore).setStateHolder(sessionController).build();
        authenticator = new ResultSubscriber.Builder().setPreferences(configStore).setDispatcher(contextHolder).setEventSink(appIdProvider).setStorage(controlListener).setSessionTimer(storage).build();
        taskExecutor = new SharedStorage(new PropertiesStore());
        AppStateReporter appStateReporter = new AppStateReporter(contextHolder, taskExecutor, controlListener);
        notifier = appStateReporter;
        // Registers an ErrorReporter that wraps the crash reporter on the shared bus, which is why
        // it comes after the crash reporter exists.
        contextHolder.register(new ErrorReporter(eventSender));
        IdentityRecord collectionRequestData = RequestConfigs.buildThree();
        UpdateStateStore collectionStore = new UpdateStateStore(context, collectionRequestData.getFirstValue());
        // Events controller targeting EventCollector with the collection event and the events
        // request.
        Controller2 collectionController = new Controller2.Builder()
                .setContext(context)
                .setEventBus(contextHolder)
                .setKey(collectionRequestData.getFirstValue())
                .setClassName(EventCollector.class.getName())
                .setEvent(CoreConstants.COLLECTION_EVENT)
                .setScheduler(connectivity)
                .setStorage(storage)
                .setRequest(RequestFactory2.eventsRequest(currentConfig))
                .setStateStore(collectionStore)
                .setPermissionChecker(contextFactory)
                .build();
        IdentityRecord batchSubmissionRequestData = RequestConfigs.buildOne();
        UpdateStateStore batchSubmissionStore = new UpdateStateStore(context, batchSubmissionRequestData.getFirstValue());
        // Shares EventCollector and the collection event with the controller above, but has its
        // own key, its own store and the critical-events request. The collector receives the two
        // as background runner and task runner.
        Controller2 batchSubmissionController = new Controller2.Builder()
                .setContext(context)
                .setEventBus(contextHolder)
                .setKey(batchSubmissionRequestData.getFirstValue())
                .setClassName(EventCollector.class.getName())
                .setEvent(CoreConstants.COLLECTION_EVENT)
                .setScheduler(connectivity)
                .setStorage(storage)
                .setRequest(RequestFactory2.criticalEventsRequest(currentConfig))
                .setStateStore(batchSubmissionStore)
                .setPermissionChecker(contextFactory)
                .build();
        // EventCollector ties together the logger, clock, signer, both controllers and the config
        // store; it is kept as reportUploader.
        NetworkClient networkClient = new EventCollector.CollectorBuilder().setContext(context).setLogger(eventSender).setEventBus(contextHolder).setClock(storage).setSessionListener(appIdProvider).setFeatureFlags(requestFactory).setDeviceInfo(deviceInfoProvider2).setAppInfo(userIdProvider).setNetworkInfo(configManager).setBackgroundRunner(collectionController).setTaskRunner(batchSubmissionController).setLocationCache(alarmScheduler).setStorage(configStore).setKeyStore(crashReporterConfig).build();
        reportUploader = networkClient;
        PayloadFactory payloadFactory = new PayloadFactory(identityProvider, storage);
        dataSource = new EventRegistry(contextHolder, payloadFactory);
        sendQueue = new DailyEventScheduler.Builder().setEventSender(contextHolder).setDataProvider(identityProvider).setClock(storage).build();
        MediaDrmIdProvider mediaDrmIdProvider = new MediaDrmIdProvider();
        logSender = new DrmInfoProvider.Builder().withContext(context).withFlags(configStore).withStore(mediaDrmIdProvider).withAppState(crashReporterConfig).build();
        analytics = InstallEventHandler.builder().setContext(context).setRecorder(contextHolder).setErrorReporter(eventSender).setInfoSource(StartupTracker.getInstance(context)).build();
        permissions = new SessionReporter(context, contextHolder);
        sensorProvider = new DeviceIdResolver(contextHolder, new DeviceStateEventStore(context), storage, configStore);
        // The signal collector needs sensorProvider and notifier, so both are built just above it;
        // CallbackFactory wraps it together with a DefaultListener.
        SignalCollector2 signalCollector = new SignalCollector2.SignalCollectorBuilder().setContext(context).setPermissionChecker(requestFactory).setSignalConfig(contextFactory).setSensorSource(notifier).setExtraProvider(sensorProvider).build();
        CallbackFactory callbackFactory = new CallbackFactory.Builder().setContext(context).setSignalCollector(signalCollector).setListener(new DefaultListener()).build();
        reporter = callbackFactory;
        locator = CrashReporter.builder().setContext(context).setExecutor(contextHolder).setStore(deviceInfo).setConfig(configStore).build();
        configLoader = new WebViewCollector.CollectorBuilder().setPageSource(identityProvider).setPrefs(configStore).setClock(storage).setRunStore(new WebSdkTimestampStore(context)).setContext(context).build();
    }

    @Override
    public UsageEventSource getAgentInfo() {
        return standbyBucketStore;
    }

    @Override
    public Tracker getPolicyState() {
        return jobScheduler;
    }

    @Override
    public LifecycleListener2 getHardwareInfo() {
        return requestBuilder;
    }

    @Override
    public Task2 getNetworkState() {
        return sendQueue;
    }

    @Override
    public SessionController getVersionInfo() {
        return gatewayClient;
    }

    @Override
    public Listener3 getDeviceId() {
        return dataSource;
    }

    @Override
    public ThrowingAction getSensorData() {
        return userIdProvider;
    }

    /**
     * Returns the component passed to the constructor, not an object built here.
     */
    @Override
    public SignalProvider getBuildInfo() {
        return appComponent;
    }

    /**
     * Returns the CrashReporter2 instance.
     */
    @Override
    public LogSink getLogSink() {
        return eventSender;
    }

    @Override
    public Refreshable getTimeSource() {
        return configLoader;
    }

    @Override
    public Reporter getAppState() {
        return locator;
    }

    @Override
    public Job getSignals() {
        return analytics;
    }

    /**
     * Returns the ServerApiClient.
     */
    @Override
    public GeoLookup getConfig() {
        return geoLookup;
    }

    @Override
    public ProcessInfoSource getExitInfoSource() {
        return deviceInfo;
    }

    @Override
    public ResultSource getRiskSignals() {
        return dataStore;
    }

    @Override
    public ConsentManager getSecurityState() {
        return requestFactory;
    }

    @Override
    public CallStateTracker getClock() {
        return collector;
    }

    @Override
    public ProcessInfo getAccessibilityState() {
        return sessionState;
    }

    @Override
    public ResultProvider3 getPermissionState() {
        return logSender;
    }

    /**
     * Returns the RsaCrypto built from exponent and modulus A.
     */
    @Override
    public CryptoCipher getNetworkInfo() {
        return signingKeyA;
    }

    /**
     * Returns the JobRequestScheduler that all four Controller2 instances share.
     */
    @Override
    public JobScheduler getBatteryInfo() {
        return connectivity;
    }

    @Override
    public RequestExecutor2 getStorageInfo() {
        return appIdProvider;
    }

    @Override
    public CompletionCallback getSimInfo() {
        return authenticator;
    }

    @Override
    public CrashReporter3 getSettings() {
        return trackerConfig;
    }

    /**
     * Returns the PreferenceListener config store that most components share.
     */
    @Override
    public PreferenceStore getTelephonyInfo() {
        return configStore;
    }

    /**
     * Returns the RsaCrypto built from exponent and modulus B.
     */
    @Override
    public CryptoCipher getConnectivityInfo() {
        return signingKeyB;
    }

    @Override
    public ActivityMonitor getLocaleInfo() {
        return eventQueue;
    }

    @Override
    public NetworkClient getSensorSnapshot() {
        return reportUploader;
    }

    @Override
    public Callback2 getDisplayInfo() {
        return permissions;
    }

    @Override
    public Callback6 getProcessInfo() {
        return reporter;
    }

    @Override
    public RequestFactoryHolder getAppInfo() {
        return identityProvider;
    }

    @Override
    public ComponentController getMediaState() {
        return sensorProvider;
    }

    @Override
    public PermissionChecker2 getUserState() {
        return contextFactory;
    }

    @Override
    public SensorSource getWifiInfo() {
        return notifier;
    }

    @Override
    public KeyValueStore getBluetoothInfo() {
        return taskExecutor;
    }

    /**
     * Returns the shared EventBus.
     */
    @Override
    public EventDispatcher2 getInstallInfo() {
        return contextHolder;
    }

    /**
     * Returns the shared TrustedClock.
     */
    @Override
    public TimestampStore getAccountInfo() {
        return storage;
    }
}
