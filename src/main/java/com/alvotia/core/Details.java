/*
 * Holds a large set of optional device, network, app and session values in 80 final fields that
 * can be filled only through the nested Builder. Builder.build() passes the builder to the private
 * constructor, which copies each builder field across, and toBuilder() runs the reverse path so a
 * caller can change a few values and build a new instance. Nothing is required or checked, so any
 * field left unset stays null. Only rawEvents is copied on the way in; every other list and map is
 * held by reference. equals and hashCode both cover all 80 fields with null-aware comparisons, so
 * two instances match only when every field matches.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every field is final and the only constructor is private, so each instance comes from
 * Builder.build(). Final fixes the references only: a list or map passed to a setter stays the
 * caller's object, and changing it later changes what the getters return and what equals and
 * hashCode compute.
 */
public class Details {
    /**
     * Each list field may be null, empty or filled, and these are three different states to
     * equals: null differs from an empty list. No list is checked for duplicates or null elements,
     * so ["a", "a"] is stored and compared as given.
     */
    private final List<String> wifiNetworks;
    private final List<String> cellNetworks;
    private final List<String> bluetoothDevices;
    private final List<String> installedApps;
    private final List<String> runningProcesses;
    private final List<String> permissions;
    private final List<String> fingerprints;
    private final List<String> accountNames;
    /**
     * Most scalar values are kept as plain strings with no parsing or format check, so equality
     * between two instances is exact text equality: "Europe/Paris" and "europe/paris" in timezone
     * make two instances unequal.
     */
    private final String deviceId;
    private final String deviceModel;
    private final String osVersion;
    private final String appVersion;
    private final String locale;
    private final String sessionId;
    private final String timezone;
    private final String manufacturer;
    private final String brand;
    private final String screenSize;
    private final String networkType;
    private final String packageName;
    private final String installerName;
    private final String signalStrength;
    /**
     * The only field whose list is copied when it is set, in Builder.setRawEvents. Its element
     * type's own equals decides whether two instances' rawEvents match.
     */
    private final List<KeyedCount> rawEvents;
    private final List<String> tags;
    /**
     * Compared by Map.equals, which ignores entry order, so two maps holding the same pairs in a
     * different insertion order still count as equal.
     */
    private final Map<String, String> metadata;
    private final List<String> hardwareFlags;
    /**
     * A boxed Boolean, so it has three states: TRUE, FALSE and null for never set. equals treats
     * null and FALSE as different values.
     */
    private final Boolean rooted;
    private final List<String> batteryLevels;
    private final List<String> carrierNames;
    private final Boolean emulator;
    private final Boolean debuggable;
    private final String buildTag;
    private final Boolean charging;
    private final List<String> sims;
    private final List<String> dnsServers;
    private final List<String> routes;
    private final List<String> hashes;
    private final List<String> hooks;
    private final List<String> ipAddresses;
    private final Boolean mocked;
    private final List<String> cpuAbis;
    private final String kernelVersion;
    private final String buildId;
    /**
     * Separate from the fingerprints list; setting one never fills the other, and equals checks
     * each on its own.
     */
    private final String fingerprint;
    private final String adId;
    private final String countryCode;
    /**
     * uptime and bootCount are strings, not numbers, so "0100" and "100" are unequal here even
     * though they read as the same count.
     */
    private final String uptime;
    private final String bootCount;
    private final String sensorList;
    /**
     * Independent of the Boolean emulator field; the two can disagree, and nothing in this class
     * links or reconciles them.
     */
    private final String emulatorFlag;
    private final String location;
    private final String geoFix;
    /**
     * Stored by reference as given; whether two instances match on this field depends entirely on
     * the equals of its own type.
     */
    private final InstallSource installSource;
    private final List<String> clipboardItems;
    private final List<String> audioDevices;
    /**
     * The element type's equals and hashCode feed straight into the comparisons below, so this
     * field only compares by content if that type defines them.
     */
    private final List<IdentityRecord2> cellInfos;
    private final Boolean gpsEnabled;
    private final Boolean nfcEnabled;
    private final String serialNumber;
    private final String hostName;
    /**
     * A list of AuthContext values held by reference like the other lists; its matching also rests
     * on the element type's equals.
     */
    private final List<AuthContext> displays;
    /**
     * A boxed Long so that an unset value stays null instead of turning into 0.
     */
    private final Long totalMemory;
    private final String kernelName;
    /**
     * Holds an Integer, separate from the String sdkVersion further down; the builder sets them
     * through two different setters and nothing keeps them in step.
     */
    private final Integer sdkLevel;
    private final String bootloader;
    private final String hardware;
    private final String product;
    private final String board;
    /**
     * host and hostName are two distinct fields with their own setters and getters; a value placed
     * in one is not seen through the other.
     */
    private final String host;
    /**
     * A single String, separate from the tags list; equals compares it as text and the list
     * element by element.
     */
    private final String tagsList;
    private final String timestamp;
    /**
     * Any Integer is stored unchanged, for example 150 or -1, since no setter or constructor step
     * checks a range.
     */
    private final Integer batteryPercent;
    private final List<NamedList> sensorEvents;
    private final List<String> wifiBssids;
    /**
     * A second string-to-string map, kept apart from metadata; an entry put in one is not visible
     * in the other, and equals checks both maps.
     */
    private final Map<String, String> extras;
    private final String userAgent;
    private final String referrer;
    private final Boolean adbEnabled;
    private final String sdkVersion;
    /**
     * The last field compared in equals and the last folded into hashCode.
     */
    private final Integer score;

