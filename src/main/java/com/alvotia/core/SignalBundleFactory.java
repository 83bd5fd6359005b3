/*
 * Builds a TrackingRequest from twenty-four injected providers, using SdkConfig2 flags to decide
 * which optional signals to collect. Seventeen providers run only when their matching flag allows,
 * or, for network info, when the buffer config does. The other seven are called on every map call.
 * Providers are set one by one on SignalBundleBuilder, read back through its static getters by the
 * private constructor, and kept in final fields, so a factory's sources stay fixed after build.
 */
package com.alvotia.core;

import java.util.List;

public class SignalBundleFactory implements Mapper {

    /**
     * Field names differ from the builder's setter and getter names. The constructor is the only
     * place that links them, so trace a source from setter to field there before renaming either.
     */
    private final Provider2 networkProvider;
    private final DeviceProvider deviceProvider;
    private final Transformer2 appProvider;
    private final SensorProvider sensorProvider;
    private final SignalSnapshotSource simProvider;
    private final RecordSource cellProvider;
    private final LongProvider longProvider;
    private final ResultSource2 bluetoothProvider;
    private final ResultProvider2 accountProvider;
    private final FlagSupplier rootProvider;
    private final ResultProvider appListProvider;
    private final SnapshotSource installProvider;
    private final Collector googleProvider;
    private final Renderable serialProvider;
    private final TimestampSource integrityProvider;
    private final StateProvider processProvider;
    private final SnapshotProvider screenProvider;
    private final StatsProvider statsProvider;
    private final SessionTimestamps diskProvider;
    private final AlarmScheduler identifierProvider;
    private final InstalledAppCollector sensorListProvider;
    private final UptimeProvider uptimeProvider;
    private final KeyboardProvider keyboardProvider;
    private final CrashReporter3 settingsProvider;

    /**
     * Each optional value is null when its flag is off, and that null is passed to the request
     * builder unchanged.
     */
    @Override
    public TrackingRequest map(SdkConfig2 config) {
        // The debug flag gates the network provider's snapshot, which reaches the request through
        // setDevice.
        SignalSnapshot2 bu = config.isDebug() ? this.networkProvider.provide() : null;
        TaggedRecord loc = config.isLogging() ? this.deviceProvider.provide() : null;
        SignalPayload2 ms = config.isBatching() ? this.sensorProvider.getSource() : null;
        BatteryInfo b = config.isTracking() ? this.bluetoothProvider.fetch() : null;
        StringPair2 scr = config.isAnalytics() ? this.accountProvider.getResult() : null;
        WifiFlags sc = config.getBufferConfig();
        // Network info needs a non-null buffer config that reports at least one source, and that
        // same config is handed to the transform.
        NetworkInfo4 net = sc != null && sc.hasAnySource() ? this.appProvider.transform(sc) : null;
        AppInfo3 apps = config.isCompressed() ? this.simProvider.getSnapshot() : null;
        DeviceInfo2 loc2 = config.isCaching() ? this.appListProvider.get() : null;
        ScanFilterConfig os = config.isBackgroundAllowed() ? this.installProvider.getSnapshot() : null;
        StatusEntry hw = config.isVerbose() ? this.googleProvider.collect() : null;
        VersionStamp acc = config.isMocked() ? this.processProvider.getState() : null;
        FeatureFlags2 ses = config.isExperimental() ? this.screenProvider.getSnapshot() : null;
        List<Settings2> sgn = config.isMetered() ? this.sensorListProvider.collect() : null;
        // A Boolean that is null whenever the retry flag is off; the request builder receives it
        // through setConsent.
        Boolean cnst = config.isRetryEnabled() ? this.rootProvider.getFlag() : null;
        Long tim = config.isLocationEnabled() ? this.longProvider.getValue() : null;
        String tk = config.isPowerSaving() ? this.serialProvider.render() : null;
        // Event records are fetched with the config's limit, and only when crash reporting is on.
        List<SessionRecord2> evt = config.isCrashReporting() ? this.cellProvider.fetchRecords(config.getLimit()) : null;
        // From here on every provider runs unconditionally, so each must be set on the builder.
        GeoInfo geo = this.statsProvider.getSnapshot();
        // Always a forced status. The one entry supplies both the start time and the integrity
        // details, so getStatus must not return null.
        TimedEntry stt = this.integrityProvider.getStatus(true);
        String dvid = this.identifierProvider.getIdentifier();
        Long endTime = this.uptimeProvider.getUptime();
        SdkOptions met = this.keyboardProvider.provide();
        // One provider supplies two values: its label becomes the session token, and its key is
        // sent through setAppVersion.
        String stok = this.settingsProvider.getLabel();
        String key = this.settingsProvider.getKey();
        // The second timestamp from the disk provider is sent through setRetries.
        Long rtr = this.diskProvider.getSecondTimestamp();
        // Setter names also differ from the local names. For example, bu goes to setDevice, loc2
        // to setLocale, tim to setTimestamp and rtr to setRetries.
        return new TrackingRequest.RequestBuilder()
                .setDevice(bu)
                .setEvents(evt)
                .setConsent(cnst)
                .setOsInfo(os)
                .setLocation(loc)
                .setNetwork(net)
                .setSensor(ms)
                .setApp(apps)
                .setBattery(b)
                .setTimestamp(tim)
                .setScreen(scr)
                .setLocale(loc2)
                .setHardware(hw)
                .setStartTime(stt.getTimestamp())
                .setToken(tk)
                .setIntegrityDetails(stt.getIdentifier())
                .setAccount(acc)
                .setSession(ses)
                .setGeo(geo)
                .setDeviceId(dvid)
                .setSignals(sgn)
                .setEndTime(endTime)
                .setMetrics(met)
                .setSessionToken(stok)
                .setAppVersion(key)
                .setRetries(rtr)
                .build();
    }

