/*
 * Holds a flat, mutable set of device, app, network and sensor attributes and converts it between
 * four forms: JSON through JsonBinder, an immutable DeviceProfile built with its Builder, a copy
 * made from a DeviceProfile, and a string-keyed map of Serializable values. Nested record lists
 * are kept as wrapper types, and private build helpers turn them element by element into the
 * profile's record types; both toProfile and toMap call these helpers. toMap also packs several
 * fields into numbers: two-bit tri-state flags, two permission bit sets, a capability mask and an
 * app-state code. Some strings and lists pass through StringCipher on the way into the map, and a
 * cipher failure drops only the affected key. The public fields are the only state, so callers can
 * set them in any order before converting.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Both JSON directions go to JsonBinder. Every field is public and boxed, so null means an
 * attribute is absent, and each conversion below passes that null through instead of putting a
 * default in its place.
 */
public class DeviceSignals implements JsonSerializable {
    /**
     * toMap writes this field in no form at all. It moves only through toProfile, the
     * DeviceProfile constructor and JSON.
     */
    public Boolean enabled;
    public String deviceId;
    public String installationId;
    public String sdkVersion;
    public String appVersion;
    public String packageName;
    /**
     * toMap never stores this list itself, only the six-bit summary from
     * getLocationPermissionBits, and only when the list is non-null.
     */
    public List<String> permissions;
    /**
     * Like permissions, this list reaches the map only as the thirteen-bit summary from
     * getExtraPermissionBits.
     */
    public List<String> extraPermissions;
    /**
     * In the map this string becomes the numeric code from getAppStateCode. Any value other than
     * the two recognised ones encodes as 0.
     */
    public String appState;
    public String networkType;
    /**
     * One of thirteen Boolean flags that getStateBits packs two bits each, in this order from bit
     * 0: rooted, emulator, hasSim, tablet, debuggable, charging, adbEnabled, developerMode,
     * locale, screenOn, locationEnabled, notificationsOn, carrier. None of these is written to the
     * map on its own.
     */
    public Boolean rooted;
    public Boolean emulator;
    public String carrierName;
    public String timeZone;
    public String localeCode;
    public String screenSize;
    public Long uptime;
    /**
     * One of seven strings that toMap passes through StringCipher.encryptString before storing.
     * The others are timeZone, localeCode, ssid, sdkVersion, bssid and referrer. If encryption
     * throws, the key is left out of the map.
     */
    public String buildFingerprint;
    public Integer batteryLevel;
    public String manufacturer;
    public Boolean debuggable;
    public Boolean charging;
    public Boolean adbEnabled;
    public Integer cpuCount;
    public Double latitude;
    public Integer ramMb;
    public Boolean developerMode;
    public String model;
    public String osVersion;
    public String appUsages;
    public String hardwareId;
    public String androidId;
    public String productName;
    public String kernelVersion;
    public String screenDensity;
    public String warnings;
    public String ipAddress;
    public Long totalStorage;
    public Double longitude;
    public Double accuracy;
    public Float heading;
    public Long sensorCount;
    public String serialNumber;
    public Boolean tablet;
    public Boolean hasSim;
    public String simOperator;
    public String processName;
    public Integer clockSkew;
    public Long riskLevel;
    public Integer maxHeapMb;
    public Integer threadCount;
    public Integer fileCount;
    /**
     * toMap stores a plain ArrayList copy of this list without any StringCipher call, which is not
     * how installedApps is handled.
     */
    public List<String> installedAppNames;
    public Long sessionTime;
    /**
     * getSensorMask summarises this list as a bit mask. Ids outside 0 to 10 add nothing. A null
     * element throws when the switch unboxes it.
     */
    public List<Integer> capabilityIds;
    /**
     * Converted three ways: toImmutableAddress for the profile, toFieldMap for toMap, and a new
     * UserAddress wrapper when copying from a profile. Each path checks for null first.
     */
    public UserAddress networkInfo;
    public Boolean locale;
    public Long firstSeen;
    public Long location;
    public List<String> wifiNetworks;
    public List<String> createdAt;
    /**
     * One of the lists that toMap passes through StringCipher.decryptList and stores as an
     * ArrayList copy of the result. If the cipher throws, the key is omitted.
     */
    public List<String> accounts;
    public List<String> sensorTypes;
    public List<String> cellTowers;
    public List<String> audioDevices;
    public List<String> usbDevices;
    public List<String> mountedVolumes;
    public String currentActivity;
    public List<String> installedApps;
    /**
     * toMap passes this map through StringCipher.decryptMap and stores a HashMap copy of the
     * result.
     */
    public Map<String, String> extras;
    public List<String> sessions;
    public Boolean screenOn;
    public List<String> installers;
    public List<String> sensors;
    public String referrer;
    public Boolean locationEnabled;
    public List<String> gpsProviders;
    public List<String> connectedDevices;
    public List<String> mediaTypes;
    public List<String> keyboards;
    public Integer wifiSignal;
    public List<String> dnsServers;
    public Boolean notificationsOn;
    public List<String> proxies;
    public String bssid;
    public Long bootCount;
    public Long diskFree;
    public Long memFree;
    public String cpuAbi;
    public String ssid;
    public List<String> routes;
    public List<String> certificates;
    public Boolean carrier;
    public Boolean gpsEnabled;
    public String fontScale;
    public String dateFormat;
    public Long ramUsed;
    public Long storageUsed;
    /**
     * In the map this value is wrapped in a one-element list, so readers of the map get a list
     * here, not a Long.
     */
    public Long pid;
    public String batteryStatus;
    public Integer orientation;
    public Long swapSize;
    public String imei;
    public String imsi;
    public String bluetoothMac;
    public String wifiMac;
    public List<String> sharedLibs;
    public Long cacheSize;
    public String launcher;
    public String keyboardLocale;
    public Long localTime;
    public String kernelBuild;
    public Integer density;
    public String cpuModel;
    public String hostName;
    public String networkOperator;
    public String appUsageStats;
    public String inputMethod;
    public Long language;
    public Long uptimeElapsed;
    public List<String> externalStorage;
    /**
     * Stored in the map as a HashMap copy under the literal key "142", not under an
     * EncodedStrings4 constant.
     */
    public Map<String, String> gestures;
    public Integer buildProps;
    public String sensorAccuracy;
    public String sensorVendor;
    public Boolean tokenId;
    public String mockLocation;
    public Integer fingerprintHash;
    public String uiMode;
    public Integer wifiSsidHash;
    public Long cellId;
    public Integer gpsTime;
    /**
     * Converted by buildWifiScans into KeyedCount records for the profile and for the map. When
     * copying from a profile, null elements are dropped.
     */
    public List<DeviceDataPayload> cellScans;
    /**
     * Converted by buildSensorEvents into AuthContext records. The helper's name does not match
     * the field it reads, so check this pairing before renaming either one.
     */
    public List<SignalRecord3> sensorReadings;
    /**
     * Converted by buildSensorReadings into Settings2 records. The names cross over with
     * sensorReadings above: each helper reads the other's namesake field.
     */
    public List<EventSnapshot> sensorEvents;
    /**
     * Converted by buildAppUsage into NamedList records, then written to the map through
     * SerializedPayload.toSerializable.
     */
    public List<SerializedPayload> appUsageRecords;
    /**
     * Converted by buildBluetoothEvents into StringPair4 records, even though the field holds
     * activity events.
     */
    public List<NamedValue2> activityEvents;
    /**
     * Converted by buildLocationEvents into IdentityRecord2 records, then serialised through
     * PackageRecord.toSerializable.
     */
    public List<PackageRecord> locationFixes;
    /**
     * Converted by buildCallLog into TimedKey records. In the map they sit under the literal key
     * "144".
     */
    public List<CallRecord> callEvents;

