/*
 * Holds one device snapshot as a value object: a large set of nullable device, app, network and
 * timing attributes, fixed at construction and read back through plain getters. Callers fill a
 * DeviceProfile.Builder with chained setters and call build(), which hands the builder to the
 * private constructor; the builder's field values move into the final fields of the new profile.
 * toBuilder() goes the other way, loading a fresh builder from an existing profile so a changed
 * copy can be built without touching the original. equals and hashCode compare and hash the fields
 * one by one with null-safe checks. partialEquals compares only a chosen subset, so two snapshots
 * of one device can match even when their counters and timestamps differ.
 */
package com.alvotia.core;

import android.location.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every field is final and the only constructor is private, so instances come only from
 * Builder.build(). The final modifier fixes the references, not the objects they point to. Lists,
 * maps and the Address are held as given, so changes made to those objects after build() show up
 * in this profile and in its equals and hashCode results.
 */
public class DeviceProfile implements Marker {

    /**
     * First field checked by equals and the seed of hashCode. Like every boxed field here it has
     * three states: null, TRUE and FALSE. Null is treated as its own value, so it equals only
     * another null and adds 0 to the hash.
     */
    private final Boolean enabled;
    /**
     * One of the fields partialEquals compares, and its first check there. Two profiles with
     * different tenant values are never partially equal, whatever else they share.
     */
    private final String tenantId;
    /**
     * Compared by equals but left out of partialEquals. Two profiles that differ only here are
     * therefore partially equal but not equal.
     */
    private final String installationId;
    /**
     * Also read by partialEquals, so a change in this string alone is enough to make two profiles
     * partially unequal.
     */
    private final String appVersion;
    private final String platform;
    private final String manufacturer;
    /**
     * Compared with List.equals, which checks elements pairwise in order. The same languages in a
     * different order make two profiles unequal under both equals and partialEquals.
     */
    private final List<String> languages;
    /**
     * The builder stores this list by reference, not as a copy, so it stays whatever list object
     * the caller passed in.
     */
    private final List<String> timezones;
    private final String buildNumber;
    private final String osName;
    /**
     * Compared in partialEquals as well as equals. A profile with null here never matches one
     * holding FALSE, even though both may read as "not set" to a caller.
     */
    private final Boolean rooted;
    /**
     * Also part of the partialEquals subset, checked right after rooted.
     */
    private final Boolean emulator;
    private final String brand;
    /**
     * Independent of deviceSerial further down: each has its own setter, getter, equality check
     * and hash term. Setting one never fills the other.
     */
    private final String serial;
    private final String imei;
    private final String androidId;
    /**
     * Plain Long with no unit enforced anywhere in this class. Equality goes through Long.equals,
     * so two profiles match only when both values are null or numerically identical.
     */
    private final Long bootTime;
    /**
     * Included in partialEquals, next to androidId, as one of the identifier-like strings that
     * must match exactly.
     */
    private final String adId;
    /**
     * Left out of partialEquals. Two snapshots that differ only in this value are partially equal
     * but not equal.
     */
    private final Integer batteryLevel;
    private final String networkType;
    private final Boolean vrFlag;
    /**
     * Separate from isCharging lower down. setCharging writes only this field and setIsCharging
     * writes only the other, so the two can disagree. partialEquals reads this one and never
     * isCharging.
     */
    private final Boolean charging;
    private final Boolean debug;
    private final Integer screenWidth;
    /**
     * Compared with Double.equals, which compares bit patterns. NaN therefore equals NaN, while
     * 0.0 and -0.0 are unequal and also hash differently.
     */
    private final Double screenDensity;
    private final Integer cpuCores;
    private final Boolean usbDebugging;
    /**
     * Single string, held apart from the timezones list above. Nothing in this class ties the two
     * together or checks one against the other.
     */
    private final String timezone;
    private final String language;
    private final String networkOperator;
    private final String deviceLabel;
    private final String kernelVersion;
    private final String hardwareModel;
    private final String carrierName;
    private final String localeTag;
    private final String buildTag;
    private final String bootloader;
    private final Long uptime;
    /**
     * A Double, so equals and hashCode follow Double.equals and Double.hashCode, including the NaN
     * and signed-zero rules noted at screenDensity.
     */
    private final Double batteryTemp;
    private final Double batteryVoltage;
    /**
     * A Float, which follows Float.equals: bit-pattern comparison, NaN equal to NaN, 0.0f unequal
     * to -0.0f. It never equals a Double holding the same number.
     */
    private final Float batteryPercent;
    private final Long totalMemory;
    private final String kernelName;
    private final Boolean adbEnabled;
    private final Boolean locationEnabled;
    private final String simState;
    private final String simSerial;
    private final Integer screenOrientation;
    private final Long freeStorage;
    private final Integer ramMb;
    private final Integer sdkLevel;
    private final Integer wifiSignal;
    private final List<String> accounts;
    private final Long firstSeenAt;
    /**
     * One of only two lists the builder copies on the way in, so this profile holds a
     * builder-owned ArrayList rather than the caller's list. Profiles built more than once from
     * the same builder still share that one ArrayList.
     */
    private final List<Integer> ports;
    /**
     * An android.location.Address held by reference. Its equality and hash come from Address
     * itself, through the location checks in equals and hashCode.
     */
    private final Address location;
    private final Boolean jailbroken;
    /**
     * Timestamp-like Long left out of partialEquals. Two snapshots taken at different times can
     * still be partially equal.
     */
    private final Long lastSeenAt;
    private final Long lastActiveAt;
    private final List<String> keyboards;
    private final List<String> fonts;
    private final List<String> audioDevices;
    private final List<String> sensors;
    private final List<String> wifiNetworks;
    private final List<String> bluetoothDevices;
    private final List<String> permissions;
    private final List<String> systemApps;
    private final String carrier;
    /**
     * The other list the builder copies, as with ports. The copy is shallow, so the KeyedCount
     * elements are shared with whatever list the caller passed.
     */
    private final List<KeyedCount> sensorReadings;
    private final List<String> accessibilityServices;
    /**
     * Compared with Map.equals, which ignores entry order: two maps with the same key-value pairs
     * are equal whatever their iteration order. Also one of the fields partialEquals checks.
     */
    private final Map<String, String> properties;
    private final List<String> cameras;
    /**
     * Read by two getters, getScreenReader and getScreenReaderOn, which return this same field.
     * Also part of partialEquals.
     */
    private final Boolean screenReader;
    private final List<String> fingerprints;
    /**
     * The last field partialEquals checks. Its comparison sets that method's result directly
     * instead of returning early.
     */
    private final List<String> hooks;
    private final String signature;
    private final Boolean secure;
    private final List<String> mirrors;
    private final List<String> suspicious;
    private final List<String> fileSystems;
    private final List<String> processes;
    /**
     * An Integer that partialEquals compares. Unrelated to screenOrientation, which has its own
     * setter and is checked only by equals.
     */
    private final Integer rotation;
    private final List<String> kernelFlags;
    private final Boolean debuggable;
    private final List<String> networkInterfaces;
    private final String osVersion;
    private final Long sessionStart;
    private final Long lastBootAt;
    private final Long installTime;
    private final String sensorStatus;
    private final String sdkVersion;
    private final List<String> locales;
    private final List<String> ipAddresses;
    private final Boolean mockLocation;
    private final Boolean rootAccess;
    private final String activity;
    private final String appState;
    /**
     * List of AuthContext values, compared and hashed through the list, and so through each
     * element's own equals and hashCode.
     */
    private final List<AuthContext> networkEvents;
    /**
     * List of Settings2 values, stored by reference and compared element by element in order.
     */
    private final List<Settings2> appUsages;
    private final Long lastLaunchAt;
    private final Long lastLocationAt;
    private final Long oldestEventAt;
    private final String bootId;
    private final Integer uiMode;
    private final Long createdAt;
    private final String hostName;
    private final String userAgent;
    private final String webViewVersion;
    private final String sessionId;
    private final List<String> wifiSsids;
    private final Long cellId;
    private final String bluetoothName;
    private final String deviceUuid;
    private final Long heapSize;
    /**
     * Independent of serial above, with its own setter, getter and hash term.
     */
    private final String deviceSerial;
    private final Integer screenCount;
    private final String gpsProvider;
    private final String displayName;
    private final String rootPath;
    /**
     * NamedList elements, compared in order through List.equals. Left out of partialEquals.
     */
    private final List<NamedList> namedLists;
    private final String deviceTag;
    private final String deviceModel;
    private final Long estimatedRam;
    /**
     * StringPair4 elements, stored by reference. The builder does not copy this list, unlike
     * ports.
     */
    private final List<StringPair4> sessions;
    private final Long appInstallTime;
    /**
     * IdentityRecord2 elements, compared pairwise in order by equals. Not part of partialEquals.
     */
    private final List<IdentityRecord2> installedApps;
    private final List<String> cpuFeatures;
    /**
     * A second string map, separate from properties. Only equals and hashCode read it;
     * partialEquals does not.
     */
    private final Map<String, String> systemProps;
    private final Integer processCount;
    /**
     * TimedKey elements, stored and compared by reference through List.equals.
     */
    private final List<TimedKey> warnings;
    private final String sdkFlavor;
    private final String locale;
    /**
     * Holds only what setIsCharging was given. charging is a separate field, and partialEquals
     * ignores this one.
     */
    private final Boolean isCharging;
    private final String thermalState;
    private final String vpnState;
    private final Integer displayCount;
    /**
     * Decides the final outcome of equals. It is checked after riskLevel and lastNetworkAt, and
     * its result is returned as the verdict instead of through an early return.
     */
    private final Integer networkStrength;
    /**
     * Compared in equals just before lastNetworkAt and networkStrength. Not part of partialEquals.
     */
    private final Integer riskLevel;
    /**
     * The last term of hashCode. Its hash is added at the very end without the usual
     * multiplication by 31.
     */
    private final Long lastNetworkAt;

