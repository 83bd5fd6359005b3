/*
 * Gathers a snapshot of package, file, process, location, accessibility and settings signals and
 * hands it to Details.Builder in updateState; getState calls that with collectEvents false.
 * Instances come only from CollectorBuilder.buildCollector, which passes every collaborator
 * through SdkUtils.requireNonNull before the private constructor runs. The constructor sets the
 * process-wide AppContext, resolves each name list from the PreferenceStore with a static default,
 * and lowercases three scan-key lists. Many getters read a boolean switch from configStore first
 * and return null when it is off, and many of those also return null when their work throws.
 * getCachedStatus and getRecentSubset keep a result and a timestamp in fields and refresh only
 * after an interval, so repeated updateState calls reuse them.
 */
package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.nio.file.Paths;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements DeviceSignalSource; getState below answers with updateState(false), so the
 * recent-signal list is filled only when a caller asks updateState for it directly.
 */
public class DeviceSignalCollector
        implements DeviceSignalSource
{
    private static final String LOG_TAG = LogTags.forClass(DeviceSignalSource.class);
    public static final boolean USE_BUILD_CHECK = false;
    public static final boolean USE_LOCATION_CHECK = true;
    public static final boolean USE_DEFAULT_CHECK = true;
    public static final boolean USE_GPS_CHECK = false;
    public static final boolean USE_CONFIG_CHECK = true;
    public static final boolean USE_CLOCK_CHECK = false;
    public static final boolean USE_ROOT_CHECK = false;
    public static final boolean USE_MAP_CHECK = false;
    public static final boolean USE_SHELL_CHECK = false;
    public static final boolean USE_PROC_CHECK = false;
    public static final boolean USE_SU_CHECK = false;
    public static final boolean USE_PATH_CHECK = false;
    public static final boolean USE_INSTALL_CHECK = true;
    public static final boolean USE_FILE_CHECK = false;
    public static final boolean USE_EMULATOR_CHECK = false;
    public static final boolean USE_SERVICE_LIMIT = false;
    public static final boolean USE_SIGNAL_CHECK = false;
    public static final boolean USE_HOOK_CHECK = true;
    public static final boolean USE_SENSOR_CHECK = false;
    public static final boolean USE_PACKAGE_CHECK = true;
    public static final boolean USE_SERVICE_SCAN = false;
    private static final boolean USE_DEBUG_CHECK = false;
    public static final boolean USE_MOCK_PERMISSION_CHECK = true;
    public static final boolean USE_ACCESSIBILITY_CHECK = true;

    public static final String ERROR_VALUE = "error";
    public static final String MOCK_LOCATION_PERMISSION = "android.permission.ACCESS_MOCK_LOCATION";
    /**
     * Each of the four arrays below is passed whole to fileReader as a command and its arguments:
     * ROOT_APP_PATTERNS to execFirstLine in getTrustedFingerprint, EMULATOR_PATTERNS (a command
     * plus one argument) to execFirstLine in getShellOutput, SU_PATTERNS to execLines in both
     * getExistingRootPaths and getRootKeyPaths, and RW_MOUNT_PATHS to execLines in
     * getRwMountPaths.
     */
    public static final String[] ROOT_APP_PATTERNS = { CommandConstants.ROOT_APP_COMMAND };
    public static final String[] EMULATOR_PATTERNS = { CommandConstants.SHELL_COMMAND, CommandConstants.SHELL_COMMAND_ARGUMENT };
    public static final String[] SU_PATTERNS = { CommandConstants.ROOT_PATH_COMMAND };
    public static final String[] RW_MOUNT_PATHS = { CommandConstants.MOUNT_LIST_COMMAND };
    /**
     * Equal to the literal 27042 that checkNotRooted passes to secureRandomHelper.check; that call
     * does not read this constant, so the two are tied only by value.
     */
    public static final int MOCK_REQUEST_CODE = 27042;
    /**
     * Default cap for the accessibility lists when the config holds no limit:
     * getTrustedAccessibilityPackages and getAccessibilityPackageList read their limit under
     * constant041, getSortedServiceEntries under constant043.
     */
    public static final int DEFAULT_RESULT_LIMIT = 10;
    public static final int DEFAULT_SCAN_LIMIT = 10;
    /**
     * Ten minutes, 600000 ms, the fixed refresh interval of getRecentSubset. The two below are
     * config defaults: 1000 ms for the value getCurrentState passes to tokenProvider, and 60000 ms
     * for the cache interval of getCachedStatus.
     */
    public static final long CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(10L);
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    private static final int DEFAULT_LIMIT = 0;

    /**
     * Static default lists, each built once when the class loads by the method named on its line.
     * The constructor pairs each with an instance field by config key, not by name: rootAppNames
     * backs allowedPackages, mockAppNames backs allowedApps, and so on in the same order.
     * getAllowedPackages and its three sibling getters also probe a static list directly when
     * their first mode is chosen.
     */
    public static final List<String> rootAppNames = buildAllSignalKeys();
    public static final List<String> mockAppNames = buildPermissionKeys();
    public static final List<String> rootPathNames = buildNameKeys();
    public static final List<String> rootBinaryNames = buildPackageKeys();
    public static final List<String> emulatorKeyNames = buildSettingKeyList();
    public static final List<String> allConfigKeys = buildRootPaths();
    public static final List<String> propKeys = buildEmulatorIds();
    public static final List<String> emulatorPropKeys = buildStringKeys();
    public static final List<String> fridaPathNames = buildAllConfigKeyList();
    public static final List<String> processNameKeys = buildPropKeyList();
    public static final List<String> groupOneKeys = buildGroupTwo();
    public static final List<String> allSignalKeys = buildGroupFive();
    public static final List<String> settingKeys = buildSingleKey();
    public static final List<String> permissionKeys = buildRwFlagKeys();
    public static final List<String> packageNameKeys = buildProcessKeyList();
    public static final List<String> singleKeys = buildGroupThree();

    /**
     * Per-instance name lists resolved in the constructor from configStore, each falling back to
     * its static default; the presence checks and scanners below walk them on every updateState
     * call.
     */
    public final List<String> allowedPackages;
    public final List<String> allowedApps;
    public final List<String> rwPathKeys;
    public final List<String> suPathNames;
    public final List<String> existingFilePaths;
    public final List<String> pathChecks;
    public final List<String> procNameKeys;
    public final List<String> propKeysList;
    public final List<String> filePathChecks;
    public final List<String> procKeyChecks;
    public final List<String> permissionChecks;
    public final List<String> hookKeys;
    public final List<String> rootKeys;
    /**
     * Lowercased copies of three configured key lists, built with Locale.US: lowerProcLines feeds
     * getSuspiciousMaps, lowerMapLines feeds getSuspiciousProcessLines and lowerMaps feeds
     * getSuspiciousProcesses. Each match is a plain substring test against a line lowered the same
     * way.
     */
    public final List<String> lowerProcLines;
    public final List<String> lowerMapLines;
    public final List<String> lowerMaps;

    /**
     * Last answer from statusProvider and the current set of recent signals; each pairs with a
     * timestamp field below and is rewritten only once its interval has passed.
     */
    public ProviderKey cachedStatus;
    public List<KeyedCount> cachedSensorList;

    /**
     * Builds the 28-entry default for allowedApps (static mockAppNames), kept in the order added.
     * It is a growable ArrayList, so addAll on it succeeds.
     */
    private static List<String> buildPermissionKeys()
    {
        ArrayList<String> arrayList = new ArrayList<>();


        arrayList.add( DecodedStrings.decodedString029);
        arrayList.add(DecodedStrings.decodedString030);
        arrayList.add(DecodedStrings.decodedString031);
        arrayList.add( DecodedStrings.decodedString032);
        arrayList.add( DecodedStrings.decodedString033);
        arrayList.add(DecodedStrings.decodedString034);
        arrayList.add(DecodedStrings.decodedString035);
        arrayList.add( DecodedStrings.decodedString036);
        arrayList.add(DecodedStrings.decodedString037);
        arrayList.add( DecodedStrings.decodedString038);
        arrayList.add(DecodedStrings.decodedString039);
        arrayList.add(DecodedStrings.decodedString040);
        arrayList.add( DecodedStrings.decodedString041);
        arrayList.add(DecodedStrings.decodedString042);
        arrayList.add(DecodedStrings.decodedString043);
        arrayList.add( DecodedStrings.decodedString044);
        arrayList.add( DecodedStrings.decodedString045);
        arrayList.add(DecodedStrings.decodedString046);
        arrayList.add(DecodedStrings.decodedString047);
        arrayList.add( DecodedStrings.decodedString048);
        arrayList.add(DecodedStrings.decodedString049);
        arrayList.add(DecodedStrings.decodedString050);
        arrayList.add( DecodedStrings.decodedString051);
        arrayList.add(DecodedStrings.decodedString052);
        arrayList.add( DecodedStrings.decodedString053);
        arrayList.add(DecodedStrings.decodedString054);
        arrayList.add(DecodedStrings.decodedString055);
        arrayList.add( DecodedStrings.decodedString056);
        return arrayList;
    }

    /**
     * Seven-entry default for pathChecks (static allConfigKeys); getExistingPaths hands each entry
     * to pathChecker.isClassAvailable.
     */
    private static List<String> buildRootPaths()
    {
        ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add(DecodedStrings.decodedString123);
        arrayList.add(DecodedStrings.decodedString124);
        arrayList.add( DecodedStrings.decodedString125);
        arrayList.add( DecodedStrings.decodedString126);
        arrayList.add(DecodedStrings.decodedString127);
        arrayList.add(DecodedStrings.decodedString128);
        arrayList.add(DecodedStrings.decodedString129);
        return arrayList;
    }

    /**
     * Two-entry default for suPathNames (static rootBinaryNames); getExistingRootPaths compares
     * each SU_PATTERNS output line with these for exact equality.
     */
    private static List<String> buildPackageKeys()
    {
        ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add( DecodedStrings.decodedString077);
        arrayList.add(DecodedStrings.decodedString078);

        return arrayList;
    }

    /**
     * Wraps DeviceInfo.getSupportedAbis in a fixed-size list view over the returned array, for the
     * supportedAbis field of Details. Returns null when the array is null or the call throws, so
     * no answer stays distinct from an empty one.
     */
    private List<String> readProcessNames() {
        List<String> abis = null;
        try {
            String[] supported = DeviceInfo.getSupportedAbis();
            if (supported != null) {
                abis = Arrays.asList(supported);
            }
        } catch (Exception ignored) {
        }
        return abis;
    }

    /**
     * Single-entry default for procNameKeys (static propKeys); getRootPackageList also probes the
     * static list itself when its first mode is chosen.
     */
    private static List<String> buildEmulatorIds()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add( DecodedStrings.decodedString074);
        return arrayList;
    }

    /**
     * 24-entry default for allowedPackages (static rootAppNames); getAllowedPackageList probes
     * each entry with packageHelper.isPresent in its first mode.
     */
    private static List<String> buildAllSignalKeys()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add( DecodedStrings.decodedString004);
        arrayList.add(DecodedStrings.decodedString005);
        arrayList.add(DecodedStrings.decodedString006);
        arrayList.add(DecodedStrings.decodedString007);
        arrayList.add(DecodedStrings.decodedString008);
        arrayList.add(DecodedStrings.decodedString009);
        arrayList.add(DecodedStrings.decodedString010);
        arrayList.add(DecodedStrings.decodedString011);
        arrayList.add(DecodedStrings.decodedString012);
        arrayList.add(DecodedStrings.decodedString013);
        arrayList.add(DecodedStrings.decodedString014);
        arrayList.add(DecodedStrings.decodedString015);
        arrayList.add(DecodedStrings.decodedString016);
        arrayList.add(DecodedStrings.decodedString017);
        arrayList.add(DecodedStrings.decodedString018);
        arrayList.add(DecodedStrings.decodedString019);
        arrayList.add(DecodedStrings.decodedString020);
        arrayList.add(DecodedStrings.decodedString021);
        arrayList.add(DecodedStrings.decodedString022);
        arrayList.add(DecodedStrings.decodedString023);
        arrayList.add(DecodedStrings.decodedString024);
        arrayList.add(DecodedStrings.decodedString025);
        arrayList.add(DecodedStrings.decodedString026);
        arrayList.add(DecodedStrings.decodedString027);
        return arrayList;
    }

    /**
     * 20-entry default for procKeyChecks (static processNameKeys); getHookPackages uses one or the
     * other depending on its mode.
     */
    private static List<String> buildPropKeyList()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(StringConstants7.constant106);
        arrayList.add(StringConstants7.constant107);
        arrayList.add(StringConstants7.constant108);
        arrayList.add(StringConstants7.constant109);
        arrayList.add(StringConstants7.constant110);
        arrayList.add(StringConstants7.constant111);
        arrayList.add(StringConstants7.constant112);
        arrayList.add(StringConstants7.constant113);
        arrayList.add(StringConstants7.constant114);
        arrayList.add(StringConstants7.constant115);
        arrayList.add(StringConstants7.constant116);
        arrayList.add(StringConstants7.constant117);
        arrayList.add(StringConstants7.constant118);
        arrayList.add(StringConstants7.constant119);
        arrayList.add(StringConstants7.constant120);
        arrayList.add(StringConstants7.constant121);
        arrayList.add(StringConstants7.constant122);
        arrayList.add(StringConstants7.constant123);
        arrayList.add(StringConstants7.constant124);
        arrayList.add(StringConstants7.constant125);
        return arrayList;
    }

    /**
     * Returns the distinct package names behind the given accessibility services, dropping a
     * package when its installer equals StringConstants2.getInstallerPackage() or its package info
     * reports debuggable. Each lookup is caught on its own: a failed installer or info lookup
     * leaves that flag false, so the package is kept. A null services list throws on iteration and
     * the outer catch turns that into null. The result comes from a HashSet, so its order is
     * unspecified and the callers' caps keep an arbitrary subset.
     */
    private List<String> filterNonSystemPackages(List<AccessibilityServiceInfo> accessibilityServices)
    {
        try
        {
            Set<String> packageSet = new HashSet<>();
            for (AccessibilityServiceInfo serviceInfo : accessibilityServices)
            {
                String packageName = null;
                try
                {
                    // A service whose resolve info or service info is null throws here;
                    // packageName stays null and the test below skips the service.
                    packageName = serviceInfo.getResolveInfo().serviceInfo.packageName;
                }
                catch (Throwable t)
                {
                }
                // Only names that pass the filter enter packageSet, so a dropped package is
                // checked again for each further service it owns, with the same outcome unless the
                // lookups change between calls.
                if (packageName != null && !packageSet.contains(packageName))
                {
                    boolean isPlayStore = false;
                    try
                    {
                        String installerPkg = packageHelper.getInstaller(packageName);
                        isPlayStore = installerPkg != null && StringConstants2.getInstallerPackage().equals(installerPkg);
                    }
                    catch (Throwable t)
                    {
                    }
                    boolean isDebugBuild = false;
                    try
                    {
                        PackageDetails pkgInfo = packageHelper.getPackageInfo(packageName, 0);
                        isDebugBuild = pkgInfo != null && (pkgInfo.isDebuggable());
                    }
                    catch (Throwable t)
                    {
                    }
                    if (!isPlayStore && !isDebugBuild)
                    {
                        packageSet.add(packageName);
                    }
                }
            }
            return new ArrayList<>(packageSet);
        }
        catch (Throwable t)
        {
        }
        return null;
    }

    /**
     * Path of the app's internal files directory through AppContext, which the constructor set;
     * null when the directory is missing or the lookup throws.
     */
    private String getFilesDirPath()
    {
        String path = null;
        try
        {
            File filesDir = AppContext.getContext().getFilesDir();
            if (filesDir != null)
            {
                path = filesDir.getPath();
            }
        }
        catch (Exception localException)
        {
        }
        return path;
    }

    public long lastStatusCheckTime;
    public long lastSensorFetchTime;
    public final int maxSensorItems;

    /**
     * Collaborators copied from the builder at the end of the constructor. Several names differ
     * from the setters that fill them; for example setPortChecker fills secureRandomHelper, which
     * checkNotRooted calls.
     */
    private final ReflectiveConstants stateProvider;
    private final AccessibilityServiceSource2 accessibilityProvider;
    private final ClassChecker pathChecker;
    private final ConditionCheck gpsStateHelper;
    private final MockLocationFactory locationProvider;
    private final ChangedValueCollector installedAppProvider;
    private final ProviderStore secureRandomHelper;
    private final InstalledAppsConfig accessibilityCheck;
    private final NameProvider deviceIdProvider;
    private final AuthContextHolder processProvider;
    private final SignalListProvider sensorSource;
    private final ProcessInfo idProvider;
    private final AlarmScheduler packageHelper;
    private final LazyCredentials keyInfoProvider;
    private final LocationUtils mockLocationChecker;
    private final TimestampStore timeSource;
    private final SecureRandom randomSource;
    private final PreferenceStore configStore;
    private final KeyAttestation statusProvider;
    private final EnvironmentReader propertyProvider;
    private final CommandRunner fileReader;
    private final StringCallback locationManagerHelper;
    private final AppSetIdProvider tokenProvider;
    private final NamedListSource serviceProvider;
    private final ReaderFactory fileOpener;
    private final BooleanReader trustProvider;
    private final SystemSettingsReader systemSettings;
    private final SignalSnapshotProvider signalSnapshotProvider;

    /**
     * Returns the candidate names the device reports, in one of two modes. With allowMode true,
     * each candidate is probed with packageHelper.isPresent and kept in candidate order, so a
     * duplicate candidate appears twice. Otherwise the set from packageHelper.getPackages(false)
     * is walked and each member found in candidates is kept once, in set order. Example:
     * candidates [a, b, a] with isPresent true only for a give [a, a]; the same candidates against
     * the set {a, c} give [a]. Null candidates or a null set give null; exceptions from
     * packageHelper are not caught here.
     */
    private List<String> filterPathsByMode(List<String> candidates, boolean allowMode)
    {
        if (candidates == null)
        {
            return null;
        }

        List<String> resultList = new ArrayList<>();
        if (allowMode)
        {
            for (String path : candidates)
            {
                if (packageHelper.isPresent(path))
                {
                    resultList.add(path);
                }
            }
            return resultList;
        }

        Set<String> filtered = packageHelper.getPackages(false);
        if (filtered == null)
        {
            return null;
        }

        // Walking the device set costs one getPackages call; List.contains makes each membership
        // test linear in the length of the candidate list.
        for (String path : filtered)
        {
            if (candidates.contains(path))
            {
                resultList.add(path);
            }
        }
        return resultList;
    }

    /**
     * True only when File.exists says so; a null path, which makes new File throw
     * NullPointerException, or any other exception counts as absent.
     */
    private boolean fileExists(String path)
    {
        try
        {
            File file = new File(path);
            if (file.exists())
            {
                return true;
            }
        }
        catch (Exception e)
        {
        }
        return false;
    }

    /**
     * Counts installed names that contain the app's own package name or are contained in it, and
     * reports whether more than one does. The own name counts once for itself when the set lists
     * it, and a shorter prefix such as com.x also counts. Example: own name com.x.app with
     * {com.x.app, com.x.app.two, com.y} counts 2 and gives true; with {com.x.app, com.y} it counts
     * 1 and gives false. A null set or any exception gives null.
     */
    private Boolean hasMultipleOwnPackages()
    {
        try
        {
            Set<String> packages = packageHelper.getPackages(false);
            if (packages == null)
            {
                return null;
            }

            String selfPackage = AppContext.getContext().getPackageName();
            int matchCount = 0;
            for (String pkg : packages)
            {
                if (selfPackage.contains(pkg) || pkg.contains(selfPackage))
                {
                    matchCount++;
                }
            }
            return matchCount > 1;
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * Two-entry default for permissionChecks (static groupOneKeys). Arrays.asList gives a
     * fixed-size list backed by the array: set works, but add and addAll throw
     * UnsupportedOperationException. buildProcessKeyList, buildGroupFive, buildGroupThree and
     * buildRwFlagKeys build the same kind of list, and buildSingleKey returns one that cannot be
     * changed at all.
     */
    private static List<String> buildGroupTwo()
    {
        return Arrays.asList(new String[] {
                DecodedStrings.decodedString075,
                DecodedStrings.decodedString076
        });
    }

    /**
     * Default value patterns for getTrustedProperties when config key constant064 holds none. A
     * new list is built on every call, so no call shares the list with another.
     */
    private static List<String> buildFridaKeys()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(ExtraConstants.constant07);
        return arrayList;
    }

    /**
     * 105-entry default for filePathChecks (static fridaPathNames); getExistingHookFiles tests
     * each entry with fileExists on every updateState call.
     */
    private static List<String> buildAllConfigKeyList()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(StringConstants7.constant01);
        arrayList.add(StringConstants7.constant02);
        arrayList.add(StringConstants7.constant03);
        arrayList.add(StringConstants7.constant04);
        arrayList.add(StringConstants7.constant05);
        arrayList.add(StringConstants7.constant06);
        arrayList.add(StringConstants7.constant07);
        arrayList.add(StringConstants7.constant08);
        arrayList.add(StringConstants7.constant09);
        arrayList.add(StringConstants7.constant10);
        arrayList.add(StringConstants7.constant11);
        arrayList.add(StringConstants7.constant12);
        arrayList.add(StringConstants7.constant13);
        arrayList.add(StringConstants7.constant14);
        arrayList.add(StringConstants7.constant15);
        arrayList.add(StringConstants7.constant16);
        arrayList.add(StringConstants7.constant17);
        arrayList.add(StringConstants7.constant18);
        arrayList.add(StringConstants7.constant19);
        arrayList.add(StringConstants7.constant20);
        arrayList.add(StringConstants7.constant21);
        arrayList.add(StringConstants7.constant22);
        arrayList.add(StringConstants7.constant23);
        arrayList.add(StringConstants7.constant24);
        arrayList.add(StringConstants7.constant25);
        arrayList.add(StringConstants7.constant26);
        arrayList.add(StringConstants7.constant27);
        arrayList.add(StringConstants7.constant28);
        arrayList.add(StringConstants7.constant29);
        arrayList.add(StringConstants7.constant30);
        arrayList.add(StringConstants7.constant31);
        arrayList.add(StringConstants7.constant32);
        arrayList.add(StringConstants7.constant33);
        arrayList.add(StringConstants7.constant34);
        arrayList.add(StringConstants7.constant35);
        arrayList.add(StringConstants7.constant36);
        arrayList.add(StringConstants7.constant37);
        arrayList.add(StringConstants7.constant38);
        arrayList.add(StringConstants7.constant39);
        arrayList.add(StringConstants7.constant40);
        arrayList.add(StringConstants7.constant41);
        arrayList.add(StringConstants7.constant42);
        arrayList.add(StringConstants7.constant43);
        arrayList.add(StringConstants7.constant44);
        arrayList.add(StringConstants7.constant45);
        arrayList.add(StringConstants7.constant46);
        arrayList.add(StringConstants7.constant47);
        arrayList.add(StringConstants7.constant48);
        arrayList.add(StringConstants7.constant49);
        arrayList.add(StringConstants7.constant50);
        arrayList.add(StringConstants7.constant51);
        arrayList.add(StringConstants7.constant52);
        arrayList.add(StringConstants7.constant53);
        arrayList.add(StringConstants7.constant54);
        arrayList.add(StringConstants7.constant55);
        arrayList.add(StringConstants7.constant56);
        arrayList.add(StringConstants7.constant57);
        arrayList.add(StringConstants7.constant58);
        arrayList.add(StringConstants7.constant59);
        arrayList.add(StringConstants7.constant60);
        arrayList.add(StringConstants7.constant61);
        arrayList.add(StringConstants7.constant62);
        arrayList.add(StringConstants7.constant63);
        arrayList.add(StringConstants7.constant64);
        arrayList.add(StringConstants7.constant65);
        arrayList.add(StringConstants7.constant66);
        arrayList.add(StringConstants7.constant67);
        arrayList.add(StringConstants7.constant68);
        arrayList.add(StringConstants7.constant69);
        arrayList.add(StringConstants7.constant70);
        arrayList.add(StringConstants7.constant71);
        arrayList.add(StringConstants7.constant72);
        arrayList.add(StringConstants7.constant73);
        arrayList.add(StringConstants7.constant74);
        arrayList.add(StringConstants7.constant75);
        arrayList.add(StringConstants7.constant76);
        arrayList.add(StringConstants7.constant77);
        arrayList.add(StringConstants7.constant78);
        arrayList.add(StringConstants7.constant79);
        arrayList.add(StringConstants7.constant80);
        arrayList.add(StringConstants7.constant81);
        arrayList.add(StringConstants7.constant82);
        arrayList.add(StringConstants7.constant83);
        arrayList.add(StringConstants7.constant84);
        arrayList.add(StringConstants7.constant85);
        arrayList.add(StringConstants7.constant86);
        arrayList.add(StringConstants7.constant87);
        arrayList.add(StringConstants7.constant88);
        arrayList.add(StringConstants7.constant89);
        arrayList.add(StringConstants7.constant90);
        arrayList.add(StringConstants7.constant91);
        arrayList.add(StringConstants7.constant92);
        arrayList.add(StringConstants7.constant93);
        arrayList.add(StringConstants7.constant94);
        arrayList.add(StringConstants7.constant95);
        arrayList.add(StringConstants7.constant96);
        arrayList.add(StringConstants7.constant97);
        arrayList.add(StringConstants7.constant98);
        arrayList.add(StringConstants7.constant99);
        arrayList.add(StringConstants7.constant100);
        arrayList.add(StringConstants7.constant101);
        arrayList.add(StringConstants7.constant102);
        arrayList.add(StringConstants7.constant103);
        arrayList.add(StringConstants7.constant104);
        arrayList.add(StringConstants7.constant105);
        return arrayList;
    }

    /**
     * Six-entry default key set for getTrustedProperties when config key constant063 holds none;
     * rebuilt on each call like buildFridaKeys.
     */
    private static List<String> buildEmulatorKeyList()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(ExtraConstants.constant01);
        arrayList.add(ExtraConstants.constant02);
        arrayList.add(ExtraConstants.constant03);
        arrayList.add(ExtraConstants.constant04);
        arrayList.add(ExtraConstants.constant05);
        arrayList.add(ExtraConstants.constant06);
        return arrayList;
    }

    /**
     * Three-entry default for existingFilePaths (static emulatorKeyNames). The constructor copies
     * it into a new ArrayList, so later appends of external paths do not reach this static list.
     */
    private static List<String> buildSettingKeyList()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(DecodedStrings.decodedString001);
        arrayList.add(DecodedStrings.decodedString002);
        arrayList.add(DecodedStrings.decodedString003);
        return arrayList;
    }

    /**
     * 17-entry fixed-size default for hookKeys (static packageNameKeys); getExistingRootFiles
     * probes each entry with packageHelper.isPresent.
     */
    private static List<String> buildProcessKeyList()
    {
        return Arrays.asList(new String[] {
                DecodedStrings.decodedString057,
                DecodedStrings.decodedString058,
                DecodedStrings.decodedString059,
                DecodedStrings.decodedString060,
                DecodedStrings.decodedString061,
                DecodedStrings.decodedString062,
                DecodedStrings.decodedString063,
                DecodedStrings.decodedString064,
                DecodedStrings.decodedString065,
                DecodedStrings.decodedString066,
                DecodedStrings.decodedString067,
                DecodedStrings.decodedString068,
                DecodedStrings.decodedString069,
                DecodedStrings.decodedString070,
                DecodedStrings.decodedString071,
                DecodedStrings.decodedString072,
                DecodedStrings.decodedString073
        });
    }

    /**
     * Five-entry default for the key list that becomes lowerProcLines, the substrings
     * getSuspiciousMaps looks for in each line.
     */
    private static List<String> buildGroupFive()
    {
        return Arrays.asList(new String[] {
                DecodedStrings.decodedString100,
                DecodedStrings.decodedString101,
                DecodedStrings.decodedString102,
                DecodedStrings.decodedString103,
                DecodedStrings.decodedString104
        });
    }

    /**
     * Two-entry default for rootKeys (static singleKeys), matched exactly against the SU_PATTERNS
     * command output in getRootKeyPaths.
     */
    private static List<String> buildGroupThree()
    {
        return Arrays.asList(new String[] {
                DecodedStrings.decodedString095,
                DecodedStrings.decodedString096
        });
    }

    /**
     * Seven-entry default for rwPathKeys (static rootPathNames); getRwMountPaths compares each,
     * ignoring case, with the mount-point field of every output line.
     */
    private static List<String> buildNameKeys()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add( DecodedStrings.decodedString106);
        arrayList.add( DecodedStrings.decodedString107);
        arrayList.add(DecodedStrings.decodedString108);
        arrayList.add(DecodedStrings.decodedString109);
        arrayList.add( DecodedStrings.decodedString110);
        arrayList.add( DecodedStrings.decodedString111);
        arrayList.add(DecodedStrings.decodedString112);
        return arrayList;
    }

    /**
     * Ten-entry default for propKeysList (static emulatorPropKeys), the metadata keys
     * getSensorProperties reads.
     */
    private static List<String> buildStringKeys()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(DecodedStrings.decodedString113);
        arrayList.add(DecodedStrings.decodedString114);
        arrayList.add( DecodedStrings.decodedString115);
        arrayList.add( DecodedStrings.decodedString116);
        arrayList.add(DecodedStrings.decodedString117);
        arrayList.add(DecodedStrings.decodedString118);
        arrayList.add(DecodedStrings.decodedString119);
        arrayList.add(DecodedStrings.decodedString120);
        arrayList.add( DecodedStrings.decodedString121);
        arrayList.add(DecodedStrings.decodedString122);
        return arrayList;
    }

    /**
     * Three-entry default for the key list that becomes lowerMaps, the substrings
     * getSuspiciousProcesses looks for.
     */
    private static List<String> buildRwFlagKeys()
    {
        return Arrays.asList(new String[] {
                DecodedStrings.decodedString097,
                DecodedStrings.decodedString098,
                DecodedStrings.decodedString099
        });
    }

    /**
     * Single-entry default for the key list that becomes lowerMapLines, used by
     * getSuspiciousProcessLines; Collections.singletonList returns a list that cannot be changed.
     */
    private static List<String> buildSingleKey()
    {
        return Collections.singletonList(DecodedStrings.decodedString105);
    }

    /**
     * Requires both config switch constant040 (default true) and accessibilityCheck.isFlagSet();
     * updateState passes the enabled services here. The cap comes from constant041, default 10.
     * Example: 14 filtered packages with limit 10 give a 10-element subList view; a limit of 0
     * gives an empty list; a negative limit makes subList throw, which the catch turns into null.
     */
    public List<String> getTrustedAccessibilityPackages(List<AccessibilityServiceInfo> accessibilityServices)
    {
        List<String> result = null;

        if (configStore.getBoolean(StringConstants6.constant040, true) && accessibilityCheck.isFlagSet())
        {
            try
            {
                int limit = configStore.getInt(StringConstants6.constant041, DEFAULT_RESULT_LIMIT);
                List<String> packages = filterNonSystemPackages(accessibilityServices);
                if (packages != null)
                {
                    // subList returns a view of the freshly built ArrayList from the filter, so no
                    // other code holds the backing list.
                    result = packages.subList(0, Math.min(limit, packages.size()));
                }
            }
            catch (Throwable t) {
            }
        }
        return result;
    }

    
    /**
     * Config switch constant037, default true. Keeps each hookKeys entry that
     * packageHelper.isPresent confirms, in hookKeys order; an exception from any probe discards
     * the partial list and gives null.
     */
    public List<String> getExistingRootFiles()
    {
        if (configStore.getBoolean(StringConstants6.constant037, true)) {
            try
            {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String signatureKey : hookKeys)
                {
                    if (packageHelper.isPresent(signatureKey)) {
                        arrayList.add(signatureKey);
                    }
                }
                return arrayList;
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    
    /**
     * Config switch constant045, default true; no try surrounds this work, so exceptions from
     * locationProvider or mockLocationChecker reach updateState. Two SecureRandom.nextDouble
     * values in [0, 1) become latitude and longitude. On Android 12 and later the location is
     * explicitly marked mock, and TRUE comes back at once when mockLocationChecker does not
     * recognise it as mock. Otherwise the answer compares both coordinates as exact doubles: with
     * 0.42 and 0.77 written and read back unchanged it is false.
     */
    public Boolean checkMockLocation()
    {
        if (configStore.getBoolean(StringConstants6.constant045, true))
        {
            Location location = locationProvider.createLocation();
            double randomLat = randomSource.nextDouble();
            double randomLon = randomSource.nextDouble();
            location.setLatitude(randomLat);
            location.setLongitude(randomLon);
            if (SdkUtils.isAndroid12OrLater())
            {
                location.setMock(true);
                if (!mockLocationChecker.isMockLocation(location)) {
                    return Boolean.TRUE;
                }
            }
            // The coordinates are expected to stay untouched unless something rewrites them
            return (location.getLatitude() != randomLat) || (location.getLongitude() != randomLon);
        }
        return null;
    }

    /**
     * No config switch and no try. Keeps each pathChecks entry that pathChecker.isClassAvailable
     * accepts, in list order; an empty pathChecks gives an empty list, never null.
     */
    public List<String> getExistingPaths()
    {
        ArrayList<String> existingPaths = new ArrayList<>();
        if (!pathChecks.isEmpty())
        {
            for (String path : pathChecks)
            {
                if (pathChecker.isClassAvailable(path))
                {
                    existingPaths.add(path);
                }
            }
        }
        return existingPaths;
    }

    
    /**
     * No config switch. Asks packageHelper for installed packages with the arguments true, true
     * and 128, then keeps the names of those whose metadata bundle holds the key from
     * StringConstants2.getMetaDataKey(); packages without a bundle are skipped. A null package
     * list or any exception gives null, and no match gives an empty list.
     */
    public List<String> getPackagesWithMetadata()
    {
        try
        {
            List<PackageDetails> installedPackages = packageHelper.getInstalledPackages(true, true, 128);
            if (installedPackages != null)
            {
                ArrayList<String> arrayList = new ArrayList<>();
                for (PackageDetails pkg : installedPackages)
                {
                    BaseBundle metaData = pkg.getMetaData();
                    if ((metaData != null) && (metaData.containsKey(StringConstants2.getMetaDataKey()))) {
                        arrayList.add(pkg.getPackageName());
                    }
                }
                return arrayList;
            }
        }
        catch (Throwable ignored) {
        }
        return null;
    }


    /**
     * No config switch. Runs a command built from StringConstants2.getProcessCommandFormat() and
     * this process id, and keeps each output line, lowercased, that contains any lowerMaps key. A
     * null or empty key list returns an empty list without running anything; a null stream from
     * fileReader gives null.
     */
    public List<String> getSuspiciousProcesses()
    {
        try
        {
            ArrayList<String> arrayList = new ArrayList<>();
            List<String> hookPackages = lowerMaps;
            if ((hookPackages != null) && (!hookPackages.isEmpty()))
            {
                // The formatted command is split on single spaces into the argument array, so no
                // argument can hold a space and a double space yields an empty argument.
                String[] command = String.format(StringConstants2.getProcessCommandFormat(), Integer.valueOf(android.os.Process.myPid())).split(" ");
                InputStream processStream = fileReader.execStream(command, null);
                if (processStream == null) {
                    return null;
                }
                // Closing the Scanner in finally also closes processStream, whether the scan
                // finishes or throws.
                Scanner scanner = new Scanner(processStream);
                try
                {
                    while (scanner.hasNextLine())
                    {
                        // Keys are already lowercase from the constructor, so only the line needs
                        // lowering; the break adds each line at most once however many keys it
                        // contains.
                        String line = scanner.nextLine().toLowerCase(Locale.US);
                        for (String key : lowerMaps)
                        {
                            if (line.contains(key)) {
                                arrayList.add(line);
                                break;
                            }
                        }
                    }
                }
                finally
                {
                    scanner.close();
                }
            }
            return arrayList;
        }
        catch (Throwable ignored) {
            return null;
        }
    }

    
    /**
     * Gated by the literal key "ki_en", default false, where the other switches use
     * StringConstants6 keys. Any exception from keyInfoProvider gives null, and updateState then
     * fills both keyInfo fields with null.
     */
    public StringPair5 getKeyInfo()
    {
        if (configStore.getBoolean("ki_en", false)) {
            try
            {
                return keyInfoProvider.getCredentials();
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    
    /**
     * No config switch. Tests every existingFilePaths entry, including external paths the
     * constructor may have appended, and returns those present in list order; empty, never null.
     */
    public List<String> getExistingFiles()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String path : existingFilePaths)
        {
            if (fileExists(path)) {
                arrayList.add(path);
            }
        }
        return arrayList;
    }


    /**
     * Mode choice shared with getHookPackages, getAllowedPackageList and getRootPackageList: when
     * packageHelper.isAvailable() and config switch constant060 (default false) both hold, the
     * static mockAppNames list is probed entry by entry and any configured allowedApps is not
     * consulted; otherwise the configured allowedApps is intersected with packageHelper's package
     * set.
     */
    public List<String> getAllowedPackages()
    {
        return (packageHelper.isAvailable() && configStore.getBoolean(StringConstants6.constant060, false))
                ? filterPathsByMode(mockAppNames, true)
                : filterPathsByMode(allowedApps, false);
    }

    /**
     * Config switch constant047, default true. Returns the first output line of the
     * ROOT_APP_PATTERNS command, or null when the switch is off or the call throws; what comes
     * back on empty output depends on fileReader.
     */
    public String getTrustedFingerprint()
    {
        if (configStore.getBoolean(StringConstants6.constant047, true)) {
            try
            {
                return fileReader.execFirstLine(ROOT_APP_PATTERNS, null);
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    
    /**
     * Same switch, limit key, filter and cap as getTrustedAccessibilityPackages; updateState
     * passes the installed services here rather than the enabled ones.
     */
    public List<String> getAccessibilityPackageList(List<AccessibilityServiceInfo> accessibilityServices)
    {
        List<String> arrayList = null;
        if ((configStore.getBoolean(StringConstants6.constant040, true)) && (accessibilityCheck.isFlagSet())) {
            try
            {
                int limit = configStore.getInt(StringConstants6.constant041, DEFAULT_RESULT_LIMIT);
                List<String> filtered = filterNonSystemPackages(accessibilityServices);
                if (filtered != null) {
                    arrayList = filtered.subList(0, Math.min(limit, filtered.size()));
                }
            }
            catch (Throwable ignored) {
            }
        }
        return arrayList;
    }

    
    /**
     * Static processNameKeys in probe mode, configured procKeyChecks in set mode;
     * getAllowedPackages describes how the mode is chosen.
     */
    public List<String> getHookPackages()
    {
        return (packageHelper.isAvailable() && configStore.getBoolean(StringConstants6.constant060, false))
                ? filterPathsByMode(processNameKeys, true)
                : filterPathsByMode(procKeyChecks, false);
    }


    /**
     * No config switch; runs the RW_MOUNT_PATHS command and returns null when it yields no lines.
     * Each line is split on single spaces; field 1 is taken as the mount point and field 3 as a
     * comma-separated option list. A rwPathKeys entry is added when it equals the mount point
     * ignoring case and the options hold exactly rw. Example: the line "x /a fs rw,relatime 0 0"
     * adds the entry "/A" if rwPathKeys lists it that way, since the candidate's own spelling is
     * what gets stored.
     */
    public List<String> getRwMountPaths()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        String[] lines = fileReader.execLines(RW_MOUNT_PATHS, null);
        if (lines == null) {
            return null;
        }
        for (String line : lines)
        {
            String[] parts = line.split(" ");
            // Lines with fewer than four fields are skipped; runs of spaces create empty fields
            // and shift the indices, so such lines can miss a match.
            if (parts.length >= 4)
            {
                String mountPoint = parts[1];
                List<String> mountOptions = Arrays.asList(parts[3].split(","));
                for (String candidatePath : rwPathKeys)
                {
                    // A candidate matched by several lines is added once per matching line, so the
                    // result can hold duplicates.
                    if (mountPoint.equalsIgnoreCase(candidatePath) && mountOptions.contains("rw")) {
                        arrayList.add(candidatePath);
                    }
                }
            }
        }
        return arrayList;
    }


    /**
     * Passes false so recentSignals, the one Details field gated by collectEvents, stays null.
     */
    @Override
    public Details getState()
    {
        return updateState(false);
    }

    /**
     * Config switch constant068, default false. Passes on whatever trustProvider.read() returns,
     * null included; an exception gives null.
     */
    public Boolean checkTrustedState()
    {
        if (!configStore.getBoolean(StringConstants6.constant068, false)) {
            return null;
        }
        try
        {
            return trustProvider.read();
        }
        catch (Throwable ignored)
        {
            return null;
        }
    }

    /**
     * Config switch constant044, default true. Returns false when gpsStateHelper.check() passes.
     * When it fails, the provider name "gps" goes to locationManagerHelper.onError and then
     * onValue, and the answer is true unless the first call throws SecurityException. Any other
     * exception, from check or from either call, reaches the outer catch and gives null.
     */
    public Boolean checkGpsEnabled()
    {
        if (!configStore.getBoolean(StringConstants6.constant044, true)) {
            return null;
        }
        try
        {
            if (!gpsStateHelper.check())
            {
                // A SecurityException on the first call means the provider is not usable
                try
                {
                    locationManagerHelper.onError("gps");
                }
                catch (SecurityException ignored)
                {
                    return false;
                }
                try
                {
                    // A SecurityException from this second call is swallowed and leaves the true
                    // result unchanged.
                    locationManagerHelper.onValue("gps");
                }
                catch (SecurityException ignored)
                {
                }
                return true;
            }
            return false;
        }
        catch (Throwable ignored)
        {
            return null;
        }
    }
    
    /**
     * No config switch or try; hands packageHelper the permission name, identical to
     * MOCK_LOCATION_PERMISSION, and returns its list as given.
     */
    public List<String> getMockPermissionApps()
    {
        return packageHelper.getPackagesWithPermission("android.permission.ACCESS_MOCK_LOCATION");
    }

    /**
     * Keeps each permissionChecks entry for which packageHelper.checkPermission returns TRUE; a
     * null or FALSE answer leaves it out. Unlike getExistingFiles or getExistingPaths, no match
     * gives null rather than an empty list.
     */
    public List<String> getPermissionGrantedApps()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String permission : permissionChecks)
        {
            if (Boolean.TRUE.equals(packageHelper.checkPermission(permission))) {
                arrayList.add(permission);
            }
        }
        return arrayList.isEmpty() ? null : arrayList;
    }

    /**
     * synchronized guards the cachedStatus and lastStatusCheckTime pair. Config switch
     * constant053, default true; the interval comes from constant052, default 60000 ms. When
     * TimeUtils.isIntervalElapsed reports the interval since lastStatusCheckTime (0 at first) has
     * passed, statusProvider is asked again; otherwise the cached value is returned as it stands.
     * The time is read again after the provider call, so a slow call does not shorten the next
     * interval.
     */
    public synchronized ProviderKey getCachedStatus()
    {
        if (configStore.getBoolean(StringConstants6.constant053, true)) {
            try
            {
                long cacheTtlMillis = configStore.getLong(StringConstants6.constant052, ONE_MINUTE_MILLIS);
                if (TimeUtils.isIntervalElapsed(lastStatusCheckTime, timeSource.getCurrentTime(), cacheTtlMillis))
                {
                    cachedStatus = statusProvider.getAttestationResult();
                    lastStatusCheckTime = timeSource.getCurrentTime();
                }
                return cachedStatus;
            }
            catch (Throwable ignored)
            {
                // On failure the cache is cleared and stamped with the current time, so later
                // calls return null without asking statusProvider until the interval passes.
                // Example: with 60000 ms and a failure at time 1000, calls before about 61000
                // return null with no retry.
                cachedStatus = null;
                lastStatusCheckTime = timeSource.getCurrentTime();
                return null;
            }
        }
        return null;
    }

    
    /**
     * Config switch constant058, default false; returns idProvider.getProcessInfo(), or null when
     * off or on exception.
     */
    public Integer getServiceLimit()
    {
        if (configStore.getBoolean(StringConstants6.constant058, false)) {
            try
            {
                return idProvider.getProcessInfo();
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    
    /**
     * Static rootAppNames in probe mode, configured allowedPackages in set mode; updateState
     * stores the result as rootPackages.
     */
    public List<String> getAllowedPackageList()
    {
        return (packageHelper.isAvailable() && configStore.getBoolean(StringConstants6.constant060, false))
                ? filterPathsByMode(rootAppNames, true)
                : filterPathsByMode(allowedPackages, false);
    }
    
    /**
     * Config switch constant059, default false; serviceProvider's lists as returned, or null when
     * off or on exception.
     */
    public List<NamedList> getServiceEntries()
    {
        if (configStore.getBoolean(StringConstants6.constant059, false)) {
            try
            {
                return serviceProvider.getLists();
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Config switch constant042, default false; the cap comes from constant043, default 10.
     * Entries are sorted by getPrimaryValue() before the cap, so unlike the other two
     * accessibility lists the kept subset does not depend on HashSet order. Example: 12 entries
     * with limit 10 keep the ten smallest primary values. Anything thrown while building, sorting
     * or trimming leaves the result null.
     */
    public List<IdentityRecord2> getSortedServiceEntries(List<AccessibilityServiceInfo> accessibilityServices)
    {
        List<IdentityRecord2> arrayList = null;
        if (configStore.getBoolean(StringConstants6.constant042, false)) {
            try
            {
                int limit = configStore.getInt(StringConstants6.constant043, DEFAULT_RESULT_LIMIT);
                List<IdentityRecord2> entries = getAccessibilityServiceEntries(accessibilityServices);
                if (entries != null) {
                    // Ascending by getPrimaryValue().compareTo; Collections.sort is stable, so
                    // entries with equal values keep their relative order.
                    Collections.sort(entries, new Comparator<IdentityRecord2>()
                    {
                        @Override
                        public int compare(IdentityRecord2 first, IdentityRecord2 second)
                        {
                            return first.getPrimaryValue().compareTo(second.getPrimaryValue());
                        }
                    });
                }
                if (entries != null) {
                    arrayList = entries.subList(0, Math.min(limit, entries.size()));
                }
            }
            catch (Throwable ignored) {
            }
        }
        return arrayList;
    }

    /**
     * Config switch constant054, defaulting to FeatureDefaults.installerSignalDefault(). Returns
     * getSharedUserId() of the record packageHelper.getCurrentPackage(true) gives; null when the
     * switch is off, no record comes back or a call throws.
     */
    public String getInstallerName()
    {
        String installer = null;
        if (configStore.getBoolean(StringConstants6.constant054, FeatureDefaults.installerSignalDefault())) {
            try
            {
                PackageDetails currentPackage = packageHelper.getCurrentPackage(true);
                if (currentPackage != null) {
                    installer = currentPackage.getSharedUserId();
                }
            }
            catch (Throwable ignored) {
            }
        }
        return installer;
    }

    
    /**
     * Config switch constant067, default false; the sourceDir of this app's ApplicationInfo
     * through AppContext, or null on exception.
     */
    public String getApkSourcePath()
    {
        if (!configStore.getBoolean(StringConstants6.constant067, false)) {
            return null;
        }
        try
        {
            return AppContext.getContext().getApplicationInfo().sourceDir;
        }
        catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * No config switch. Returns the filePathChecks entries that exist on disk, in list order;
     * empty, never null.
     */
    public List<String> getExistingHookFiles()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String path : filePathChecks)
        {
            if (fileExists(path)) {
                arrayList.add(path);
            }
        }
        return arrayList;
    }

    
    /**
     * Config switch constant057, default false; idProvider.readProcessName(), or null when off or
     * on exception.
     */
    public String getMockAppName()
    {
        if (configStore.getBoolean(StringConstants6.constant057, false)) {
            try
            {
                return idProvider.readProcessName();
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    
    /**
     * No config switch or try. Runs the SU_PATTERNS command and keeps each output line that equals
     * a suPathNames entry exactly, case and whitespace included; null output gives null.
     * getRootKeyPaths runs the same command again for its own key list.
     */
    public List<String> getExistingRootPaths()
    {
        ArrayList<String> arrayList = new ArrayList<String>();
        String[] lines = fileReader.execLines(SU_PATTERNS, null);
        if (lines == null) {
            return null;
        }
        for (String path : lines)
        {
            if (suPathNames.contains(path)) {
                arrayList.add(path);
            }
        }
        return arrayList;
    }

    /**
     * No config switch. Opens, through fileOpener, a path formatted from
     * StringConstants2.getProcMapsFormat() and this process id, and keeps each line containing any
     * lowerProcLines key. Unlike the two command scanners it stores the line in its original case.
     * A null or empty key list gives an empty list without opening anything; any exception, a null
     * reader included, gives null.
     */
    public List<String> getSuspiciousMaps()
    {
        BufferedReader reader = null;
        ArrayList<String> arrayList;
        try
        {
            arrayList = new ArrayList<String>();
            List<String> values = lowerProcLines;
            if ((values != null) && (!values.isEmpty()))
            {
                reader = fileOpener.openFile(String.format(StringConstants2.getProcMapsFormat(), Integer.valueOf(android.os.Process.myPid())));
                while (true)
                {
                    // readLine returns null at the end of input, which ends the loop.
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String lowerLine = line.toLowerCase(Locale.US);
                    for (String report : lowerProcLines)
                    {
                        if (lowerLine.contains(report.toLowerCase(Locale.US))) {
                            // The break adds each line once, at its first matching key.
                            arrayList.add(line);
                            break;
                        }
                    }
                }
            }
        }
        catch (Throwable ignored)
        {
            // The reader is closed here on failure and again below on success; an error while
            // closing is ignored in both places.
            if (reader != null) {
                try {
                    reader.close();
                }
                catch (Throwable closeError) {
                }
            }
            return null;
        }
        if (reader != null) {
            try {
                reader.close();
            }
            catch (Throwable ignored) {
            }
        }
        return arrayList;
    }

    
    /**
     * Static propKeys in probe mode, configured procNameKeys in set mode.
     */
    public List<String> getRootPackageList()
    {
        return (packageHelper.isAvailable() && configStore.getBoolean(StringConstants6.constant060, false))
                ? filterPathsByMode(propKeys, true)
                : filterPathsByMode(procNameKeys, false);
    }

    /**
     * Config switch constant061, default false; processProvider's names, or null when off or on
     * exception.
     */
    public List<String> getProcessList()
    {
        if (configStore.getBoolean(StringConstants6.constant061, false)) {
            try
            {
                return processProvider.getProcessNames();
            }
            catch (Throwable ignored)
            {
                return null;
            }
        }
        return null;
    }

    /**
     * Config switch constant029, default true. Returns the negation of
     * secureRandomHelper.check(27042), so true when the check reports false; null when off or on
     * exception.
     */
    public Boolean checkNotRooted()
    {
        if (configStore.getBoolean(StringConstants6.constant029, true)) {
            try
            {
                return !secureRandomHelper.check(27042);
            }
            catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * No config switch. Same scan as getSuspiciousProcesses, with the command from
     * StringConstants2.getMapsCommandFormat() and the keys from lowerMapLines; matching lines are
     * stored lowercased.
     */
    public List<String> getSuspiciousProcessLines()
    {
        try
        {
            ArrayList<String> arrayList = new ArrayList<String>();
            List<String> toScan = lowerMapLines;
            if ((toScan != null) && (!toScan.isEmpty()))
            {
                String[] command = String.format(StringConstants2.getMapsCommandFormat(), Integer.valueOf(android.os.Process.myPid())).split(" ");
                InputStream maps = fileReader.execStream(command, null);
                if (maps == null) {
                    return null;
                }
                Scanner scanner = new Scanner(maps);
                try
                {
                    while (scanner.hasNextLine())
                    {
                        String line = scanner.nextLine().toLowerCase(Locale.US);
                        for (String key : lowerMapLines)
                        {
                            if (line.contains(key))
                            {
                                arrayList.add(line);
                                break;
                            }
                        }
                    }
                }
                finally
                {
                    scanner.close();
                }
            }
            return arrayList;
        }
        catch (Throwable ignored)
        {
            return null;
        }
    }

    /**
     * Config switch constant051, default true; deviceIdProvider.getName() runs without a try, so
     * its exceptions reach the caller.
     */
    public String getDeviceId()
    {
        return configStore.getBoolean(StringConstants6.constant051, true) ? deviceIdProvider.getName() : null;
    }

    /**
     * Config switch constant070 (default false) and Android 12 or later; mockLocationChecker's
     * code for a fresh mock location, or null when either test fails or anything throws.
     */
    public Integer getMockLocationCode()
    {
        try
        {
            if ((configStore.getBoolean(StringConstants6.constant070, false)) && (SdkUtils.isAndroid12OrLater())) {
                return mockLocationChecker.computeLocationCode(locationProvider.createMockLocation());
            }
        }
        catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Config switch constant062, default false. Filters the environment map from propertyProvider:
     * an entry is kept when its key is in the set from config key constant063 (default
     * buildEmulatorKeyList) or when the ValueMatcher built from constant064 (default
     * buildFridaKeys) accepts its value. Example: snapshot {k1: v, k2: w} with key set {k1} and a
     * matcher accepting w keeps both; a matcher rejecting w keeps only k1. A null snapshot or any
     * exception gives null.
     */
    public Map<String, String> getTrustedProperties()
    {
        if (!configStore.getBoolean(StringConstants6.constant062, false)) {
            return null;
        }
        try
        {
            Map<String, String> snapshot = propertyProvider.getEnvironment();
            if (snapshot == null) {
                return null;
            }
            // Both sets are rebuilt from the config on each call, so a config change takes effect
            // at the next call, and the key test is a hash lookup.
            Set<String> emulatorIds = new HashSet<>(configStore.getStringList(StringConstants6.constant063, buildEmulatorKeyList()));
            Set<String> emulatorContents = new HashSet<>(configStore.getStringList(StringConstants6.constant064, buildFridaKeys()));
            ValueMatcher matcher = new ValueMatcher(emulatorContents);
            Map<String, String> filtered = new HashMap<>();
            for (Map.Entry<String, String> entry : snapshot.entrySet())
            {
                String key = entry.getKey();
                String value = entry.getValue();
                if (emulatorIds.contains(key) || matcher.matches(value))
                {
                    filtered.put(key, entry.getValue());
                }
            }
            return filtered;
        }
        catch (Throwable ignored)
        {
            return null;
        }
    }


    /**
     * No config switch or try. Splits the PATH environment variable on ':' and keeps each
     * directory holding an entry named su, in PATH order; File.exists is true for a file or a
     * directory of that name. A directory listed twice in PATH appears twice; no PATH gives an
     * empty list.
     */
    public List<String> getSuPathDirs()
    {
        String pathEnv = System.getenv("PATH");
        List<String> suDirs = new ArrayList<>();
        if (pathEnv != null) {
            String[] dirs = pathEnv.split(":");
            for (String dir : dirs) {
                if (new File(dir, "su").exists()) {
                    suDirs.add(dir);
                }
            }
        }
        return suDirs;
    }


    /**
     * Config switch constant046, default true; first output line of the EMULATOR_PATTERNS command,
     * or null when off or on exception.
     */
    public String getShellOutput()
    {
        if (configStore.getBoolean(StringConstants6.constant046, true)) {
            try
            {
                return fileReader.execFirstLine(EMULATOR_PATTERNS, null);
            }
            catch (Throwable ignored)
            {
                return null;
            }
        }
        return null;
    }
    
    /**
     * Config switch constant069 (default false) and Android 12 or later; mockLocationChecker's
     * hash of a fresh mock location, or null when either test fails or anything throws.
     */
    public String getLocationHash()
    {
        try
        {
            if ((configStore.getBoolean(StringConstants6.constant069, false)) && (SdkUtils.isAndroid12OrLater()))
            {
                Location location = locationProvider.createMockLocation();
                return mockLocationChecker.computeLocationHash(location);
            }
        }
        catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Config switch constant066 (default false) and Android 8 or later, where java.nio.file.Files
     * is available. Opens the app's APK read-only, forms a path from the fixed prefix
     * decodedString132 and the descriptor number, and returns where that symbolic link points.
     * Example: descriptor 57 gives the prefix followed by 57. sourceDir is read before the try, so
     * a failure there reaches the caller; failures inside the try give null.
     */
    public String getApkSymlinkTarget()
    {
        if ((configStore.getBoolean(StringConstants6.constant066, false)) && (SdkUtils.isAndroid8OrLater()))
        {
            String sourceDir = AppContext.getContext().getApplicationInfo().sourceDir;
            ParcelFileDescriptor pfd = null;
            try
            {
                File apkFile = new File(sourceDir);
                // The descriptor stays open until readSymbolicLink has run, so its number still
                // refers to the APK; finally closes it on every path.
                pfd = ParcelFileDescriptor.open(apkFile, ParcelFileDescriptor.MODE_READ_ONLY);
                int fd = pfd.getFd();
                return Files.readSymbolicLink(Paths.get(DecodedStrings.decodedString132 + fd, new String[0])).toString();
            }
            catch (Throwable ignored)
            {
                return null;
            }
            finally
            {
                if (pfd != null)
                {
                    try
                    {
                        pfd.close();
                    }
                    catch (Throwable ignored) {
                    }
                }
            }
        }
        return null;
    }

    /**
     * Config switch constant039, default true. Same command and exact-match rule as
     * getExistingRootPaths, but against rootKeys; null output gives null, and no try surrounds the
     * call.
     */
    public List<String> getRootKeyPaths()
    {
        if (configStore.getBoolean(StringConstants6.constant039, true))
        {
            ArrayList<String> arrayList = new ArrayList<String>();
            String[] lines = fileReader.execLines(SU_PATTERNS, null);
            if (lines == null) {
                return null;
            }
            for (String line : lines)
            {
                if (rootKeys.contains(line)) {
                    arrayList.add(line);
                }
            }
            return arrayList;
        }
        return null;
    }


    /**
     * No config switch. Reads packageHelper's metadata bundle and copies the string value of each
     * propKeysList key through CollectionUtils.putIfNotNull; BaseBundle.getString gives null for a
     * missing key or a non-string value. An empty key list or a null bundle gives an empty map;
     * any exception replaces the map with null, dropping values already copied.
     */
    public Map<String, String> getSensorProperties()
    {
        Map<String, String> properties = new HashMap<>();

        if (!propKeysList.isEmpty())
        {
            try
            {
                BaseBundle metaData = packageHelper.getMetaData();
                if (metaData != null)
                {
                    for (String key : propKeysList)
                    {
                        CollectionUtils.putIfNotNull(properties, key, metaData.getString(key));
                    }
                }
            }
            catch (Throwable ignored)
            {
                properties = null;
            }
        }

        return properties;
    }

    /**
     * Builds up to two absolute paths: decodedString130 inside the app's external files directory,
     * when there is one, and decodedString131 then / then decodedString130 under the external
     * storage root. Any exception gives an empty list that cannot be changed. The constructor
     * appends the result to existingFilePaths when config switch constant065 is on.
     */
    public static List<String> getExternalPathList(Context context)
    {
        try
        {
            List<String> list = new ArrayList<>();

            File externalFilesDir = context.getExternalFilesDir(null);

            if (externalFilesDir != null)
            {
                list.add(new File(externalFilesDir, DecodedStrings.decodedString130).getAbsolutePath());
            }

            list.add(new File(Environment.getExternalStorageDirectory(), DecodedStrings.decodedString131 + "/" + DecodedStrings.decodedString130).getAbsolutePath());

            return list;
        }
        catch (Throwable e)
        {
            return Collections.emptyList();
        }
    }

    /**
     * Collects the 29 collaborators through chained setters that each return this; buildCollector
     * checks them and calls the private constructor, which reads them back through the static
     * getters below.
     */
    public static class CollectorBuilder
    {
        private PreferenceStore configStore;
        private KeyAttestation statusProvider;
        private BooleanReader trustProvider;
        private LazyCredentials keyInfoProvider;
        private ReflectiveConstants stateProvider;
        private CommandRunner fileReader;
        private ReaderFactory fileOpener;
        private ConditionCheck gpsStateHelper;
        private AlarmScheduler packageHelper;
        private TimestampStore timeSource;
        private ClassChecker pathChecker;
        private NameProvider deviceIdProvider;
        private SignalListProvider sensorSource;
        private Context appContext;
        private SignalSnapshotProvider signalSnapshotProvider;
        private MockLocationFactory locationProvider;
        private StringCallback locationManagerHelper;
        private SystemSettingsReader systemSettings;
        private ChangedValueCollector installedAppProvider;
        private SecureRandom randomSource;
        private NamedListSource serviceProvider;
        private AuthContextHolder processProvider;
        private InstalledAppsConfig accessibilityCheck;
        private AccessibilityServiceSource2 accessibilityProvider;
        private AppSetIdProvider tokenProvider;
        private LocationUtils mockLocationChecker;
        private EnvironmentReader propertyProvider;
        private ProviderStore secureRandomHelper;
        private ProcessInfo idProvider;

        /**
         * Each static getter below returns one builder field unchanged; they are how the private
         * DeviceSignalCollector constructor reads the builder's private state.
         */
        public static StringCallback getLocationManagerField(CollectorBuilder builder)
        {
            return builder.locationManagerHelper;
        }

        public static BooleanReader getTrustField(CollectorBuilder builder)
        {
            return builder.trustProvider;
        }

        public static ClassChecker getPathCheckerField(CollectorBuilder builder)
        {
            return builder.pathChecker;
        }

        public static LocationUtils getMockCheckerField(CollectorBuilder builder)
        {
            return builder.mockLocationChecker;
        }

        public static AccessibilityServiceSource2 getAccessibilityField(CollectorBuilder builder)
        {
            return builder.accessibilityProvider;
        }

        public static Context getContextField(CollectorBuilder builder)
        {
            return builder.appContext;
        }

        public static AuthContextHolder getProcessProviderField(CollectorBuilder builder)
        {
            return builder.processProvider;
        }

        public static KeyAttestation getStatusField(CollectorBuilder builder)
        {
            return builder.statusProvider;
        }

        public static SystemSettingsReader getSystemSettingsField(CollectorBuilder builder)
        {
            return builder.systemSettings;
        }

        public static ChangedValueCollector getInstalledAppField(CollectorBuilder builder)
        {
            return builder.installedAppProvider;
        }

        public static SecureRandom getRandomField(CollectorBuilder builder)
        {
            return builder.randomSource;
        }

        public static EnvironmentReader getPropertyField(CollectorBuilder builder)
        {
            return builder.propertyProvider;
        }

        public static ConditionCheck getGpsStateField(CollectorBuilder builder)
        {
            return builder.gpsStateHelper;
        }

        public static PreferenceStore getConfigField(CollectorBuilder builder)
        {
            return builder.configStore;
        }

        public static MockLocationFactory getLocationField(CollectorBuilder builder)
        {
            return builder.locationProvider;
        }

        public static ProcessInfo getIdField(CollectorBuilder builder)
        {
            return builder.idProvider;
        }

        public static CommandRunner getFileReaderField(CollectorBuilder builder)
        {
            return builder.fileReader;
        }

        public static ReaderFactory getOpenerField(CollectorBuilder builder)
        {
            return builder.fileOpener;
        }

        public static LazyCredentials getKeyInfoField(CollectorBuilder builder)
        {
            return builder.keyInfoProvider;
        }

        public static NamedListSource getServiceField(CollectorBuilder builder)
        {
            return builder.serviceProvider;
        }

        public static ReflectiveConstants getStateField(CollectorBuilder builder)
        {
            return builder.stateProvider;
        }

        public static TimestampStore getTimeSourceField(CollectorBuilder builder)
        {
            return builder.timeSource;
        }

        public static SignalListProvider getSensorSourceField(CollectorBuilder builder)
        {
            return builder.sensorSource;
        }

        public static NameProvider getDeviceIdField(CollectorBuilder builder)
        {
            return builder.deviceIdProvider;
        }

        public static InstalledAppsConfig getAccessibilityCheckField(CollectorBuilder builder)
        {
            return builder.accessibilityCheck;
        }

        public static ProviderStore getPortCheckField(CollectorBuilder builder)
        {
            return builder.secureRandomHelper;
        }

        public static SignalSnapshotProvider getSignalSnapshotField(CollectorBuilder builder)
        {
            return builder.signalSnapshotProvider;
        }

        public static AppSetIdProvider getTokenField(CollectorBuilder builder)
        {
            return builder.tokenProvider;
        }

        public static AlarmScheduler getPackageHelperField(CollectorBuilder builder)
        {
            return builder.packageHelper;
        }

        /**
         * The constructor passes this context to the static AppContext.setContext, so building
         * another collector replaces the context that earlier instances read through AppContext.
         */
        public CollectorBuilder setContext(Context context)
        {
            this.appContext = context;
            return this;
        }

        public CollectorBuilder setFileReader(CommandRunner fileReader)
        {
            this.fileReader = fileReader;
            return this;
        }

        public CollectorBuilder setPackageHelper(AlarmScheduler packageHelper)
        {
            this.packageHelper = packageHelper;
            return this;
        }

        public CollectorBuilder setStateProvider(ReflectiveConstants stateProvider)
        {
            this.stateProvider = stateProvider;
            return this;
        }

        public CollectorBuilder setConfigStore(PreferenceStore configStore)
        {
            this.configStore = configStore;
            return this;
        }

        public CollectorBuilder setSensorSource(SignalListProvider sensorSource)
        {
            this.sensorSource = sensorSource;
            return this;
        }

        public CollectorBuilder setTimeSource(TimestampStore timeSource)
        {
            this.timeSource = timeSource;
            return this;
        }

        public CollectorBuilder setSignalSnapshotProvider(SignalSnapshotProvider signalSnapshotProvider)
        {
            this.signalSnapshotProvider = signalSnapshotProvider;
            return this;
        }

        public CollectorBuilder setPathChecker(ClassChecker pathChecker)
        {
            this.pathChecker = pathChecker;
            return this;
        }

        /**
         * Fills secureRandomHelper, the collaborator checkNotRooted calls; getPortCheckField reads
         * it back.
         */
        public CollectorBuilder setPortChecker(ProviderStore portChecker)
        {
            this.secureRandomHelper = portChecker;
            return this;
        }

        public CollectorBuilder setSystemSettings(SystemSettingsReader systemSettings)
        {
            this.systemSettings = systemSettings;
            return this;
        }

        public CollectorBuilder setAccessibilityProvider(AccessibilityServiceSource2 accessibilityProvider)
        {
            this.accessibilityProvider = accessibilityProvider;
            return this;
        }

        public CollectorBuilder setLocationManagerHelper(StringCallback locationManagerHelper)
        {
            this.locationManagerHelper = locationManagerHelper;
            return this;
        }

        public CollectorBuilder setGpsStateHelper(ConditionCheck gpsStateHelper)
        {
            this.gpsStateHelper = gpsStateHelper;
            return this;
        }

        public CollectorBuilder setInstalledAppProvider(ChangedValueCollector installedAppProvider)
        {
            this.installedAppProvider = installedAppProvider;
            return this;
        }

        public CollectorBuilder setLocationProvider(MockLocationFactory locationProvider)
        {
            this.locationProvider = locationProvider;
            return this;
        }

        public CollectorBuilder setRandomSource(SecureRandom randomSource)
        {
            this.randomSource = randomSource;
            return this;
        }

        public CollectorBuilder setTokenProvider(AppSetIdProvider tokenProvider)
        {
            this.tokenProvider = tokenProvider;
            return this;
        }

        public CollectorBuilder setFileOpener(ReaderFactory fileOpener)
        {
            this.fileOpener = fileOpener;
            return this;
        }

        public CollectorBuilder setDeviceIdProvider(NameProvider deviceIdProvider)
        {
            this.deviceIdProvider = deviceIdProvider;
            return this;
        }

        public CollectorBuilder setStatusProvider(KeyAttestation statusProvider)
        {
            this.statusProvider = statusProvider;
            return this;
        }

        public CollectorBuilder setKeyInfoProvider(LazyCredentials keyInfoProvider)
        {
            this.keyInfoProvider = keyInfoProvider;
            return this;
        }

        public CollectorBuilder setIdProvider(ProcessInfo idProvider)
        {
            this.idProvider = idProvider;
            return this;
        }

        public CollectorBuilder setServiceProvider(NamedListSource serviceProvider)
        {
            this.serviceProvider = serviceProvider;
            return this;
        }

        public CollectorBuilder setAccessibilityCheck(InstalledAppsConfig accessibilityCheck)
        {
            this.accessibilityCheck = accessibilityCheck;
            return this;
        }

        public CollectorBuilder setProcessProvider(AuthContextHolder processProvider)
        {
            this.processProvider = processProvider;
            return this;
        }

        public CollectorBuilder setPropertyProvider(EnvironmentReader propertyProvider)
        {
            this.propertyProvider = propertyProvider;
            return this;
        }

        public CollectorBuilder setTrustProvider(BooleanReader trustProvider)
        {
            this.trustProvider = trustProvider;
            return this;
        }

        public CollectorBuilder setMockChecker(LocationUtils mockChecker)
        {
            this.mockLocationChecker = mockChecker;
            return this;
        }

        /**
         * All 29 fields go through SdkUtils.requireNonNull before the private constructor
         * runs; no collaborator is optional.
         */
        public DeviceSignalCollector buildCollector()
        {
            SdkUtils.requireNonNull(configStore);
            SdkUtils.requireNonNull((Object) appContext);
            SdkUtils.requireNonNull(fileReader);
            SdkUtils.requireNonNull(packageHelper);
            SdkUtils.requireNonNull(stateProvider);
            SdkUtils.requireNonNull(sensorSource);
            SdkUtils.requireNonNull(timeSource);
            SdkUtils.requireNonNull(signalSnapshotProvider);
            SdkUtils.requireNonNull(pathChecker);
            SdkUtils.requireNonNull(secureRandomHelper);
            SdkUtils.requireNonNull(systemSettings);
            SdkUtils.requireNonNull(accessibilityProvider);
            SdkUtils.requireNonNull(locationManagerHelper);
            SdkUtils.requireNonNull(gpsStateHelper);
            SdkUtils.requireNonNull(installedAppProvider);
            SdkUtils.requireNonNull(locationProvider);
            SdkUtils.requireNonNull(randomSource);
            SdkUtils.requireNonNull(tokenProvider);
            SdkUtils.requireNonNull(fileOpener);
            SdkUtils.requireNonNull(deviceIdProvider);
            SdkUtils.requireNonNull(statusProvider);
            SdkUtils.requireNonNull(keyInfoProvider);
            SdkUtils.requireNonNull(idProvider);
            SdkUtils.requireNonNull(serviceProvider);
            SdkUtils.requireNonNull(accessibilityCheck);
            SdkUtils.requireNonNull(processProvider);
            SdkUtils.requireNonNull(propertyProvider);
            SdkUtils.requireNonNull(trustProvider);
            SdkUtils.requireNonNull(mockLocationChecker);

            return new DeviceSignalCollector(this);
        }
    }

    /**
     * Sets the process-wide context first, then resolves every list while reading the
     * PreferenceStore through CollectorBuilder.getConfigField, since the configStore field is
     * assigned only near the end; the collaborators are copied last.
     */
    private DeviceSignalCollector(CollectorBuilder builder)
    {
        AppContext.setContext(CollectorBuilder.getContextField(builder));

        // Config switch constant031, default false; when on, the merge below appends each static
        // default to a configured list that differs from it.
        boolean useBuildInfo = CollectorBuilder.getConfigField(builder).getBoolean(StringConstants6.constant031, false);

        // Config value constant023, default 0; getRecentSubset does nothing while this is 0 or
        // less, and otherwise caps its stored list at this many items.
        maxSensorItems = CollectorBuilder.getConfigField(builder).getInt(StringConstants6.constant023, 0);

        // Each instance list is either the configured list under its key or the static default;
        // existingFilePaths alone always holds its own copy, since external paths may be appended.
        // When the default is used, every other field is the very same object as the static list,
        // so anything later appended to it is seen by every collector in the process.
        allowedPackages = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant010, rootAppNames);
        allowedApps = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant011, mockAppNames);
        rwPathKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant012, rootPathNames);
        suPathNames = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant013, rootBinaryNames);
        existingFilePaths = new ArrayList<>(CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant014, emulatorKeyNames));
        pathChecks = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant026, allConfigKeys);
        procNameKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant027, propKeys);
        propKeysList = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant028, emulatorPropKeys);
        filePathChecks = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant021, fridaPathNames);
        procKeyChecks = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant020, processNameKeys);
        permissionChecks = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant030, groupOneKeys);
        // These three lists are kept only long enough to build the lowercased copies below.
        List<String> hookPackageKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant033, allSignalKeys);
        List<String> procMapKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant034, settingKeys);
        List<String> lowerSetKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant035, permissionKeys);
        hookKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant036, packageNameKeys);
        rootKeys = CollectorBuilder.getConfigField(builder).getStringListOrDefault(StringConstants6.constant038, singleKeys);

        // Each list is compared with its default by content, so one equal to its default, the
        // shared default object included, is left alone rather than doubled. Example: configured
        // [x] with default [a, b] becomes [x, a, b]; configured [a, b] stays [a, b].
        if (useBuildInfo)
        {
            if (!allowedPackages.equals(rootAppNames))
            {
                allowedPackages.addAll(rootAppNames);
            }
            if (!allowedApps.equals(mockAppNames))
            {
                allowedApps.addAll(mockAppNames);
            }
            if (!rwPathKeys.equals(rootPathNames))
            {
                rwPathKeys.addAll(rootPathNames);
            }
            if (!suPathNames.equals(rootBinaryNames))
            {
                suPathNames.addAll(rootBinaryNames);
            }
            if (!existingFilePaths.equals(emulatorKeyNames))
            {
                existingFilePaths.addAll(emulatorKeyNames);
            }
            if (!pathChecks.equals(allConfigKeys))
            {
                pathChecks.addAll(allConfigKeys);
            }
            if (!procNameKeys.equals(propKeys))
            {
                procNameKeys.addAll(propKeys);
            }
            if (!propKeysList.equals(emulatorPropKeys))
            {
                propKeysList.addAll(emulatorPropKeys);
            }
            if (!filePathChecks.equals(fridaPathNames))
            {
                filePathChecks.addAll(fridaPathNames);
            }
            if (!procKeyChecks.equals(processNameKeys))
            {
                procKeyChecks.addAll(processNameKeys);
            }
            if (!permissionChecks.equals(groupOneKeys))
            {
                permissionChecks.addAll(groupOneKeys);
            }
            if (!hookPackageKeys.equals(allSignalKeys))
            {
                hookPackageKeys.addAll(allSignalKeys);
            }
            if (!procMapKeys.equals(settingKeys))
            {
                procMapKeys.addAll(settingKeys);
            }
            if (!lowerSetKeys.equals(permissionKeys))
            {
                lowerSetKeys.addAll(permissionKeys);
            }
            if (!hookKeys.equals(packageNameKeys))
            {
                hookKeys.addAll(packageNameKeys);
            }
            if (!rootKeys.equals(singleKeys))
            {
                rootKeys.addAll(singleKeys);
            }
        }

        // Lowercased with Locale.US so matching does not change with the device language; the
        // scanners lower each line the same way.
        lowerProcLines = new ArrayList<>();
        for (String key : hookPackageKeys)
        {
            lowerProcLines.add(key.toLowerCase(Locale.US));
        }

        lowerMapLines = new ArrayList<String>();
        for (String key : procMapKeys)
        {
            lowerMapLines.add(key.toLowerCase(Locale.US));
        }

        lowerMaps = new ArrayList<String>();
        for (String key : lowerSetKeys)
        {
            lowerMaps.add(key.toLowerCase(Locale.US));
        }

        // Config switch constant065, default false. It runs after the merge, so the external paths
        // take no part in the equals test above, and it appends to existingFilePaths because that
        // field is a private copy.
        if (CollectorBuilder.getConfigField(builder).getBoolean(StringConstants6.constant065, false)) {
            existingFilePaths.addAll(getExternalPathList(CollectorBuilder.getContextField(builder)));
        }
        // Nothing above calls an instance method that uses these collaborators, so leaving them
        // unset during list setup has no effect.
        fileReader = CollectorBuilder.getFileReaderField(builder);
        packageHelper = CollectorBuilder.getPackageHelperField(builder);
        stateProvider = CollectorBuilder.getStateField(builder);
        sensorSource = CollectorBuilder.getSensorSourceField(builder);
        timeSource = CollectorBuilder.getTimeSourceField(builder);
        signalSnapshotProvider = CollectorBuilder.getSignalSnapshotField(builder);
        pathChecker = CollectorBuilder.getPathCheckerField(builder);
        secureRandomHelper = CollectorBuilder.getPortCheckField(builder);
        configStore = CollectorBuilder.getConfigField(builder);
        systemSettings = CollectorBuilder.getSystemSettingsField(builder);
        accessibilityProvider = CollectorBuilder.getAccessibilityField(builder);
        locationManagerHelper = CollectorBuilder.getLocationManagerField(builder);
        gpsStateHelper = CollectorBuilder.getGpsStateField(builder);
        installedAppProvider = CollectorBuilder.getInstalledAppField(builder);
        locationProvider = CollectorBuilder.getLocationField(builder);
        randomSource = CollectorBuilder.getRandomField(builder);
        tokenProvider = CollectorBuilder.getTokenField(builder);
        fileOpener = CollectorBuilder.getOpenerField(builder);
        deviceIdProvider = CollectorBuilder.getDeviceIdField(builder);
        statusProvider = CollectorBuilder.getStatusField(builder);
        keyInfoProvider = CollectorBuilder.getKeyInfoField(builder);
        idProvider = CollectorBuilder.getIdField(builder);
        serviceProvider = CollectorBuilder.getServiceField(builder);
        accessibilityCheck = CollectorBuilder.getAccessibilityCheckField(builder);
        processProvider = CollectorBuilder.getProcessProviderField(builder);
        propertyProvider = CollectorBuilder.getPropertyField(builder);
        trustProvider = CollectorBuilder.getTrustField(builder);
        mockLocationChecker = CollectorBuilder.getMockCheckerField(builder);
    }

    
    /**
     * Collects every signal into one Details. Job state, key version, key info and the cached
     * provider status are fetched first; the builder arguments are then evaluated in source order,
     * so each getter runs once per call. collectEvents decides only whether recentSignals is
     * filled. Getters without a try of their own pass their exceptions on to the caller of this
     * method.
     */
    @Override
    public Details updateState(boolean collectEvents)
    {
        StringPair stateInfo = getJobState();
        KeyVersion keyVersion = getCurrentState();
        StringPair5 keyInfo = getKeyInfo();
        ProviderKey providerKey = getCachedStatus();

        // The accessibility service lists are fetched once and shared by three getters. They are
        // fetched whenever either switch those getters test could pass, so a null list reaches a
        // getter only when its own switch then returns null before the list is touched.
        boolean accessibilityAllowed = configStore.getBoolean(StringConstants6.constant040, true);
        // Stays null; it is the keyInfoSecond fallback, so both keyInfo fields are null whenever
        // getKeyInfo returns nothing.
        String emptyValue = null;
        List<AccessibilityServiceInfo> enabledServices;
        List<AccessibilityServiceInfo> installedServices;
        if ((accessibilityAllowed && accessibilityCheck.isFlagSet())
                || configStore.getBoolean(StringConstants6.constant042, false))
        {
            enabledServices = accessibilityProvider.getEnabledServices();
            installedServices = accessibilityProvider.getInstalledServices();
        }
        else
        {
            enabledServices = null;
            installedServices = null;
        }

        return new Details.Builder()
                .mockPermissionApps(getMockPermissionApps())
                .existingFiles(getExistingFiles())
                .suPathDirs(getSuPathDirs())
                .allowedPackages(getAllowedPackages())
                .rootPackages(getAllowedPackageList())
                .rwMountPaths(getRwMountPaths())
                .rootPaths(getExistingRootPaths())
                .supportedAbis(readProcessNames())
                .board(DeviceInfo.getBoard())
                .deviceName(DeviceInfo.getDeviceName())
                .bootloader(DeviceInfo.getBootloader())
                .brand(DeviceInfo.getBrand())
                .device(DeviceInfo.getDevice())
                .product(DeviceInfo.getProduct())
                .model(DeviceInfo.getModel())
                .tags(DeviceInfo.getTags())
                .hardware(DeviceInfo.getHardware())
                .manufacturer(DeviceInfo.getManufacturer())
                .display(DeviceInfo.getDisplay())
                .user(DeviceInfo.getUser())
                .jobStateFirst(stateInfo != null ? stateInfo.getFirst() : null)
                .jobStateSecond(stateInfo != null ? stateInfo.getSecond() : null)
                .recentSignals(collectEvents ? getRecentSubset() : null)
                .existingPaths(getExistingPaths())
                .rootPackageList(getRootPackageList())
                .sensorProperties(getSensorProperties())
                .notRooted(checkNotRooted())
                .existingHookFiles(getExistingHookFiles())
                .hookPackages(getHookPackages())
                .appDebuggable(DebugStatus.isAppDebuggable())
                .debuggerAttached(DebugStatus.isDebuggerAttached())
                .filesDirPath(getFilesDirPath())
                .multipleOwnPackages(hasMultipleOwnPackages())
                .packagesWithMetadata(getPackagesWithMetadata())
                .permissionGrantedApps(getPermissionGrantedApps())
                .suspiciousMaps(getSuspiciousMaps())
                .suspiciousProcessLines(getSuspiciousProcessLines())
                .suspiciousProcesses(getSuspiciousProcesses())
                .existingRootFiles(getExistingRootFiles())
                .dataFilePresent(StorageChecker.isDataFilePresent())
                .rootKeyPaths(getRootKeyPaths())
                .adbEnabled(systemSettings.getAdbEnabled())
                .developmentSettingsEnabled(systemSettings.getDevelopmentSettingsEnabled())
                .autoTime(systemSettings.getAutoTime())
                .autoTimeZone(systemSettings.getAutoTimeZone())
                .stayOnWhilePluggedIn(systemSettings.getStayOnWhilePluggedIn())
                .animatorDurationScale(systemSettings.getAnimatorDurationScale())
                .transitionAnimationScale(systemSettings.getTransitionAnimationScale())
                .windowAnimationScale(systemSettings.getWindowAnimationScale())
                .mockLocationSetting(systemSettings.getMockLocationSetting())
                .installNonMarketApps(systemSettings.getInstallNonMarketApps())
                .screenLockEnabled(systemSettings.getScreenLockEnabled())
                .signalSnapshot(signalSnapshotProvider.readSnapshot())
                .trustedAccessibilityPackages(getTrustedAccessibilityPackages(enabledServices))
                .accessibilityPackageList(getAccessibilityPackageList(installedServices))
                .sortedServiceEntries(getSortedServiceEntries(installedServices))
                .gpsEnabled(checkGpsEnabled())
                .mockLocation(checkMockLocation())
                .trustedFingerprint(getTrustedFingerprint())
                .shellOutput(getShellOutput())
                .installedSensors(getInstalledSensors())
                .registryValue(SignalRegistry.getInstance().currentValue())
                .keyVersionKey(keyVersion != null ? keyVersion.getKey() : null)
                .keyVersionNumber(keyVersion != null ? Integer.valueOf(keyVersion.getVersion()) : null)
                .deviceId(getDeviceId())
                .providerName(providerKey != null ? providerKey.getName() : null)
                .providerDescription(providerKey != null ? ProviderNameFormatter.format(providerKey.getProvider()) : null)
                .installerName(getInstallerName())
                .keyInfoFirst(keyInfo != null ? keyInfo.getFirst() : null)
                .keyInfoSecond(keyInfo != null ? keyInfo.getSecond() : emptyValue)
                .serviceLimit(getServiceLimit())
                .mockAppName(getMockAppName())
                .serviceEntries(getServiceEntries())
                .processList(getProcessList())
                .trustedProperties(getTrustedProperties())
                .apkSymlinkTarget(getApkSymlinkTarget())
                .apkSourcePath(getApkSourcePath())
                .trustedState(checkTrustedState())
                .locationHash(getLocationHash())
                .mockLocationCode(getMockLocationCode())
                .build();
    }

    /**
     * Active only when maxSensorItems is above 0. When TimeUtils.isIntervalElapsed reports ten
     * minutes since the last fetch, sensorSource is asked again and its list, capped to
     * maxSensorItems, is stored. Each call returns a new ArrayList copy, so callers cannot change
     * the cache. Example: maxSensorItems 3 and a source list of 8 store the first 3; calls within
     * the interval return copies of those 3. A null source list is stored as null and yields null
     * until the next refresh.
     */
    public List<KeyedCount> getRecentSubset()
    {
        List<KeyedCount> result = null;
        if (maxSensorItems > 0) {
            try
            {
                // On an exception the timestamp is not moved, so the next call tries again at
                // once; getCachedStatus instead waits a full interval after a failure.
                if (TimeUtils.isIntervalElapsed(lastSensorFetchTime, timeSource.getCurrentTime(), CACHE_TTL_MILLIS))
                {
                    List<KeyedCount> sensorList = sensorSource.listSignals();
                    // subList stores a view onto the list sensorSource returned, not a copy; the
                    // copy is made on return below.
                    cachedSensorList = sensorList != null ? sensorList.subList(0, Math.min(maxSensorItems, sensorList.size())) : null;
                    lastSensorFetchTime = timeSource.getCurrentTime();
                }
                if (cachedSensorList != null)
                {
                    result = new ArrayList<>(cachedSensorList);
                }
            }
            catch (Throwable ignored)
            {
            }
        }
        return result;
    }
    
    /**
     * Config switch constant048, default false; installedAppProvider.collect() runs with no try,
     * so its exceptions reach the caller.
     */
    public List<AuthContext> getInstalledSensors()
    {
        if (configStore.getBoolean(StringConstants6.constant048, false)) {
            return installedAppProvider.collect();
        }
        return null;
    }

    /**
     * Config switch constant049, default true; asks tokenProvider for a key, passing the value
     * from constant050, default 1000 ms. No try surrounds the call.
     */
    public KeyVersion getCurrentState()
    {
        if (configStore.getBoolean(StringConstants6.constant049, true))
        {
            return tokenProvider.getKey(configStore.getLong(StringConstants6.constant050, ONE_SECOND_MILLIS));
        }
        return null;
    }

    /**
     * No switch or try; stateProvider's pair, whose two halves updateState stores in separate
     * fields.
     */
    private StringPair getJobState()
    {
        return stateProvider.getState();
    }

    /**
     * Builds one IdentityRecord2 per distinct package among the given services. With
     * accessibilityCheck.isFlagSet() true the record also carries the installer and a debuggable
     * flag; otherwise it holds the name alone. A null services list throws on iteration and gives
     * null; order is unspecified until getSortedServiceEntries sorts it.
     */
    public List<IdentityRecord2> getAccessibilityServiceEntries(List<AccessibilityServiceInfo> accessibilityServices) {
        try {
            Set<IdentityRecord2> entries = new HashSet<>();
            Set<String> packages = new HashSet<>();

            for (AccessibilityServiceInfo serviceInfo : accessibilityServices) {
                String packageName = null;
                try {
                    packageName = serviceInfo.getResolveInfo().serviceInfo.packageName;
                } catch (Throwable ignored) {}

                if (packageName != null && !packages.contains(packageName)) {
                    if (accessibilityCheck.isFlagSet()) {
                        String installer = null;
                        try {
                            installer = packageHelper.getInstaller(packageName);
                        } catch (Throwable ignored) {}

                        // Left null when getPackageInfo throws, so an unknown debuggable state
                        // stays distinct from false; a null package info gives false.
                        Boolean isDebug = null;
                        try {
                            PackageDetails packageInfo = packageHelper.getPackageInfo(packageName, 0);
                            isDebug = packageInfo != null && packageInfo.isDebuggable();
                        } catch (Throwable ignored) {}

                        entries.add(new IdentityRecord2(packageName, installer, isDebug));
                    } else {
                        entries.add(new IdentityRecord2(packageName));
                    }
                    // The name is recorded once its record is added, so the packages set, not
                    // IdentityRecord2 equality, keeps one record per package.
                    packages.add(packageName);
                }
            }

            return new ArrayList<>(entries);

        } catch (Throwable ignored) {
        }

        return null;
    }


}