    /**
     * Every field starts as null, so every build helper returns null and every flag in
     * getStateBits encodes as absent until fields are set.
     */
    public DeviceSignals() {
    }

    /**
     * Chains to the empty constructor first so all fields start null, then lets JsonBinder fill
     * them in. A SerializationException stops construction, so a partly read instance is never
     * returned.
     */
    public DeviceSignals(JSONObject object) throws SerializationException {
        this();
        readJson(object);
    }

    // 0 when absent, 1 when false, 3 when true
    private long getEncodedBoolean(Boolean flag) {
        // The value 2 is never produced. The low bit therefore means the flag is present and the
        // high bit carries its value: 00 is absent, 01 is false, 11 is true.
        if (flag == null) {
            return 0;
        }
        return flag.booleanValue() ? 3 : 1;
    }

    /**
     * Reads cellScans, not a wifi field. A null source returns null so the profile and map can
     * tell absent from empty. An empty list gives a new empty list. A null element throws when
     * toRecord is called on it.
     */
    private List<KeyedCount> buildWifiScans() {
        if (cellScans == null) {
            return null;
        }
        // Each call builds a new list, so toProfile and toMap each get their own converted copy
        // and never share one.
        List<KeyedCount> scans = new ArrayList<>();
        for (DeviceDataPayload scan : cellScans) {
            scans.add(scan.toRecord());
        }
        return scans;
    }

    /**
     * Same pattern for appUsageRecords: null in gives null out, the result is a new list every
     * call, and there is no null-element check, so a null entry fails at toModel.
     */
    private List<NamedList> buildAppUsage() {
        if (appUsageRecords == null) {
            return null;
        }
        List<NamedList> entries = new ArrayList<>();
        for (SerializedPayload entry : appUsageRecords) {
            entries.add(entry.toModel());
        }
        return entries;
    }

    /**
     * Converts locationFixes through toPackage. The name says events, but this is the only reader
     * of locationFixes. Null in gives null out.
     */
    private List<IdentityRecord2> buildLocationEvents() {
        if (locationFixes == null) {
            return null;
        }
        List<IdentityRecord2> events = new ArrayList<>();
        for (PackageRecord event : locationFixes) {
            events.add(event.toPackage());
        }
        return events;
    }

    /**
     * Reads sensorReadings, not sensorEvents, and yields AuthContext records. Its result is passed
     * to withSensorReadings and stored under the sensorReadings map key.
     */
    private List<AuthContext> buildSensorEvents() {
        if (sensorReadings == null) {
            return null;
        }
        List<AuthContext> result = new ArrayList<>();
        for (SignalRecord3 s : sensorReadings) {
            result.add(s.toEvent());
        }
        return result;
    }

    /**
     * Reads sensorEvents through getProfileData and yields Settings2 records. Its result feeds
     * withSensorEvents, so the name and the field it reads are crossed.
     */
    private List<Settings2> buildSensorReadings() {
        if (sensorEvents == null) {
            return null;
        }
        List<Settings2> result = new ArrayList<>();
        for (EventSnapshot entry : sensorEvents) {
            result.add(entry.getProfileData());
        }
        return result;
    }

    /**
     * Reads activityEvents, whatever the helper's name says. Null in gives null out, and each
     * non-null element becomes a StringPair4 through toRecord.
     */
    private List<StringPair4> buildBluetoothEvents() {
        if (activityEvents == null) {
            return null;
        }
        List<StringPair4> events = new ArrayList<>();
        for (NamedValue2 event : activityEvents) {
            events.add(event.toRecord());
        }
        return events;
    }