    /**
     * Copies each builder value into the matching final field, with no validation, defaults or
     * null checks, so any field may be null. References are copied, not objects: two build() calls
     * on one unchanged builder give profiles that share every list, map and Address, including the
     * builder's own ports and sensorReadings copies.
     */
    private DeviceProfile(DeviceProfile.Builder builder) {
        enabled = builder.enabled;
        tenantId = builder.tenantId;
        installationId = builder.installationId;
        appVersion = builder.appVersion;
        platform = builder.platform;
        manufacturer = builder.manufacturer;
        languages = builder.languages;
        timezones = builder.timezones;
        buildNumber = builder.buildNumber;
        osName = builder.osName;
        rooted = builder.rooted;
        emulator = builder.emulator;
        brand = builder.brand;
        serial = builder.serial;
        imei = builder.imei;
        androidId = builder.androidId;
        bootTime = builder.bootTime;
        adId = builder.adId;
        batteryLevel = builder.batteryLevel;
        networkType = builder.networkType;
        vrFlag = builder.vrFlag;
        charging = builder.charging;
        debug = builder.debug;
        screenWidth = builder.screenWidth;
        screenDensity = builder.screenDensity;
        cpuCores = builder.cpuCores;
        usbDebugging = builder.usbDebugging;
        timezone = builder.timezone;
        language = builder.language;
        networkOperator = builder.networkOperator;
        deviceLabel = builder.deviceLabel;
        kernelVersion = builder.kernelVersion;
        hardwareModel = builder.hardwareModel;
        carrierName = builder.carrierName;
        localeTag = builder.localeTag;
        buildTag = builder.buildTag;
        bootloader = builder.bootloader;
        uptime = builder.uptime;
        batteryTemp = builder.batteryTemp;
        batteryVoltage = builder.batteryVoltage;
        batteryPercent = builder.batteryPercent;
        totalMemory = builder.totalMemory;
        kernelName = builder.kernelName;
        adbEnabled = builder.adbEnabled;
        locationEnabled = builder.locationEnabled;
        simState = builder.simState;
        simSerial = builder.simSerial;
        screenOrientation = builder.screenOrientation;
        freeStorage = builder.freeStorage;
        ramMb = builder.ramMb;
        sdkLevel = builder.sdkLevel;
        wifiSignal = builder.wifiSignal;
        accounts = builder.accounts;
        firstSeenAt = builder.firstSeenAt;
        ports = builder.ports;
        location = builder.location;
        jailbroken = builder.jailbroken;
        lastSeenAt = builder.lastSeenAt;
        lastActiveAt = builder.lastActiveAt;
        keyboards = builder.keyboards;
        fonts = builder.fonts;
        audioDevices = builder.audioDevices;
        sensors = builder.sensors;
        wifiNetworks = builder.wifiNetworks;
        bluetoothDevices = builder.bluetoothDevices;
        permissions = builder.permissions;
        systemApps = builder.systemApps;
        carrier = builder.carrier;
        sensorReadings = builder.sensorReadings;
        accessibilityServices = builder.accessibilityServices;
        properties = builder.properties;
        cameras = builder.cameras;
        screenReader = builder.screenReader;
        fingerprints = builder.fingerprints;
        hooks = builder.hooks;
        signature = builder.signature;
        secure = builder.secure;
        mirrors = builder.mirrors;
        suspicious = builder.suspicious;
        fileSystems = builder.fileSystems;
        processes = builder.processes;
        rotation = builder.rotation;
        kernelFlags = builder.kernelFlags;
        debuggable = builder.debuggable;
        networkInterfaces = builder.networkInterfaces;
        osVersion = builder.osVersion;
        sessionStart = builder.sessionStart;
        lastBootAt = builder.lastBootAt;
        installTime = builder.installTime;
        sensorStatus = builder.sensorStatus;
        sdkVersion = builder.sdkVersion;
        locales = builder.locales;
        ipAddresses = builder.ipAddresses;
        mockLocation = builder.mockLocation;
        rootAccess = builder.rootAccess;
        activity = builder.activity;
        appState = builder.appState;
        networkEvents = builder.networkEvents;
        appUsages = builder.appUsages;
        lastLaunchAt = builder.lastLaunchAt;
        lastLocationAt = builder.lastLocationAt;
        oldestEventAt = builder.oldestEventAt;
        bootId = builder.bootId;
        uiMode = builder.uiMode;
        createdAt = builder.createdAt;
        hostName = builder.hostName;
        userAgent = builder.userAgent;
        webViewVersion = builder.webViewVersion;
        sessionId = builder.sessionId;
        wifiSsids = builder.wifiSsids;
        cellId = builder.cellId;
        bluetoothName = builder.bluetoothName;
        deviceUuid = builder.deviceUuid;
        heapSize = builder.heapSize;
        deviceSerial = builder.deviceSerial;
        screenCount = builder.screenCount;
        gpsProvider = builder.gpsProvider;
        displayName = builder.displayName;
        rootPath = builder.rootPath;
        namedLists = builder.namedLists;
        deviceTag = builder.deviceTag;
        deviceModel = builder.deviceModel;
        estimatedRam = builder.estimatedRam;
        sessions = builder.sessions;
        appInstallTime = builder.appInstallTime;
        installedApps = builder.installedApps;
        cpuFeatures = builder.cpuFeatures;
        systemProps = builder.systemProps;
        processCount = builder.processCount;
        warnings = builder.warnings;
        sdkFlavor = builder.sdkFlavor;
        locale = builder.locale;
        isCharging = builder.isCharging;
        vpnState = builder.vpnState;
        displayCount = builder.displayCount;
        thermalState = builder.thermalState;
        networkStrength = builder.networkStrength;
        riskLevel = builder.riskLevel;
        lastNetworkAt = builder.lastNetworkAt;
    }
    
    /**
     * Mutable staging area with one field per profile attribute, each null until set. Every setter
     * overwrites its field, so the last call for a field wins. Each setter returns the same
     * builder, which lets calls be chained in any order. There is no synchronization, and build()
     * can be called any number of times.
     */
    public static class Builder {
        /**
         * Starts null. A profile built without setEnabled keeps a null here, which equals only
         * other nulls and hashes to 0.
         */
        private Boolean enabled;
        private String tenantId;
        private String installationId;
        private String appVersion;
        private String platform;
        private String manufacturer;
        private List<String> languages;
        private List<String> timezones;
        private String buildNumber;
        private String osName;
        private Boolean rooted;
        private Boolean emulator;
        private String brand;
        private String serial;
        private String imei;
        private String androidId;
        private Long bootTime;
        private String adId;
        private Integer batteryLevel;
        private String networkType;
        private Boolean vrFlag;
        private Boolean charging;
        private Boolean debug;
        private Integer screenWidth;
        private Double screenDensity;
        private Integer cpuCores;
        private Boolean usbDebugging;
        private String timezone;
        private String language;
        private String networkOperator;
        private String deviceLabel;
        private String kernelVersion;
        private String hardwareModel;
        private String carrierName;
        private String localeTag;
        private String buildTag;
        private String bootloader;
        private Long uptime;
        private Double batteryTemp;
        private Double batteryVoltage;
        private Float batteryPercent;
        private Long totalMemory;
        private String kernelName;
        private Boolean adbEnabled;
        private Boolean locationEnabled;
        private String simState;
        private String simSerial;
        private Integer screenOrientation;
        private Long freeStorage;
        private Integer ramMb;
        private Integer sdkLevel;
        private Integer wifiSignal;
        private List<String> accounts;
        private Long firstSeenAt;
        private List<Integer> ports;
        private Address location;
        private Boolean jailbroken;
        private Long lastSeenAt;
        private Long lastActiveAt;
        private List<String> keyboards;
        private List<String> fonts;
        private List<String> audioDevices;
        private List<String> sensors;
        private List<String> wifiNetworks;
        private List<String> bluetoothDevices;
        private List<String> permissions;
        private List<String> systemApps;
        private String carrier;
        private List<KeyedCount> sensorReadings;
        private List<String> accessibilityServices;
        private Map<String, String> properties;
        private List<String> cameras;
        private Boolean screenReader;
        private List<String> fingerprints;
        private List<String> hooks;
        private String signature;
        private Boolean secure;
        private List<String> mirrors;
        private List<String> suspicious;
        private List<String> fileSystems;
        private List<String> processes;
        private Integer rotation;
        private List<String> kernelFlags;
        private Boolean debuggable;
        private List<String> networkInterfaces;
        private String osVersion;
        private Long sessionStart;
        private Long lastBootAt;
        private Long installTime;
        private String sensorStatus;
        private String sdkVersion;
        private List<String> locales;
        private List<String> ipAddresses;
        private Boolean mockLocation;
        private Boolean rootAccess;
        private String activity;
        private String appState;
        private List<AuthContext> networkEvents;
        private List<Settings2> appUsages;
        private Long lastLaunchAt;
        private Long lastLocationAt;
        private Long oldestEventAt;
        private String bootId;
        private Integer uiMode;
        private Long createdAt;
        private String hostName;
        private String userAgent;
        private String webViewVersion;
        private String sessionId;
        private List<String> wifiSsids;
        private Long cellId;
        private String bluetoothName;
        private String deviceUuid;
        private Long heapSize;
        private String deviceSerial;
        private Integer screenCount;
        private String gpsProvider;
        private String displayName;
        private String rootPath;
        private List<NamedList> namedLists;
        private String deviceTag;
        private String deviceModel;
        private Long estimatedRam;
        private List<StringPair4> sessions;
        private Long appInstallTime;
        private List<IdentityRecord2> installedApps;
        private List<String> cpuFeatures;
        private Map<String, String> systemProps;
        private Integer processCount;
        private List<TimedKey> warnings;
        private String sdkFlavor;
        private String locale;
        private Boolean isCharging;
        private String vpnState;
        private Integer displayCount;
        private String thermalState;
        private Integer networkStrength;
        private Integer riskLevel;
        private Long lastNetworkAt;