    /**
     * Example trace: setPackageInfo stores packageInfo, getGoogleProvider returns it, and it
     * becomes appProvider, which map uses for network info. Likewise, setBuildModel stores
     * buildModel, getCellProvider returns it, and it becomes serialProvider, which supplies the
     * token.
     */
    private SignalBundleFactory(SignalBundleBuilder builder) {
        this.networkProvider = SignalBundleBuilder.getNetworkProvider(builder);
        this.deviceProvider = SignalBundleBuilder.getDeviceProvider(builder);
        this.appProvider = SignalBundleBuilder.getGoogleProvider(builder);
        this.sensorProvider = SignalBundleBuilder.getRootProvider(builder);
        this.simProvider = SignalBundleBuilder.getIdentifierProvider(builder);
        this.cellProvider = SignalBundleBuilder.getSensorListProvider(builder);
        this.longProvider = SignalBundleBuilder.getUptimeProvider(builder);
        this.bluetoothProvider = SignalBundleBuilder.getKeyboardProvider(builder);
        this.accountProvider = SignalBundleBuilder.getSettingsProvider(builder);
        this.rootProvider = SignalBundleBuilder.getDiskProvider2(builder);
        this.appListProvider = SignalBundleBuilder.getAppProvider(builder);
        this.installProvider = SignalBundleBuilder.getInstallProvider(builder);
        this.googleProvider = SignalBundleBuilder.getSimProvider(builder);
        this.serialProvider = SignalBundleBuilder.getCellProvider(builder);
        this.integrityProvider = SignalBundleBuilder.getTimestampSource(builder);
        this.processProvider = SignalBundleBuilder.getProcessProvider(builder);
        this.screenProvider = SignalBundleBuilder.getAccountProvider(builder);
        this.statsProvider = SignalBundleBuilder.getMemoryInfo(builder);
        this.identifierProvider = SignalBundleBuilder.getAppListProvider(builder);
        this.sensorListProvider = SignalBundleBuilder.getStatsProvider(builder);
        this.uptimeProvider = SignalBundleBuilder.getSerialProvider(builder);
        this.keyboardProvider = SignalBundleBuilder.getIntegrityProvider(builder);
        this.settingsProvider = SignalBundleBuilder.getScreenProvider(builder);
        this.diskProvider = SignalBundleBuilder.getDiskProvider(builder);
    }

