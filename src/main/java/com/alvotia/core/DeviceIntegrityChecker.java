/*
 * Scores a device for integrity risk by turning a Details snapshot, and optionally a Location,
 * into a bit mask of risk flags. A builder supplies four collaborators: a config reader, a state
 * holder, a Context and a mock-location checker. The constructor stores the Context in AppContext
 * and loads five string lists from config, with built-in defaults passed as fallbacks, and may
 * merge the defaults in. Each evaluation asks the state holder for Details via updateState.
 * computeFlags then sets one bit per signal, with isSuspicious matching the lists and marker
 * strings against text fields. evaluateLocation wraps the mask with its Details in a TimedEntry,
 * while getLocationTime returns the bare mask.
 */
package com.alvotia.core;

import android.content.ContentResolver;
import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceIntegrityChecker implements LocationEvaluator {

    private static final String logTag = LogTags.forClass(LocationEvaluator.class);

    private final LocationUtils mockLocationChecker;

    /**
     * Each default list is built once at class load and shared by every instance. defaultRootPaths
     * holds the ten constants from buildSuspiciousPackages, and defaultSuspiciousPackages holds
     * the two from buildRootPaths.
     */
    public static final List<String> defaultRootPaths = buildSuspiciousPackages();
    public static final List<String> defaultEmulatorProps = buildEmulatorProps();
    public static final List<String> defaultTestBuildTags = buildTestBuildTags();
    public static final List<String> defaultSuspiciousPackages = buildRootPaths();
    public static final List<String> defaultHookPackages = buildHookPackages();

    public static final Long maxRetries = 4L;

    /**
     * Per-instance lists read from config. isSuspicious matches rootPaths against the OS version
     * text, suspiciousPackages against the battery-levels text, hookPackages against hashes,
     * emulatorProps against the emulator text and testBuildTags against uptime.
     */
    public final List<String> rootPaths;
    /**
     * Markers are compared with lowercased field text, so an equals check can only succeed when
     * the marker itself is in lowercase form.
     */
    private final static String rootMarker = StringConstants2.rootMarker();
    private final static String emulatorMarker = StringConstants2.emulatorMarker();
    private final static String genericMarker = StringConstants2.genericMarker();
    private final static String qemuMarker = StringConstants2.qemuMarker();
    private final static String sdkMarker = StringConstants2.sdkMarker();

    public final List<String> emulatorProps;
    public final List<String> testBuildTags;
    public final List<String> suspiciousPackages;
    public final List<String> hookPackages;

    private final static boolean VERBOSE_LOGGING = false;

    private final StateHolder integrityConfig;

    /**
     * Ten constants in this order; the result becomes defaultRootPaths.
     */
    private static List<String> buildSuspiciousPackages() {
        ArrayList<String> suspiciousPackages = new ArrayList<>();
        suspiciousPackages.add(StringConstants2.stringConstant1());
        suspiciousPackages.add(StringConstants2.stringConstant2());
        suspiciousPackages.add(StringConstants2.stringConstant3());
        suspiciousPackages.add(StringConstants2.stringConstant4());
        suspiciousPackages.add(StringConstants2.stringConstant5());
        suspiciousPackages.add(StringConstants2.stringConstant6());
        suspiciousPackages.add(StringConstants2.stringConstant7());
        suspiciousPackages.add(StringConstants2.stringConstant8());
        suspiciousPackages.add(StringConstants2.stringConstant9());
        suspiciousPackages.add(StringConstants2.stringConstant10());
        return suspiciousPackages;
    }

    /**
     * Four entries for defaultHookPackages: constant 11, the same value sdkMarker holds, and
     * constants 9 and 10, which also appear in the ten-entry list.
     */
    private static List<String> buildHookPackages() {
        ArrayList<String> suspiciousPackages = new ArrayList<>();
        suspiciousPackages.add(StringConstants2.stringConstant11());
        suspiciousPackages.add(StringConstants2.sdkMarker());
        suspiciousPackages.add(StringConstants2.stringConstant9());
        suspiciousPackages.add(StringConstants2.stringConstant10());
        return suspiciousPackages;
    }

    /**
     * Four entries for defaultEmulatorProps, matched by isSuspicious against the emulator text.
     */
    private static List<String> buildEmulatorProps() {
        ArrayList<String> suspiciousPackages = new ArrayList<>();
        suspiciousPackages.add(StringConstants2.stringConstant12());
        suspiciousPackages.add(StringConstants2.stringConstant13());
        suspiciousPackages.add(StringConstants2.stringConstant14());
        suspiciousPackages.add(StringConstants2.stringConstant15());
        return suspiciousPackages;
    }

    /**
     * Four entries for defaultTestBuildTags. Constants 1 and 3 also sit in the ten-entry list, and
     * 14 and 16 make up the two-entry list from buildRootPaths.
     */
    private static List<String> buildTestBuildTags() {
        ArrayList<String> suspiciousPackages = new ArrayList<>();
        suspiciousPackages.add(StringConstants2.stringConstant1());
        suspiciousPackages.add(StringConstants2.stringConstant14());
        suspiciousPackages.add(StringConstants2.stringConstant3());
        suspiciousPackages.add(StringConstants2.stringConstant16());
        return suspiciousPackages;
    }

    @Override
    public TimedEntry evaluateStatus(boolean forceUpdate) {
        return evaluateLocation(null, forceUpdate);
    }

    /**
     * This method returns true if the current location of the device has been mocked.
     *
     * @param location device location
     * @return is mocked or not
     */
    public boolean isMockLocation(Location location) {

        // The strategy depends on the platform. On Android 12 or later the injected checker
        // decides and needs a non-null location. Otherwise, unless isAlwaysEnabledE holds, the
        // ALLOW_MOCK_LOCATION secure setting is read and the location is ignored. In the remaining
        // case the Location's own mock-provider flag is used.
        try {
            if (SdkUtils.isAndroid12OrLater()) {
                return location != null && mockLocationChecker.isMockLocation(location);
            } else if (!SdkUtils.isAlwaysEnabledE()) {
                // Uses the Context that the constructor stored in AppContext.
                ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                String mockMarker = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ALLOW_MOCK_LOCATION
                );
                // Any value other than "0" counts as mocked. A null setting makes equals throw,
                // and the catch below turns that into false.
                return !mockMarker.equals("0");
            } else {
                return location != null && location.isFromMockProvider();
            }
        } catch (Throwable e) {
            return false;
        }
    }

    private DeviceIntegrityChecker(DeviceIntegrityCheckerBuilder builder) {
        // Stored before anything else so that isMockLocation can later obtain a ContentResolver
        // through AppContext.
        AppContext.setContext(DeviceIntegrityCheckerBuilder.getContext(builder));

        // If config lacks this boolean it is false, and the five lists are used exactly as read,
        // with no merge.
        boolean enabledDefaultLists = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getBoolean(
                        StringConstants6.constant032,
                        false);

        // Each list is read under its own key, with the matching static default passed as the
        // fallback.
        this.rootPaths = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getStringListOrDefault(
                        StringConstants6.constant015,
                        defaultRootPaths);

        this.emulatorProps = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getStringListOrDefault(
                        StringConstants6.constant016,
                        defaultEmulatorProps);

        this.testBuildTags = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getStringListOrDefault(
                        StringConstants6.constant017,
                        defaultTestBuildTags);

        this.suspiciousPackages = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getStringListOrDefault(
                        StringConstants6.constant019,
                        defaultSuspiciousPackages);

        this.hookPackages = DeviceIntegrityCheckerBuilder.getConfigReader(builder)
                .getStringListOrDefault(
                        StringConstants6.constant018,
                        defaultHookPackages);

        // Merging appends every default entry to a configured list that differs from its default,
        // without removing duplicates; a list equal to its default is skipped so it is not
        // doubled. Example: a configured [a] with default [a, b] becomes [a, a, b]. The list
        // returned by the config reader is modified in place.
        if (enabledDefaultLists) {
            if (!this.rootPaths.equals(defaultRootPaths)) this.rootPaths.addAll(defaultRootPaths);
            if (!this.emulatorProps.equals(defaultEmulatorProps))
                this.emulatorProps.addAll(defaultEmulatorProps);
            if (!this.testBuildTags.equals(defaultTestBuildTags))
                this.testBuildTags.addAll(defaultTestBuildTags);
            if (!this.suspiciousPackages.equals(defaultSuspiciousPackages))
                this.suspiciousPackages.addAll(defaultSuspiciousPackages);
            if (!this.hookPackages.equals(defaultHookPackages))
                this.hookPackages.addAll(defaultHookPackages);
        }

        // The state holder supplies Details on every evaluation. The checker is only consulted by
        // isMockLocation on Android 12 and later.
        this.integrityConfig = DeviceIntegrityCheckerBuilder.getIntegrityConfig(builder);
        this.mockLocationChecker = DeviceIntegrityCheckerBuilder.getMockLocationChecker(builder);
    }

    @Override
    public TimedEntry evaluateLocation(Location location, boolean forceUpdate) {
        // forceUpdate goes straight to the state holder, and the same Details object feeds both
        // the flags and the returned entry.
        Details details = integrityConfig.updateState(forceUpdate);
        long integrityFlags = computeFlags(location, details);
        TimedEntry integrity = new TimedEntry(integrityFlags, details);

        return integrity;
    }

    @Override
    public Long getTimestamp() {
        // Returns the risk mask computed for a null location, not a clock value.
        return getLocationTime(null);
    }

    @Override
    public Long getLocationTime(Location location) {
        // Always asks for a non-forced update, unlike evaluateLocation, which passes the caller's
        // flag.
        Details details = this.integrityConfig.updateState(false);
        Long riskFlags = computeFlags(location, details);

        return riskFlags;
    }

    /**
     * True for null or for any text other than that constant. computeFlags applies it to the
     * network info's device id for bit 0x8.
     */
    public boolean isNotProductTag(String tags) {
        return !StringConstants2.stringConstant17().equals(tags);
    }

    private boolean hasAnomalies(Details details) {
        // True exactly when computeFlags would set at least one of bits 0x10 through 0x400. The
        // checks run in the same order and stop at the first hit.
        return hasTestKeys(details.getDeviceId()) ||
                !SdkUtils.isEmptyString(details.getFingerprint()) ||
                !SdkUtils.isEmptyCollection(details.getPermissions()) ||
                !SdkUtils.isEmptyCollection(details.getDisplays()) ||
                !SdkUtils.isEmptyCollection(details.getSensorEvents()) ||
                !SdkUtils.isEmptyMap(details.getExtras()) ||
                !SdkUtils.isEmptyCollection(details.getWifiNetworks());
    }

    private long computeFlags(Location location, Details details) {
        // Each check ORs in its own bit independently, so several can be set at once, and bit
        // 0x800 is never assigned. Example: a suspicious device with a mocked location and nothing
        // else yields 0x1 | 0x4 = 0x5.
        long riskFlags = (isSuspicious(details)) ? 0x1 : 0;
        if (!SdkUtils.isEmptyCollection(details.getRunningProcesses())) riskFlags |= 0x2;
        if (isMockLocation(location)) riskFlags |= 0x4;
        // Skipped when network info is null. A null device id inside non-null network info still
        // sets 0x8, because isNotProductTag treats null as not matching.
        if ((details.getNetworkInfo() != null) &&
                (isNotProductTag(details.getNetworkInfo().getDeviceId()))) {
            riskFlags |= 0x8;
        }
        // From here on each bit tests one Details field, and a non-empty string, collection or map
        // sets it.
        if (hasTestKeys(details.getDeviceId())) riskFlags |= 0x10;
        if (!SdkUtils.isEmptyString(details.getFingerprint())) riskFlags |= 0x20;
        if (!SdkUtils.isEmptyCollection(details.getPermissions())) riskFlags |= 0x40;
        if (!SdkUtils.isEmptyCollection(details.getDisplays())) riskFlags |= 0x80;
        if (!SdkUtils.isEmptyCollection(details.getSensorEvents())) riskFlags |= 0x100;
        if (!SdkUtils.isEmptyMap(details.getExtras())) riskFlags |= 0x200;
        if (!SdkUtils.isEmptyCollection(details.getWifiNetworks())) riskFlags |= 0x400;
        if (!SdkUtils.isEmptyString(details.getUserAgent())) riskFlags |= 0x1000;
        if (!SdkUtils.isEmptyString(details.getReferrer())) riskFlags |= 0x2000;
        if (!SdkUtils.isEmptyString(details.getAdbEnabled())) riskFlags |= 0x4000;
        // isRooted returns a Boolean. The null check avoids unboxing null, so only an explicit
        // true sets 0x8000.
        if ((details.isRooted() != null) && (details.isRooted())) riskFlags |= 0x8000;
        if (!SdkUtils.isEmptyMap(details.getMetadata())) riskFlags |= 0x10000;
        if (!SdkUtils.isEmptyCollection(details.getTags())) riskFlags |= 0x20000;
        if (!SdkUtils.isEmptyCollection(details.getRoutes())) riskFlags |= 0x40000;
        if (!SdkUtils.isEmptyString(details.getHardware())) riskFlags |= 0x80000;
        if (!SdkUtils.isEmptyCollection(details.getWifiBssids())) riskFlags |= 0x100000;
        return riskFlags;
    }

    /**
     * Two entries; the result becomes defaultSuspiciousPackages, which isSuspicious matches
     * against the battery-levels text.
     */
    private static List<String> buildRootPaths() {
        ArrayList<String> rootPaths = new ArrayList<>();
        rootPaths.add(StringConstants2.stringConstant14());
        rootPaths.add(StringConstants2.stringConstant16());
        return rootPaths;
    }

    public boolean isSuspicious(Details details) {
        boolean suspicious = false;
        // Lowercasing uses the device's default locale, so matches can vary with that locale.
        Locale enUS = Locale.getDefault();

        // Fields are checked only when non-null. Once suspicious is true it stays true, but every
        // later field is still evaluated.
        if (details.getBatteryLevels() != null) {
            // The battery-levels text is suspicious if it starts with the qemu, sdk or generic
            // marker, or if containsAny finds a suspiciousPackages entry in it.
            if ((details.getBatteryLevels().toLowerCase(enUS).startsWith(qemuMarker))
                    || (details.getBatteryLevels().toLowerCase(enUS).startsWith(sdkMarker))
                    || (details.getBatteryLevels().toLowerCase(enUS).startsWith(genericMarker))
                    || MiscUtils.containsAny(
                    details.getBatteryLevels().toLowerCase(enUS),
                    suspiciousPackages
            )) {
                suspicious = true;
            }
        }

        if (details.getOsVersion() != null) {
            suspicious |= (details.getOsVersion().toLowerCase(enUS).startsWith(genericMarker))
                    || MiscUtils.containsAny(details.getOsVersion().toLowerCase(enUS), rootPaths);
        }

        if (details.getHashes() != null) {
            // The hashes text must equal the emulator or root marker exactly, start with the
            // generic marker, or contain a hookPackages entry.
            suspicious |= (details.getHashes().toLowerCase(enUS).equals(emulatorMarker))
                    || (details.getHashes().toLowerCase(enUS).equals(rootMarker))
                    || (details.getHashes().toLowerCase(enUS).startsWith(genericMarker))
                    || MiscUtils.containsAny(details.getHashes().toLowerCase(enUS), hookPackages);
        }

        if (details.getEmulator() != null) {
            // The emulator text counts only on an exact root-marker match or a containsAny hit
            // against emulatorProps.
            suspicious |= (details.getEmulator().toLowerCase(enUS).equals(rootMarker))
                    || MiscUtils.containsAny(details.getEmulator().toLowerCase(enUS), emulatorProps);
        }

        if (details.getUptime() != null) {
            suspicious |= (details.getUptime().toLowerCase(enUS).equals(rootMarker))
                    || (details.getUptime().toLowerCase(enUS).startsWith(genericMarker))
                    || MiscUtils.containsAny(details.getUptime().toLowerCase(enUS), testBuildTags);
        }

        if (details.getDeviceModel() != null) {
            suspicious |= (details.getDeviceModel().toLowerCase(enUS).equals(rootMarker));
        }

        if (details.getTimezone() != null) {
            suspicious |= (details.getTimezone().toLowerCase(enUS).equals(rootMarker));
        }

        if (details.getAppVersion() != null) {
            suspicious |= details.getAppVersion().toLowerCase(enUS).startsWith(genericMarker);
        }

        // Both fields are required here: this case is suspicious only when the app version and the
        // screen size both start with the qemu marker.
        if ((details.getAppVersion() != null) && (details.getScreenSize() != null)) {
            suspicious |= (details.getAppVersion().toLowerCase(enUS).startsWith(qemuMarker)) &&
                    (details.getScreenSize().toLowerCase(enUS).startsWith(qemuMarker));
        }

        return suspicious;
    }

    public boolean hasTestKeys(String buildTags) {
        // A case-sensitive substring test; null never counts. computeFlags uses it for bit 0x10.
        return (buildTags != null) && (buildTags.contains("test-keys"));
    }

    /**
     * Collects the four collaborators. The static getters let the private constructor read them.
     */
    public static class DeviceIntegrityCheckerBuilder {
        private PreferenceStore settings;
        private StateHolder signalProvider;
        private Context context;
        private LocationUtils locationValidator;

        public static LocationUtils getMockLocationChecker(
                DeviceIntegrityCheckerBuilder DeviceIntegrityCheckerBuilder
        ) {
            return DeviceIntegrityCheckerBuilder.locationValidator;
        }

        public static Context getContext(
                DeviceIntegrityCheckerBuilder DeviceIntegrityCheckerBuilder
        ) {
            return DeviceIntegrityCheckerBuilder.context;
        }

        public static StateHolder getIntegrityConfig(
                DeviceIntegrityCheckerBuilder DeviceIntegrityCheckerBuilder
        ) {
            return DeviceIntegrityCheckerBuilder.signalProvider;
        }

        public static PreferenceStore getConfigReader(
                DeviceIntegrityCheckerBuilder DeviceIntegrityCheckerBuilder
        ) {
            return DeviceIntegrityCheckerBuilder.settings;
        }

        public DeviceIntegrityCheckerBuilder setIntegrityConfig(StateHolder signalProvider) {
            this.signalProvider = signalProvider;
            return this;
        }

        public DeviceIntegrityCheckerBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public DeviceIntegrityCheckerBuilder setConfigReader(
                PreferenceStore settings
        ) {
            this.settings = settings;
            return this;
        }

        public DeviceIntegrityCheckerBuilder setMockLocationChecker(LocationUtils mockChecker) {
            this.locationValidator = mockChecker;
            return this;
        }

        /**
         * Each of the four collaborators is passed to requireNonNull before the checker is
         * constructed.
         */
        public DeviceIntegrityChecker build() {
            SdkUtils.requireNonNull(this.settings);
            SdkUtils.requireNonNull(this.signalProvider);
            SdkUtils.requireNonNull(this.context);
            SdkUtils.requireNonNull(this.locationValidator);

            return new DeviceIntegrityChecker(this);
        }
    }
}