        /**
         * Shape shared by nearly all setters: assign the argument as given, even null, then return
         * this. Passing null clears a value set earlier.
         */
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder setInstallationId(String installationId) {
            this.installationId = installationId;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        /**
         * Keeps the caller's list object itself. Later adds or removes on that list show up in the
         * builder and in every profile built from it, because no copy is made here.
         */
        public Builder setLanguages(List<String> languages) {
            this.languages = languages;
            return this;
        }

        public Builder setTimezones(List<String> timezones) {
            this.timezones = timezones;
            return this;
        }

        public Builder setBuildNumber(String buildNumber) {
            this.buildNumber = buildNumber;
            return this;
        }

        public Builder setOsName(String osName) {
            this.osName = osName;
            return this;
        }

        public Builder setRooted(Boolean rooted) {
            this.rooted = rooted;
            return this;
        }

        public Builder setEmulator(Boolean emulator) {
            this.emulator = emulator;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setSerial(String serial) {
            this.serial = serial;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder setBootTime(Long bootTime) {
            this.bootTime = bootTime;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setBatteryLevel(Integer batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setVrFlag(Boolean vrFlag) {
            this.vrFlag = vrFlag;
            return this;
        }

        /**
         * Writes only charging. A caller that also wants isCharging filled must call setIsCharging
         * as well.
         */
        public Builder setCharging(Boolean charging) {
            this.charging = charging;
            return this;
        }

        public Builder setDebug(Boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setScreenWidth(Integer screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setScreenDensity(Double screenDensity) {
            this.screenDensity = screenDensity;
            return this;
        }

        public Builder setCpuCores(Integer cpuCores) {
            this.cpuCores = cpuCores;
            return this;
        }

        public Builder setUsbDebugging(Boolean usbDebugging) {
            this.usbDebugging = usbDebugging;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setNetworkOperator(String networkOperator) {
            this.networkOperator = networkOperator;
            return this;
        }

        public Builder setDeviceLabel(String deviceLabel) {
            this.deviceLabel = deviceLabel;
            return this;
        }

        public Builder setKernelVersion(String kernelVersion) {
            this.kernelVersion = kernelVersion;
            return this;
        }

        public Builder setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
            return this;
        }

        public Builder setCarrierName(String carrierName) {
            this.carrierName = carrierName;
            return this;
        }

        public Builder setLocaleTag(String localeTag) {
            this.localeTag = localeTag;
            return this;
        }

        public Builder setBuildTag(String buildTag) {
            this.buildTag = buildTag;
            return this;
        }

        public Builder setBootloader(String bootloader) {
            this.bootloader = bootloader;
            return this;
        }

        public Builder setUptime(Long uptime) {
            this.uptime = uptime;
            return this;
        }

        public Builder setBatteryTemp(Double batteryTemp) {
            this.batteryTemp = batteryTemp;
            return this;
        }

        public Builder setBatteryVoltage(Double batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
            return this;
        }

        public Builder setBatteryPercent(Float batteryPercent) {
            this.batteryPercent = batteryPercent;
            return this;
        }

        public Builder setTotalMemory(Long totalMemory) {
            this.totalMemory = totalMemory;
            return this;
        }

        public Builder setKernelName(String kernelName) {
            this.kernelName = kernelName;
            return this;
        }

        public Builder setAdbEnabled(Boolean adbEnabled) {
            this.adbEnabled = adbEnabled;
            return this;
        }

        public Builder setLocationEnabled(Boolean locationEnabled) {
            this.locationEnabled = locationEnabled;
            return this;
        }

        public Builder setSimState(String simState) {
            this.simState = simState;
            return this;
        }

        public Builder setSimSerial(String simSerial) {
            this.simSerial = simSerial;
            return this;
        }

        public Builder setScreenOrientation(Integer screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setFreeStorage(Long freeStorage) {
            this.freeStorage = freeStorage;
            return this;
        }

        public Builder setRamMb(Integer ramMb) {
            this.ramMb = ramMb;
            return this;
        }

        public Builder setSdkLevel(Integer sdkLevel) {
            this.sdkLevel = sdkLevel;
            return this;
        }

        public Builder setWifiSignal(Integer wifiSignal) {
            this.wifiSignal = wifiSignal;
            return this;
        }

        public Builder setAccounts(List<String> accounts) {
            this.accounts = accounts;
            return this;
        }

        public Builder setFirstSeenAt(Long firstSeenAt) {
            this.firstSeenAt = firstSeenAt;
            return this;
        }

        /**
         * Unlike most list setters, this one takes a copy of the list at call time.
         */
        public Builder setPorts(List<Integer> ports) {
            // Null passes through as null rather than becoming an empty list, so equals still
            // tells "never set" apart from "set to empty". The new ArrayList detaches the builder
            // from the caller's list. Example: after setPorts(list) the caller adds 8080 to list;
            // the builder and later profiles still hold the old contents. The Integer elements
            // themselves are shared, not copied.
            this.ports = ports != null ? new ArrayList<>(ports) : null;
            return this;
        }

        /**
         * Keeps the Address object given. Any later change to that object reaches every profile
         * built from this builder.
         */
        public Builder setLocation(Address location) {
            this.location = location;
            return this;
        }

        public Builder setJailbroken(Boolean jailbroken) {
            this.jailbroken = jailbroken;
            return this;
        }

        public Builder setLastSeenAt(Long lastSeenAt) {
            this.lastSeenAt = lastSeenAt;
            return this;
        }

        public Builder setLastActiveAt(Long lastActiveAt) {
            this.lastActiveAt = lastActiveAt;
            return this;
        }

        public Builder setKeyboards(List<String> keyboards) {
            this.keyboards = keyboards;
            return this;
        }

        public Builder setFonts(List<String> fonts) {
            this.fonts = fonts;
            return this;
        }

        public Builder setAudioDevices(List<String> audioDevices) {
            this.audioDevices = audioDevices;
            return this;
        }

        public Builder setSensors(List<String> sensors) {
            this.sensors = sensors;
            return this;
        }

        public Builder setWifiNetworks(List<String> wifiNetworks) {
            this.wifiNetworks = wifiNetworks;
            return this;
        }

        public Builder setBluetoothDevices(List<String> bluetoothDevices) {
            this.bluetoothDevices = bluetoothDevices;
            return this;
        }

        public Builder setPermissions(List<String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setSystemApps(List<String> systemApps) {
            this.systemApps = systemApps;
            return this;
        }

        public Builder setCarrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        /**
         * Copies like setPorts: null stays null, and any other list becomes a new ArrayList with
         * the same KeyedCount elements in the same order.
         */
        public Builder setSensorReadings(List<KeyedCount> sensorReadings) {
            // Shallow copy only. A change inside a KeyedCount element is still seen through the
            // copy, while adding to or removing from the caller's list is not.
            this.sensorReadings = sensorReadings != null ? new ArrayList<>(sensorReadings) : null;
            return this;
        }

        public Builder setAccessibilityServices(List<String> accessibilityServices) {
            this.accessibilityServices = accessibilityServices;
            return this;
        }

        /**
         * Stores the map reference as given. Since Map.equals ignores order, the kind of map
         * passed has no effect on equality, only its entries do.
         */
        public Builder setProperties(Map<String, String> properties) {
            this.properties = properties;
            return this;
        }

        public Builder setCameras(List<String> cameras) {
            this.cameras = cameras;
            return this;
        }

        /**
         * The only way to set the field behind both getScreenReader and getScreenReaderOn.
         */
        public Builder setScreenReader(Boolean screenReader) {
            this.screenReader = screenReader;
            return this;
        }

        public Builder setFingerprints(List<String> fingerprints) {
            this.fingerprints = fingerprints;
            return this;
        }

        public Builder setHooks(List<String> hooks) {
            this.hooks = hooks;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder setSecure(Boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder setMirrors(List<String> mirrors) {
            this.mirrors = mirrors;
            return this;
        }

        public Builder setSuspicious(List<String> suspicious) {
            this.suspicious = suspicious;
            return this;
        }

        public Builder setFileSystems(List<String> fileSystems) {
            this.fileSystems = fileSystems;
            return this;
        }

        public Builder setProcesses(List<String> processes) {
            this.processes = processes;
            return this;
        }

        public Builder setRotation(Integer rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setKernelFlags(List<String> kernelFlags) {
            this.kernelFlags = kernelFlags;
            return this;
        }

        public Builder setDebuggable(Boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setNetworkInterfaces(List<String> networkInterfaces) {
            this.networkInterfaces = networkInterfaces;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setSessionStart(Long sessionStart) {
            this.sessionStart = sessionStart;
            return this;
        }

        public Builder setLastBootAt(Long lastBootAt) {
            this.lastBootAt = lastBootAt;
            return this;
        }

        public Builder setInstallTime(Long installTime) {
            this.installTime = installTime;
            return this;
        }

        public Builder setSensorStatus(String sensorStatus) {
            this.sensorStatus = sensorStatus;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setLocales(List<String> locales) {
            this.locales = locales;
            return this;
        }

        public Builder setIpAddresses(List<String> ipAddresses) {
            this.ipAddresses = ipAddresses;
            return this;
        }

        public Builder setMockLocation(Boolean mockLocation) {
            this.mockLocation = mockLocation;
            return this;
        }

        public Builder setRootAccess(Boolean rootAccess) {
            this.rootAccess = rootAccess;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAppState(String appState) {
            this.appState = appState;
            return this;
        }

        /**
         * Stores the given list reference; no copy, unlike setPorts and setSensorReadings.
         */
        public Builder setNetworkEvents(List<AuthContext> networkEvents) {
            this.networkEvents = networkEvents;
            return this;
        }

        public Builder setAppUsages(List<Settings2> appUsages) {
            this.appUsages = appUsages;
            return this;
        }

        public Builder setLastLaunchAt(Long lastLaunchAt) {
            this.lastLaunchAt = lastLaunchAt;
            return this;
        }

        public Builder setLastLocationAt(Long lastLocationAt) {
            this.lastLocationAt = lastLocationAt;
            return this;
        }

        public Builder setOldestEventAt(Long oldestEventAt) {
            this.oldestEventAt = oldestEventAt;
            return this;
        }

        public Builder setBootId(String bootId) {
            this.bootId = bootId;
            return this;
        }

        public Builder setUiMode(Integer uiMode) {
            this.uiMode = uiMode;
            return this;
        }

        public Builder setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setWebViewVersion(String webViewVersion) {
            this.webViewVersion = webViewVersion;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setWifiSsids(List<String> wifiSsids) {
            this.wifiSsids = wifiSsids;
            return this;
        }

        public Builder setCellId(Long cellId) {
            this.cellId = cellId;
            return this;
        }

        public Builder setBluetoothName(String bluetoothName) {
            this.bluetoothName = bluetoothName;
            return this;
        }

        public Builder setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        public Builder setHeapSize(Long heapSize) {
            this.heapSize = heapSize;
            return this;
        }

        public Builder setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
            return this;
        }

        public Builder setScreenCount(Integer screenCount) {
            this.screenCount = screenCount;
            return this;
        }

        public Builder setGpsProvider(String gpsProvider) {
            this.gpsProvider = gpsProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public Builder setNamedLists(List<NamedList> namedLists) {
            this.namedLists = namedLists;
            return this;
        }

        public Builder setDeviceTag(String deviceTag) {
            this.deviceTag = deviceTag;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setEstimatedRam(Long estimatedRam) {
            this.estimatedRam = estimatedRam;
            return this;
        }

        public Builder setSessions(List<StringPair4> sessions) {
            this.sessions = sessions;
            return this;
        }

        public Builder setAppInstallTime(Long appInstallTime) {
            this.appInstallTime = appInstallTime;
            return this;
        }

        public Builder setInstalledApps(List<IdentityRecord2> installedApps) {
            this.installedApps = installedApps;
            return this;
        }

        public Builder setCpuFeatures(List<String> cpuFeatures) {
            this.cpuFeatures = cpuFeatures;
            return this;
        }

        /**
         * Second map setter; kept apart from setProperties, so the two maps never mix.
         */
        public Builder setSystemProps(Map<String, String> systemProps) {
            this.systemProps = systemProps;
            return this;
        }

        public Builder setProcessCount(Integer processCount) {
            this.processCount = processCount;
            return this;
        }

        public Builder setWarnings(List<TimedKey> warnings) {
            this.warnings = warnings;
            return this;
        }

        public Builder setSdkFlavor(String sdkFlavor) {
            this.sdkFlavor = sdkFlavor;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        /**
         * The parameter is named charging, but it writes isCharging only. The charging field is
         * left as it was.
         */
        public Builder setIsCharging(Boolean charging) {
            this.isCharging = charging;
            return this;
        }

        public Builder setVpnState(String vpnState) {
            this.vpnState = vpnState;
            return this;
        }

        public Builder setDisplayCount(Integer displayCount) {
            this.displayCount = displayCount;
            return this;
        }

        public Builder setThermalState(String thermalState) {
            this.thermalState = thermalState;
            return this;
        }

        public Builder setNetworkStrength(Integer networkStrength) {
            this.networkStrength = networkStrength;
            return this;
        }

        public Builder setRiskLevel(Integer riskLevel) {
            this.riskLevel = riskLevel;
            return this;
        }

        public Builder setLastNetworkAt(Long lastNetworkAt) {
            this.lastNetworkAt = lastNetworkAt;
            return this;
        }

        /**
         * Hands this builder to the private constructor. Changing the builder afterwards does not
         * change an already built profile's field references. It can still change objects they
         * share, such as the ports ArrayList, which the builder and the profile hold as the same
         * object.
         */
        public DeviceProfile build() {
            return new DeviceProfile(this);
        }
    }

    /**
     * Getters return field values directly with no copying or defaulting, so every one of them may
     * return null.
     */
    public String getSessionId() {
        return this.sessionId;
    }

    public Integer getRiskLevel() {
        return this.riskLevel;
    }

    public String getBootloader() {
        return this.bootloader;
    }

    /**
     * Returns the stored list itself. If that list allows changes, changing it also changes what
     * this profile's equals, hashCode and partialEquals see.
     */
    public List<String> getPermissions() {
        return this.permissions;
    }

    public Boolean getDebuggable() {
        return this.debuggable;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public List<String> getWifiNetworks() {
        return this.wifiNetworks;
    }

    public Boolean getAdbEnabled() {
        return this.adbEnabled;
    }

    public List<String> getSensors() {
        return this.sensors;
    }

    public Long getLastActiveAt() {
        return this.lastActiveAt;
    }

    public String getDeviceUuid() {
        return this.deviceUuid;
    }

    public Integer getSdkLevel() {
        return this.sdkLevel;
    }

    public String getThermalState() {
        return this.thermalState;
    }

    public String getVpnState() {
        return this.vpnState;
    }

    public Long getLastNetworkAt() {
        return this.lastNetworkAt;
    }

    public String getSensorStatus() {
        return this.sensorStatus;
    }

    public Long getBootTime() {
        return this.bootTime;
    }

    public Long getFreeStorage() {
        return this.freeStorage;
    }

    public Long getLastLocationAt() {
        return this.lastLocationAt;
    }

    public String getActivity() {
        return this.activity;
    }

    public String getNetworkOperator() {
        return this.networkOperator;
    }

    public Long getOldestEventAt() {
        return this.oldestEventAt;
    }

    /**
     * Returns the same field as getScreenReaderOn; the two getters always agree.
     */
    public Boolean getScreenReader() {
        return this.screenReader;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public List<String> getTimezones() {
        return this.timezones;
    }

    public List<String> getIpAddresses() {
        return this.ipAddresses;
    }

    public String getCarrierName() {
        return this.carrierName;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public List<String> getSuspicious() {
        return this.suspicious;
    }

    public Boolean getDebug() {
        return this.debug;
    }

    public List<String> getLocales() {
        return this.locales;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public List<String> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public Long getLastSeenAt() {
        return this.lastSeenAt;
    }

    public List<TimedKey> getWarnings() {
        return this.warnings;
    }

    public String getBluetoothName() {
        return this.bluetoothName;
    }

    public String getSimState() {
        return this.simState;
    }

    public List<IdentityRecord2> getInstalledApps() {
        return this.installedApps;
    }

    public Integer getDisplayCount() {
        return this.displayCount;
    }

    public String getSimSerial() {
        return this.simSerial;
    }

    public List<String> getKernelFlags() {
        return this.kernelFlags;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getLanguage() {
        return this.language;
    }

    public Double getScreenDensity() {
        return this.screenDensity;
    }

    public Boolean getMockLocation() {
        return this.mockLocation;
    }

    /**
     * Returns the shared Address instance, not a copy.
     */
    public Address getLocation() {
        return this.location;
    }

    /**
     * Returns the ArrayList the builder created in setPorts, which accepts changes. Adding to it
     * changes this profile, the builder it came from and any other profile built from that
     * builder, and it changes their hash codes.
     */
    public List<Integer> getPorts() {
        return this.ports;
    }

    public Long getSessionStart() {
        return this.sessionStart;
    }

    public String getKernelName() {
        return this.kernelName;
    }

    public String getOsName() {
        return this.osName;
    }

    public Double getBatteryVoltage() {
        return this.batteryVoltage;
    }

    public Integer getNetworkStrength() {
        return this.networkStrength;
    }

    public List<Settings2> getAppUsages() {
        return this.appUsages;
    }

    public Integer getUiMode() {
        return this.uiMode;
    }

    public List<String> getLanguages() {
        return this.languages;
    }

    public List<String> getFonts() {
        return this.fonts;
    }

    public List<String> getMirrors() {
        return this.mirrors;
    }

    /**
     * Reads charging only. It can differ from getIsCharging, which reads the separate isCharging
     * field.
     */
    public Boolean getCharging() {
        return this.charging;
    }

    public Integer getRotation() {
        return this.rotation;
    }

    public String getAppState() {
        return this.appState;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Returns the builder-made ArrayList, shared with the builder and with sibling profiles in the
     * same way as getPorts.
     */
    public List<KeyedCount> getSensorReadings() {
        return this.sensorReadings;
    }

    public Map<String, String> getSystemProps() {
        return this.systemProps;
    }

    public String getInstallationId() {
        return this.installationId;
    }

    public Integer getRamMb() {
        return this.ramMb;
    }

    /**
     * Returns the stored map reference. Entry order does not matter for equality.
     */
    public Map<String, String> getProperties() {
        return this.properties;
    }

    public Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    public List<String> getFileSystems() {
        return this.fileSystems;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    public String getAndroidId() {
        return this.androidId;
    }

    /**
     * Reads isCharging, which is filled only through setIsCharging.
     */
    public Boolean getIsCharging() {
        return this.isCharging;
    }

    public Integer getCpuCores() {
        return this.cpuCores;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Long getTotalMemory() {
        return this.totalMemory;
    }

    public Boolean getRooted() {
        return this.rooted;
    }

    public String getBootId() {
        return this.bootId;
    }

    public String getAdId() {
        return this.adId;
    }

    public Boolean getVrFlag() {
        return this.vrFlag;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public List<String> getAudioDevices() {
        return this.audioDevices;
    }

    public String getLocale() {
        return this.locale;
    }

    public Integer getScreenOrientation() {
        return this.screenOrientation;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public List<String> getBluetoothDevices() {
        return this.bluetoothDevices;
    }

    public Integer getProcessCount() {
        return this.processCount;
    }

    public String getSdkFlavor() {
        return this.sdkFlavor;
    }

    public String getGpsProvider() {
        return this.gpsProvider;
    }

    public Boolean getJailbroken() {
        return this.jailbroken;
    }

    public List<String> getNetworkInterfaces() {
        return this.networkInterfaces;
    }

    public Long getInstallTime() {
        return this.installTime;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public Long getAppInstallTime() {
        return this.appInstallTime;
    }

    public Long getLastBootAt() {
        return this.lastBootAt;
    }

    public Double getBatteryTemp() {
        return this.batteryTemp;
    }

    public Long getFirstSeenAt() {
        return this.firstSeenAt;
    }

    public Long getCellId() {
        return this.cellId;
    }

    public List<String> getProcesses() {
        return this.processes;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public List<String> getWifiSsids() {
        return this.wifiSsids;
    }

    public List<StringPair4> getSessions() {
        return this.sessions;
    }

    public List<AuthContext> getNetworkEvents() {
        return this.networkEvents;
    }

    public List<String> getHooks() {
        return this.hooks;
    }

    public String getImei() {
        return this.imei;
    }

    public Long getUptime() {
        return this.uptime;
    }

    public List<String> getAccounts() {
        return this.accounts;
    }

    public Boolean getLocationEnabled() {
        return this.locationEnabled;
    }

    public List<String> getCpuFeatures() {
        return this.cpuFeatures;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public Integer getWifiSignal() {
        return this.wifiSignal;
    }

    public String getSerial() {
        return this.serial;
    }

    public List<String> getFingerprints() {
        return this.fingerprints;
    }

    public String getHostName() {
        return this.hostName;
    }

    public String getWebViewVersion() {
        return this.webViewVersion;
    }

    public List<String> getKeyboards() {
        return this.keyboards;
    }

    public String getDeviceLabel() {
        return this.deviceLabel;
    }

    public Integer getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Alias of getScreenReader; both read the screenReader field.
     */
    public Boolean getScreenReaderOn() {
        return this.screenReader;
    }

    public Boolean getEmulator() {
        return this.emulator;
    }

    public List<String> getCameras() {
        return this.cameras;
    }

    public Integer getScreenCount() {
        return this.screenCount;
    }

    public Long getEstimatedRam() {
        return this.estimatedRam;
    }

    public String getLocaleTag() {
        return this.localeTag;
    }

    public Long getHeapSize() {
        return this.heapSize;
    }

    public Boolean getSecure() {
        return this.secure;
    }

    public Boolean getRootAccess() {
        return this.rootAccess;
    }

    public String getDeviceTag() {
        return this.deviceTag;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public Long getLastLaunchAt() {
        return this.lastLaunchAt;
    }

    public String getKernelVersion() {
        return this.kernelVersion;
    }

    public Boolean getUsbDebugging() {
        return this.usbDebugging;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getHardwareModel() {
        return this.hardwareModel;
    }

    public String getPlatform() {
        return this.platform;
    }

    public Float getBatteryPercent() {
        return this.batteryPercent;
    }

    public List<String> getSystemApps() {
        return this.systemApps;
    }

    public List<NamedList> getNamedLists() {
        return this.namedLists;
    }

    public String getBuildTag() {
        return this.buildTag;
    }

    public String getDeviceSerial() {
        return this.deviceSerial;
    }

    /**
     * Value equality, field by field. The first mismatch returns false at once. If every earlier
     * field matches, the networkStrength comparison becomes the result.
     */
    @Override
    public boolean equals(Object o) {
        // Stays false when o is null or of another class. Past the field checks, only the
        // networkStrength step can set it.
        boolean flag = false;
        // Exact class match, so a subclass instance is never equal to a plain DeviceProfile, in
        // either direction. There is no same-instance shortcut, so comparing a profile with itself
        // walks every check and still ends true, because each field equals itself.
        if (o != null && getClass() == o.getClass()) {
            // Null-safe pattern used for every field: when this side is non-null, its own equals
            // decides; when it is null, the other side must also be null. Example: this null,
            // other TRUE gives false at once; both null moves on to tenantId. Each check casts o
            // again instead of keeping a local variable.
            if (this.enabled != null ? !this.enabled.equals(((DeviceProfile) o).enabled) : ((DeviceProfile) o).enabled != null) {
                return false;
            }
            if (this.tenantId != null ? !this.tenantId.equals(((DeviceProfile) o).tenantId) : ((DeviceProfile) o).tenantId != null) {
                return false;
            }
            if (this.installationId != null ? !this.installationId.equals(((DeviceProfile) o).installationId) : ((DeviceProfile) o).installationId != null) {
                return false;
            }
            if (this.appVersion != null ? !this.appVersion.equals(((DeviceProfile) o).appVersion) : ((DeviceProfile) o).appVersion != null) {
                return false;
            }
            if (this.platform != null ? !this.platform.equals(((DeviceProfile) o).platform) : ((DeviceProfile) o).platform != null) {
                return false;
            }
            if (this.manufacturer != null ? !this.manufacturer.equals(((DeviceProfile) o).manufacturer) : ((DeviceProfile) o).manufacturer != null) {
                return false;
            }
            // List equality: same size and equal elements at each index. ["en","fr"] and
            // ["fr","en"] differ here.
            if (this.languages != null ? !this.languages.equals(((DeviceProfile) o).languages) : ((DeviceProfile) o).languages != null) {
                return false;
            }
            if (this.timezones != null ? !this.timezones.equals(((DeviceProfile) o).timezones) : ((DeviceProfile) o).timezones != null) {
                return false;
            }
            if (this.buildNumber != null ? !this.buildNumber.equals(((DeviceProfile) o).buildNumber) : ((DeviceProfile) o).buildNumber != null) {
                return false;
            }
            if (this.osName != null ? !this.osName.equals(((DeviceProfile) o).osName) : ((DeviceProfile) o).osName != null) {
                return false;
            }
            if (this.rooted != null ? !this.rooted.equals(((DeviceProfile) o).rooted) : ((DeviceProfile) o).rooted != null) {
                return false;
            }
            if (this.emulator != null ? !this.emulator.equals(((DeviceProfile) o).emulator) : ((DeviceProfile) o).emulator != null) {
                return false;
            }
            if (this.brand != null ? !this.brand.equals(((DeviceProfile) o).brand) : ((DeviceProfile) o).brand != null) {
                return false;
            }
            if (this.serial != null ? !this.serial.equals(((DeviceProfile) o).serial) : ((DeviceProfile) o).serial != null) {
                return false;
            }
            if (this.imei != null ? !this.imei.equals(((DeviceProfile) o).imei) : ((DeviceProfile) o).imei != null) {
                return false;
            }
            if (this.androidId != null ? !this.androidId.equals(((DeviceProfile) o).androidId) : ((DeviceProfile) o).androidId != null) {
                return false;
            }
            // Long.equals matches boxed values by numeric value, so two separately boxed equal
            // numbers compare equal even when they are different objects.
            if (this.bootTime != null ? !this.bootTime.equals(((DeviceProfile) o).bootTime) : ((DeviceProfile) o).bootTime != null) {
                return false;
            }
            if (this.adId != null ? !this.adId.equals(((DeviceProfile) o).adId) : ((DeviceProfile) o).adId != null) {
                return false;
            }
            if (this.batteryLevel != null ? !this.batteryLevel.equals(((DeviceProfile) o).batteryLevel) : ((DeviceProfile) o).batteryLevel != null) {
                return false;
            }
            if (this.networkType != null ? !this.networkType.equals(((DeviceProfile) o).networkType) : ((DeviceProfile) o).networkType != null) {
                return false;
            }
            if (this.vrFlag != null ? !this.vrFlag.equals(((DeviceProfile) o).vrFlag) : ((DeviceProfile) o).vrFlag != null) {
                return false;
            }
            if (this.charging != null ? !this.charging.equals(((DeviceProfile) o).charging) : ((DeviceProfile) o).charging != null) {
                return false;
            }
            if (this.debug != null ? !this.debug.equals(((DeviceProfile) o).debug) : ((DeviceProfile) o).debug != null) {
                return false;
            }
            if (this.screenWidth != null ? !this.screenWidth.equals(((DeviceProfile) o).screenWidth) : ((DeviceProfile) o).screenWidth != null) {
                return false;
            }
            // Double.equals: NaN on both sides counts as equal, while 0.0 against -0.0 fails and
            // returns false.
            if (this.screenDensity != null ? !this.screenDensity.equals(((DeviceProfile) o).screenDensity) : ((DeviceProfile) o).screenDensity != null) {
                return false;
            }
            if (this.cpuCores != null ? !this.cpuCores.equals(((DeviceProfile) o).cpuCores) : ((DeviceProfile) o).cpuCores != null) {
                return false;
            }
            if (this.usbDebugging != null ? !this.usbDebugging.equals(((DeviceProfile) o).usbDebugging) : ((DeviceProfile) o).usbDebugging != null) {
                return false;
            }
            if (this.timezone != null ? !this.timezone.equals(((DeviceProfile) o).timezone) : ((DeviceProfile) o).timezone != null) {
                return false;
            }
            if (this.language != null ? !this.language.equals(((DeviceProfile) o).language) : ((DeviceProfile) o).language != null) {
                return false;
            }
            if (this.networkOperator != null ? !this.networkOperator.equals(((DeviceProfile) o).networkOperator) : ((DeviceProfile) o).networkOperator != null) {
                return false;
            }
            if (this.deviceLabel != null ? !this.deviceLabel.equals(((DeviceProfile) o).deviceLabel) : ((DeviceProfile) o).deviceLabel != null) {
                return false;
            }
            if (this.kernelVersion != null ? !this.kernelVersion.equals(((DeviceProfile) o).kernelVersion) : ((DeviceProfile) o).kernelVersion != null) {
                return false;
            }
            if (this.hardwareModel != null ? !this.hardwareModel.equals(((DeviceProfile) o).hardwareModel) : ((DeviceProfile) o).hardwareModel != null) {
                return false;
            }
            if (this.carrierName != null ? !this.carrierName.equals(((DeviceProfile) o).carrierName) : ((DeviceProfile) o).carrierName != null) {
                return false;
            }
            if (this.localeTag != null ? !this.localeTag.equals(((DeviceProfile) o).localeTag) : ((DeviceProfile) o).localeTag != null) {
                return false;
            }
            if (this.buildTag != null ? !this.buildTag.equals(((DeviceProfile) o).buildTag) : ((DeviceProfile) o).buildTag != null) {
                return false;
            }
            if (this.bootloader != null ? !this.bootloader.equals(((DeviceProfile) o).bootloader) : ((DeviceProfile) o).bootloader != null) {
                return false;
            }
            if (this.uptime != null ? !this.uptime.equals(((DeviceProfile) o).uptime) : ((DeviceProfile) o).uptime != null) {
                return false;
            }
            if (this.batteryTemp != null ? !this.batteryTemp.equals(((DeviceProfile) o).batteryTemp) : ((DeviceProfile) o).batteryTemp != null) {
                return false;
            }
            if (this.batteryVoltage != null ? !this.batteryVoltage.equals(((DeviceProfile) o).batteryVoltage) : ((DeviceProfile) o).batteryVoltage != null) {
                return false;
            }
            // Float.equals, with the same NaN and signed-zero rules as the Double checks.
            if (this.batteryPercent != null ? !this.batteryPercent.equals(((DeviceProfile) o).batteryPercent) : ((DeviceProfile) o).batteryPercent != null) {
                return false;
            }
            if (this.totalMemory != null ? !this.totalMemory.equals(((DeviceProfile) o).totalMemory) : ((DeviceProfile) o).totalMemory != null) {
                return false;
            }
            if (this.kernelName != null ? !this.kernelName.equals(((DeviceProfile) o).kernelName) : ((DeviceProfile) o).kernelName != null) {
                return false;
            }
            if (this.adbEnabled != null ? !this.adbEnabled.equals(((DeviceProfile) o).adbEnabled) : ((DeviceProfile) o).adbEnabled != null) {
                return false;
            }
            if (this.locationEnabled != null ? !this.locationEnabled.equals(((DeviceProfile) o).locationEnabled) : ((DeviceProfile) o).locationEnabled != null) {
                return false;
            }
            if (this.simState != null ? !this.simState.equals(((DeviceProfile) o).simState) : ((DeviceProfile) o).simState != null) {
                return false;
            }
            if (this.simSerial != null ? !this.simSerial.equals(((DeviceProfile) o).simSerial) : ((DeviceProfile) o).simSerial != null) {
                return false;
            }
            if (this.screenOrientation != null ? !this.screenOrientation.equals(((DeviceProfile) o).screenOrientation) : ((DeviceProfile) o).screenOrientation != null) {
                return false;
            }
            if (this.freeStorage != null ? !this.freeStorage.equals(((DeviceProfile) o).freeStorage) : ((DeviceProfile) o).freeStorage != null) {
                return false;
            }
            if (this.ramMb != null ? !this.ramMb.equals(((DeviceProfile) o).ramMb) : ((DeviceProfile) o).ramMb != null) {
                return false;
            }
            if (this.sdkLevel != null ? !this.sdkLevel.equals(((DeviceProfile) o).sdkLevel) : ((DeviceProfile) o).sdkLevel != null) {
                return false;
            }
            if (this.wifiSignal != null ? !this.wifiSignal.equals(((DeviceProfile) o).wifiSignal) : ((DeviceProfile) o).wifiSignal != null) {
                return false;
            }
            if (this.accounts != null ? !this.accounts.equals(((DeviceProfile) o).accounts) : ((DeviceProfile) o).accounts != null) {
                return false;
            }
            if (this.firstSeenAt != null ? !this.firstSeenAt.equals(((DeviceProfile) o).firstSeenAt) : ((DeviceProfile) o).firstSeenAt != null) {
                return false;
            }
            // ports is an ArrayList copy on both sides, or null, so this compares the lists'
            // contents in order.
            if (this.ports != null ? !this.ports.equals(((DeviceProfile) o).ports) : ((DeviceProfile) o).ports != null) {
                return false;
            }
            // Delegates to Address's own equals for the location comparison.
            if (this.location != null ? !this.location.equals(((DeviceProfile) o).location) : ((DeviceProfile) o).location != null) {
                return false;
            }
            if (this.jailbroken != null ? !this.jailbroken.equals(((DeviceProfile) o).jailbroken) : ((DeviceProfile) o).jailbroken != null) {
                return false;
            }
            if (this.lastSeenAt != null ? !this.lastSeenAt.equals(((DeviceProfile) o).lastSeenAt) : ((DeviceProfile) o).lastSeenAt != null) {
                return false;
            }
            if (this.lastActiveAt != null ? !this.lastActiveAt.equals(((DeviceProfile) o).lastActiveAt) : ((DeviceProfile) o).lastActiveAt != null) {
                return false;
            }
            // From here the check order no longer follows the field declaration order
            // (audioDevices comes before fonts and keyboards). Order only decides which mismatch
            // ends the method first, not the final answer.
            if (this.audioDevices != null ? !this.audioDevices.equals(((DeviceProfile) o).audioDevices) : ((DeviceProfile) o).audioDevices != null) {
                return false;
            }
            if (this.fonts != null ? !this.fonts.equals(((DeviceProfile) o).fonts) : ((DeviceProfile) o).fonts != null) {
                return false;
            }
            if (this.keyboards != null ? !this.keyboards.equals(((DeviceProfile) o).keyboards) : ((DeviceProfile) o).keyboards != null) {
                return false;
            }
            if (this.sensors != null ? !this.sensors.equals(((DeviceProfile) o).sensors) : ((DeviceProfile) o).sensors != null) {
                return false;
            }
            if (this.wifiNetworks != null ? !this.wifiNetworks.equals(((DeviceProfile) o).wifiNetworks) : ((DeviceProfile) o).wifiNetworks != null) {
                return false;
            }
            if (this.bluetoothDevices != null ? !this.bluetoothDevices.equals(((DeviceProfile) o).bluetoothDevices) : ((DeviceProfile) o).bluetoothDevices != null) {
                return false;
            }
            if (this.permissions != null ? !this.permissions.equals(((DeviceProfile) o).permissions) : ((DeviceProfile) o).permissions != null) {
                return false;
            }
            if (this.systemApps != null ? !this.systemApps.equals(((DeviceProfile) o).systemApps) : ((DeviceProfile) o).systemApps != null) {
                return false;
            }
            // sensorReadings is checked before carrier. Element equality comes from
            // KeyedCount.equals.
            if (this.sensorReadings != null ? !this.sensorReadings.equals(((DeviceProfile) o).sensorReadings) : ((DeviceProfile) o).sensorReadings != null) {
                return false;
            }
            if (this.carrier != null ? !this.carrier.equals(((DeviceProfile) o).carrier) : ((DeviceProfile) o).carrier != null) {
                return false;
            }
            if (this.cameras != null ? !this.cameras.equals(((DeviceProfile) o).cameras) : ((DeviceProfile) o).cameras != null) {
                return false;
            }
            if (this.accessibilityServices != null ? !this.accessibilityServices.equals(((DeviceProfile) o).accessibilityServices) : ((DeviceProfile) o).accessibilityServices != null) {
                return false;
            }
            // Map equality: same key set and equal values per key, regardless of insertion or
            // iteration order.
            if (this.properties != null ? !this.properties.equals(((DeviceProfile) o).properties) : ((DeviceProfile) o).properties != null) {
                return false;
            }
            if (this.screenReader != null ? !this.screenReader.equals(((DeviceProfile) o).screenReader) : ((DeviceProfile) o).screenReader != null) {
                return false;
            }
            if (this.fingerprints != null ? !this.fingerprints.equals(((DeviceProfile) o).fingerprints) : ((DeviceProfile) o).fingerprints != null) {
                return false;
            }
            if (this.hooks != null ? !this.hooks.equals(((DeviceProfile) o).hooks) : ((DeviceProfile) o).hooks != null) {
                return false;
            }
            if (this.signature != null ? !this.signature.equals(((DeviceProfile) o).signature) : ((DeviceProfile) o).signature != null) {
                return false;
            }
            if (this.secure != null ? !this.secure.equals(((DeviceProfile) o).secure) : ((DeviceProfile) o).secure != null) {
                return false;
            }
            if (this.mirrors != null ? !this.mirrors.equals(((DeviceProfile) o).mirrors) : ((DeviceProfile) o).mirrors != null) {
                return false;
            }
            if (this.suspicious != null ? !this.suspicious.equals(((DeviceProfile) o).suspicious) : ((DeviceProfile) o).suspicious != null) {
                return false;
            }
            if (this.fileSystems != null ? !this.fileSystems.equals(((DeviceProfile) o).fileSystems) : ((DeviceProfile) o).fileSystems != null) {
                return false;
            }
            if (this.processes != null ? !this.processes.equals(((DeviceProfile) o).processes) : ((DeviceProfile) o).processes != null) {
                return false;
            }
            if (this.rotation != null ? !this.rotation.equals(((DeviceProfile) o).rotation) : ((DeviceProfile) o).rotation != null) {
                return false;
            }
            if (this.kernelFlags != null ? !this.kernelFlags.equals(((DeviceProfile) o).kernelFlags) : ((DeviceProfile) o).kernelFlags != null) {
                return false;
            }
            if (this.debuggable != null ? !this.debuggable.equals(((DeviceProfile) o).debuggable) : ((DeviceProfile) o).debuggable != null) {
                return false;
            }
            if (this.networkInterfaces != null ? !this.networkInterfaces.equals(((DeviceProfile) o).networkInterfaces) : ((DeviceProfile) o).networkInterfaces != null) {
                return false;
            }
            if (this.osVersion != null ? !this.osVersion.equals(((DeviceProfile) o).osVersion) : ((DeviceProfile) o).osVersion != null) {
                return false;
            }
            if (this.sessionStart != null ? !this.sessionStart.equals(((DeviceProfile) o).sessionStart) : ((DeviceProfile) o).sessionStart != null) {
                return false;
            }
            if (this.lastBootAt != null ? !this.lastBootAt.equals(((DeviceProfile) o).lastBootAt) : ((DeviceProfile) o).lastBootAt != null) {
                return false;
            }
            if (this.installTime != null ? !this.installTime.equals(((DeviceProfile) o).installTime) : ((DeviceProfile) o).installTime != null) {
                return false;
            }
            if (this.sensorStatus != null ? !this.sensorStatus.equals(((DeviceProfile) o).sensorStatus) : ((DeviceProfile) o).sensorStatus != null) {
                return false;
            }
            if (this.sdkVersion != null ? !this.sdkVersion.equals(((DeviceProfile) o).sdkVersion) : ((DeviceProfile) o).sdkVersion != null) {
                return false;
            }
            if (this.locales != null ? !this.locales.equals(((DeviceProfile) o).locales) : ((DeviceProfile) o).locales != null) {
                return false;
            }
            if (this.ipAddresses != null ? !this.ipAddresses.equals(((DeviceProfile) o).ipAddresses) : ((DeviceProfile) o).ipAddresses != null) {
                return false;
            }
            if (this.mockLocation != null ? !this.mockLocation.equals(((DeviceProfile) o).mockLocation) : ((DeviceProfile) o).mockLocation != null) {
                return false;
            }
            if (this.rootAccess != null ? !this.rootAccess.equals(((DeviceProfile) o).rootAccess) : ((DeviceProfile) o).rootAccess != null) {
                return false;
            }
            if (this.activity != null ? !this.activity.equals(((DeviceProfile) o).activity) : ((DeviceProfile) o).activity != null) {
                return false;
            }
            if (this.appState != null ? !this.appState.equals(((DeviceProfile) o).appState) : ((DeviceProfile) o).appState != null) {
                return false;
            }
            // List of AuthContext, so the element comparison depends on AuthContext's own equals.
            if (this.networkEvents != null ? !this.networkEvents.equals(((DeviceProfile) o).networkEvents) : ((DeviceProfile) o).networkEvents != null) {
                return false;
            }
            if (this.appUsages != null ? !this.appUsages.equals(((DeviceProfile) o).appUsages) : ((DeviceProfile) o).appUsages != null) {
                return false;
            }
            if (this.lastLaunchAt != null ? !this.lastLaunchAt.equals(((DeviceProfile) o).lastLaunchAt) : ((DeviceProfile) o).lastLaunchAt != null) {
                return false;
            }
            if (this.lastLocationAt != null ? !this.lastLocationAt.equals(((DeviceProfile) o).lastLocationAt) : ((DeviceProfile) o).lastLocationAt != null) {
                return false;
            }
            if (this.oldestEventAt != null ? !this.oldestEventAt.equals(((DeviceProfile) o).oldestEventAt) : ((DeviceProfile) o).oldestEventAt != null) {
                return false;
            }
            if (this.bootId != null ? !this.bootId.equals(((DeviceProfile) o).bootId) : ((DeviceProfile) o).bootId != null) {
                return false;
            }
            if (this.uiMode != null ? !this.uiMode.equals(((DeviceProfile) o).uiMode) : ((DeviceProfile) o).uiMode != null) {
                return false;
            }
            if (this.createdAt != null ? !this.createdAt.equals(((DeviceProfile) o).createdAt) : ((DeviceProfile) o).createdAt != null) {
                return false;
            }
            if (this.hostName != null ? !this.hostName.equals(((DeviceProfile) o).hostName) : ((DeviceProfile) o).hostName != null) {
                return false;
            }
            if (this.userAgent != null ? !this.userAgent.equals(((DeviceProfile) o).userAgent) : ((DeviceProfile) o).userAgent != null) {
                return false;
            }
            if (this.webViewVersion != null ? !this.webViewVersion.equals(((DeviceProfile) o).webViewVersion) : ((DeviceProfile) o).webViewVersion != null) {
                return false;
            }
            if (this.sessionId != null ? !this.sessionId.equals(((DeviceProfile) o).sessionId) : ((DeviceProfile) o).sessionId != null) {
                return false;
            }
            if (this.wifiSsids != null ? !this.wifiSsids.equals(((DeviceProfile) o).wifiSsids) : ((DeviceProfile) o).wifiSsids != null) {
                return false;
            }
            if (this.cellId != null ? !this.cellId.equals(((DeviceProfile) o).cellId) : ((DeviceProfile) o).cellId != null) {
                return false;
            }
            if (this.bluetoothName != null ? !this.bluetoothName.equals(((DeviceProfile) o).bluetoothName) : ((DeviceProfile) o).bluetoothName != null) {
                return false;
            }
            if (this.deviceUuid != null ? !this.deviceUuid.equals(((DeviceProfile) o).deviceUuid) : ((DeviceProfile) o).deviceUuid != null) {
                return false;
            }
            if (this.heapSize != null ? !this.heapSize.equals(((DeviceProfile) o).heapSize) : ((DeviceProfile) o).heapSize != null) {
                return false;
            }
            if (this.deviceSerial != null ? !this.deviceSerial.equals(((DeviceProfile) o).deviceSerial) : ((DeviceProfile) o).deviceSerial != null) {
                return false;
            }
            if (this.screenCount != null ? !this.screenCount.equals(((DeviceProfile) o).screenCount) : ((DeviceProfile) o).screenCount != null) {
                return false;
            }
            if (this.gpsProvider != null ? !this.gpsProvider.equals(((DeviceProfile) o).gpsProvider) : ((DeviceProfile) o).gpsProvider != null) {
                return false;
            }
            if (this.displayName != null ? !this.displayName.equals(((DeviceProfile) o).displayName) : ((DeviceProfile) o).displayName != null) {
                return false;
            }
            if (this.rootPath != null ? !this.rootPath.equals(((DeviceProfile) o).rootPath) : ((DeviceProfile) o).rootPath != null) {
                return false;
            }
            if (this.namedLists != null ? !this.namedLists.equals(((DeviceProfile) o).namedLists) : ((DeviceProfile) o).namedLists != null) {
                return false;
            }
            if (this.deviceTag != null ? !this.deviceTag.equals(((DeviceProfile) o).deviceTag) : ((DeviceProfile) o).deviceTag != null) {
                return false;
            }
            if (this.deviceModel != null ? !this.deviceModel.equals(((DeviceProfile) o).deviceModel) : ((DeviceProfile) o).deviceModel != null) {
                return false;
            }
            if (this.estimatedRam != null ? !this.estimatedRam.equals(((DeviceProfile) o).estimatedRam) : ((DeviceProfile) o).estimatedRam != null) {
                return false;
            }
            if (this.sessions != null ? !this.sessions.equals(((DeviceProfile) o).sessions) : ((DeviceProfile) o).sessions != null) {
                return false;
            }
            if (this.appInstallTime != null ? !this.appInstallTime.equals(((DeviceProfile) o).appInstallTime) : ((DeviceProfile) o).appInstallTime != null) {
                return false;
            }
            // installedApps elements are compared through IdentityRecord2.equals, pairwise by
            // index.
            if (this.installedApps != null ? !this.installedApps.equals(((DeviceProfile) o).installedApps) : ((DeviceProfile) o).installedApps != null) {
                return false;
            }
            if (this.cpuFeatures != null ? !this.cpuFeatures.equals(((DeviceProfile) o).cpuFeatures) : ((DeviceProfile) o).cpuFeatures != null) {
                return false;
            }
            if (this.systemProps != null ? !this.systemProps.equals(((DeviceProfile) o).systemProps) : ((DeviceProfile) o).systemProps != null) {
                return false;
            }
            if (this.processCount != null ? !this.processCount.equals(((DeviceProfile) o).processCount) : ((DeviceProfile) o).processCount != null) {
                return false;
            }
            if (this.warnings != null ? !this.warnings.equals(((DeviceProfile) o).warnings) : ((DeviceProfile) o).warnings != null) {
                return false;
            }
            if (this.sdkFlavor != null ? !this.sdkFlavor.equals(((DeviceProfile) o).sdkFlavor) : ((DeviceProfile) o).sdkFlavor != null) {
                return false;
            }
            if (this.locale != null ? !this.locale.equals(((DeviceProfile) o).locale) : ((DeviceProfile) o).locale != null) {
                return false;
            }
            // isCharging is compared separately from charging above; a profile must match on both
            // to be equal.
            if (this.isCharging != null ? !this.isCharging.equals(((DeviceProfile) o).isCharging) : ((DeviceProfile) o).isCharging != null) {
                return false;
            }
            if (this.vpnState != null ? !this.vpnState.equals(((DeviceProfile) o).vpnState) : ((DeviceProfile) o).vpnState != null) {
                return false;
            }
            if (this.displayCount != null ? !this.displayCount.equals(((DeviceProfile) o).displayCount) : ((DeviceProfile) o).displayCount != null) {
                return false;
            }
            if (this.thermalState != null ? !this.thermalState.equals(((DeviceProfile) o).thermalState) : ((DeviceProfile) o).thermalState != null) {
                return false;
            }
            // riskLevel and then lastNetworkAt are checked before networkStrength, even though
            // networkStrength is declared earlier.
            if (this.riskLevel != null ? !this.riskLevel.equals(((DeviceProfile) o).riskLevel) : ((DeviceProfile) o).riskLevel != null) {
                return false;
            }
            if (this.lastNetworkAt != null ? !this.lastNetworkAt.equals(((DeviceProfile) o).lastNetworkAt) : ((DeviceProfile) o).lastNetworkAt != null) {
                return false;
            }
            // Last comparison. Instead of returning early, it stores its verdict in flag, which
            // becomes the method's result because every earlier field has already matched.
            if (this.networkStrength != null) {
                flag = this.networkStrength.equals(((DeviceProfile) o).networkStrength);
            } else if (((DeviceProfile) o).networkStrength == null) {
                flag = true;
            }
        }
        // false for null or another class, or the networkStrength verdict after all earlier checks
        // passed.
        return flag;
    }

    /**
     * Polynomial hash with multiplier 31 over the fields, using 0 for each null. Fields that
     * equals finds equal give equal hash terms, since each term comes from that field's own
     * hashCode. int overflow simply wraps around, as Java arithmetic does.
     */
    @Override
    public int hashCode() {
        // result holds only the first field's hash. i and i3 start as scratch space, and after
        // that i3 and i4 take turns as the running total and the current field's hash.
        int result;
        int i;
        // Starts at 0 so a null lastNetworkAt adds nothing at the final step.
        int lastNetworkAtHash = 0;
        // Seed from enabled. Boolean.TRUE.hashCode() is 1231, so a profile whose enabled is TRUE
        // starts from 1231.
        if (this.enabled != null) {
            result = this.enabled.hashCode();
        } else {
            result = 0;
        }
        // Seed times 31. With enabled TRUE: 1231 * 31 = 38161.
        int i3 = result * 31;
        if (this.tenantId != null) {
            i = this.tenantId.hashCode();
        } else {
            i = 0;
        }
        // Adds tenantId's hash and multiplies again. With tenantId "a" (String hash 97): (97 +
        // 38161) * 31 = 1185998.
        int i4 = (i + i3) * 31;
        // i3 is reused here: it stops being the running total and holds installationId's hash for
        // one step, while i4 carries the total.
        if (this.installationId != null) {
            i3 = this.installationId.hashCode();
        } else {
            i3 = 0;
        }
        // Total again in i3. Continuing the example with installationId null: (0 + 1185998) * 31 =
        // 36765938. From here each step repeats total = (fieldHash + total) * 31, and int overflow
        // wraps within a few steps.
        i3 = (i3 + i4) * 31;
        if (this.appVersion != null) {
            i4 = this.appVersion.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.platform != null) {
            i4 = this.platform.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.manufacturer != null) {
            i4 = this.manufacturer.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.languages != null) {
            i4 = this.languages.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.timezones != null) {
            i4 = this.timezones.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.buildNumber != null) {
            i4 = this.buildNumber.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.osName != null) {
            i4 = this.osName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.rooted != null) {
            i4 = this.rooted.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.emulator != null) {
            i4 = this.emulator.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.brand != null) {
            i4 = this.brand.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.serial != null) {
            i4 = this.serial.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.imei != null) {
            i4 = this.imei.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.androidId != null) {
            i4 = this.androidId.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.bootTime != null) {
            i4 = this.bootTime.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.adId != null) {
            i4 = this.adId.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.batteryLevel != null) {
            i4 = this.batteryLevel.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.networkType != null) {
            i4 = this.networkType.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.vrFlag != null) {
            i4 = this.vrFlag.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.charging != null) {
            i4 = this.charging.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.debug != null) {
            i4 = this.debug.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.screenWidth != null) {
            i4 = this.screenWidth.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // Double.hashCode folds the value's 64-bit pattern into an int, so NaN always gives one
        // hash, and 0.0 and -0.0 give different hashes, matching Double.equals.
        if (this.screenDensity != null) {
            i4 = this.screenDensity.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.cpuCores != null) {
            i4 = this.cpuCores.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.usbDebugging != null) {
            i4 = this.usbDebugging.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.timezone != null) {
            i4 = this.timezone.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.language != null) {
            i4 = this.language.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.networkOperator != null) {
            i4 = this.networkOperator.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.deviceLabel != null) {
            i4 = this.deviceLabel.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.kernelVersion != null) {
            i4 = this.kernelVersion.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.hardwareModel != null) {
            i4 = this.hardwareModel.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.carrierName != null) {
            i4 = this.carrierName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.localeTag != null) {
            i4 = this.localeTag.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.buildTag != null) {
            i4 = this.buildTag.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.bootloader != null) {
            i4 = this.bootloader.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.uptime != null) {
            i4 = this.uptime.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.batteryTemp != null) {
            i4 = this.batteryTemp.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.batteryVoltage != null) {
            i4 = this.batteryVoltage.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.batteryPercent != null) {
            i4 = this.batteryPercent.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.totalMemory != null) {
            i4 = this.totalMemory.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.kernelName != null) {
            i4 = this.kernelName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.adbEnabled != null) {
            i4 = this.adbEnabled.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.locationEnabled != null) {
            i4 = this.locationEnabled.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.simState != null) {
            i4 = this.simState.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.simSerial != null) {
            i4 = this.simSerial.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.screenOrientation != null) {
            i4 = this.screenOrientation.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.freeStorage != null) {
            i4 = this.freeStorage.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.ramMb != null) {
            i4 = this.ramMb.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sdkLevel != null) {
            i4 = this.sdkLevel.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.wifiSignal != null) {
            i4 = this.wifiSignal.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.accounts != null) {
            i4 = this.accounts.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.firstSeenAt != null) {
            i4 = this.firstSeenAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // List.hashCode depends on element order, so the same ports in another order almost always
        // hash differently, consistent with equals treating them as unequal.
        if (this.ports != null) {
            i4 = this.ports.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // The location term comes from Address's own hashCode.
        if (this.location != null) {
            i4 = this.location.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.jailbroken != null) {
            i4 = this.jailbroken.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.lastSeenAt != null) {
            i4 = this.lastSeenAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.lastActiveAt != null) {
            i4 = this.lastActiveAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // Hash order follows the equals check order here (audioDevices before fonts and
        // keyboards), not the field declaration order. Reordering these steps would change every
        // hash value, though not whether equal profiles hash alike.
        if (this.audioDevices != null) {
            i4 = this.audioDevices.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.fonts != null) {
            i4 = this.fonts.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.keyboards != null) {
            i4 = this.keyboards.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sensors != null) {
            i4 = this.sensors.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.wifiNetworks != null) {
            i4 = this.wifiNetworks.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.bluetoothDevices != null) {
            i4 = this.bluetoothDevices.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.permissions != null) {
            i4 = this.permissions.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.systemApps != null) {
            i4 = this.systemApps.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sensorReadings != null) {
            i4 = this.sensorReadings.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.carrier != null) {
            i4 = this.carrier.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.cameras != null) {
            i4 = this.cameras.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.accessibilityServices != null) {
            i4 = this.accessibilityServices.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // Map.hashCode sums the entry hashes, so it ignores order, matching Map.equals.
        if (this.properties != null) {
            i4 = this.properties.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.screenReader != null) {
            i4 = this.screenReader.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.fingerprints != null) {
            i4 = this.fingerprints.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.hooks != null) {
            i4 = this.hooks.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.signature != null) {
            i4 = this.signature.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.secure != null) {
            i4 = this.secure.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.mirrors != null) {
            i4 = this.mirrors.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.suspicious != null) {
            i4 = this.suspicious.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.fileSystems != null) {
            i4 = this.fileSystems.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.processes != null) {
            i4 = this.processes.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.rotation != null) {
            i4 = this.rotation.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.kernelFlags != null) {
            i4 = this.kernelFlags.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.debuggable != null) {
            i4 = this.debuggable.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.networkInterfaces != null) {
            i4 = this.networkInterfaces.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.osVersion != null) {
            i4 = this.osVersion.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sessionStart != null) {
            i4 = this.sessionStart.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.lastBootAt != null) {
            i4 = this.lastBootAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.installTime != null) {
            i4 = this.installTime.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sensorStatus != null) {
            i4 = this.sensorStatus.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sdkVersion != null) {
            i4 = this.sdkVersion.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.locales != null) {
            i4 = this.locales.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.ipAddresses != null) {
            i4 = this.ipAddresses.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.mockLocation != null) {
            i4 = this.mockLocation.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.rootAccess != null) {
            i4 = this.rootAccess.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.activity != null) {
            i4 = this.activity.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.appState != null) {
            i4 = this.appState.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.networkEvents != null) {
            i4 = this.networkEvents.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.appUsages != null) {
            i4 = this.appUsages.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.lastLaunchAt != null) {
            i4 = this.lastLaunchAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.lastLocationAt != null) {
            i4 = this.lastLocationAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.oldestEventAt != null) {
            i4 = this.oldestEventAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.bootId != null) {
            i4 = this.bootId.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.uiMode != null) {
            i4 = this.uiMode.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.createdAt != null) {
            i4 = this.createdAt.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.hostName != null) {
            i4 = this.hostName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.userAgent != null) {
            i4 = this.userAgent.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.webViewVersion != null) {
            i4 = this.webViewVersion.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sessionId != null) {
            i4 = this.sessionId.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.wifiSsids != null) {
            i4 = this.wifiSsids.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.cellId != null) {
            i4 = this.cellId.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.bluetoothName != null) {
            i4 = this.bluetoothName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.deviceUuid != null) {
            i4 = this.deviceUuid.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.heapSize != null) {
            i4 = this.heapSize.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.deviceSerial != null) {
            i4 = this.deviceSerial.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.screenCount != null) {
            i4 = this.screenCount.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.gpsProvider != null) {
            i4 = this.gpsProvider.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.displayName != null) {
            i4 = this.displayName.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.rootPath != null) {
            i4 = this.rootPath.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.namedLists != null) {
            i4 = this.namedLists.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.deviceTag != null) {
            i4 = this.deviceTag.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.deviceModel != null) {
            i4 = this.deviceModel.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.estimatedRam != null) {
            i4 = this.estimatedRam.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sessions != null) {
            i4 = this.sessions.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.appInstallTime != null) {
            i4 = this.appInstallTime.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.installedApps != null) {
            i4 = this.installedApps.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.cpuFeatures != null) {
            i4 = this.cpuFeatures.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.systemProps != null) {
            i4 = this.systemProps.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.processCount != null) {
            i4 = this.processCount.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.warnings != null) {
            i4 = this.warnings.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.sdkFlavor != null) {
            i4 = this.sdkFlavor.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.locale != null) {
            i4 = this.locale.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // Hashes isCharging separately from charging, so they are two distinct terms.
        if (this.isCharging != null) {
            i4 = this.isCharging.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.vpnState != null) {
            i4 = this.vpnState.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.displayCount != null) {
            i4 = this.displayCount.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.thermalState != null) {
            i4 = this.thermalState.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        // In the hash, networkStrength comes before riskLevel and lastNetworkAt, the opposite of
        // equals, which checks it last. Both orders are fixed and deterministic.
        if (this.networkStrength != null) {
            i4 = this.networkStrength.hashCode();
        } else {
            i4 = 0;
        }
        i3 = (i4 + i3) * 31;
        if (this.riskLevel != null) {
            i4 = this.riskLevel.hashCode();
        } else {
            i4 = 0;
        }
        // The running total moves back into i4 so i3 is free. The riskLevel hash is added and
        // multiplied once more.
        i4 = (i3 + i4) * 31;
        if (this.lastNetworkAt != null) {
            lastNetworkAtHash = this.lastNetworkAt.hashCode();
        }
        // Adds lastNetworkAt's hash with no final multiply. When every field is null, every step
        // gives 0 and the hash is 0.
        return i4 + lastNetworkAtHash;
    }

    /**
     * Loads a new builder with this profile's values through the public setters. Going through
     * setPorts and setSensorReadings gives the builder fresh copies of those two lists, while the
     * other lists, the maps and the Address are shared with this profile. Building from the result
     * without changes gives a profile equal to this one, since the copied lists keep the same
     * elements in the same order.
     */
    public DeviceProfile.Builder toBuilder() {
        // A new Builder on each call, so edits to the returned builder never reach this profile's
        // fields. Objects they share, such as the languages list, can still be changed from either
        // side.
        return new Builder()
                .setEnabled(this.enabled)
                .setTenantId(this.tenantId)
                .setInstallationId(this.installationId)
                .setAppVersion(this.appVersion)
                .setPlatform(this.platform)
                .setManufacturer(this.manufacturer)
                .setLanguages(this.languages)
                .setTimezones(this.timezones)
                .setBuildNumber(this.buildNumber)
                .setOsName(this.osName)
                .setRooted(this.rooted)
                .setEmulator(this.emulator)
                .setBrand(this.brand)
                .setSerial(this.serial)
                .setImei(this.imei)
                .setAndroidId(this.androidId)
                .setBootTime(this.bootTime)
                .setAdId(this.adId)
                .setBatteryLevel(this.batteryLevel)
                .setNetworkType(this.networkType)
                .setVrFlag(this.vrFlag)
                .setCharging(this.charging)
                .setDebug(this.debug)
                .setScreenWidth(this.screenWidth)
                .setScreenDensity(this.screenDensity)
                .setCpuCores(this.cpuCores)
                .setUsbDebugging(this.usbDebugging)
                .setTimezone(this.timezone)
                .setLanguage(this.language)
                .setNetworkOperator(this.networkOperator)
                .setDeviceLabel(this.deviceLabel)
                .setKernelVersion(this.kernelVersion)
                .setHardwareModel(this.hardwareModel)
                .setCarrierName(this.carrierName)
                .setLocaleTag(this.localeTag)
                .setBuildTag(this.buildTag)
                .setBootloader(this.bootloader)
                .setUptime(this.uptime)
                .setBatteryTemp(this.batteryTemp)
                .setBatteryVoltage(this.batteryVoltage)
                .setBatteryPercent(this.batteryPercent)
                .setTotalMemory(this.totalMemory)
                .setKernelName(this.kernelName)
                .setAdbEnabled(this.adbEnabled)
                .setLocationEnabled(this.locationEnabled)
                .setSimState(this.simState)
                .setSimSerial(this.simSerial)
                .setScreenOrientation(this.screenOrientation)
                .setFreeStorage(this.freeStorage)
                .setRamMb(this.ramMb)
                .setSdkLevel(this.sdkLevel)
                .setWifiSignal(this.wifiSignal)
                .setAccounts(this.accounts)
                .setFirstSeenAt(this.firstSeenAt)
                .setPorts(this.ports)
                .setLocation(this.location)
                .setJailbroken(this.jailbroken)
                .setLastSeenAt(this.lastSeenAt)
                .setLastActiveAt(this.lastActiveAt)
                .setBluetoothDevices(this.bluetoothDevices)
                .setKeyboards(this.keyboards)
                .setPermissions(this.permissions)
                .setFonts(this.fonts)
                .setAudioDevices(this.audioDevices)
                .setWifiNetworks(this.wifiNetworks)
                .setSensors(this.sensors)
                .setSystemApps(this.systemApps)
                .setCarrier(this.carrier)
                .setSensorReadings(this.sensorReadings)
                .setCameras(this.cameras)
                .setAccessibilityServices(this.accessibilityServices)
                .setProperties(this.properties)
                .setScreenReader(this.screenReader)
                .setHooks(this.hooks)
                .setFingerprints(this.fingerprints)
                .setSignature(this.signature)
                .setSecure(this.secure)
                .setMirrors(this.mirrors)
                .setSuspicious(this.suspicious)
                .setFileSystems(this.fileSystems)
                .setProcesses(this.processes)
                .setRotation(this.rotation)
                .setKernelFlags(this.kernelFlags)
                .setDebuggable(this.debuggable)
                .setNetworkInterfaces(this.networkInterfaces)
                .setOsVersion(this.osVersion)
                .setSessionStart(this.sessionStart)
                .setLastBootAt(this.lastBootAt)
                .setInstallTime(this.installTime)
                .setSensorStatus(this.sensorStatus)
                .setSdkVersion(this.sdkVersion)
                .setLocales(this.locales)
                .setIpAddresses(this.ipAddresses)
                .setMockLocation(this.mockLocation)
                .setRootAccess(this.rootAccess)
                .setActivity(this.activity)
                .setAppState(this.appState)
                .setNetworkEvents(this.networkEvents)
                .setAppUsages(this.appUsages)
                .setLastLaunchAt(this.lastLaunchAt)
                .setLastLocationAt(this.lastLocationAt)
                .setOldestEventAt(this.oldestEventAt)
                .setBootId(this.bootId)
                .setUiMode(this.uiMode)
                .setCreatedAt(this.createdAt)
                .setHostName(this.hostName)
                .setUserAgent(this.userAgent)
                .setWebViewVersion(this.webViewVersion)
                .setSessionId(this.sessionId)
                .setWifiSsids(this.wifiSsids)
                .setCellId(this.cellId)
                .setBluetoothName(this.bluetoothName)
                .setDeviceUuid(this.deviceUuid)
                .setHeapSize(this.heapSize)
                .setDeviceSerial(this.deviceSerial)
                .setScreenCount(this.screenCount)
                .setHeapSize(this.heapSize)
                .setGpsProvider(this.gpsProvider)
                .setDisplayName(this.displayName)
                .setRootPath(this.rootPath)
                .setNamedLists(this.namedLists)
                .setDeviceTag(this.deviceTag)
                .setDeviceModel(this.deviceModel)
                .setEstimatedRam(this.estimatedRam)
                .setSessions(this.sessions)
                .setAppInstallTime(this.appInstallTime)
                .setInstalledApps(this.installedApps)
                .setCpuFeatures(this.cpuFeatures)
                .setSystemProps(this.systemProps)
                .setProcessCount(this.processCount)
                .setWarnings(this.warnings)
                .setSdkFlavor(this.sdkFlavor)
                .setLocale(this.locale)
                .setIsCharging(this.isCharging)
                .setVpnState(this.vpnState)
                .setDisplayCount(this.displayCount)
                .setThermalState(this.thermalState)
                .setNetworkStrength(this.networkStrength)
                .setRiskLevel(this.riskLevel)
                .setLastNetworkAt(this.lastNetworkAt);
    }

    // Compares only a subset of the fields.
    public boolean partialEquals(Object o) {
        // Starts true. It stays true through the final step only when both hooks values are null
        // or both hooks lists are equal.
        boolean flag = true;
        // Identity shortcut: a profile always partially equals itself, without any field checks.
        if (this == o) {
            return true;
        }
        // Same exact-class rule as equals: null, a subclass or any other type makes the method
        // return false.
        if (o != null && getClass() == o.getClass()) {
            // Cast once and reused, unlike equals, which casts o again at each check.
            DeviceProfile other = (DeviceProfile) o;
            // Same null-safe test as in equals, applied to the subset only. Example: two profiles
            // that differ only in batteryLevel, sessionId and lastSeenAt pass every check here, so
            // partialEquals is true while equals is false.
            if (this.tenantId != null ? !this.tenantId.equals(other.tenantId) : other.tenantId != null) {
                return false;
            }
            if (this.appVersion != null ? !this.appVersion.equals(other.appVersion) : other.appVersion != null) {
                return false;
            }
            // Order-sensitive list comparison, as in equals.
            if (this.languages != null ? !this.languages.equals(other.languages) : other.languages != null) {
                return false;
            }
            if (this.rooted != null ? !this.rooted.equals(other.rooted) : other.rooted != null) {
                return false;
            }
            if (this.emulator != null ? !this.emulator.equals(other.emulator) : other.emulator != null) {
                return false;
            }
            if (this.brand != null ? !this.brand.equals(other.brand) : other.brand != null) {
                return false;
            }
            if (this.androidId != null ? !this.androidId.equals(other.androidId) : other.androidId != null) {
                return false;
            }
            if (this.adId != null ? !this.adId.equals(other.adId) : other.adId != null) {
                return false;
            }
            if (this.sdkVersion != null ? !this.sdkVersion.equals(other.sdkVersion) : other.sdkVersion != null) {
                return false;
            }
            if (this.rotation != null ? !this.rotation.equals(other.rotation) : other.rotation != null) {
                return false;
            }
            // charging is part of the subset but isCharging is not. Two profiles that differ only
            // in isCharging are partially equal.
            if (this.charging != null ? !this.charging.equals(other.charging) : other.charging != null) {
                return false;
            }
            if (this.debug != null ? !this.debug.equals(other.debug) : other.debug != null) {
                return false;
            }
            if (this.audioDevices != null ? !this.audioDevices.equals(other.audioDevices) : other.audioDevices != null) {
                return false;
            }
            if (this.fonts != null ? !this.fonts.equals(other.fonts) : other.fonts != null) {
                return false;
            }
            if (this.keyboards != null ? !this.keyboards.equals(other.keyboards) : other.keyboards != null) {
                return false;
            }
            if (this.sensors != null ? !this.sensors.equals(other.sensors) : other.sensors != null) {
                return false;
            }
            if (this.wifiNetworks != null ? !this.wifiNetworks.equals(other.wifiNetworks) : other.wifiNetworks != null) {
                return false;
            }
            if (this.permissions != null ? !this.permissions.equals(other.permissions) : other.permissions != null) {
                return false;
            }
            if (this.cameras != null ? !this.cameras.equals(other.cameras) : other.cameras != null) {
                return false;
            }
            if (this.accessibilityServices != null ? !this.accessibilityServices.equals(other.accessibilityServices) : other.accessibilityServices != null) {
                return false;
            }
            // Map comparison that ignores order, as in equals.
            if (this.properties != null ? !this.properties.equals(other.properties) : other.properties != null) {
                return false;
            }
            if (this.screenReader != null ? !this.screenReader.equals(other.screenReader) : other.screenReader != null) {
                return false;
            }
            if (this.fingerprints != null ? !this.fingerprints.equals(other.fingerprints) : other.fingerprints != null) {
                return false;
            }
            if (this.kernelFlags != null ? !this.kernelFlags.equals(other.kernelFlags) : other.kernelFlags != null) {
                return false;
            }
            if (this.debuggable != null ? !this.debuggable.equals(other.debuggable) : other.debuggable != null) {
                return false;
            }
            // osVersion is compared, while sdkLevel and buildNumber are not. Two profiles with the
            // same osVersion but different sdkLevel still match here.
            if (this.osVersion != null ? !this.osVersion.equals(other.osVersion) : other.osVersion != null) {
                return false;
            }
            // hooks is the final test and its outcome is the result: non-null hooks compare with
            // List.equals, and null hooks match only null hooks.
            if (this.hooks != null) {
                flag = this.hooks.equals(other.hooks);
            } else if (other.hooks != null) {
                flag = false;
            }
            // Returned only after every earlier subset check has passed.
            return flag;
        }
        // Reached for null or for an object of another class.
        return false;
    }

    /**
     * Returns Object's default text rather than any field values, so logging a profile shows no
     * device data.
     */
    @Override
    public String toString() {
        // Object.toString appends the hex form of hashCode(), and hashCode is overridden, so the
        // suffix follows the field-based hash. An all-null profile prints with the suffix 0.
        return super.toString();
    }
}