    /**
     * Builds one immutable profile from the current fields. Scalars and plain lists go to the
     * builder as they are, networkInfo is converted when present, and every nested wrapper list is
     * rebuilt through its helper. Any exception from a helper, such as a null element, propagates
     * out of this method.
     */
    public DeviceProfile toProfile() {
        // The first half of the builder chain covers the identity, app and basic device fields.
        // The chain is split into two statements only at the return.
        DeviceProfile.Builder builder = new DeviceProfile.Builder()
            .withEnabled(enabled)
            .withDeviceId(deviceId)
            .withInstallationId(installationId)
            .withSdkVersion(sdkVersion)
            .withAppVersion(appVersion)
            .withPackageName(packageName)
            .withPermissions(permissions)
            .withExtraPermissions(extraPermissions)
            .withAppState(appState)
            .withNetworkType(networkType)
            .withRooted(rooted)
            .withEmulator(emulator)
            .withCarrierName(carrierName)
            .withTimeZone(timeZone)
            .withLocaleCode(localeCode)
            .withScreenSize(screenSize)
            .withUptime(uptime)
            .withBuildFingerprint(buildFingerprint)
            .withBatteryLevel(batteryLevel)
            .withManufacturer(manufacturer)
            .withDebuggable(debuggable)
            .withCharging(charging)
            .withAdbEnabled(adbEnabled)
            .withCpuCount(cpuCount)
            .withLatitude(latitude)
            .withRamMb(ramMb)
            .withDeveloperMode(developerMode)
            .withModel(model)
            .withOsVersion(osVersion)
            .withAppUsages(appUsages)
            .withHardwareId(hardwareId)
            .withAndroidId(androidId)
            .withProductName(productName)
            .withKernelVersion(kernelVersion)
            .withScreenDensity(screenDensity)
            .withWarnings(warnings)
            .withIpAddress(ipAddress)
            .withTotalStorage(totalStorage)
            .withLongitude(longitude)
            .withAccuracy(accuracy)
            .withHeading(heading)
            .withSensorCount(sensorCount)
            .withSerialNumber(serialNumber)
            .withTablet(tablet)
            .withHasSim(hasSim)
            .withSimOperator(simOperator)
            .withProcessName(processName)
            .withClockSkew(clockSkew)
            .withRiskLevel(riskLevel)
            .withMaxHeapMb(maxHeapMb)
            .withThreadCount(threadCount)
            .withFileCount(fileCount)
            .withInstalledAppNames(installedAppNames)
            .withSessionTime(sessionTime)
            .withCapabilityIds(capabilityIds);
        // The same builder continues, and build() runs only after every field has been supplied.
        // getStateBits and toMap each call toProfile, directly or through the helpers, so this
        // cost is paid on every use.
        return builder
        .withNetworkInfo((networkInfo != null) ? networkInfo.toImmutableAddress() : null)
        .withLocale(locale)
        .withFirstSeen(firstSeen)
        .withLocation(location)
        .withAudioDevices(audioDevices)
        .withWifiNetworks(wifiNetworks)
        .withUsbDevices(usbDevices)
        .withCreatedAt(createdAt)
        .withAccounts(accounts)
        .withCellTowers(cellTowers)
        .withSensorTypes(sensorTypes)
        .withMountedVolumes(mountedVolumes)
        .withCurrentActivity(currentActivity)
        .withCellScans(buildWifiScans())
        .withSessions(sessions)
        .withInstalledApps(installedApps)
        .withExtras(extras)
        .withScreenOn(screenOn)
        .withSensors(sensors)
        .withInstallers(installers)
        .withReferrer(referrer)
        .withLocationEnabled(locationEnabled)
        .withGpsProviders(gpsProviders)
        .withConnectedDevices(connectedDevices)
        .withMediaTypes(mediaTypes)
        .withKeyboards(keyboards)
        .withWifiSignal(wifiSignal)
        .withDnsServers(dnsServers)
        .withNotificationsOn(notificationsOn)
        .withProxies(proxies)
        .withBssid(bssid)
        .withBootCount(bootCount)
        .withDiskFree(diskFree)
        .withCpuAbi(cpuAbi)
        .withMemFree(memFree)
        .withSsid(ssid)
        .withRoutes(routes)
        .withCertificates(certificates)
        .withCarrier(carrier)
        .withGpsEnabled(gpsEnabled)
        .withFontScale(fontScale)
        .withDateFormat(dateFormat)
        .withSensorReadings(buildSensorEvents())
        .withSensorEvents(buildSensorReadings())
        .withRamUsed(ramUsed)
        .withStorageUsed(storageUsed)
        .withPid(pid)
        .withBatteryStatus(batteryStatus)
        .withOrientation(orientation)
        .withSwapSize(swapSize)
        .withImei(imei)
        .withImsi(imsi)
        .withBluetoothMac(bluetoothMac)
        .withWifiMac(wifiMac)
        .withSharedLibs(sharedLibs)
        .withCacheSize(cacheSize)
        .withLauncher(launcher)
        .withKeyboardLocale(keyboardLocale)
        .withLocalTime(localTime)
        .withKernelBuild(kernelBuild)
        .withDensity(density)
        .withCpuModel(cpuModel)
        .withHostName(hostName)
        .withNetworkOperator(networkOperator)
        .withAppUsageRecords(buildAppUsage())
        .withAppUsageStats(appUsageStats)
        .withInputMethod(inputMethod)
        .withLanguage(language)
        .withActivityEvents(buildBluetoothEvents())
        .withUptimeElapsed(uptimeElapsed)
        .withLocationFixes(buildLocationEvents())
        .withExternalStorage(externalStorage)
        .withGestures(gestures)
        .withBuildProps(buildProps)
        .withCallEvents(buildCallLog())
        .withSensorAccuracy(sensorAccuracy)
        .withSensorVendor(sensorVendor)
        .withTokenId(tokenId)
        .withMockLocation(mockLocation)
        .withFingerprintHash(fingerprintHash)
        .withUiMode(uiMode)
        .withWifiSsidHash(wifiSsidHash)
        .withCellId(cellId)
        .withGpsTime(gpsTime)
        .build();
    }

    /**
     * Converts callEvents into TimedKey records through toModel. A null list returns null, and
     * each call returns a new list.
     */
    private List<TimedKey> buildCallLog() {
        if (callEvents == null) {
            return null;
        }
        List<TimedKey> entries = new ArrayList<>();
        for (CallRecord entry : callEvents) {
            entries.add(entry.toModel());
        }
        return entries;
    }