    /**
     * Holds the providers until build. Every setter returns the builder for chaining, and a later
     * call for the same slot replaces the earlier value.
     */
    public static class SignalBundleBuilder {

        private Provider2 hardwareInfo;
        private DeviceProvider networkInfo;
        private Transformer2 packageInfo;
        private SensorProvider sensorInfo;
        private SignalSnapshotSource batteryInfo;
        private RecordSource simInfo;
        private LongProvider audioInfo;
        private ResultSource2 clockInfo;
        private ResultProvider2 displayInfo;
        private FlagSupplier developerOptions;
        private ResultProvider cpuInfo;
        private SnapshotSource memoryInfo;
        private Collector storageInfo;
        private Renderable buildModel;
        private TimestampSource networkState;
        private StateProvider wifiInfo;
        private SnapshotProvider locationInfo;
        private StatsProvider deviceIdentity;
        private AlarmScheduler sessionInfo;
        private InstalledAppCollector sensorList;
        private UptimeProvider bootTimeInfo;
        private KeyboardProvider signalInfo;
        private CrashReporter3 identifiers;
        private SessionTimestamps elapsedInfo;

        /**
         * The static getters take the builder explicitly and are read by the factory's private
         * constructor.
         */
        public static Collector getSimProvider(SignalBundleBuilder builder) {
            return builder.storageInfo;
        }

        public static LongProvider getUptimeProvider(SignalBundleBuilder builder) {
            return builder.audioInfo;
        }

        public static ResultSource2 getKeyboardProvider(SignalBundleBuilder builder) {
            return builder.clockInfo;
        }

        public static SnapshotSource getInstallProvider(SignalBundleBuilder builder) {
            return builder.memoryInfo;
        }

        public static Provider2 getNetworkProvider(SignalBundleBuilder builder) {
            return builder.hardwareInfo;
        }

        public static SignalSnapshotSource getIdentifierProvider(SignalBundleBuilder builder) {
            return builder.batteryInfo;
        }

        public static UptimeProvider getSerialProvider(SignalBundleBuilder builder) {
            return builder.bootTimeInfo;
        }

        public static ResultProvider getAppProvider(SignalBundleBuilder builder) {
            return builder.cpuInfo;
        }

        public static TimestampSource getTimestampSource(SignalBundleBuilder builder) {
            return builder.networkState;
        }

        public static SnapshotProvider getAccountProvider(SignalBundleBuilder builder) {
            return builder.locationInfo;
        }

        public static RecordSource getSensorListProvider(SignalBundleBuilder builder) {
            return builder.simInfo;
        }

        public static Renderable getCellProvider(SignalBundleBuilder builder) {
            return builder.buildModel;
        }

        public static DeviceProvider getDeviceProvider(SignalBundleBuilder builder) {
            return builder.networkInfo;
        }

        public static StateProvider getProcessProvider(SignalBundleBuilder builder) {
            return builder.wifiInfo;
        }

        public static CrashReporter3 getScreenProvider(SignalBundleBuilder builder) {
            return builder.identifiers;
        }

        public static Transformer2 getGoogleProvider(SignalBundleBuilder builder) {
            return builder.packageInfo;
        }

        public static AlarmScheduler getAppListProvider(SignalBundleBuilder builder) {
            return builder.sessionInfo;
        }

        public static KeyboardProvider getIntegrityProvider(SignalBundleBuilder builder) {
            return builder.signalInfo;
        }

        public static SessionTimestamps getDiskProvider(SignalBundleBuilder builder) {
            return builder.elapsedInfo;
        }

        public static FlagSupplier getDiskProvider2(SignalBundleBuilder builder) {
            return builder.developerOptions;
        }

        public static InstalledAppCollector getStatsProvider(SignalBundleBuilder builder) {
            return builder.sensorList;
        }

        public static SensorProvider getRootProvider(SignalBundleBuilder builder) {
            return builder.sensorInfo;
        }