    /**
     * <p>Builder of {@link Details}.</p>
     */
    public static class Builder {
        /**
         * Mirrors the 80 fields of the outer class one for one. All start as null, so a build()
         * with no setter calls yields an instance whose getters all return null.
         */
        private List<String> wifiNetworks;
        private List<String> cellNetworks;
        private List<String> bluetoothDevices;
        private List<String> installedApps;
        private List<String> runningProcesses;
        private List<String> permissions;
        private List<String> fingerprints;
        private List<String> accountNames;
        private String deviceId;
        private String deviceModel;
        private String osVersion;
        private String appVersion;
        private String locale;
        private String sessionId;
        private String timezone;
        private String manufacturer;
        private String brand;
        private String screenSize;
        private String networkType;
        private String packageName;
        private String installerName;
        private String signalStrength;
        private List<KeyedCount> rawEvents;
        private List<String> tags;
        private Map<String, String> metadata;
        private List<String> hardwareFlags;
        /**
         * Boxed Booleans default to null here, not FALSE, so an unset flag stays distinguishable
         * from an explicit false.
         */
        private Boolean rooted;
        private List<String> batteryLevels;
        private List<String> carrierNames;
        private Boolean emulator;
        private Boolean debuggable;
        private String buildTag;
        private Boolean charging;
        private List<String> sims;
        private List<String> dnsServers;
        private List<String> routes;
        private List<String> hashes;
        private List<String> hooks;
        private List<String> ipAddresses;
        private Boolean mocked;
        private List<String> cpuAbis;
        private String kernelVersion;
        private String buildId;
        private String fingerprint;
        private String adId;
        private String countryCode;
        private String uptime;
        private String bootCount;
        private String sensorList;
        private String emulatorFlag;
        private String location;
        private String geoFix;
        private InstallSource installSource;
        private List<String> clipboardItems;
        private List<String> audioDevices;
        private List<IdentityRecord2> cellInfos;
        private Boolean gpsEnabled;
        private Boolean nfcEnabled;
        private String serialNumber;
        private String hostName;
        private List<AuthContext> displays;
        private Long totalMemory;
        private String kernelName;
        private Integer sdkLevel;
        private String bootloader;
        private String hardware;
        private String product;
        private String board;
        private String host;
        private String tagsList;
        private String timestamp;
        private Integer batteryPercent;
        private List<NamedList> sensorEvents;
        private List<String> wifiBssids;
        private Map<String, String> extras;
        private String userAgent;
        private String referrer;
        private Boolean adbEnabled;
        private String sdkVersion;
        private Integer score;

        /**
         * Each setter overwrites its one field and returns this, so calls can be chained in any
         * order; when the same setter is called twice, the later value wins.
         */
        public Builder setWifiNetworks(List<String> wifiNetworks) {
            this.wifiNetworks = wifiNetworks;
            return this;
        }

        public Builder setBatteryLevels(List<String> batteryLevels) {
            this.batteryLevels = batteryLevels;
            return this;
        }

        public Builder setBoard(String board) {
            this.board = board;
            return this;
        }

        public Builder setCarrierNames(List<String> carrierNames) {
            this.carrierNames = carrierNames;
            return this;
        }

        public Builder setCellNetworks(List<String> cellNetworks) {
            this.cellNetworks = cellNetworks;
            return this;
        }

        /**
         * The list is stored as given; if the caller keeps and changes it after build(), the built
         * instance sees the change.
         */
        public Builder setSensorEvents(List<NamedList> sensorEvents) {
            this.sensorEvents = sensorEvents;
            return this;
        }

        public Builder setRunningProcesses(List<String> runningProcesses) {
            this.runningProcesses = runningProcesses;
            return this;
        }

        /**
         * Like most setters here, this keeps the caller's list object instead of a copy.
         */
        public Builder setDisplays(List<AuthContext> displays) {
            this.displays = displays;
            return this;
        }