    /**
     * Fills every field from the profile's getters, so a null profile throws at once. Scalars and
     * plain lists are assigned as the getters return them, and nested profile records are wrapped
     * back into this class's wrapper types.
     */
    public DeviceSignals(DeviceProfile profile) {
        enabled = profile.getEnabled();
        deviceId = profile.getDeviceId();
        installationId = profile.getInstallationId();
        sdkVersion = profile.getSdkVersion();
        appVersion = profile.getAppVersion();
        packageName = profile.getPackageName();
        permissions = profile.getPermissions();
        extraPermissions = profile.getExtraPermissions();
        appState = profile.getAppState();
        networkType = profile.getNetworkType();
        rooted = profile.getRooted();
        emulator = profile.getEmulator();
        carrierName = profile.getCarrierName();
        timeZone = profile.getTimeZone();
        localeCode = profile.getLocaleCode();
        screenSize = profile.getScreenSize();
        uptime = profile.getUptime();
        buildFingerprint = profile.getBuildFingerprint();
        batteryLevel = profile.getBatteryLevel();
        manufacturer = profile.getManufacturer();
        debuggable = profile.getDebuggable();
        charging = profile.getCharging();
        adbEnabled = profile.getAdbEnabled();
        cpuCount = profile.getCpuCount();
        latitude = profile.getLatitude();
        ramMb = profile.getRamMb();
        developerMode = profile.getDeveloperMode();
        model = profile.getModel();
        osVersion = profile.getOsVersion();
        appUsages = profile.getAppUsages();
        hardwareId = profile.getHardwareId();
        androidId = profile.getAndroidId();
        productName = profile.getProductName();
        kernelVersion = profile.getKernelVersion();
        screenDensity = profile.getScreenDensity();
        warnings = profile.getWarnings();
        ipAddress = profile.getIpAddress();
        totalStorage = profile.getTotalStorage();
        longitude = profile.getLongitude();
        accuracy = profile.getAccuracy();
        heading = profile.getHeading();
        sensorCount = profile.getSensorCount();
        serialNumber = profile.getSerialNumber();
        tablet = profile.getTablet();
        hasSim = profile.getHasSim();
        simOperator = profile.getSimOperator();
        processName = profile.getProcessName();
        clockSkew = profile.getClockSkew();
        riskLevel = profile.getRiskLevel();
        maxHeapMb = profile.getMaxHeapMb();
        threadCount = profile.getThreadCount();
        fileCount = profile.getFileCount();
        installedAppNames = profile.getInstalledAppNames();
        sessionTime = profile.getSessionTime();
        capabilityIds = profile.getCapabilityIds();
        // Wraps the profile's address in a new UserAddress only when one is present, so a missing
        // address stays null here too.
        networkInfo = profile.getNetworkInfo() != null ? new UserAddress(profile.getNetworkInfo()) : null;
        locale = profile.getLocale();
        firstSeen = profile.getFirstSeen();
        location = profile.getLocation();
        wifiNetworks = profile.getWifiNetworks();
        createdAt = profile.getCreatedAt();
        accounts = profile.getAccounts();
        sensorTypes = profile.getSensorTypes();
        cellTowers = profile.getCellTowers();
        audioDevices = profile.getAudioDevices();
        usbDevices = profile.getUsbDevices();
        mountedVolumes = profile.getMountedVolumes();
        currentActivity = profile.getCurrentActivity();
        installedApps = profile.getInstalledApps();
        extras = profile.getExtras();
        sessions = profile.getSessions();
        screenOn = profile.getScreenOn();
        installers = profile.getInstallers();
        sensors = profile.getSensors();
        referrer = profile.getReferrer();
        locationEnabled = profile.getLocationEnabled();
        gpsProviders = profile.getGpsProviders();
        connectedDevices = profile.getConnectedDevices();
        mediaTypes = profile.getMediaTypes();
        keyboards = profile.getKeyboards();
        wifiSignal = profile.getWifiSignal();
        dnsServers = profile.getDnsServers();
        notificationsOn = profile.getNotificationsOn();
        proxies = profile.getProxies();
        bssid = profile.getBssid();
        bootCount = profile.getBootCount();
        diskFree = profile.getDiskFree();
        memFree = profile.getMemFree();
        cpuAbi = profile.getCpuAbi();
        ssid = profile.getSsid();
        routes = profile.getRoutes();
        certificates = profile.getCertificates();
        carrier = profile.getCarrier();
        gpsEnabled = profile.getGpsEnabled();
        fontScale = profile.getFontScale();
        dateFormat = profile.getDateFormat();
        ramUsed = profile.getRamUsed();
        storageUsed = profile.getStorageUsed();
        pid = profile.getPid();
        batteryStatus = profile.getBatteryStatus();
        orientation = profile.getOrientation();
        swapSize = profile.getSwapSize();
        imei = profile.getImei();
        imsi = profile.getImsi();
        bluetoothMac = profile.getBluetoothMac();
        wifiMac = profile.getWifiMac();
        sharedLibs = profile.getSharedLibs();
        cacheSize = profile.getCacheSize();
        launcher = profile.getLauncher();
        keyboardLocale = profile.getKeyboardLocale();
        localTime = profile.getLocalTime();
        kernelBuild = profile.getKernelBuild();
        density = profile.getDensity();
        cpuModel = profile.getCpuModel();
        hostName = profile.getHostName();
        networkOperator = profile.getNetworkOperator();
        appUsageStats = profile.getAppUsageStats();
        inputMethod = profile.getInputMethod();
        language = profile.getLanguage();
        uptimeElapsed = profile.getUptimeElapsed();
        externalStorage = profile.getExternalStorage();
        gestures = profile.getGestures();
        buildProps = profile.getBuildProps();
        sensorAccuracy = profile.getSensorAccuracy();
        sensorVendor = profile.getSensorVendor();
        tokenId = profile.getTokenId();
        mockLocation = profile.getMockLocation();
        fingerprintHash = profile.getFingerprintHash();
        uiMode = profile.getUiMode();
        wifiSsidHash = profile.getWifiSsidHash();
        cellId = profile.getCellId();
        gpsTime = profile.getGpsTime();
        // For each nested list, a null profile list leaves the field null, and null elements are
        // skipped. For example, a profile list of a, null, b becomes a two-element list. Because
        // of this, toProfile never meets a null element in data copied from a profile.
        if (profile.getCellScans() != null) {
            List<DeviceDataPayload> newList = new ArrayList<>();
            for (KeyedCount m : profile.getCellScans()) {
                if (m != null) {
                    newList.add(new DeviceDataPayload(m));
                }
            }
            cellScans = newList;
        }
        // Same rebuild for sensor readings: each AuthContext becomes a SignalRecord3, which
        // buildSensorEvents turns back into AuthContext.
        if (profile.getSensorReadings() != null) {
            List<SignalRecord3> newList2 = new ArrayList<>();
            for (AuthContext m2 : profile.getSensorReadings()) {
                if (m2 != null) {
                    newList2.add(new SignalRecord3(m2));
                }
            }
            sensorReadings = newList2;
        }
        // Settings2 records are wrapped as EventSnapshot. buildSensorReadings turns them back
        // through getProfileData.
        if (profile.getSensorEvents() != null) {
            List<EventSnapshot> newList3 = new ArrayList<>();
            for (Settings2 m3 : profile.getSensorEvents()) {
                if (m3 != null) {
                    newList3.add(new EventSnapshot(m3));
                }
            }
            sensorEvents = newList3;
        }
        // NamedList records are wrapped as SerializedPayload, and nulls are skipped as in the
        // other blocks.
        if (profile.getAppUsageRecords() != null) {
            List<SerializedPayload> newList4 = new ArrayList<>();
            for (NamedList m4 : profile.getAppUsageRecords()) {
                if (m4 != null) {
                    newList4.add(new SerializedPayload(m4));
                }
            }
            appUsageRecords = newList4;
        }
        // StringPair4 records are wrapped as NamedValue2 for activityEvents.
        if (profile.getActivityEvents() != null) {
            List<NamedValue2> newList5 = new ArrayList<>();
            for (StringPair4 m5 : profile.getActivityEvents()) {
                if (m5 != null) {
                    newList5.add(new NamedValue2(m5));
                }
            }
            activityEvents = newList5;
        }
        // IdentityRecord2 records are wrapped as PackageRecord for locationFixes.
        if (profile.getLocationFixes() != null) {
            List<PackageRecord> newList6 = new ArrayList<>();
            for (IdentityRecord2 m6 : profile.getLocationFixes()) {
                if (m6 != null) {
                    newList6.add(new PackageRecord(m6));
                }
            }
            locationFixes = newList6;
        }
        // TimedKey records are wrapped as CallRecord for callEvents, the last nested list copied.
        if (profile.getCallEvents() != null) {
            List<CallRecord> newList7 = new ArrayList<>();
            for (TimedKey m7 : profile.getCallEvents()) {
                if (m7 != null) {
                    newList7.add(new CallRecord(m7));
                }
            }
            callEvents = newList7;
        }
    }