        public static StatsProvider getMemoryInfo(SignalBundleBuilder builder) {
            return builder.deviceIdentity;
        }

        public static ResultProvider2 getSettingsProvider(SignalBundleBuilder builder) {
            return builder.displayInfo;
        }

        public SignalBundleBuilder setHardwareInfo(Provider2 hardwareInfo) {
            this.hardwareInfo = hardwareInfo;
            return this;
        }

        public SignalBundleBuilder setNetworkInfo(DeviceProvider networkInfo) {
            this.networkInfo = networkInfo;
            return this;
        }

        public SignalBundleBuilder setPackageInfo(Transformer2 packageInfo) {
            this.packageInfo = packageInfo;
            return this;
        }

        public SignalBundleBuilder setSensorInfo(SensorProvider sensorInfo) {
            this.sensorInfo = sensorInfo;
            return this;
        }

        public SignalBundleBuilder setBatteryInfo(SignalSnapshotSource batteryInfo) {
            this.batteryInfo = batteryInfo;
            return this;
        }

        public SignalBundleBuilder setSimInfo(RecordSource simInfo) {
            this.simInfo = simInfo;
            return this;
        }

        public SignalBundleBuilder setAudioInfo(LongProvider audioInfo) {
            this.audioInfo = audioInfo;
            return this;
        }

        public SignalBundleBuilder setClockInfo(ResultSource2 clockInfo) {
            this.clockInfo = clockInfo;
            return this;
        }

        public SignalBundleBuilder setDisplayInfo(ResultProvider2 displayInfo) {
            this.displayInfo = displayInfo;
            return this;
        }

        public SignalBundleBuilder setDeveloperOptions(FlagSupplier developerOptions) {
            this.developerOptions = developerOptions;
            return this;
        }

        public SignalBundleBuilder setCpuInfo(ResultProvider cpuInfo) {
            this.cpuInfo = cpuInfo;
            return this;
        }

        public SignalBundleBuilder setMemoryInfo(SnapshotSource memoryInfo) {
            this.memoryInfo = memoryInfo;
            return this;
        }

        public SignalBundleBuilder setStorageInfo(Collector storageInfo) {
            this.storageInfo = storageInfo;
            return this;
        }

        public SignalBundleBuilder setBuildModel(Renderable buildModel) {
            this.buildModel = buildModel;
            return this;
        }

        public SignalBundleBuilder setNetworkState(TimestampSource networkState) {
            this.networkState = networkState;
            return this;
        }

        public SignalBundleBuilder setWifiInfo(StateProvider wifiInfo) {
            this.wifiInfo = wifiInfo;
            return this;
        }

        public SignalBundleBuilder setLocationInfo(SnapshotProvider locationInfo) {
            this.locationInfo = locationInfo;
            return this;
        }

        public SignalBundleBuilder setDeviceIdentity(StatsProvider deviceIdentity) {
            this.deviceIdentity = deviceIdentity;
            return this;
        }

        public SignalBundleBuilder setSessionInfo(AlarmScheduler sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }

        public SignalBundleBuilder setSensorList(InstalledAppCollector sensorList) {
            this.sensorList = sensorList;
            return this;
        }

        public SignalBundleBuilder setBootTimeInfo(UptimeProvider bootTimeInfo) {
            this.bootTimeInfo = bootTimeInfo;
            return this;
        }

        public SignalBundleBuilder setSignalInfo(KeyboardProvider signalInfo) {
            this.signalInfo = signalInfo;
            return this;
        }

        public SignalBundleBuilder setIdentifiers(CrashReporter3 identifiers) {
            this.identifiers = identifiers;
            return this;
        }

        public SignalBundleBuilder setElapsedInfo(SessionTimestamps elapsedInfo) {
            this.elapsedInfo = elapsedInfo;
            return this;
        }

        /**
         * Nothing is validated here. An optional provider may stay unset while its flag stays off,
         * but the seven always-called providers must be set, or map throws a NullPointerException.
         */
        public SignalBundleFactory build() {
            return new SignalBundleFactory(this);
        }

    }

}
