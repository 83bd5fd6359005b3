package com.alvotia.core;

import android.Manifest;
import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * This class collects device, permission, network and location values into public fields. It
 * builds a DeviceProfile from them and sends it through the event bus whenever a trigger fires.
 * Trigger ids used here: 0 identity change, 1 periodic foreground, 2 foreground flag, 3 device
 * timestamp change, 4 activity, 5 sensor, 6 eight-hour check, 7 weekly, 8 state change, 9 and 10
 * from flag events. The last sent snapshot and the current snapshot are kept in
 * DeviceStateStorage.
 */
public class SignalCollector implements Controllable {
    private static final String LOG_TAG = LogTags.forClass(SignalCollector.class);
    private static final boolean COLLECT_WIFI = false;
    private static final boolean COLLECT_GEO = false;
    private static final boolean COLLECT_PROCESSES = false;
    private static final boolean COLLECT_NETWORK = true;
    private static final boolean COLLECT_CELL = false;
    private static final boolean COLLECT_IDENTITY = true;
    private static final boolean COLLECT_BLUETOOTH = false;
    private static final boolean COLLECT_DEVICE = true;
    private static final boolean COLLECT_CARRIER = false;
    private static final boolean COLLECT_CLOCK = false;
    private static final boolean COLLECT_SENSORS = false;
    private static final boolean COLLECT_ALL = true;
    private static final boolean COLLECT_ACCESSIBILITY = true;
    private static final boolean COLLECT_ACTIVITY = true;
    private static final boolean COLLECT_PERMISSIONS = true;
    private static final boolean COLLECT_BATTERY = true;
    /**
     * 7 days is 604,800,000 ms, 8 hours is 28,800,000 ms and 10 seconds is 10,000 ms.
     */
    public static final long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);
    public static final long EIGHT_HOURS_MILLIS = TimeUnit.HOURS.toMillis(8);
    public static final long TEN_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static final String CLASS_NAME = SignalCollector.class.getSimpleName();
    /**
     * Master list for computeMissingPermissions. Any entry the permission state does not report as
     * allowed is listed as missing.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION",
            Manifest.permission.QUERY_ALL_PACKAGES,
    };
    public String address;
    public List<DetailRecord> detailRecords;
    public Long wifiScanTime;
    public Long batteryTime;
    public Long elapsedTime2;
    public String deviceId;
    public String installId2;
    public String deviceModel;
    public Double averageAccuracy;
    public String hardware;
    public String currencyId;
    public Integer signalStrength;
    public Long connectionId;
    public String installingPackageName;
    public String screenState;
    public String groupObjectStylesheetUrl;
    public String wifiBssid;
    public List<String> neighborCells;
    public List<String> blockedApps;
    public List<Settings2> beaconList;
    public boolean collectionDisabled;
    public String simCountry;
    public String buildFingerprint;
    public List<String> cellInfos;
    public List<String> userGroups;
    public String timezone;
    public String country;
    public String initiatingPackageName;
    public Boolean isNfcEnabled;
    public boolean collectionStopped = false;
    public String timezoneId;
    public String sdkVersion;
    public Integer accuracyLevel2;
    public String carrierCode2;
    public String buildTags;
    public List<String> wifiSignalLevels;
    public Boolean isEmulator2;
    public String installId;
    public List<String> operatorNames;
    public List<String> missingPermissions;
    public String deviceBrand;
    public Boolean locationLimit;
    public String locationDescription;
    public List<String> accountTypes;
    public Boolean isWifiEnabled;
    public Long packageVersionCode;
    public Float heading;
    public Long totalMemory;
    public Integer batteryLevel;
    public Double altitude2;
    public Boolean isSecure;
    public List<String> cellNeighbors;
    public String clientId;
    public ImmutableAddress bundleInfo;
    public String manufacturer;
    public Integer locationHash;
    public String product;
    public String bootId;
    public String appState;
    public Long clientCreatedAt;
    public String deviceManufacturer;
    public Boolean isDebuggable;
    public String networkType;
    public Long timeOffset;
    public Long elapsedSinceStart;
    public Integer packageSource;
    public List<String> batteryStates;
    public Integer networkStrength2;
    public List<DetailEntry> detailEntries;
    public List<String> signalLevels;
    public Long lastKnownTime;
    public Long lastCollectedAt;
    public Integer bootCount;
    public List<String> deniedPermissions;
    public Long clockSkew;
    public Boolean isMobileData;
    public List<String> enabledSensors;
    public Integer androidSdkVersion;
    public Boolean isVpnActive;
    public String adId;
    public List<String> activeSensors;
    public String uptimeInfo;
    public String sessionId;
    public Long sampleTime2;
    public String cpuAbi;
    public boolean foregroundFlag = false;
    public String processName;
    public String installSessionId;
    public String carrierName;
    public Boolean isDataRoaming;
    public List<String> wifiSsids;
    public String appVersion;
    public Boolean isScreenOn;
    public String audioMode;
    public List<DetailItem> detailItems;
    public Long lastFixTime;
    public Integer sampleCount;
    public Boolean isRoaming;
    public List<Integer> triggerTypes;
    public String cpuArchitecture;
    public Integer volume;
    public List<String> sensorNames;
    public List<NamedList> permissionGrants;
    public Integer horizontalAccuracy2;
    public List<String> gpsSatellites;
    public Double speed;
    public List<String> batteryEvents;
    public Boolean isBackground;
    public List<String> wifiBssids;
    public List<StringPair4> activityEvents;
    public long sequenceNumber;
    public String simOperator;
    public List<String> wifiNetworks;
    public Long lastSync;
    public Long batteryTime2;
    public List<String> carrierSubscriptions;
    public Integer screenDensity;
    public String deviceRegion;
    public String osVersion;
    public List<String> pingIds;
    public String locale;
    public Map<String, String> buildProperties;
    public List<String> locales;
    public Integer heartbeatSeq;
    public List<TimedKey> netStatuses;
    public String board;
    public String channel;
    public Integer wifiSignal2;
    public Boolean isVpn;
    public List<String> runningProcesses;
    public String packageVersionName;
    public Long netStateTime2;
    public String screenOrientation;
    public Boolean isDeveloperMode;
    public String installerName;
    public Map<String, String> systemProperties;
    public Boolean isRooted;
    public String secondaryId;
    public List<String> installedAppNames;
    public Long startTime;
    public DeviceStateStorage sessionState;

    private final TimestampStore clock;
    private final UptimeProvider activityTracker;
    private final InstalledAppCollector sensorMonitor;
    private final SensorSource foregroundProvider;
    private final RequestFactoryHolder sessionProvider;
    private final TimestampSource deviceInfo;
    private final StateProvider carrierMonitor;
    private final NetworkState storage;
    private final LocationManagerWrapper permissionChecker;
    private final Collector batteryMonitor;
    private final CallStateTracker cellMonitor;
    private final ResultSource2 connectionInfo;
    private final SessionTimestamps scanTimer;
    private final Transformer2 locationCollector;
    private final LocationSource accessibility;
    private final SnapshotSource appIdentity;
    private final AlarmScheduler settings;
    private final PreferenceStore featureFlags;
    private final StatsProvider bluetoothMonitor;
    private final SignalSnapshotSource geofenceMonitor;
    private final LocationUtils locationResolver;
    private final SensorProvider cellularInfo;
    private final StateChecker permissionState;
    private final CrashReporter3 idProvider;
    private final Provider2 wifiMonitor;
    private final EventDispatcher2 eventBus;
    public EventRegistration<ValueHolder4> gpsListener;
    public EventRegistration<TokenHolder> wifiListener;
    public EventRegistration<DelegatingWrapper> bluetoothListener;
    public EventRegistration<BooleanWrapper> activityListener;
    public EventRegistration<NullResult> sensorListener;
    public EventRegistration<SignalItem> foregroundListener;
    public EventRegistration<IntKey> locationListener;

    private SignalCollector(Builder builder) {
        // The global context is set before DeviceStateStorage is created, which receives the same
        // context.
        AppContext.setContext(builder.context);
        sessionState = new DeviceStateStorage(builder.context, builder.sessionClock);
        eventBus = builder.eventBus;
        settings = builder.locationProvider;
        permissionChecker = builder.permissionChecker;
        storage = builder.storage;
        deviceInfo = builder.deviceInfo;
        batteryMonitor = builder.networkMonitor;
        cellularInfo = builder.cellularInfo;
        wifiMonitor = builder.wifiMonitor;
        sessionProvider = builder.sessionProvider;
        permissionState = builder.permissionState;
        clock = builder.clock;
        featureFlags = builder.remoteConfig;
        idProvider = builder.stateStore;
        accessibility = builder.accessibility;
        foregroundProvider = builder.foregroundProvider;
        bluetoothMonitor = builder.batteryStatus;
        sensorMonitor = builder.sensorMonitor;
        activityTracker = builder.activityTracker;
        connectionInfo = builder.connectionInfo;
        scanTimer = builder.scanTimer;
        locationCollector = builder.sessionStore;
        appIdentity = builder.appIdentity;
        geofenceMonitor = builder.geoCollector;
        cellMonitor = builder.cellMonitor;
        locationResolver = builder.locationResolver;
        carrierMonitor = builder.batteryMonitor;
        // The listeners are created once and kept in fields. pause() registers and stop()
        // unregisters these same instances, which lets the event bus match them on removal.
        gpsListener = new EventRegistration<ValueHolder4>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<ValueHolder4>() {
                    @Override
                    public void onResult(ValueHolder4 event) {
                        if (event.getValue() != null) {
                            onIdentityLoaded(event.getValue());
                        }
                    }
                });
        wifiListener = new EventRegistration<TokenHolder>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<TokenHolder>() {
                    @Override
                    public void onResult(TokenHolder event) {
                        onAppStateChanged(event);
                    }
                });
        bluetoothListener = new EventRegistration<DelegatingWrapper>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<DelegatingWrapper>() {
                    @Override
                    public void onResult(DelegatingWrapper event) {
                        if (event.getDelegate() != null) {
                            onLocationEvent(event.getDelegate());
                            // Location updates never send an event by themselves. The snapshot is
                            // stored so these values survive a pause and restore and go out with
                            // the next triggered event.
                            sessionState.setCurrentDeviceStateEvent(buildSnapshot());
                        }
                    }
                });
        activityListener = new EventRegistration<BooleanWrapper>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<BooleanWrapper>() {
                    @Override
                    public void onResult(BooleanWrapper event) {
                        // The flag defaults to on; when off, activity events are ignored and
                        // nothing is collected.
                        if (featureFlags.getBoolean(StringConstants6.ACTIVITY_TRIGGER_ENABLED, true)) {
                            dispatchTriggerIds(4);
                        }
                    }
                });
        sensorListener = new EventRegistration<NullResult>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<NullResult>() {
                    @Override
                    public void onResult(NullResult event) {
                        // The flag defaults to on; when off, sensor events are ignored and nothing
                        // is collected.
                        if (featureFlags.getBoolean(StringConstants6.SENSOR_TRIGGER_ENABLED, true)) {
                            dispatchTriggerIds(5);
                        }
                    }
                });
        foregroundListener = new EventRegistration<SignalItem>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<SignalItem>() {
                    @Override
                    public void onResult(SignalItem event) {
                        dispatchTriggers();
                    }
                });
        locationListener = new EventRegistration<IntKey>(
                LogLevel3.DEFAULT,
                CLASS_NAME,
                new ResultListener2<IntKey>() {
                    @Override
                    public void onResult(IntKey event) {
                        triggerFromFlag(event.getValue());
                    }
                });
    }

    /**
     * Clears the collected values. sequenceNumber, foregroundFlag, packageSource,
     * locationDescription, locationHash, netStateTime2 and the collection flags are not touched
     * and survive a stop.
     */
    private void resetFields() {
        groupObjectStylesheetUrl = null;
        currencyId = null;
        installId = null;
        appState = null;
        sessionId = null;
        screenState = null;
        totalMemory = null;
        speed = null;
        averageAccuracy = null;
        heading = null;
        lastKnownTime = null;
        manufacturer = null;
        locationLimit = null;
        isRoaming = null;
        wifiBssid = null;
        carrierCode2 = null;
        signalStrength = null;
        wifiScanTime = null;
        horizontalAccuracy2 = null;
        accuracyLevel2 = null;
        wifiSignal2 = null;
        bootCount = null;
        altitude2 = null;
        networkStrength2 = null;
        isSecure = null;
        batteryLevel = null;
        screenOrientation = null;
        isScreenOn = null;
        connectionId = null;
        isBackground = null;
        isVpn = null;
        blockedApps = null;
        deniedPermissions = null;
        missingPermissions = null;
        triggerTypes = null;
        bundleInfo = null;
        isEmulator2 = null;
        batteryTime = null;
        startTime = null;
        installingPackageName = null;
        installerName = null;
        installSessionId = null;
        isDebuggable = null;
        isRooted = null;
        osVersion = null;
        buildFingerprint = null;
        cpuAbi = null;
        bootId = null;
        timezone = null;
        timezoneId = null;
        uptimeInfo = null;
        hardware = null;
        appVersion = null;
        deviceModel = null;
        deviceRegion = null;
        networkType = null;
        sdkVersion = null;
        runningProcesses = null;
        wifiNetworks = null;
        wifiSsids = null;
        wifiBssids = null;
        sensorNames = null;
        enabledSensors = null;
        cellNeighbors = null;
        cellInfos = null;
        carrierName = null;
        detailItems = null;
        signalLevels = null;
        gpsSatellites = null;
        systemProperties = null;
        isNfcEnabled = null;
        batteryStates = null;
        batteryEvents = null;
        locale = null;
        isWifiEnabled = null;
        userGroups = null;
        installedAppNames = null;
        accountTypes = null;
        activeSensors = null;
        wifiSignalLevels = null;
        isVpnActive = null;
        carrierSubscriptions = null;
        clientId = null;
        batteryTime2 = null;
        packageVersionCode = null;
        packageVersionName = null;
        initiatingPackageName = null;
        neighborCells = null;
        operatorNames = null;
        isMobileData = null;
        isDataRoaming = null;
        simOperator = null;
        simCountry = null;
        detailEntries = null;
        beaconList = null;
        lastFixTime = null;
        lastCollectedAt = null;
        sampleTime2 = null;
        buildTags = null;
        androidSdkVersion = null;
        deviceManufacturer = null;
        deviceBrand = null;
        product = null;
        clockSkew = null;
        pingIds = null;
        elapsedTime2 = null;
        channel = null;
        board = null;
        elapsedSinceStart = null;
        audioMode = null;
        volume = null;
        deviceId = null;
        secondaryId = null;
        address = null;
        permissionGrants = null;
        installId2 = null;
        adId = null;
        lastSync = null;
        activityEvents = null;
        clientCreatedAt = null;
        detailRecords = null;
        locales = null;
        buildProperties = null;
        sampleCount = null;
        netStatuses = null;
        country = null;
        processName = null;
        isDeveloperMode = null;
        cpuArchitecture = null;
        screenDensity = null;
        heartbeatSeq = null;
        timeOffset = null;
    }

    private void collectAll() {
        // The time is taken before any collector runs. updateElapsedSinceLastCollect therefore
        // yields the duration of this pass: started at 1,000 and finished at 1,250 gives 250 ms.
        long now = clock.getCurrentTime();
        collectScreenState();
        collectBatteryState();
        collectNetworkState();
        collectPermissions();
        collectBootState();
        collectDeviceState();
        collectConnectivity();
        collectSessionTimestamp();
        collectTimestamps();
        collectWifiScan();
        collectAdvertisingId();
        collectSensorData();
        collectLocale();
        collectAppUsage();
        // sessionId is re-read on every pass, so a key that changed since start() is picked up
        // here.
        sessionId = idProvider.getKey();

        // After the first event has been sent, sampleTime2 is no longer refreshed;
        // finishCollection also nulls it.
        if (!collectionDisabled)
            collectSessionRecord();

        // Unlike sampleTime2, this second timestamp is refreshed on every pass, including after
        // the first event.
        elapsedTime2 = scanTimer.getSecondTimestamp();
        updateElapsedSinceLastCollect(now);
    }

    public void collectSessionTimestamp() {
        lastCollectedAt = activityTracker.getUptime();
    }

    /**
     * Each permission state is mapped to one manifest permission and recorded as denied when
     * false. The list is rebuilt on every call, so a permission granted since the last pass
     * disappears from it.
     */
    public void collectPermissions() {
        boolean isLocationEnabled = permissionState.isSensorAllowed();
        boolean selectExpiration = permissionState.isRoaming();
        boolean fetchMetadata = permissionState.isBackgroundAllowed();
        boolean bktFilter = permissionState.isBluetoothEnabled();
        boolean usageData = permissionState.hasPermission();
        boolean isBluetoothScanEnabled = permissionState.isWifiScanEnabled();

        final List<String> denied = new ArrayList<>();

        if (!isLocationEnabled)
            denied.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (!selectExpiration)
            denied.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // Background location and activity recognition became separate runtime permissions in
        // Android 10. On older versions they are never reported as denied.
        if (SdkUtils.isAndroid10OrLater()) {
            if (!fetchMetadata)
                denied.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

            if (!bktFilter)
                denied.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }

        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist as runtime permissions only from Android 12,
        // so they are checked only there.
        if (SdkUtils.isAndroid12OrLater()) {
            if (!usageData)
                denied.add(Manifest.permission.BLUETOOTH_CONNECT);
            if (!isBluetoothScanEnabled)
                denied.add(Manifest.permission.BLUETOOTH_SCAN);
        }

        deniedPermissions = denied;
        missingPermissions = computeMissingPermissions();
        isBackground = permissionChecker.isLocationEnabled();
        isVpn = storage.isLocationEnabled();
    }

    public void collectDeviceState() {
        // getStatus and getIdentifier must both return non-null values; neither is checked before
        // use.
        TimedEntry entry = this.deviceInfo.getStatus(
                false
        );
        connectionId = entry.getTimestamp();
        Details details = entry.getIdentifier();
        InstallSource installSource = details.getNetworkInfo();

        // Without install source data, packageSource and both package names keep their previous
        // values rather than being nulled.
        if (installSource != null) {
            packageSource = installSource.getPackageSource();
            initiatingPackageName = installSource.getInitiatingPackageName();
            installingPackageName = installSource.getInstallingPackageName();
        }

        installerName = details.getInstallerName();
        installSessionId = details.getSessionId();
        isDebuggable = details.isDebuggable();
        isRooted = details.isRooted();
        osVersion = details.getOsVersion();
        buildFingerprint = details.getBuildFingerprint();
        cpuAbi = details.getCpuAbi();
        bootId = details.getBootId();
        timezone = details.getTimezone();
        timezoneId = details.getTimezoneId();
        uptimeInfo = details.getUptime();
        hardware = details.getHardware();
        appVersion = details.getAppVersion();
        deviceModel = details.getDeviceModel();
        deviceRegion = details.getDeviceRegion();
        networkType = details.getNetworkType();
        sdkVersion = details.getSdkVersion();
        runningProcesses = details.getRunningProcesses();
        wifiNetworks = details.getWifiNetworks();
        wifiSsids = details.getWifiSsids();
        wifiBssids = details.getWifiBssids();
        sensorNames = details.getSensorNames();
        enabledSensors = details.getEnabledSensors();
        cellNeighbors = details.getCellNeighbors();
        cellInfos = details.getCellInfos();
        carrierName = details.getCarrierName();
        detailItems = details.getDetailItems();
        signalLevels = details.getSignalLevels();
        gpsSatellites = details.getGpsSatellites();
        systemProperties = details.getSystemProperties();
        isNfcEnabled = details.isNfcEnabled();
        batteryStates = details.getBatteryStates();
        batteryEvents = details.getBatteryEvents();
        locale = details.getLocale();
        isWifiEnabled = details.isWifiEnabled();
        userGroups = details.getUserGroups();
        installedAppNames = details.getInstalledAppNames();
        accountTypes = details.getAccountTypes();
        activeSensors = details.getActiveSensors();
        wifiSignalLevels = details.getWifiSignalLevels();
        isVpnActive = details.isVpnActive();
        carrierSubscriptions = details.getCarrierSubscriptions();
        operatorNames = details.getOperatorNames();
        neighborCells = details.getNeighborCells();
        isMobileData = details.isMobileData();
        isDataRoaming = details.isDataRoaming();
        simOperator = details.getSimOperator();
        simCountry = details.getSimCountry();
        detailEntries = details.getDetailEntries();
        buildTags = details.getBuildTags();
        androidSdkVersion = details.getAndroidSdkVersion();
        deviceManufacturer = details.getDeviceManufacturer();
        deviceBrand = details.getDeviceBrand();
        product = details.getProduct();
        channel = details.getChannel();
        board = details.getBoard();
        audioMode = details.getAudioMode();
        volume = details.getVolume();
        permissionGrants = details.getPermissionGrants();
        detailRecords = details.getDetailRecords();
        locales = details.getLocales();
        buildProperties = details.getBuildProperties();
        country = details.getCountry();
        processName = details.getProcessName();
        isDeveloperMode = details.isDeveloperMode();
        cpuArchitecture = details.getCpuArchitecture();
        screenDensity = details.getScreenDensity();

        // collected only until the first event has been sent
        if (!collectionStopped) {
            lastFixTime = details.getLastFixTime();
        }

        // The beacon flag defaults to false. While it is off, beaconList is not cleared and keeps
        // any earlier list.
        if (featureFlags.getBoolean(StringConstants6.BEACON_COLLECTION_ENABLED, false)) {
            beaconList = sensorMonitor.collect();
        }
    }

    public void collectRadioState() {
        DeviceInfo3 deviceInfo2 = sessionProvider.createRequestParams();
        blockedApps = deviceInfo2.getInstalledApps();
        pingIds = deviceInfo2.getPermissions();
    }

    public void collectBatteryState() {
        // A null status leaves the previous battery level in place.
        StatusEntry battery = batteryMonitor.getStatus();
        if (battery != null)
            batteryLevel = battery.getCode();
    }

    public void collectNetworkState() {
        SignalPayload2 network = cellularInfo.getSource();

        // A null payload leaves all four fields at their previous values.
        if (network != null) {
            screenOrientation = network.getCountryCode();
            clientId = network.getClientId();
            clientCreatedAt = network.getCreatedAt();
            // The region string maps to a boolean: "0" gives false, any other non-null value gives
            // true, and null leaves isScreenOn unchanged.
            if (network.getRegion() != null)
                isScreenOn = !network.getRegion().equals("0");
        }
    }

    public void collectConnectivity() {
        LongPair batteryStatus = bluetoothMonitor.getTiming();
        // A null timing pair leaves both timestamps unchanged.
        if (batteryStatus != null) {
            batteryTime2 = batteryStatus.getFirst();
            netStateTime2 = batteryStatus.getSecond();
        }
    }

    public boolean isLocationStale() {
        long last = sessionState.getLastSentDeviceStateEventTimestamp();
        // A stored timestamp of 0 means no event has been sent yet, which always yields true.
        // Otherwise the answer comes from clock.isWithinWindow with an eight-hour window of
        // 28,800,000 ms.
        return last == 0 || clock.isWithinWindow(last, EIGHT_HOURS_MILLIS);
    }

    public void collectSensorData() {
        // The flag defaults to on. When off, activityEvents keeps its previous list, while adId is
        // still refreshed.
        if (featureFlags.getBoolean(StringConstants6.ACTIVITY_EVENTS_ENABLED, true)) {
            activityEvents = geofenceMonitor.getEntries();
        }
        adId = geofenceMonitor.getSessionId();
    }

    public void collectAppUsage() {
        VersionStamp state = carrierMonitor.getState();

        // A null state leaves the offset and sequence values unchanged.
        if (state != null) {
            timeOffset = state.getStamp();
            heartbeatSeq = state.getVersion();
        }
    }

    public void collectBootState() {
        isEmulator2 = accessibility.isEnabled();
    }

    public void collectScreenState() {
        SignalSnapshot2 screenState = wifiMonitor.provide();
        // A null snapshot leaves all four values unchanged.
        if (screenState != null) {
            bootCount = screenState.getCount();
            altitude2 = screenState.getRatio();
            networkStrength2 = screenState.getLimit();
            isSecure = screenState.isSecure();
        }
    }

    public void collectLocale() {
        sampleCount = cellMonitor.getActivityType();
        netStatuses = cellMonitor.getTransitions();
    }

    public void dispatchTriggers() {
        collectAll();

        List<Integer> triggers = new ArrayList<>();

        // shouldRequestBackgroundLocation must run after collectAll so it compares freshly
        // collected values against the last sent event. Run before it, it would compare stale
        // fields.
        if (shouldRequestBackgroundLocation())
            triggers.add(8);

        if (isLocationStale())
            triggers.add(
                    6);

        // When neither condition holds, nothing is sent. The collected values stay only in memory
        // unless the caller stores a snapshot.
        if (triggers.size() > 0)
            dispatchTriggerIds(triggers.toArray(
                    new Integer[0]));
    }

    public void collectIdentifiers() {
        groupObjectStylesheetUrl = settings.getGroupObjectStylesheetUrl();
        currencyId = settings.getCurrencyId();
        batteryTime = settings.getBatteryTime();
        startTime = settings.getStartTime();
        PackageDetails packageDetails = settings.getPackageDetails();
        if (packageDetails != null) {
            packageVersionName = packageDetails.getVersionName();
            packageVersionCode = packageDetails.getVersionCode();
        }
    }

    public void collectAdvertisingId() {
        installId2 = appIdentity.getId();
    }

    public void collectWifiScan() {
        WifiFlags wifiFlags = new WifiFlags.Builder()
                .withScanWifi(false)
                .withScanBle(featureFlags.getBoolean(StringConstants6.SCAN_BLE_ENABLED, false))
                .withScanGnss(featureFlags.getBoolean(StringConstants6.SCAN_GNSS_ENABLED, false))
                .withScanCell(featureFlags.getBoolean(StringConstants6.SCAN_CELL_ENABLED, false))
                .build();

        if (wifiFlags.hasAnySource()) {
            // transform must return a non-null result whenever at least one source is enabled.
            VisitMetadata location = locationCollector.transform(wifiFlags);
            deviceId = location.getOsVersion();
            secondaryId = location.getModel();
            address =
                    location.getLocale();
        } else {
            deviceId = null;
            secondaryId = null;
            address = null;
        }
    }

    public void collectTimestamps() {
        // fetch must return a non-null record; it is used without a check.
        TimestampRecord connectionInfo2 = connectionInfo.fetch();
        clockSkew = connectionInfo2.getFourth();
        lastSync = connectionInfo2.getFirst();
    }

    public void collectSessionRecord() {
        sampleTime2 = scanTimer.getFirstTimestamp();
    }

    /**
     * With the flag on (the default), a change is reported when nothing was sent yet or when the
     * fresh snapshot no longer matches the last sent one, ignoring null fields. With the flag off,
     * this is always false.
     */
    public boolean shouldRequestBackgroundLocation() {
        if (featureFlags.getBoolean(StringConstants6.STATE_CHANGE_TRIGGER_ENABLED, true)) {
            DeviceProfile lastEvent = sessionState.getLastSentDeviceStateEvent();
            return lastEvent == null || !lastEvent.matchesIgnoringNulls(buildSnapshot());
        }
        return false;
    }

    /**
     * This only reads fields and has no side effects. It is called both for sending and for saving
     * the current state.
     */
    public DeviceProfile buildSnapshot() {
        return new DeviceProfile.Builder()
                .setForegroundFlag(foregroundFlag)
                .setAppState(appState)
                .setSessionId(sessionId)
                .setGroupObjectStylesheetUrl(groupObjectStylesheetUrl)
                .setCurrencyId(currencyId)
                .setInstallerName(installerName)
                .setInstallSessionId(installSessionId)
                .setInstallId(installId)
                .setBackground(isBackground)
                .setVpn(isVpn)
                .setOsVersion(osVersion)
                .setBuildFingerprint(buildFingerprint)
                .setCpuAbi(cpuAbi)
                .setBootId(bootId)
                .setConnectionId(connectionId)
                .setInstallingPackageName(installingPackageName)
                .setBatteryLevel(batteryLevel)
                .setScreenOrientation(screenOrientation)
                .setScreenOn(isScreenOn)
                .setDebuggable(isDebuggable)
                .setRooted(isRooted)
                .setBootCount(bootCount)
                .setAltitude2(altitude2)
                .setNetworkStrength2(networkStrength2)
                .setSecure(isSecure)
                .setTimezone(timezone)
                .setTimezoneId(timezoneId)
                .setUptimeInfo(uptimeInfo)
                .setHardware(hardware)
                .setAppVersion(appVersion)
                .setDeviceModel(deviceModel)
                .setDeviceRegion(deviceRegion)
                .setNetworkType(networkType)
                .setSdkVersion(sdkVersion)
                .setScreenState(screenState)
                .setTotalMemory(totalMemory)
                .setSpeed(speed)
                .setAverageAccuracy(averageAccuracy)
                .setHeading(heading)
                .setLastKnownTime(lastKnownTime)
                .setManufacturer(manufacturer)
                .setLocationLimit(locationLimit)
                .setRoaming(isRoaming)
                .setLocationDescription(locationDescription)
                .setLocationHash(locationHash)
                .setWifiBssid(wifiBssid)
                .setCarrierCode2(carrierCode2)
                .setSignalStrength(signalStrength)
                .setWifiScanTime(wifiScanTime)
                .setHorizontalAccuracy2(horizontalAccuracy2)
                .setAccuracyLevel2(accuracyLevel2)
                .setWifiSignal2(wifiSignal2)
                .setBlockedApps(blockedApps)
                .setDeniedPermissions(deniedPermissions)
                .setMissingPermissions(missingPermissions)
                .setSequenceNumber(sequenceNumber)
                .setTriggerTypes(triggerTypes)
                .setBundleInfo(bundleInfo)
                .setEmulator2(isEmulator2)
                .setBatteryTime(batteryTime)
                .setStartTime(startTime)
                .setRunningProcesses(runningProcesses)
                .setWifiNetworks(wifiNetworks)
                .setWifiSsids(wifiSsids)
                .setWifiBssids(wifiBssids)
                .setSensorNames(sensorNames)
                .setEnabledSensors(enabledSensors)
                .setCellNeighbors(cellNeighbors)
                .setCellInfos(cellInfos)
                .setCarrierName(carrierName)
                .setDetailItems(detailItems)
                .setSignalLevels(signalLevels)
                .setGpsSatellites(gpsSatellites)
                .setSystemProperties(systemProperties)
                .setNfcEnabled(isNfcEnabled)
                .setBatteryStates(batteryStates)
                .setBatteryEvents(batteryEvents)
                .setLocale(locale)
                .setWifiEnabled(isWifiEnabled)
                .setUserGroups(userGroups)
                .setInstalledAppNames(installedAppNames)
                .setAccountTypes(accountTypes)
                .setActiveSensors(activeSensors)
                .setPackageSource(packageSource)
                .setWifiSignalLevels(wifiSignalLevels)
                .setVpnActive(isVpnActive)
                .setCarrierSubscriptions(carrierSubscriptions)
                .setOperatorNames(operatorNames)
                .setNeighborCells(neighborCells)
                .setClientId(clientId)
                .setBatteryTime2(batteryTime2)
                .setNetStateTime2(netStateTime2)
                .setPackageVersionCode(packageVersionCode)
                .setPackageVersionName(packageVersionName)
                .setInitiatingPackageName(initiatingPackageName)
                .setMobileData(isMobileData)
                .setDataRoaming(isDataRoaming)
                .setSimOperator(simOperator)
                .setSimCountry(simCountry)
                .setDetailEntries(detailEntries)
                .setBeaconList(beaconList)
                .setLastFixTime(lastFixTime)
                .setLastCollectedAt(lastCollectedAt)
                .setSampleTime2(sampleTime2)
                .setBuildTags(buildTags)
                .setAndroidSdkVersion(androidSdkVersion)
                .setDeviceManufacturer(deviceManufacturer)
                .setClockSkew(clockSkew)
                .setDeviceBrand(deviceBrand)
                .setProduct(product)
                .setPingIds(pingIds)
                .setElapsedTime2(elapsedTime2)
                .setChannel(channel)
                .setBoard(board)
                .setElapsedSinceStart(elapsedSinceStart)
                .setAudioMode(audioMode)
                .setVolume(volume)
                .setDeviceId(deviceId)
                .setSecondaryId(secondaryId)
                .setAddress(address)
                .setPermissionGrants(permissionGrants)
                .setInstallId2(installId2)
                .setAdId(adId)
                .setLastSync(lastSync)
                .setActivityEvents(activityEvents)
                .setClientCreatedAt(clientCreatedAt)
                .setDetailRecords(detailRecords)
                .setLocales(locales)
                .setBuildProperties(buildProperties)
                .setSampleCount(sampleCount)
                .setNetStatuses(netStatuses)
                .setCountry(country)
                .setProcessName(processName)
                .setDeveloperMode(isDeveloperMode)
                .setCpuArchitecture(cpuArchitecture)
                .setScreenDensity(screenDensity)
                .setHeartbeatSeq(heartbeatSeq)
                .setTimeOffset(timeOffset)
                .build();
    }

    /**
     * Order matters here. The snapshot that is sent and saved as "last sent" is built first, so it
     * carries the current triggerTypes, sampleTime2, lastFixTime and sequenceNumber. Only
     * afterwards are those cleared or advanced, and a second snapshot is stored as the current
     * state. If the clearing moved above the dispatch, the sent event would lose its trigger ids
     * and first-event-only values.
     */
    private void finishCollection() {
        DeviceProfile snapshot = buildSnapshot();
        sessionState.setLastSentDeviceStateEventTimestamp(clock.getCurrentTime());
        sessionState.setLastSentDeviceStateEvent(snapshot);
        // Dispatch happens after both the timestamp and the last-sent snapshot are saved. Any
        // handler that reacts to this event and reads sessionState therefore already sees this
        // event as the latest one sent.
        eventBus.dispatch(snapshot);
        triggerTypes = null;
        sampleTime2 = null;
        // Once set, collectAll skips collectSessionRecord, so sampleTime2 is filled for the first
        // event only. Nothing in this class sets the flag back to false, and stop/resetFields
        // leave it as it is.
        collectionDisabled = true;
        lastFixTime = null;
        // Together with the cleared lastFixTime, this stops collectDeviceState from reading a fix
        // time again. lastFixTime therefore appears in the first event only.
        collectionStopped = true;
        // The saved "current" snapshot already holds the next sequence number, and pause()
        // restores sequenceNumber from it. Numbering therefore continues across a pause/restore
        // cycle instead of starting over at 0.
        sequenceNumber++;
        snapshot = buildSnapshot();
        sessionState.setCurrentDeviceStateEvent(snapshot);
    }

    private List<String> computeMissingPermissions() {
        // This starts from every required permission and removes each one reported as allowed.
        // Duplicates in the allowed list are harmless because removeAll drops every match.
        final ArrayList<String> missing = new ArrayList<>(Arrays.asList(REQUIRED_PERMISSIONS));
        List<String> enabled = permissionState.getAllowedProviders();
        // A null allowed list means the state is unknown and yields null. An empty list instead
        // yields every required permission as missing.
        if (enabled != null) {
            missing.removeAll(enabled);
            return missing;
        }
        return null;
    }

    private boolean isPeriodicWindowExpired() {
        long last = sessionState.getLastAppOpenTimestamp();
        // The interval comes from remote config in milliseconds and defaults to 10,000 ms. A zero
        // stored app-open timestamp is passed to isWithinWindow as is.
        final long periodicWindow = featureFlags.getLong(StringConstants6.FOREGROUND_TRIGGER_INTERVAL, TEN_SECONDS_MILLIS);
        return clock.isWithinWindow(last, periodicWindow);
    }

    @Override
    public void stop() {
        // The work is queued through the event bus rather than done on the caller's thread, so it
        // runs in order with tasks already queued, such as a pending start().
        eventBus.scheduleTask(CLASS_NAME, LogLevel3.DEFAULT,
                new Runnable() {
                    @Override
                    public void run() {
                        eventBus.unregisterHandler(ValueHolder4.class, gpsListener);
                        eventBus.unregisterHandler(TokenHolder.class, wifiListener);
                        eventBus.unregisterHandler(DelegatingWrapper.class, bluetoothListener);
                        eventBus.unregisterHandler(BooleanWrapper.class, activityListener);
                        eventBus.unregisterHandler(NullResult.class, sensorListener);
                        eventBus.unregisterHandler(SignalItem.class, foregroundListener);
                        eventBus.unregisterHandler(IntKey.class, locationListener);
                        // Fields are cleared only after every handler is removed, so no callback
                        // can repopulate them afterwards.
                        resetFields();
                    }
                });
    }

    @Override
    public void pause() {
        // Unlike start and stop, this runs immediately on the calling thread rather than through
        // eventBus.scheduleTask.
        eventBus.unregister(CLASS_NAME);
        // Default when no current snapshot is stored, as on a first run. start() then adds trigger
        // 2. When a stored snapshot exists, its flag overrides this default on the next line.
        foregroundFlag = true;
        // Every tracked field is restored from the last stored snapshot so that events sent after
        // a restart still carry the values seen before it. Fields not listed here, such as
        // elapsedTime2, locationDescription's neighbours in resetFields, and the collection flags,
        // keep whatever value they already hold in memory.
        DeviceProfile lastState = sessionState.getCurrentDeviceStateEvent();
        if (lastState != null) {
            foregroundFlag = lastState.getForegroundFlag();
            groupObjectStylesheetUrl = lastState.getGroupObjectStylesheetUrl();
            currencyId = lastState.getCurrencyId();
            installId = lastState.getInstallId();
            appState = lastState.getAppState();
            sessionId = lastState.getSessionId();
            screenState = lastState.getScreenState();
            totalMemory = lastState.getTotalMemory();
            speed = lastState.getSpeed();
            averageAccuracy = lastState.getAverageAccuracy();
            heading = lastState.getHeading();
            lastKnownTime = lastState.getLastKnownTime();
            manufacturer = lastState.getManufacturer();
            locationLimit = lastState.getLocationLimit();
            isRoaming = lastState.isRoaming();
            locationDescription = lastState.getLocationDescription();
            locationHash = lastState.getLocationHash();
            wifiBssid = lastState.getWifiBssid();
            carrierCode2 = lastState.getCarrierCode2();
            signalStrength = lastState.getSignalStrength();
            wifiScanTime = lastState.getWifiScanTime();
            horizontalAccuracy2 = lastState.getHorizontalAccuracy2();
            accuracyLevel2 = lastState.getAccuracyLevel2();
            wifiSignal2 = lastState.getWifiSignal2();
            bootCount = lastState.getBootCount();
            altitude2 = lastState.getAltitude2();
            networkStrength2 = lastState.getNetworkStrength2();
            isSecure = lastState.isSecure();
            batteryLevel = lastState.getBatteryLevel();
            screenOrientation = lastState.getScreenOrientation();
            isScreenOn = lastState.isScreenOn();
            connectionId = lastState.getConnectionId();
            isBackground = lastState.isBackground();
            isVpn = lastState.isVpn();
            blockedApps = lastState.getBlockedApps();
            deniedPermissions = lastState.getDeniedPermissions();
            missingPermissions = lastState.getMissingPermissions();
            sequenceNumber = lastState.getSequenceNumber();
            triggerTypes = lastState.getTriggerTypes();
            bundleInfo = lastState.getBundleInfo();
            isEmulator2 = lastState.isEmulator2();
            batteryTime = lastState.getBatteryTime();
            startTime = lastState.getStartTime();
            installingPackageName = lastState.getInstallingPackageName();
            installerName = lastState.getInstallerName();
            installSessionId = lastState.getInstallSessionId();
            isDebuggable = lastState.isDebuggable();
            isRooted = lastState.isRooted();
            osVersion = lastState.getOsVersion();
            buildFingerprint = lastState.getBuildFingerprint();
            cpuAbi = lastState.getCpuAbi();
            bootId = lastState.getBootId();
            timezone = lastState.getTimezone();
            timezoneId = lastState.getTimezoneId();
            uptimeInfo = lastState.getUptimeInfo();
            hardware = lastState.getHardware();
            appVersion = lastState.getAppVersion();
            deviceModel = lastState.getDeviceModel();
            deviceRegion = lastState.getDeviceRegion();
            networkType = lastState.getNetworkType();
            sdkVersion = lastState.getSdkVersion();
            runningProcesses = lastState.getRunningProcesses();
            wifiNetworks = lastState.getWifiNetworks();
            wifiSsids = lastState.getWifiSsids();
            wifiBssids = lastState.getWifiBssids();
            sensorNames = lastState.getSensorNames();
            enabledSensors = lastState.getEnabledSensors();
            cellNeighbors = lastState.getCellNeighbors();
            cellInfos = lastState.getCellInfos();
            carrierName = lastState.getCarrierName();
            detailItems = lastState.getDetailItems();
            signalLevels = lastState.getSignalLevels();
            gpsSatellites = lastState.getGpsSatellites();
            systemProperties = lastState.getSystemProperties();
            isNfcEnabled = lastState.isNfcEnabled();
            batteryStates = lastState.getBatteryStates();
            batteryEvents = lastState.getBatteryEvents();
            locale = lastState.getLocale();
            isWifiEnabled = lastState.isWifiEnabled();
            userGroups = lastState.getUserGroups();
            installedAppNames = lastState.getInstalledAppNames();
            accountTypes = lastState.getAccountTypes();
            activeSensors = lastState.getActiveSensors();
            packageSource = lastState.getPackageSource();
            wifiSignalLevels = lastState.getWifiSignalLevels();
            isVpnActive = lastState.isVpnActive();
            carrierSubscriptions = lastState.getCarrierSubscriptions();
            operatorNames = lastState.getOperatorNames();
            neighborCells = lastState.getNeighborCells();
            clientId = lastState.getClientId();
            batteryTime2 = lastState.getBatteryTime2();
            netStateTime2 = lastState.getNetStateTime2();
            packageVersionCode = lastState.getPackageVersionCode();
            packageVersionName = lastState.getPackageVersionName();
            initiatingPackageName = lastState.getInitiatingPackageName();
            isMobileData = lastState.isMobileData();
            isDataRoaming = lastState.isDataRoaming();
            simOperator = lastState.getSimOperator();
            simCountry = lastState.getSimCountry();
            detailEntries = lastState.getDetailEntries();
            beaconList = lastState.getBeaconList();
            lastCollectedAt = lastState.getLastCollectedAt();
            lastFixTime = lastState.getLastFixTime();
            sampleTime2 = lastState.getSampleTime2();
            buildTags = lastState.getBuildTags();
            androidSdkVersion = lastState.getAndroidSdkVersion();
            deviceManufacturer = lastState.getDeviceManufacturer();
            clockSkew = lastState.getClockSkew();
            deviceBrand = lastState.getDeviceBrand();
            product = lastState.getProduct();
            pingIds = lastState.getPingIds();
            channel = lastState.getChannel();
            board = lastState.getBoard();
            elapsedSinceStart = lastState.getElapsedSinceStart();
            audioMode = lastState.getAudioMode();
            volume = lastState.getVolume();
            deviceId = lastState.getDeviceId();
            secondaryId = lastState.getSecondaryId();
            address = lastState.getAddress();
            permissionGrants = lastState.getPermissionGrants();
            installId2 = lastState.getInstallId2();
            adId = lastState.getAdId();
            lastSync = lastState.getLastSync();
            activityEvents = lastState.getActivityEvents();
            clientCreatedAt = lastState.getClientCreatedAt();
            detailRecords = lastState.getDetailRecords();
            locales = lastState.getLocales();
            buildProperties = lastState.getBuildProperties();
            sampleCount = lastState.getSampleCount();
            netStatuses = lastState.getNetStatuses();
            country = lastState.getCountry();
            processName = lastState.getProcessName();
            isDeveloperMode = lastState.isDeveloperMode();
            cpuArchitecture = lastState.getCpuArchitecture();
            screenDensity = lastState.getScreenDensity();
            heartbeatSeq = lastState.getHeartbeatSeq();
            timeOffset = lastState.getTimeOffset();
        }

        // Handlers are registered only after the fields are restored. That way, a callback
        // arriving immediately cannot build a snapshot from half-restored state. The same listener
        // instances created in the constructor are used so stop() can unregister exactly these.
        eventBus.registerHandler(ValueHolder4.class, gpsListener);
        eventBus.registerHandler(TokenHolder.class, wifiListener);
        eventBus.registerHandler(DelegatingWrapper.class, bluetoothListener);
        eventBus.registerHandler(BooleanWrapper.class, activityListener);
        eventBus.registerHandler(NullResult.class, sensorListener);
        eventBus.registerHandler(SignalItem.class, foregroundListener);
        eventBus.registerHandler(IntKey.class, locationListener);
    }

    @Override
    public void start() {
        eventBus.scheduleTask(CLASS_NAME, LogLevel3.DEFAULT, new Runnable() {
            @Override
            public void run() {
                appState = idProvider.getLabel();
                sessionId = idProvider.getKey();
                // These settings values are likewise refreshed only on start; collectAll does not
                // touch them.
                collectIdentifiers();
                // Installed apps and permissions are read only on start, not on every collection
                // pass.
                collectRadioState();
                // updateDeviceId is called unconditionally and before any trigger is chosen.
                // connectionId is always replaced with the newest timestamp, even when no trigger
                // is sent.
                boolean updatedDeviceId = updateDeviceId(deviceInfo.getTimestamp());
                boolean allowedPeriodic = isTriggerOn();
                // refreshInstallState also writes installId and bundleInfo as a side effect, so it
                // must run before any snapshot is built in this pass.
                boolean updatedRisk = refreshInstallState();
                List<Integer> triggers = new ArrayList<>();
                if (allowedPeriodic) {
                    triggers.add(1);
                    // The app-open timestamp is recorded only when trigger 1 fires. The 10-second
                    // (default) window is therefore measured from the last periodic trigger, not
                    // from every start.
                    sessionState.setLastAppOpenTimestamp(clock.getCurrentTime());
                }

                // foregroundFlag was either restored by pause() or defaulted to true there.
                if (foregroundFlag)
                    triggers.add(
                            2);

                if (updatedDeviceId)
                    triggers.add(
                            3);

                if (updatedRisk)
                    triggers.add(
                            0);

                // With no start trigger, dispatchTriggers may still send 8 or 6. Either way the
                // current snapshot is saved afterwards so the values collected in this pass
                // survive a pause.
                if (triggers.size() > 0)
                    dispatchTriggerIds(triggers.toArray(
                            new Integer[0]));
                else {
                    dispatchTriggers();
                    sessionState.setCurrentDeviceStateEvent(buildSnapshot());
                }

                // foregroundFlag is cleared only after the dispatch above. The event sent on this
                // start therefore still reports the flag as true, while the stored current
                // snapshot reports false. A later pause() restores false, so trigger 2 is not
                // raised again.
                if (foregroundFlag) {
                    foregroundFlag = false;
                    sessionState.setCurrentDeviceStateEvent(buildSnapshot());
                }
            }
        });
    }

    private void onIdentityLoaded(ScopedKey identity) {
        installId = identity.getKey();
        bundleInfo = identity.getScope();
        // The trigger defaults to on. Resetting the legacy timestamp afterwards restarts the
        // weekly trigger 7 window.
        if (featureFlags.getBoolean(StringConstants6.INSTALL_ID_TRIGGER_ENABLED, true)) {
            dispatchTriggerIds(
                    0);
            sessionState.setLegacyTriggerTimestamp(clock.getCurrentTime());
        } else sessionState.setCurrentDeviceStateEvent(buildSnapshot());
    }

    private void onAppStateChanged(TokenHolder event) {
        appState = event.getValue();
        sessionId = idProvider.getKey();

        List<Integer> triggers = new ArrayList<>();

        boolean allowedPeriodic = isTriggerOn();

        if (allowedPeriodic) {
            triggers.add(1);
            sessionState.setLastAppOpenTimestamp(clock.getCurrentTime());
        }

        // The && chain short-circuits. When the app is not in the foreground, updateDeviceId is
        // not called and connectionId keeps its old value. The feature flag is tested last, so in
        // the foreground connectionId is updated even when the device-change trigger is disabled.
        if (isAppInForeground() && updateDeviceId(deviceInfo.getTimestamp()) && featureFlags.getBoolean(StringConstants6.DEVICE_CHANGE_TRIGGER_ENABLED, true)) {
            triggers.add(
                    3);
        }

        if (triggers.size() > 0)
            dispatchTriggerIds(triggers.toArray(
                    new Integer[0]));
        else sessionState.setCurrentDeviceStateEvent(buildSnapshot());
    }

    private void onLocationEvent(TrackedEvent event) {
        // screenState and totalMemory are updated even when the event carries no session.
        screenState = event.getSource();
        totalMemory = event.getTimestamp();
        if (!event.hasSession())
            return;

        SignalBundle LocationSession = event.getSession();
        // Cell, Wi-Fi and network parts are applied independently; a missing part leaves its
        // fields from earlier events unchanged.
        if (LocationSession.hasCell())
            applyCellUpdate(LocationSession.getCell());

        if (LocationSession.hasWifi())
            applyWifiUpdate(LocationSession.getWifi());

        if (LocationSession.hasNetwork())
            applyLocationUpdate(LocationSession.getNetwork());
    }

    private void triggerFromFlag(int flag) {
        // The key defaults to true, so these triggers are dropped while the app is not in the
        // foreground unless remote config turns this off.
        if (featureFlags.getBoolean("cl_trig_fg_only", true) && !isAppInForeground()) {
            return;
        }

        // type 2 is handled by the background switch, every other type by the end switch
        List<Integer> triggers = new ArrayList<>();
        // Both trigger switches default to false. No trigger is sent from this path unless remote
        // config enables at least one of them.
        if (isBgTriggerEnabled(flag)) {
            triggers.add(9);
        } else if (isCellTriggerEnabled(flag)) {
            triggers.add(10);
        }

        if (!triggers.isEmpty()) {
            dispatchTriggerIds(triggers.toArray(new Integer[0]));
        }
    }

    /**
     * Dispatch collected device info.
     *
     * @param triggerTypes The trigger type IDs.
     */
    public void dispatchTriggerIds(Integer... triggerTypes) {
        // Every dispatch starts with a full collection. When a call comes through
        // dispatchTriggers, collectAll has already run once there and runs a second time here.
        collectAll();
        // The varargs array is copied into an ArrayList because Arrays.asList is fixed size and
        // trigger 7 may be appended below. Calling add on the asList view directly would throw
        // UnsupportedOperationException.
        this.triggerTypes = new ArrayList<>(Arrays.asList(triggerTypes));
        // The weekly trigger rides along with whatever triggered this dispatch; it is never sent
        // alone. Its timestamp is reset at once so the next dispatch does not append 7 again.
        if (isPeriodicDue()) {
            this.triggerTypes.add(
                    7);
            sessionState.setLegacyTriggerTimestamp(clock.getCurrentTime());
        }
        finishCollection();
    }

    private boolean isCellTriggerEnabled(int typeId) {
        return typeId != 2 && featureFlags.getBoolean("cl_end_trig_en", false);
    }

    private boolean isPeriodicDue() {
        long last = sessionState.getLegacyTriggerTimestamp();
        // Same rule as isLocationStale, with a one-week window of 604,800,000 ms. A zero
        // timestamp, meaning the weekly trigger was never recorded, counts as due.
        return last == 0 || clock.isWithinWindow(last, WEEK_MILLIS);
    }

    /**
     * The caller must pass a non-null status. The session checks in onLocationEvent decide whether
     * this runs at all.
     */
    public void applyLocationUpdate(TimedRequest locationStatus) {
        isRoaming = locationStatus.isEnabled();
        locationLimit = locationStatus.getLimit();
        // When there is no location record, every location field keeps its previous value. Only
        // isRoaming and locationLimit are updated.
        if (locationStatus.getClock() != null) {
            LocationData2 location = locationStatus.getClock();
            speed = location.getLatitude();
            averageAccuracy = location.getLongitude();
            heading = location.getAccuracy();
            lastKnownTime = location.getTime();
            manufacturer = location.getProvider();
            Location locationData = location.getLocation();
            if (locationData != null) {
                // Both outputs are off unless remote config enables them. When off, the field is
                // set to null rather than left at an old value.
                boolean shouldCollectLatLng = featureFlags.getBoolean(StringConstants6.LOCATION_DESCRIPTION_ENABLED, false);
                boolean shouldCollectGeohash = featureFlags.getBoolean(StringConstants6.LOCATION_HASH_ENABLED, false);

                // Each resolver call has its own catch. A failure in one nulls only that field and
                // does not stop the other or the rest of the event. Catching Throwable also covers
                // Errors raised inside the resolver.
                try {
                    locationDescription = shouldCollectLatLng ? locationResolver.describeLocation(locationData) : null;
                } catch (Throwable e) {
                    locationDescription = null;
                }

                try {
                    locationHash = shouldCollectGeohash ? locationResolver.computeLocationHash(locationData) : null;
                } catch (Throwable e) {
                    locationHash = null;
                }

            } else {
                locationDescription = null;
                locationHash = null;
            }
        }
    }

    public void applyWifiUpdate(SyncSettings location) {
        wifiScanTime = location.getDelayMillis();
        WifiAccessPoint primary = findPrimaryCell(location.getEntries());
        // If no entry qualifies, the previous bssid, ssid and rssi stay in place; only
        // wifiScanTime is always replaced.
        if (primary != null) {
            wifiBssid = primary.getBssid();
            carrierCode2 = primary.getSsid();
            signalStrength = primary.getRssi();
        }
    }

    public void applyCellUpdate(ScanSnapshot cellLocation) {
        // A null item list leaves the previous cell id, mcc and mnc untouched.
        if (cellLocation.getItems() != null) {
            CellInfoSnapshot primary = pickStrongestSignal(cellLocation.getItems());
            if (primary != null) {
                horizontalAccuracy2 = primary.getCellId();
                accuracyLevel2 = primary.getMcc();
                wifiSignal2 = primary.getMnc();
            }
        }
    }

    /**
     * Update the elapsed since last collect value.
     *
     * @param previous The collection timestamp.
     */
    public void updateElapsedSinceLastCollect(Long previous) {
        // The result is the difference between now and the given timestamp. With a null argument,
        // unboxing throws a NullPointerException.
        elapsedSinceStart = clock.getCurrentTime() - previous;
    }

    public CellInfoSnapshot pickStrongestSignal(Collection<CellInfoSnapshot> cellInfos) {
        // An empty collection yields null. A null collection is not handled here, which is why
        // applyCellUpdate checks getItems() first.
        if (cellInfos.size() == 0)
            return null;

        // The input is copied so sorting does not reorder the caller's collection.
        ArrayList<CellInfoSnapshot> sorted = new ArrayList<>(cellInfos);
        // The order is descending by signal: -70 dBm sorts before -95 dBm, so index 0 is the
        // strongest entry. Collections.sort is stable, so among equally strong entries the first
        // in the input wins.
        Collections.sort(sorted, new Comparator<CellInfoSnapshot>() {
            @Override
            public int compare(CellInfoSnapshot o1, CellInfoSnapshot o2) {
                if (o1.getSignalDbm() == o2.getSignalDbm())
                    return 0;

                return o1.getSignalDbm() > o2.getSignalDbm() ? -1 : 1;
            }
        });
        return sorted.get(0);
    }

    public void setAppState(String appState) {
        this.appState = appState;
    }

    private boolean isBgTriggerEnabled(int typeId) {
        return typeId == 2 && featureFlags.getBoolean("cl_bg_trig_en", false);
    }

    public boolean updateDeviceId(Long deviceId) {
        // A change between null and a value counts as changed. The new value is stored regardless
        // of the result, so a second call with the same value returns false.
        boolean changed = !MiscUtils.equalsNullSafe(deviceId, connectionId);
        connectionId = deviceId;
        return changed;
    }

    public WifiAccessPoint findPrimaryCell(Collection<WifiAccessPoint> cells) {
        // Returns the first passpoint entry in iteration order, or null if there is none or the
        // collection is empty. Entries that are not passpoint are never chosen, even when they are
        // the only ones.
        for (WifiAccessPoint cell : cells)
            if (cell.isPasspointNetwork())
                return cell;
        return null;
    }

    /**
     * All three conditions must hold. The interval check runs last, so it is skipped in the
     * background or when the flag is off.
     */
    private boolean isTriggerOn() {
        return isAppInForeground()
                && featureFlags.getBoolean(StringConstants6.FOREGROUND_TRIGGER_ENABLED, true)
                && isPeriodicWindowExpired();
    }

    private boolean isAppInForeground() {
        // Only the exact value "FOREGROUND" counts; null or any other string means not in the
        // foreground.
        return appState != null && appState.equals("FOREGROUND");
    }

    /**
     * Identity and scope are compared separately, and each is replaced when it differs. The result
     * is true if either changed, including null versus non-null. getIdentity must not return null.
     */
    private boolean refreshInstallState() {
        ScopedKey identity = foregroundProvider.getIdentity();
        ImmutableAddress card = identity.getScope();
        String user = identity.getKey();
        boolean updated = !MiscUtils.equalsNullSafe(installId, user);
        if (updated)
            installId = user;

        if (!MiscUtils.equalsNullSafe(bundleInfo, card)) {
            bundleInfo = card;
            return true;
        }
        return updated;
    }

    public static class Builder {
        private NetworkState storage;
        private ResultSource2 connectionInfo;
        private StateProvider batteryMonitor;
        private SessionTimestamps scanTimer;
        private LocationManagerWrapper permissionChecker;
        private Context context;
        private InstalledAppCollector sensorMonitor;
        private PreferenceStore remoteConfig;
        private AlarmScheduler locationProvider;
        private Collector networkMonitor;
        private Provider2 wifiMonitor;
        private UptimeProvider activityTracker;
        private TimestampSource deviceInfo;
        private EventDispatcher2 eventBus;
        private SensorProvider cellularInfo;
        private LocationSource accessibility;
        private TimestampStore clock;
        private StateChecker permissionState;
        private CrashReporter3 stateStore;
        private SensorSource foregroundProvider;
        private StatsProvider batteryStatus;
        private SnapshotSource appIdentity;
        private SignalSnapshotSource geoCollector;
        private CallStateTracker cellMonitor;
        private LocationUtils locationResolver;
        private RequestFactoryHolder sessionProvider;
        private Transformer2 sessionStore;
        private LogSink sessionClock;

        public Builder setStorage(NetworkState storage) {
            this.storage = storage;
            return this;
        }

        public Builder setConnectionInfo(ResultSource2 connectionInfo) {
            this.connectionInfo = connectionInfo;
            return this;
        }

        public Builder setBatteryMonitor(StateProvider batteryMonitor) {
            this.batteryMonitor = batteryMonitor;
            return this;
        }

        public Builder setScanTimer(SessionTimestamps scanTimer) {
            this.scanTimer = scanTimer;
            return this;
        }

        public Builder setPermissionChecker(LocationManagerWrapper permissionChecker) {
            this.permissionChecker = permissionChecker;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSensorMonitor(InstalledAppCollector sensorMonitor) {
            this.sensorMonitor = sensorMonitor;
            return this;
        }

        public Builder setRemoteConfig(PreferenceStore remoteConfig) {
            this.remoteConfig = remoteConfig;
            return this;
        }

        public Builder setLocationProvider(AlarmScheduler locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public Builder setNetworkMonitor(Collector networkMonitor) {
            this.networkMonitor = networkMonitor;
            return this;
        }

        public Builder setWifiMonitor(Provider2 wifiMonitor) {
            this.wifiMonitor = wifiMonitor;
            return this;
        }

        public Builder setActivityTracker(UptimeProvider activityTracker) {
            this.activityTracker = activityTracker;
            return this;
        }

        public Builder setDeviceInfo(TimestampSource deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setCellularInfo(SensorProvider cellularInfo) {
            this.cellularInfo = cellularInfo;
            return this;
        }

        public Builder setAccessibility(LocationSource accessibility) {
            this.accessibility = accessibility;
            return this;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder setPermissionState(StateChecker permissionState) {
            this.permissionState = permissionState;
            return this;
        }

        public Builder setStateStore(CrashReporter3 stateStore) {
            this.stateStore = stateStore;
            return this;
        }

        public Builder setForegroundProvider(SensorSource foregroundProvider) {
            this.foregroundProvider = foregroundProvider;
            return this;
        }

        public Builder setAppIdentity(SnapshotSource appIdentity) {
            this.appIdentity = appIdentity;
            return this;
        }

        public Builder setCellMonitor(CallStateTracker cellMonitor) {
            this.cellMonitor = cellMonitor;
            return this;
        }

        public Builder setGeoCollector(SignalSnapshotSource geoCollector) {
            this.geoCollector = geoCollector;
            return this;
        }

        public Builder setSessionClock(LogSink sessionClock) {
            this.sessionClock = sessionClock;
            return this;
        }

        public Builder setBatteryStatus(StatsProvider batteryStatus) {
            this.batteryStatus = batteryStatus;
            return this;
        }

        public Builder setLocationResolver(LocationUtils locationResolver) {
            this.locationResolver = locationResolver;
            return this;
        }

        public Builder setSessionProvider(RequestFactoryHolder sessionProvider) {
            this.sessionProvider = sessionProvider;
            return this;
        }

        public Builder setSessionStore(Transformer2 sessionStore) {
            this.sessionStore = sessionStore;
            return this;
        }

        /**
         * Every dependency, including the session clock used only for DeviceStateStorage, must be
         * set. Building fails here rather than later inside a collector.
         */
        public SignalCollector build() {
            SdkUtils.requireNonNull((Object) context);
            SdkUtils.requireNonNull(eventBus);
            SdkUtils.requireNonNull(locationProvider);
            SdkUtils.requireNonNull(permissionChecker);
            SdkUtils.requireNonNull(storage);
            SdkUtils.requireNonNull(deviceInfo);
            SdkUtils.requireNonNull(networkMonitor);
            SdkUtils.requireNonNull(cellularInfo);
            SdkUtils.requireNonNull(wifiMonitor);
            SdkUtils.requireNonNull(sessionProvider);
            SdkUtils.requireNonNull(permissionState);
            SdkUtils.requireNonNull(sessionClock);
            SdkUtils.requireNonNull(clock);
            SdkUtils.requireNonNull(remoteConfig);
            SdkUtils.requireNonNull(stateStore);
            SdkUtils.requireNonNull(accessibility);
            SdkUtils.requireNonNull(foregroundProvider);
            SdkUtils.requireNonNull(batteryStatus);
            SdkUtils.requireNonNull(sensorMonitor);
            SdkUtils.requireNonNull(activityTracker);
            SdkUtils.requireNonNull(connectionInfo);
            SdkUtils.requireNonNull(scanTimer);
            SdkUtils.requireNonNull(sessionStore);
            SdkUtils.requireNonNull(appIdentity);
            SdkUtils.requireNonNull(geoCollector);
            SdkUtils.requireNonNull(cellMonitor);
            SdkUtils.requireNonNull(locationResolver);
            SdkUtils.requireNonNull(batteryMonitor);
            return new SignalCollector(this);
        }
    }
}