    /**
     * Turns extraPermissions into a bit set by exact string matches: coarse 1, fine 2, background
     * location 4, activity recognition 8, the Play services activity recognition 16, wifi state
     * 32, change wifi 64, boot completed 128, query packages 256, bluetooth 512, bluetooth admin
     * 1024, connect 2048, scan 4096. The list must be non-null. For example, coarse, fine and scan
     * give 1|2|4096 = 4099.
     */
    public long getExtraPermissionBits() {
        // The first check starts the value at 1 or 0 so later checks can OR onto it. Duplicate
        // entries change nothing.
        long bits = extraPermissions.contains("android.permission.ACCESS_COARSE_LOCATION") ? 1 : 0;
        if (extraPermissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
            bits |= 2;
        }
        if (extraPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            bits |= 4;
        }
        if (extraPermissions.contains("android.permission.ACTIVITY_RECOGNITION")) {
            bits |= 8;
        }
        if (extraPermissions.contains("com.google.android.gms.permission.ACTIVITY_RECOGNITION")) {
            bits |= 16;
        }
        if (extraPermissions.contains("android.permission.ACCESS_WIFI_STATE")) {
            bits |= 32;
        }
        if (extraPermissions.contains("android.permission.CHANGE_WIFI_STATE")) {
            bits |= 64;
        }
        if (extraPermissions.contains("android.permission.RECEIVE_BOOT_COMPLETED")) {
            bits |= 128;
        }
        if (extraPermissions.contains("android.permission.QUERY_ALL_PACKAGES")) {
            bits |= 256;
        }
        if (extraPermissions.contains("android.permission.BLUETOOTH")) {
            bits |= 512;
        }
        if (extraPermissions.contains("android.permission.BLUETOOTH_ADMIN")) {
            bits |= 1024;
        }
        if (extraPermissions.contains("android.permission.BLUETOOTH_CONNECT")) {
            bits |= 2048;
        }
        if (extraPermissions.contains("android.permission.BLUETOOTH_SCAN")) {
            // Returning here gives the same result as setting the bit and falling through. The bit
            // values are not shared with getLocationPermissionBits.
            return bits | 4096;
        }
        return bits;
    }