        public Builder setInstalledApps(List<String> installedApps) {
            this.installedApps = installedApps;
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

        public Builder setFingerprints(List<String> fingerprints) {
            this.fingerprints = fingerprints;
            return this;
        }

        public Builder setAccountNames(List<String> accountNames) {
            this.accountNames = accountNames;
            return this;
        }

        /**
         * Accepts null, which clears any value set earlier on this builder.
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setScreenSize(String screenSize) {
            this.screenSize = screenSize;
            return this;
        }

        public Builder setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setInstallerName(String installerName) {
            this.installerName = installerName;
            return this;
        }

        public Builder setSignalStrength(String signalStrength) {
            this.signalStrength = signalStrength;
            return this;
        }

        /** Stores a copy of the given list, or null. */
        public Builder setRawEvents(List<KeyedCount> rawEvents) {
            // Copying here means later changes to the caller's list do not reach the builder. The
            // copy is made once per setter call, not per build(), so two build() calls from the
            // same builder share that one ArrayList. Passing null keeps null rather than an empty
            // list.
            this.rawEvents = rawEvents != null ? new ArrayList<>(rawEvents) : null;
            return this;
        }

        public Builder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Keeps the caller's map object; entries the caller adds afterwards show up in any
         * instance built from this builder.
         */
        public Builder setMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setHardwareFlags(List<String> hardwareFlags) {
            this.hardwareFlags = hardwareFlags;
            return this;
        }

        /**
         * null is a valid argument and means the value is unknown; it is not turned into false.
         */
        public Builder setRooted(Boolean rooted) {
            this.rooted = rooted;
            return this;
        }

        public Builder setEmulator(Boolean emulator) {
            this.emulator = emulator;
            return this;
        }

        public Builder setDebuggable(Boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setBuildTag(String buildTag) {
            this.buildTag = buildTag;
            return this;
        }

        public Builder setCharging(Boolean charging) {
            this.charging = charging;
            return this;
        }

        public Builder setSims(List<String> sims) {
            this.sims = sims;
            return this;
        }

        public Builder setDnsServers(List<String> dnsServers) {
            this.dnsServers = dnsServers;
            return this;
        }

        public Builder setRoutes(List<String> routes) {
            this.routes = routes;
            return this;
        }

        public Builder setHashes(List<String> hashes) {
            this.hashes = hashes;
            return this;
        }

        public Builder setHooks(List<String> hooks) {
            this.hooks = hooks;
            return this;
        }

        public Builder setIpAddresses(List<String> ipAddresses) {
            this.ipAddresses = ipAddresses;
            return this;
        }

        public Builder setMocked(Boolean mocked) {
            this.mocked = mocked;
            return this;
        }

        public Builder setCpuAbis(List<String> cpuAbis) {
            this.cpuAbis = cpuAbis;
            return this;
        }

        public Builder setKernelVersion(String kernelVersion) {
            this.kernelVersion = kernelVersion;
            return this;
        }

        public Builder setBuildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setUptime(String uptime) {
            this.uptime = uptime;
            return this;
        }

        public Builder setBootCount(String bootCount) {
            this.bootCount = bootCount;
            return this;
        }

        public Builder setSensorList(String sensorList) {
            this.sensorList = sensorList;
            return this;
        }

        public Builder setEmulatorFlag(String emulatorFlag) {
            this.emulatorFlag = emulatorFlag;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setGeoFix(String geoFix) {
            this.geoFix = geoFix;
            return this;
        }

        /**
         * Stored by reference with no copy.
         */
        public Builder setInstallSource(InstallSource installSource) {
            this.installSource = installSource;
            return this;
        }

        public Builder setClipboardItems(List<String> clipboardItems) {
            this.clipboardItems = clipboardItems;
            return this;
        }

        public Builder setAudioDevices(List<String> audioDevices) {
            this.audioDevices = audioDevices;
            return this;
        }

        public Builder setCellInfos(List<IdentityRecord2> cellInfos) {
            this.cellInfos = cellInfos;
            return this;
        }

        public Builder setGpsEnabled(Boolean gpsEnabled) {
            this.gpsEnabled = gpsEnabled;
            return this;
        }

        public Builder setNfcEnabled(Boolean nfcEnabled) {
            this.nfcEnabled = nfcEnabled;
            return this;
        }

        public Builder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Builder setHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        /**
         * Takes a boxed Long, so null can be passed to reset the value.
         */
        public Builder setTotalMemory(Long totalMemory) {
            this.totalMemory = totalMemory;
            return this;
        }

        public Builder setKernelName(String kernelName) {
            this.kernelName = kernelName;
            return this;
        }

        public Builder setSdkLevel(Integer sdkLevel) {
            this.sdkLevel = sdkLevel;
            return this;
        }

        public Builder setBootloader(String bootloader) {
            this.bootloader = bootloader;
            return this;
        }

        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setTagsList(String tagsList) {
            this.tagsList = tagsList;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * No clamping to 0 to 100 happens here; the value reaches the built instance unchanged.
         */
        public Builder setBatteryPercent(Integer batteryPercent) {
            this.batteryPercent = batteryPercent;
            return this;
        }

        public Builder setWifiBssids(List<String> wifiBssids) {
            this.wifiBssids = wifiBssids;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setAdbEnabled(Boolean adbEnabled) {
            this.adbEnabled = adbEnabled;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        /**
         * No range or default applies; null leaves the score unset.
         */
        public Builder setScore(Integer score) {
            this.score = score;
            return this;
        }

        /** Builds an instance of {@link Details}. */
        public Details build() {
            // Each call creates a new instance from the builder's current values, so the builder
            // can be reused or changed after building without affecting instances already built,
            // apart from the list and map objects they share.
            return new Details(this);
        }
    }

    /** Creates a {@link Details.Builder} holding the values of this instance. */
    public Details.Builder toBuilder() {
        // Copies every field into a fresh builder. The call order differs from the field order,
        // which has no effect since each setter touches one field. rawEvents passes through
        // setRawEvents and so gets a new ArrayList, while every other list and map stays shared
        // with this instance. d.toBuilder().build().equals(d) holds because each field carries an
        // equal value across.
        return new Details.Builder()
                .setWifiNetworks(this.wifiNetworks)
                .setBluetoothDevices(this.bluetoothDevices)
                .setCellNetworks(this.cellNetworks)
                .setInstalledApps(this.installedApps)
                .setBatteryLevels(this.batteryLevels)
                .setCarrierNames(this.carrierNames)
                .setRunningProcesses(this.runningProcesses)
                .setFingerprints(this.fingerprints)
                .setPermissions(this.permissions)
                .setAccountNames(this.accountNames)
                .setBrand(this.brand)
                .setAppVersion(this.appVersion)
                .setDeviceId(this.deviceId)
                .setOsVersion(this.osVersion)
                .setLocale(this.locale)
                .setScreenSize(this.screenSize)
                .setManufacturer(this.manufacturer)
                .setTimezone(this.timezone)
                .setDeviceModel(this.deviceModel)
                .setSessionId(this.sessionId)
                .setNetworkType(this.networkType)
                .setPackageName(this.packageName)
                .setInstallerName(this.installerName)
                .setSignalStrength(this.signalStrength)
                .setRawEvents(this.rawEvents)
                .setTags(this.tags)
                .setHardwareFlags(this.hardwareFlags)
                .setMetadata(this.metadata)
                .setRooted(this.rooted)
                .setEmulator(this.emulator)
                .setDebuggable(this.debuggable)
                .setBuildTag(this.buildTag)
                .setCharging(this.charging)
                .setSims(this.sims)
                .setDnsServers(this.dnsServers)
                .setRoutes(this.routes)
                .setHashes(this.hashes)
                .setHooks(this.hooks)
                .setIpAddresses(this.ipAddresses)
                .setMocked(this.mocked)
                .setCpuAbis(this.cpuAbis)
                .setEmulatorFlag(this.emulatorFlag)
                .setAdId(this.adId)
                .setKernelVersion(this.kernelVersion)
                .setFingerprint(this.fingerprint)
                .setCountryCode(this.countryCode)
                .setLocation(this.location)
                .setSensorList(this.sensorList)
                .setBootCount(this.bootCount)
                .setBuildId(this.buildId)
                .setUptime(this.uptime)
                .setGeoFix(this.geoFix)
                .setInstallSource(this.installSource)
                .setClipboardItems(this.clipboardItems)
                .setAudioDevices(this.audioDevices)
                .setCellInfos(this.cellInfos)
                .setGpsEnabled(this.gpsEnabled)
                .setNfcEnabled(this.nfcEnabled)
                .setSerialNumber(this.serialNumber)
                .setHostName(this.hostName)
                .setDisplays(this.displays)
                .setKernelName(this.kernelName)
                .setSdkLevel(this.sdkLevel)
                .setTotalMemory(this.totalMemory)
                .setBootloader(this.bootloader)
                .setHardware(this.hardware)
                .setProduct(this.product)
                .setBoard(this.board)
                .setHost(this.host)
                .setTagsList(this.tagsList)
                .setTimestamp(this.timestamp)
                .setBatteryPercent(this.batteryPercent)
                .setSensorEvents(this.sensorEvents)
                .setWifiBssids(this.wifiBssids)
                .setExtras(this.extras)
                .setUserAgent(this.userAgent)
                .setReferrer(this.referrer)
                .setAdbEnabled(this.adbEnabled)
                .setSdkVersion(this.sdkVersion)
                .setScore(this.score);
    }

    /**
     * Getters return the stored reference directly; for list and map fields that is the same
     * object other holders of this instance see, so changing it through the returned value changes
     * this instance.
     */
    public List<String> getWifiNetworks() {
        return wifiNetworks;
    }

    public List<String> getBatteryLevels() {
        return batteryLevels;
    }

    public String getBoard() {
        return board;
    }

    public List<String> getCarrierNames() {
        return carrierNames;
    }

    public List<String> getCellNetworks() {
        return cellNetworks;
    }

    public List<NamedList> getSensorEvents() {
        return sensorEvents;
    }

    public List<String> getRunningProcesses() {
        return runningProcesses;
    }

    public List<AuthContext> getDisplays() {
        return displays;
    }

    public List<String> getInstalledApps() {
        return installedApps;
    }

    public List<String> getBluetoothDevices() {
        return bluetoothDevices;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public List<String> getFingerprints() {
        return fingerprints;
    }

    public List<String> getAccountNames() {
        return accountNames;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLocale() {
        return locale;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getInstallerName() {
        return installerName;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    /**
     * Returns the ArrayList made by the builder; it is not wrapped, so changes through it alter
     * this instance's equals and hashCode results.
     */
    public List<KeyedCount> getRawEvents() {
        return rawEvents;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * May return null when no metadata was set; callers must check before iterating.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public List<String> getHardwareFlags() {
        return hardwareFlags;
    }

    /**
     * Returns a Boolean, not a boolean: an unset value is null, and using the result directly in a
     * condition unboxes it and throws NullPointerException.
     */
    public Boolean isRooted() {
        return rooted;
    }

    /**
     * Uses the get prefix while some other Boolean fields use is; the return type and null rules
     * are the same.
     */
    public Boolean getEmulator() {
        return emulator;
    }

    public Boolean getDebuggable() {
        return debuggable;
    }

    public String getBuildTag() {
        return buildTag;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals(...) to treat unset as false without an
     * unboxing exception.
     */
    public Boolean isCharging() {
        return charging;
    }

    public List<String> getSims() {
        return sims;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public List<String> getRoutes() {
        return routes;
    }

    public List<String> getHashes() {
        return hashes;
    }

    public List<String> getHooks() {
        return hooks;
    }

    public List<String> getIpAddresses() {
        return ipAddresses;
    }

    public Boolean getMocked() {
        return mocked;
    }

    public List<String> getCpuAbis() {
        return cpuAbis;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getAdId() {
        return adId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getUptime() {
        return uptime;
    }

    public String getBootCount() {
        return bootCount;
    }

    public String getSensorList() {
        return sensorList;
    }

    public String getEmulatorFlag() {
        return emulatorFlag;
    }

    public String getLocation() {
        return location;
    }

    public String getGeoFix() {
        return geoFix;
    }

    public InstallSource getInstallSource() {
        return installSource;
    }

    public List<String> getClipboardItems() {
        return clipboardItems;
    }

    public List<String> getAudioDevices() {
        return audioDevices;
    }

    /**
     * Returns the stored list of IdentityRecord2 values, which may be null or empty.
     */
    public List<IdentityRecord2> getCellInfos() {
        return cellInfos;
    }

    public Boolean getGpsEnabled() {
        return gpsEnabled;
    }

    public Boolean getNfcEnabled() {
        return nfcEnabled;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getHostName() {
        return hostName;
    }

    public Long getTotalMemory() {
        return totalMemory;
    }

    public String getKernelName() {
        return kernelName;
    }

    public Integer getSdkLevel() {
        return sdkLevel;
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getHardware() {
        return hardware;
    }

    public String getProduct() {
        return product;
    }

    public String getHost() {
        return host;
    }

    public String getTagsList() {
        return tagsList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Returns whatever was set, which may be outside 0 to 100 or null.
     */
    public Integer getBatteryPercent() {
        return batteryPercent;
    }

    public List<String> getWifiBssids() {
        return wifiBssids;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Null when never set; unboxing it without a check throws NullPointerException.
     */
    public Boolean isAdbEnabled() {
        return adbEnabled;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Null when the builder never received a score.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * No identity shortcut is taken, so comparing an instance with itself still runs every field
     * check. Each check returns false on the first mismatch, so the order only changes how soon a
     * difference is found, not the result.
     */
    @Override public boolean equals(Object o) {
        // getClass() equality rather than instanceof means only objects of exactly this class can
        // match; null also returns false here.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is valid because the class check above has already passed.
        Details details = (Details) o;

        // Each check uses the same pattern: when this side is non-null its equals decides, and
        // when it is null the other side must be null too. For example, null against an empty list
        // returns false.
        if (bluetoothDevices != null ? !bluetoothDevices.equals(details.bluetoothDevices) : details.bluetoothDevices != null) {
            return false;
        }
        if (cellNetworks != null ? !cellNetworks.equals(details.cellNetworks) : details.cellNetworks != null) {
            return false;
        }
        if (wifiNetworks != null ? !wifiNetworks.equals(details.wifiNetworks) : details.wifiNetworks != null) {
            return false;
        }
        if (installedApps != null ? !installedApps.equals(details.installedApps) : details.installedApps != null) {
            return false;
        }
        if (runningProcesses != null ? !runningProcesses.equals(details.runningProcesses) : details.runningProcesses != null) {
            return false;
        }
        if (permissions != null ? !permissions.equals(details.permissions) : details.permissions != null) {
            return false;
        }
        if (fingerprints != null ? !fingerprints.equals(details.fingerprints) : details.fingerprints != null) {
            return false;
        }
        if (accountNames != null ? !accountNames.equals(details.accountNames) : details.accountNames != null) {
            return false;
        }
        // List.equals compares element by element in order, so [x, y] and [y, x] are unequal.
        if (rawEvents != null ? !rawEvents.equals(details.rawEvents) : details.rawEvents != null) {
            return false;
        }
        if (deviceId != null ? !deviceId.equals(details.deviceId) : details.deviceId != null) {
            return false;
        }
        if (deviceModel != null ? !deviceModel.equals(details.deviceModel) : details.deviceModel != null) {
            return false;
        }
        if (osVersion != null ? !osVersion.equals(details.osVersion) : details.osVersion != null) {
            return false;
        }
        if (appVersion != null ? !appVersion.equals(details.appVersion) : details.appVersion != null) {
            return false;
        }
        if (locale != null ? !locale.equals(details.locale) : details.locale != null) {
            return false;
        }
        if (sessionId != null ? !sessionId.equals(details.sessionId) : details.sessionId != null) {
            return false;
        }
        if (timezone != null ? !timezone.equals(details.timezone) : details.timezone != null) {
            return false;
        }
        if (manufacturer != null ? !manufacturer.equals(details.manufacturer) : details.manufacturer != null) {
            return false;
        }
        if (brand != null ? !brand.equals(details.brand) : details.brand != null) {
            return false;
        }
        if (screenSize != null ? !screenSize.equals(details.screenSize) : details.screenSize != null) {
            return false;
        }
        if (networkType != null ? !networkType.equals(details.networkType) : details.networkType != null) {
            return false;
        }
        if (packageName != null ? !packageName.equals(details.packageName) : details.packageName != null) {
            return false;
        }
        if (installerName != null ? !installerName.equals(details.installerName) : details.installerName != null) {
            return false;
        }
        if (signalStrength != null ? !signalStrength.equals(details.signalStrength) : details.signalStrength != null) {
            return false;
        }
        if (hardwareFlags != null ? !hardwareFlags.equals(details.hardwareFlags) : details.hardwareFlags != null) {
            return false;
        }
        if (tags != null ? !tags.equals(details.tags) : details.tags != null) {
            return false;
        }
        // Map.equals ignores order but needs the same keys mapped to equal values.
        if (metadata != null ? !metadata.equals(details.metadata) : details.metadata != null) {
            return false;
        }
        // Boolean.equals makes FALSE and null unequal, matching the three states the builder
        // keeps.
        if (rooted != null ? !rooted.equals(details.rooted) : details.rooted != null) {
            return false;
        }
        if (batteryLevels != null ? !batteryLevels.equals(details.batteryLevels) : details.batteryLevels != null) {
            return false;
        }
        if (carrierNames != null ? !carrierNames.equals(details.carrierNames) : details.carrierNames != null) {
            return false;
        }
        if (emulator != null ? !emulator.equals(details.emulator) : details.emulator != null) {
            return false;
        }
        if (debuggable != null ? !debuggable.equals(details.debuggable) : details.debuggable != null) {
            return false;
        }
        if (buildTag != null ? !buildTag.equals(details.buildTag) : details.buildTag != null) {
            return false;
        }
        if (charging != null ? !charging.equals(details.charging) : details.charging != null) {
            return false;
        }
        if (sims != null ? !sims.equals(details.sims) : details.sims != null) {
            return false;
        }
        if (dnsServers != null ? !dnsServers.equals(details.dnsServers) : details.dnsServers != null) {
            return false;
        }
        if (routes != null ? !routes.equals(details.routes) : details.routes != null) {
            return false;
        }
        if (hashes != null ? !hashes.equals(details.hashes) : details.hashes != null) {
            return false;
        }
        if (hooks != null ? !hooks.equals(details.hooks) : details.hooks != null) {
            return false;
        }
        if (ipAddresses != null ? !ipAddresses.equals(details.ipAddresses) : details.ipAddresses != null) {
            return false;
        }
        if (mocked != null ? !mocked.equals(details.mocked) : details.mocked != null) {
            return false;
        }
        if (cpuAbis != null ? !cpuAbis.equals(details.cpuAbis) : details.cpuAbis != null) {
            return false;
        }
        if (kernelVersion != null ? !kernelVersion.equals(details.kernelVersion) : details.kernelVersion != null) {
            return false;
        }
        if (buildId != null ? !buildId.equals(details.buildId) : details.buildId != null) {
            return false;
        }
        if (fingerprint != null ? !fingerprint.equals(details.fingerprint) : details.fingerprint != null) {
            return false;
        }
        if (adId != null ? !adId.equals(details.adId) : details.adId != null) {
            return false;
        }
        if (countryCode != null ? !countryCode.equals(details.countryCode) : details.countryCode != null) {
            return false;
        }
        if (uptime != null ? !uptime.equals(details.uptime) : details.uptime != null) {
            return false;
        }
        if (bootCount != null ? !bootCount.equals(details.bootCount) : details.bootCount != null) {
            return false;
        }
        if (sensorList != null ? !sensorList.equals(details.sensorList) : details.sensorList != null) {
            return false;
        }
        if (emulatorFlag != null ? !emulatorFlag.equals(details.emulatorFlag) : details.emulatorFlag != null) {
            return false;
        }
        if (location != null ? !location.equals(details.location) : details.location != null) {
            return false;
        }
        if (geoFix != null ? !geoFix.equals(details.geoFix) : details.geoFix != null) {
            return false;
        }
        // This field's match depends on InstallSource's own equals.
        if (installSource != null ? !installSource.equals(details.installSource) : details.installSource != null) {
            return false;
        }
        if (clipboardItems != null ? !clipboardItems.equals(details.clipboardItems) : details.clipboardItems != null) {
            return false;
        }
        if (audioDevices != null ? !audioDevices.equals(details.audioDevices) : details.audioDevices != null) {
            return false;
        }
        if (cellInfos != null ? !cellInfos.equals(details.cellInfos) : details.cellInfos != null) {
            return false;
        }
        if (gpsEnabled != null ? !gpsEnabled.equals(details.gpsEnabled) : details.gpsEnabled != null) {
            return false;
        }
        if (nfcEnabled != null ? !nfcEnabled.equals(details.nfcEnabled) : details.nfcEnabled != null) {
            return false;
        }
        if (serialNumber != null ? !serialNumber.equals(details.serialNumber) : details.serialNumber != null) {
            return false;
        }
        if (hostName != null ? !hostName.equals(details.hostName) : details.hostName != null) {
            return false;
        }
        if (displays != null ? !displays.equals(details.displays) : details.displays != null) {
            return false;
        }
        if (kernelName != null ? !kernelName.equals(details.kernelName) : details.kernelName != null) {
            return false;
        }
        if (sdkLevel != null ? !sdkLevel.equals(details.sdkLevel) : details.sdkLevel != null) {
            return false;
        }
        if (bootloader != null ? !bootloader.equals(details.bootloader) : details.bootloader != null) {
            return false;
        }
        if (hardware != null ? !hardware.equals(details.hardware) : details.hardware != null) {
            return false;
        }
        if (product != null ? !product.equals(details.product) : details.product != null) {
            return false;
        }
        if (board != null ? !board.equals(details.board) : details.board != null) {
            return false;
        }
        if (host != null ? !host.equals(details.host) : details.host != null) {
            return false;
        }
        if (tagsList != null ? !tagsList.equals(details.tagsList) : details.tagsList != null) {
            return false;
        }
        if (timestamp != null ? !timestamp.equals(details.timestamp) : details.timestamp != null) {
            return false;
        }
        if (batteryPercent != null ? !batteryPercent.equals(details.batteryPercent) : details.batteryPercent != null) {
            return false;
        }
        // totalMemory is checked near the end although it is declared earlier; the position only
        // affects how soon a mismatch is seen.
        if (totalMemory != null ? !totalMemory.equals(details.totalMemory) : details.totalMemory != null) {
            return false;
        }
        if (sensorEvents != null ? !sensorEvents.equals(details.sensorEvents) : details.sensorEvents != null) {
            return false;
        }
        if (wifiBssids != null ? !wifiBssids.equals(details.wifiBssids) : details.wifiBssids != null) {
            return false;
        }
        if (extras != null ? !extras.equals(details.extras) : details.extras != null) {
            return false;
        }
        if (userAgent != null ? !userAgent.equals(details.userAgent) : details.userAgent != null) {
            return false;
        }
        if (referrer != null ? !referrer.equals(details.referrer) : details.referrer != null) {
            return false;
        }
        if (adbEnabled != null ? !adbEnabled.equals(details.adbEnabled) : details.adbEnabled != null) {
            return false;
        }
        if (sdkVersion != null ? !sdkVersion.equals(details.sdkVersion) : details.sdkVersion != null) {
            return false;
        }
        // Ends with the score check instead of a separate return true, giving the final result
        // directly: both null or both equal gives true.
        return score != null ? score.equals(details.score) : details.score == null;
    }

    /**
     * Folds the same 80 fields that equals compares, in the same order, so equal instances always
     * produce equal hash codes. Any field added to equals must also be added here, or equal
     * instances could hash differently.
     */
    @Override public int hashCode() {
        // A null field adds 0, so an instance with every field null hashes to 0.
        int result = bluetoothDevices != null ? bluetoothDevices.hashCode() : 0;
        // Each step multiplies the running value by 31 and adds the next field's hash. With only
        // sdkVersion set to "a" and every other field null, result stays 0 until sdkVersion adds
        // 97, and the score step then gives 31 * 97 + 0 = 3007. Overflow wraps silently in int
        // arithmetic.
        result = 31 * result + (cellNetworks != null ? cellNetworks.hashCode() : 0);
        result = 31 * result + (wifiNetworks != null ? wifiNetworks.hashCode() : 0);
        result = 31 * result + (installedApps != null ? installedApps.hashCode() : 0);
        result = 31 * result + (runningProcesses != null ? runningProcesses.hashCode() : 0);
        result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
        result = 31 * result + (fingerprints != null ? fingerprints.hashCode() : 0);
        result = 31 * result + (accountNames != null ? accountNames.hashCode() : 0);
        result = 31 * result + (rawEvents != null ? rawEvents.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (screenSize != null ? screenSize.hashCode() : 0);
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (installerName != null ? installerName.hashCode() : 0);
        result = 31 * result + (signalStrength != null ? signalStrength.hashCode() : 0);
        result = 31 * result + (hardwareFlags != null ? hardwareFlags.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        result = 31 * result + (rooted != null ? rooted.hashCode() : 0);
        result = 31 * result + (batteryLevels != null ? batteryLevels.hashCode() : 0);
        result = 31 * result + (carrierNames != null ? carrierNames.hashCode() : 0);
        result = 31 * result + (emulator != null ? emulator.hashCode() : 0);
        result = 31 * result + (debuggable != null ? debuggable.hashCode() : 0);
        result = 31 * result + (buildTag != null ? buildTag.hashCode() : 0);
        result = 31 * result + (charging != null ? charging.hashCode() : 0);
        result = 31 * result + (sims != null ? sims.hashCode() : 0);
        result = 31 * result + (dnsServers != null ? dnsServers.hashCode() : 0);
        result = 31 * result + (routes != null ? routes.hashCode() : 0);
        result = 31 * result + (hashes != null ? hashes.hashCode() : 0);
        result = 31 * result + (hooks != null ? hooks.hashCode() : 0);
        result = 31 * result + (ipAddresses != null ? ipAddresses.hashCode() : 0);
        result = 31 * result + (mocked != null ? mocked.hashCode() : 0);
        result = 31 * result + (cpuAbis != null ? cpuAbis.hashCode() : 0);
        result = 31 * result + (kernelVersion != null ? kernelVersion.hashCode() : 0);
        result = 31 * result + (buildId != null ? buildId.hashCode() : 0);
        result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
        result = 31 * result + (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (uptime != null ? uptime.hashCode() : 0);
        result = 31 * result + (bootCount != null ? bootCount.hashCode() : 0);
        result = 31 * result + (sensorList != null ? sensorList.hashCode() : 0);
        result = 31 * result + (emulatorFlag != null ? emulatorFlag.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (geoFix != null ? geoFix.hashCode() : 0);
        result = 31 * result + (installSource != null ? installSource.hashCode() : 0);
        result = 31 * result + (clipboardItems != null ? clipboardItems.hashCode() : 0);
        result = 31 * result + (audioDevices != null ? audioDevices.hashCode() : 0);
        result = 31 * result + (cellInfos != null ? cellInfos.hashCode() : 0);
        result = 31 * result + (gpsEnabled != null ? gpsEnabled.hashCode() : 0);
        result = 31 * result + (nfcEnabled != null ? nfcEnabled.hashCode() : 0);
        result = 31 * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        result = 31 * result + (hostName != null ? hostName.hashCode() : 0);
        result = 31 * result + (displays != null ? displays.hashCode() : 0);
        result = 31 * result + (kernelName != null ? kernelName.hashCode() : 0);
        result = 31 * result + (sdkLevel != null ? sdkLevel.hashCode() : 0);
        result = 31 * result + (bootloader != null ? bootloader.hashCode() : 0);
        result = 31 * result + (hardware != null ? hardware.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (board != null ? board.hashCode() : 0);
        result = 31 * result + (host != null ? host.hashCode() : 0);
        result = 31 * result + (tagsList != null ? tagsList.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (batteryPercent != null ? batteryPercent.hashCode() : 0);
        result = 31 * result + (totalMemory != null ? totalMemory.hashCode() : 0);
        result = 31 * result + (sensorEvents != null ? sensorEvents.hashCode() : 0);
        result = 31 * result + (wifiBssids != null ? wifiBssids.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (referrer != null ? referrer.hashCode() : 0);
        result = 31 * result + (adbEnabled != null ? adbEnabled.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        // Integer.hashCode is the value itself, so a score of 5 with all other fields null gives a
        // hash of 5.
        result = 31 * result + (score != null ? score.hashCode() : 0);
        // Because list and map fields are held by reference, this value changes if one of those
        // collections is changed after the instance is stored in a hash-based set or map.
        return result;
    }

    /**
     * Prints no field values: the class name, "@" and the hex form of hashCode(). Since hashCode
     * is overridden, an instance with every field null prints as com.alvotia.core.Details@0, and
     * equal instances print the same text.
     */
    @Override public String toString() {
        // Delegates to Object.toString, which calls the overridden hashCode above.
        return super.toString();
    }

    /**
     * Reachable only through Builder.build(). Every field is taken straight from the builder, with
     * no null checks, defaults or copying.
     */
    private Details(Details.Builder builder) {
        this.wifiNetworks = builder.wifiNetworks;
        this.cellNetworks = builder.cellNetworks;
        this.bluetoothDevices = builder.bluetoothDevices;
        this.installedApps = builder.installedApps;
        this.runningProcesses = builder.runningProcesses;
        this.permissions = builder.permissions;
        this.fingerprints = builder.fingerprints;
        this.accountNames = builder.accountNames;
        this.deviceId = builder.deviceId;
        this.deviceModel = builder.deviceModel;
        this.osVersion = builder.osVersion;
        this.appVersion = builder.appVersion;
        this.locale = builder.locale;
        this.sessionId = builder.sessionId;
        this.timezone = builder.timezone;
        this.manufacturer = builder.manufacturer;
        this.brand = builder.brand;
        this.screenSize = builder.screenSize;
        this.networkType = builder.networkType;
        this.packageName = builder.packageName;
        this.installerName = builder.installerName;
        this.signalStrength = builder.signalStrength;
        // The builder already copied this list in its setter, so the instance holds that copy, not
        // the caller's original list.
        this.rawEvents = builder.rawEvents;
        this.tags = builder.tags;
        // Assigned by reference, so this instance and the builder share one map object.
        this.metadata = builder.metadata;
        this.hardwareFlags = builder.hardwareFlags;
        this.rooted = builder.rooted;
        this.batteryLevels = builder.batteryLevels;
        this.carrierNames = builder.carrierNames;
        this.emulator = builder.emulator;
        this.debuggable = builder.debuggable;
        this.buildTag = builder.buildTag;
        this.charging = builder.charging;
        this.sims = builder.sims;
        this.dnsServers = builder.dnsServers;
        this.routes = builder.routes;
        this.hashes = builder.hashes;
        this.hooks = builder.hooks;
        this.ipAddresses = builder.ipAddresses;
        this.mocked = builder.mocked;
        this.cpuAbis = builder.cpuAbis;
        this.kernelVersion = builder.kernelVersion;
        this.buildId = builder.buildId;
        this.fingerprint = builder.fingerprint;
        this.adId = builder.adId;
        this.countryCode = builder.countryCode;
        this.uptime = builder.uptime;
        this.bootCount = builder.bootCount;
        this.sensorList = builder.sensorList;
        this.emulatorFlag = builder.emulatorFlag;
        this.location = builder.location;
        this.geoFix = builder.geoFix;
        this.installSource = builder.installSource;
        this.clipboardItems = builder.clipboardItems;
        this.audioDevices = builder.audioDevices;
        this.cellInfos = builder.cellInfos;
        this.gpsEnabled = builder.gpsEnabled;
        this.nfcEnabled = builder.nfcEnabled;
        this.serialNumber = builder.serialNumber;
        this.hostName = builder.hostName;
        this.displays = builder.displays;
        this.totalMemory = builder.totalMemory;
        this.kernelName = builder.kernelName;
        this.sdkLevel = builder.sdkLevel;
        this.bootloader = builder.bootloader;
        this.hardware = builder.hardware;
        this.product = builder.product;
        this.board = builder.board;
        this.host = builder.host;
        this.tagsList = builder.tagsList;
        this.timestamp = builder.timestamp;
        this.batteryPercent = builder.batteryPercent;
        this.sensorEvents = builder.sensorEvents;
        this.wifiBssids = builder.wifiBssids;
        this.extras = builder.extras;
        this.userAgent = builder.userAgent;
        this.referrer = builder.referrer;
        this.adbEnabled = builder.adbEnabled;
        this.sdkVersion = builder.sdkVersion;
        // score is the last field assigned; any new field needs a line here, a builder field, a
        // setter, and entries in toBuilder, equals and hashCode, or the value is lost or ignored
        // somewhere along that path.
        this.score = builder.score;
    }
}