    /**
     * Turns capabilityIds into a mask whose bits do not follow id order: 6 maps to 1, 0 to 2, 1 to
     * 4, 3 to 8, 4 to 16, 5 to 32, 2 to 64, and 7 to 10 map to 128 through 1024. The list must be
     * non-null. For example, ids 6 and 2 give 1|64 = 65, and repeating an id leaves the mask
     * unchanged.
     */
    public long getSensorMask() {
        long mask = 0;
        Iterator<Integer> iterator = capabilityIds.iterator();
        while (iterator.hasNext()) {
            Integer id = iterator.next();
            // Unboxing throws on a null element. Ids with no case, such as 11 or -1, are ignored
            // silently.
            switch (id.intValue()) {
                case 0:
                    mask |= 2;
                    break;
                case 1:
                    mask |= 4;
                    break;
                case 2:
                    mask |= 64;
                    break;
                case 3:
                    mask |= 8;
                    break;
                case 4:
                    mask |= 16;
                    break;
                case 5:
                    mask |= 32;
                    break;
                case 6:
                    mask |= 1;
                    break;
                case 7:
                    mask |= 128;
                    break;
                case 8:
                    mask |= 256;
                    break;
                case 9:
                    mask |= 512;
                    break;
                case 10:
                    mask |= 1024;
                    break;
            }
        }
        return mask;
    }

    // Two bits per flag, see getEncodedBoolean
    public long getStateBits() {
        // The flags are read from a freshly built profile, not straight from the fields. Every
        // nested conversion therefore runs here too, and any failure in it propagates to the
        // caller.
        DeviceProfile profile = toProfile();
        long bits = getEncodedBoolean(profile.getRooted());
        // Flag number i goes to shift 2i, so the thirteen flags fill bits 0 to 25. For example,
        // rooted true, emulator false and all others null gives 3 | (1 << 2) = 7.
        return bits | (getEncodedBoolean(profile.getEmulator()) << 2)
                | (getEncodedBoolean(profile.getHasSim()) << 4)
                | (getEncodedBoolean(profile.getTablet()) << 6)
                | (getEncodedBoolean(profile.getDebuggable()) << 8)
                | (getEncodedBoolean(profile.getCharging()) << 10)
                | (getEncodedBoolean(profile.getAdbEnabled()) << 12)
                | (getEncodedBoolean(profile.getDeveloperMode()) << 14)
                | (getEncodedBoolean(profile.getLocale()) << 16)
                | (getEncodedBoolean(profile.getScreenOn()) << 18)
                | (getEncodedBoolean(profile.getLocationEnabled()) << 20)
                | (getEncodedBoolean(profile.getNotificationsOn()) << 22)
                | (getEncodedBoolean(profile.getCarrier()) << 24);
    }

    /**
     * Uses exact, case-sensitive matches: FOREGROUND gives 1, BACKGROUND gives 2, and anything
     * else, including lower-case spellings, gives 0. A null appState throws, so toMap checks it
     * first.
     */
    public long getAppStateCode() {
        if (appState.equals("FOREGROUND")) {
            return 1;
        }
        return appState.equals("BACKGROUND") ? 2 : 0;
    }

    /**
     * Summarises the permissions list in six bits: coarse 1, fine 2, background 4, activity
     * recognition 8, bluetooth connect 16, bluetooth scan 32. For example, fine plus connect gives
     * 2|16 = 18. The list must be non-null.
     */
    public long getLocationPermissionBits() {
        long bits = permissions.contains("android.permission.ACCESS_COARSE_LOCATION") ? 1 : 0;
        if (permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
            bits |= 2;
        }
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            bits |= 4;
        }
        if (permissions.contains("android.permission.ACTIVITY_RECOGNITION")) {
            bits |= 8;
        }
        if (permissions.contains("android.permission.BLUETOOTH_CONNECT")) {
            bits |= 16;
        }
        if (permissions.contains("android.permission.BLUETOOTH_SCAN")) {
            return bits | 32;
        }
        return bits;
    }

    /**
     * Builds a new HashMap of Serializable values. Most fields are copied under EncodedStrings4
     * keys, some strings are encrypted, lists go through decryptList, and derived codes and nested
     * records are added last. Any GeneralSecurityException is caught per key, so a failure omits
     * only that entry and the rest of the map is still built.
     */
    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> fields = new HashMap<>();
        // Plain scalar fields go through CollectionUtils.putIfNotNull with the field value as it
        // is. Key names come from EncodedStrings4 constants, apart from two literal keys further
        // down.
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.packageName, this.packageName);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.deviceId, this.deviceId);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.manufacturer, this.manufacturer);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.batteryLevel, this.batteryLevel);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.cpuCount, this.cpuCount);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.latitude, this.latitude);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.ramMb, this.ramMb);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.productName, this.productName);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.model, this.model);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.androidId, this.androidId);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.kernelVersion, this.kernelVersion);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.hardwareId, this.hardwareId);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.osVersion, this.osVersion);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.screenSize, this.screenSize);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.carrierName, this.carrierName);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.appUsages, this.appUsages);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.screenDensity, this.screenDensity);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.warnings, this.warnings);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.ipAddress, this.ipAddress);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.totalStorage, this.totalStorage);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.longitude, this.longitude);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.accuracy, this.accuracy);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.heading, this.heading);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.serialNumber, this.serialNumber);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sensorCount, this.sensorCount);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.simOperator, this.simOperator);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.processName, this.processName);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.clockSkew, this.clockSkew);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.riskLevel, this.riskLevel);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.maxHeapMb, this.maxHeapMb);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.threadCount, this.threadCount);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.fileCount, this.fileCount);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sessionTime, this.sessionTime);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.firstSeen, this.firstSeen);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.location, this.location);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.currentActivity, this.currentActivity);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.wifiSignal, this.wifiSignal);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.bootCount, this.bootCount);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.diskFree, this.diskFree);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.memFree, this.memFree);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.cpuAbi, this.cpuAbi);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.gpsEnabled, this.gpsEnabled);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.fontScale, this.fontScale);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.dateFormat, this.dateFormat);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.appVersion, this.appVersion);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.ramUsed, this.ramUsed);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.storageUsed, this.storageUsed);
        // Only a non-null pid is wrapped, in a one-element ArrayList. Otherwise null is passed,
        // which keeps the map free of an entry for an absent pid.
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.pid,
                this.pid != null ? new ArrayList(Collections.singleton(this.pid)) : null);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.batteryStatus, this.batteryStatus);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.orientation, this.orientation);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.swapSize, this.swapSize);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.imei, this.imei);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.imsi, this.imsi);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.bluetoothMac, this.bluetoothMac);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.wifiMac, this.wifiMac);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.installationId, this.installationId);
        // A List field is not statically Serializable, so it is copied into an ArrayList, which
        // is, to fit the map's value type. externalStorage uses the same copy.
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sharedLibs,
                this.sharedLibs != null ? new ArrayList(this.sharedLibs) : null);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.cacheSize, this.cacheSize);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.launcher, this.launcher);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.keyboardLocale, this.keyboardLocale);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.localTime, this.localTime);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.kernelBuild, this.kernelBuild);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.density, this.density);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.cpuModel, this.cpuModel);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.hostName, this.hostName);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.networkOperator, this.networkOperator);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.appUsageStats, this.appUsageStats);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.inputMethod, this.inputMethod);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.language, this.language);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.uptimeElapsed, this.uptimeElapsed);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.networkType, this.networkType);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.externalStorage,
                this.externalStorage != null ? new ArrayList(this.externalStorage) : null);
        // This entry uses a literal key instead of a constant. The copy is a HashMap for the same
        // Serializable-typing reason as the list copies.
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, "142",
                this.gestures != null ? new HashMap(this.gestures) : null);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.buildProps, this.buildProps);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sensorAccuracy, this.sensorAccuracy);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sensorVendor, this.sensorVendor);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.tokenId, this.tokenId);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.mockLocation, this.mockLocation);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.fingerprintHash, this.fingerprintHash);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.uiMode, this.uiMode);
        CollectionUtils
                .putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.wifiSsidHash, this.wifiSsidHash);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.cellId, this.cellId);
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.gpsTime, this.gpsTime);
        // Each encrypted field has its own try, so a cipher failure on one field leaves the others
        // intact. The catch block is empty, so a failed field simply has no key.
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.buildFingerprint,
                    this.buildFingerprint != null ? StringCipher.encryptString(this.buildFingerprint) : null);
        } catch (GeneralSecurityException e) {
        }
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.timeZone,
                    this.timeZone != null ? StringCipher.encryptString(this.timeZone) : null);
        } catch (GeneralSecurityException e2) {
        }
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.localeCode,
                    this.localeCode != null ? StringCipher.encryptString(this.localeCode) : null);
        } catch (GeneralSecurityException e3) {
        }
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.ssid,
                    this.ssid != null ? StringCipher.encryptString(this.ssid) : null);
        } catch (GeneralSecurityException e4) {
        }
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.sdkVersion,
                    this.sdkVersion != null ? StringCipher.encryptString(this.sdkVersion) : null);
        } catch (GeneralSecurityException e5) {
        }
        try {
            CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.bssid,
                    this.bssid != null ? StringCipher.encryptString(this.bssid) : null);
        } catch (GeneralSecurityException e6) {
        }
        // Runs only for non-null extras, so an absent map and a failed decrypt both leave the key
        // out.
        if (this.extras != null) {
            try {
                fields.put(EncodedStrings4.extras, new HashMap<>(StringCipher.decryptMap(this.extras)));
            } catch (GeneralSecurityException e7) {
            }
        }
        // Copied directly without any cipher call, unlike most other string lists in this method.
        if (this.installedAppNames != null) {
            fields.put(EncodedStrings4.installedAppNames, new ArrayList<>(this.installedAppNames));
        }
        CollectionUtils.putIfNotNull((Map<String, Serializable>) fields, EncodedStrings4.uptime, this.uptime);
        // Checked first because getAppStateCode would throw on a null appState.
        if (this.appState != null) {
            fields.put(EncodedStrings4.appStateCode, Long.valueOf(getAppStateCode()));
        }
        // This is the only entry written unconditionally. It also calls toProfile, so a nested
        // conversion failure surfaces here, before the lists below are processed.
        fields.put(EncodedStrings4.stateBits, Long.valueOf(getStateBits()));
        // Both permission summaries are guarded, because their methods assume non-null lists.
        if (this.permissions != null) {
            fields.put(EncodedStrings4.permissionBits, Long.valueOf(getLocationPermissionBits()));
        }
        if (this.extraPermissions != null) {
            fields.put(EncodedStrings4.extraPermissionBits, Long.valueOf(getExtraPermissionBits()));
        }
        // getSensorMask is reached only with a non-null list. A null element inside it can still
        // throw from here.
        if (this.capabilityIds != null) {
            fields.put(EncodedStrings4.capabilityBits, Long.valueOf(getSensorMask()));
        }
        // The address is stored as its own field map, not as the UserAddress object.
        if (this.networkInfo != null) {
            fields.put(EncodedStrings4.networkInfo, this.networkInfo.toFieldMap());
        }
        // From here on, most string lists follow one pattern: check for null, call
        // StringCipher.decryptList, copy the result into an ArrayList, and on
        // GeneralSecurityException omit the key.
        if (this.accounts != null) {
            try {
                fields.put(EncodedStrings4.accounts, new ArrayList<>(StringCipher.decryptList(this.accounts)));
            } catch (GeneralSecurityException e8) {
            }
        }
        if (this.createdAt != null) {
            try {
                fields.put(EncodedStrings4.createdAt, new ArrayList<>(StringCipher.decryptList(this.createdAt)));
            } catch (GeneralSecurityException e9) {
            }
        }
        if (this.wifiNetworks != null) {
            try {
                fields.put(EncodedStrings4.wifiNetworks, new ArrayList<>(StringCipher.decryptList(this.wifiNetworks)));
            } catch (GeneralSecurityException e10) {
            }
        }
        if (this.cellTowers != null) {
            try {
                fields.put(EncodedStrings4.cellTowers, new ArrayList<>(StringCipher.decryptList(this.cellTowers)));
            } catch (GeneralSecurityException e11) {
            }
        }
        if (this.sensorTypes != null) {
            try {
                fields.put(EncodedStrings4.sensorTypes, new ArrayList<>(StringCipher.decryptList(this.sensorTypes)));
            } catch (GeneralSecurityException e12) {
            }
        }
        if (this.installedApps != null) {
            try {
                fields.put(EncodedStrings4.installedApps, new ArrayList<>(StringCipher.decryptList(this.installedApps)));
            } catch (GeneralSecurityException e13) {
            }
        }
        if (this.sessions != null) {
            try {
                fields.put(EncodedStrings4.sessions, new ArrayList<>(StringCipher.decryptList(this.sessions)));
            } catch (GeneralSecurityException e14) {
            }
        }
        if (this.installers != null) {
            try {
                fields.put(EncodedStrings4.installers, new ArrayList<>(StringCipher.decryptList(this.installers)));
            } catch (GeneralSecurityException e15) {
            }
        }
        if (this.sensors != null) {
            try {
                fields.put(EncodedStrings4.sensors, new ArrayList<>(StringCipher.decryptList(this.sensors)));
            } catch (GeneralSecurityException e16) {
            }
        }
        // usbDevices is copied without the cipher, as mountedVolumes is further down.
        if (this.usbDevices != null) {
            fields.put(EncodedStrings4.usbDevices, new ArrayList<>(this.usbDevices));
        }
        // The wrappers are converted back to profile records and then serialised, so the map holds
        // the same record shape the profile gets.
        List<KeyedCount> scans = buildWifiScans();
        if (scans != null) {
            fields.put(EncodedStrings4.cellScans, DeviceDataPayload.toSerializable(scans));
        }
        if (this.audioDevices != null) {
            try {
                fields.put(EncodedStrings4.audioDevices, new ArrayList<>(StringCipher.decryptList(this.audioDevices)));
            } catch (GeneralSecurityException e17) {
            }
        }
        if (this.mountedVolumes != null) {
            fields.put(EncodedStrings4.mountedVolumes, new ArrayList<>(this.mountedVolumes));
        }
        // referrer is encrypted, not decrypted, under an explicit null check. An absent value and
        // a failed encryption both end with no key.
        if (this.referrer != null) {
            try {
                fields.put(EncodedStrings4.referrer, StringCipher.encryptString(this.referrer));
            } catch (GeneralSecurityException e18) {
            }
        }
        if (this.gpsProviders != null) {
            try {
                fields.put(EncodedStrings4.gpsProviders, new ArrayList<>(StringCipher.decryptList(this.gpsProviders)));
            } catch (GeneralSecurityException e19) {
            }
        }
        if (this.connectedDevices != null) {
            try {
                fields.put(EncodedStrings4.connectedDevices,
                        new ArrayList<>(StringCipher.decryptList(this.connectedDevices)));
            } catch (GeneralSecurityException e20) {
            }
        }
        if (this.mediaTypes != null) {
            try {
                fields.put(EncodedStrings4.mediaTypes, new ArrayList<>(StringCipher.decryptList(this.mediaTypes)));
            } catch (GeneralSecurityException e21) {
            }
        }
        if (this.keyboards != null) {
            try {
                fields.put(EncodedStrings4.keyboards, new ArrayList<>(StringCipher.decryptList(this.keyboards)));
            } catch (GeneralSecurityException e22) {
            }
        }
        if (this.dnsServers != null) {
            try {
                fields.put(EncodedStrings4.dnsServers, new ArrayList<>(StringCipher.decryptList(this.dnsServers)));
            } catch (GeneralSecurityException e23) {
            }
        }
        if (this.proxies != null) {
            try {
                fields.put(EncodedStrings4.proxies, new ArrayList<>(StringCipher.decryptList(this.proxies)));
            } catch (GeneralSecurityException e24) {
            }
        }
        if (this.routes != null) {
            try {
                fields.put(EncodedStrings4.routes, new ArrayList<>(StringCipher.decryptList(this.routes)));
            } catch (GeneralSecurityException e25) {
            }
        }
        if (this.certificates != null) {
            try {
                fields.put(EncodedStrings4.certificates, new ArrayList<>(StringCipher.decryptList(this.certificates)));
            } catch (GeneralSecurityException e26) {
            }
        }
        // The nested lists are serialised last. Each helper is called again here, independently of
        // any earlier toProfile call.
        List<AuthContext> readings = buildSensorEvents();
        if (readings != null) {
            fields.put(EncodedStrings4.sensorReadings, SignalRecord3.toSerializable(readings));
        }
        List<Settings2> events = buildSensorReadings();
        if (events != null) {
            fields.put(EncodedStrings4.sensorEvents, EventSnapshot.toSerializable(events));
        }
        List<NamedList> usage = buildAppUsage();
        if (usage != null) {
            fields.put(EncodedStrings4.appUsageRecords, SerializedPayload.toSerializable(usage));
        }
        List<StringPair4> activity = buildBluetoothEvents();
        if (activity != null) {
            fields.put(EncodedStrings4.activityEvents, NamedValue2.toSerializable(activity));
        }
        List<IdentityRecord2> fixes = buildLocationEvents();
        if (fixes != null) {
            fields.put(EncodedStrings4.locationFixes, PackageRecord.toSerializable(fixes));
        }
        // Call records go under the literal key "144", the second key in this method that is not
        // taken from EncodedStrings4.
        List<TimedKey> calls = buildCallLog();
        if (calls != null) {
            fields.put("144", CallRecord.toSerializable(calls));
        }
        // Returns the new mutable map. Callers may change it without affecting this instance's
        // fields, except where a value is the field's own object.
        return fields;
    }

    /**
     * All field-to-JSON mapping lives in JsonBinder. This method adds nothing beyond passing on
     * its SerializationException.
     */
    @Override
    public JSONObject toJson() throws SerializationException {
        return JsonBinder.toJson(this);
    }

    /**
     * Fills this instance from the object through JsonBinder. It is also the second step of the
     * JSON constructor.
     */
    @Override
    public void readJson(JSONObject object) throws SerializationException {
        JsonBinder.readJson(this, object);
    }
}
