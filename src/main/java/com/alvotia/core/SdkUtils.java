/*
 * Collects static checks used across the SDK. These are argument guards that throw
 * IllegalArgumentException or NullPointerException, Android API-level tests on
 * Build.VERSION.SDK_INT, and main-thread tests through Looper. Setup checks log problems through
 * AlvotiaLog instead of throwing. checkRegistered chains checkMinSdk with isValidConfig, and
 * verifyPermissions passes straight to checkPermissions, which calls hasPermission for each
 * required permission. The class keeps no mutable state, and its private constructor prevents
 * instances.
 */
package com.alvotia.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * General utils class
 */
public final class SdkUtils {
    public static final int MIN_SDK_VERSION = 14;

    /**
     * Permissions that checkPermissions expects the app to hold; a missing one is only logged.
     */
    private static final String[] REQUIRED_PERMISSIONS =
            { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE };

    /**
     * Only null and zero length count as empty; " " has length 1 and is not empty.
     */
    public static boolean isEmptyString(String st) {
        return st == null || st.length() == 0;
    }

    /**
     * A null context stands for an SDK that was never initialized. The method logs the named call
     * and returns false, letting the caller return early instead of failing.
     */
    public static boolean checkInitialized(Context context, String methodName) {
        if (context == null) {
            AlvotiaLog.error(String.format(Locale.US,
                    "Calling Alvotia SDK %s before initialization. Please call init() in your Application onCreate() method",
                    methodName));
            return false;
        }

        return true;
    }

    /**
     * Throws on any thread whose Looper is not the main one, including threads that have no
     * Looper.
     */
    public static void requireMainThread(String message) throws RuntimeException {
        if (!isOnMainThread())
            throw new RuntimeException("[" + message + "] You need to be on the UI Thread to perform this operation");
    }

    public static void failIfMainThread(String message) throws RuntimeException {
        if (isOnMainThread())
            throw new RuntimeException("[" + message + "] You can't execute this operation on the UI Thread");
    }

    public static boolean isAndroid10OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    public static boolean isAndroid9OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    public static boolean isAndroid8OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    public static boolean isAndroid7_1OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1);
    }

    public static boolean isAndroid7OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    public static boolean isAndroid12OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);
    }

    public static boolean isAndroid13OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
    }

    public static boolean isAndroid14OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    /**
     * S_V2 is API 32, so this is true up to and including API 31.
     */
    public static boolean isBeforeAndroid12L() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2);
    }

    public static boolean isMinSdkSatisfied() {
        return true;
    }

    /**
     * The SdkRuntimeException message reports MIN_SDK_VERSION and the device API level.
     */
    public static void checkMinSdk() throws SdkRuntimeException {
        if (!isMinSdkSatisfied()) {
            String error = String.format(Locale.US,
                    "This device SDK version is below the minimum required version. Minimum: %s, Current %s",
                    SdkUtils.MIN_SDK_VERSION, Build.VERSION.SDK_INT);

            throw new SdkRuntimeException(error);
        }
    }

    /**
     * An exact match, unlike the OrLater tests: isSdkVersion(26) is false on API 27.
     */
    public static boolean isSdkVersion(int level) {
        return Build.VERSION.SDK_INT == level;
    }

    /**
     * Valid means a non-null configuration whose identifier is neither null nor empty.
     */
    public static boolean isValidConfig(ContextualSensor configuration) {
        return (configuration != null && !isEmptyString(configuration.getIdentifier()));
    }

    /**
     * checkMinSdk runs first, so its SdkRuntimeException takes precedence over the
     * ServiceException for a missing or empty identifier.
     */
    public static void checkRegistered(ContextualSensor configuration) throws ServiceException, SdkRuntimeException {
        checkMinSdk();

        if (!isValidConfig(configuration)) {
            throw new ServiceException("You must register your application with an id before using this service");
        }
    }

    /**
     * A null or empty array gives false, so allNonEmpty() with no arguments is false. Otherwise
     * any null or empty element fails, as in allNonEmpty("a", "").
     */
    public static boolean allNonEmpty(String... elements) {
        if (elements == null || elements.length == 0) return false;

        for (String e : elements) {
            if (isEmptyString(e)) return false;
        }

        return true;
    }

    /**
     * Null passes as not given; 0 passes and -1 throws.
     */
    public static void requireNonNegative(Integer number) {
        if (number == null) return;

        if (number < 0) throw new IllegalArgumentException("Argument should be null or non negative");
    }

    public static void requireNonEmpty(String text) {
        if (isEmptyString(text)) {
            throw new IllegalArgumentException("Argument cannot be null or empty");
        }
    }

    public static void requireNonEmptyCollection(Collection<?> collection) {
        if (isEmptyCollection(collection)) {
            throw new IllegalArgumentException("Argument cannot be null or empty");
        }
    }

    public static void requireNonNull(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Argument cannot be null");
        }
    }

    public static void requireNonNullNamed(Object instance, String name) {
        if (instance == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /**
     * Zero is rejected here but accepted by requireNonNegativeLong.
     */
    public static void requirePositive(long number) {
        if (number <= 0) throw new IllegalArgumentException("Argument should be positive");
    }

    public static void requireNonNegativeLong(long number) {
        if (number < 0) throw new IllegalArgumentException("Argument cannot be negative");
    }

    /**
     * Unlike requireNonNegative, null is rejected, as are 0 and negative values.
     */
    public static void requirePositiveInteger(Integer number) {
        if (number == null || number <= 0) {
            throw new IllegalArgumentException("Argument should be non null and positive");
        }
    }

    public static void requirePositiveDouble(Double number) {
        if (number == null || number <= 0) {
            throw new IllegalArgumentException("Argument should be non null and positive");
        }
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.size() == 0;
    }

    public static void verifyPermissions(Context context) {
        checkPermissions(context);
    }

    /**
     * Logs each missing permission separately and never throws, so the caller continues either
     * way.
     */
    public static void checkPermissions(Context context) {
        for (String perm : REQUIRED_PERMISSIONS) {
            if (!hasPermission(context, perm))
                AlvotiaLog.error("Missing required permission: " + perm + ". It's required to include the permission in your AndroidManifest file");
        }
    }

    /**
     * checkCallingOrSelfPermission reports granted if either the calling process or this app holds
     * the permission.
     */
    public static boolean hasPermission(Context context, String perm) {
        return context.checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * String.matches needs the whole string to match the pattern, not just a substring; a null
     * hash throws.
     */
    public static boolean matchesRegex(String hash) {
        return hash.matches(StringConstants2.regex());
    }

    public static boolean isAlwaysEnabledA() {
        return true;
    }

    public static boolean isAlwaysEnabledB() {
        return true;
    }

    public static boolean isBeforeAndroid10() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAlwaysEnabledC() {
        return true;
    }

    public static boolean isAlwaysEnabledD() {
        return true;
    }

    public static boolean isMinSdkSatisfied_() {
        return true;
    }

    public static boolean isAlwaysEnabledE() {
        return true;
    }

    public static boolean isAlwaysEnabledF() {
        return true;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isAndroidXAvailable() {
        try {
            // Loading a class of AndroidX Core tells whether the library is bundled
            Class.forName("androidx.core.app.x$h");
            return true;
        } catch (ClassNotFoundException ex) {
            AlvotiaLog.error("Configuration error: Missing required library 'AndroidX Core'");
            return false;
        }
    }

    /**
     * Looper.myLooper() is null on a thread without a Looper, and equals then yields false, so
     * such threads count as not main.
     */
    public static boolean isOnMainThread() throws RuntimeException {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    public static boolean isAlwaysEnabledG() {
        return true;
    }

    public static boolean isAlwaysEnabledH() {
        return true;
    }

    public static boolean isEnabledState() {
        return true;
    }

    /**
     * JELLY_BEAN_MR1 is API 17; the two tests below use the same level.
     */
    public static boolean hasQuotedSsid() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean canReadCellInfo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isTimestampAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * LOLLIPOP is API 21.
     */
    public static boolean hasWifiFrequency() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isUsageStatsAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * M is API 23, shared with isVenueInfoAvailable; N below is API 24.
     */
    public static boolean isActiveNetworkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isVenueInfoAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNetworkCallbackSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private SdkUtils() { }

    /**
     * Runs the identifier check first and logs an error when it matches. Only values that fail it
     * reach the tax-id check, which logs a warning instead. The value is never rejected or
     * changed, and the messages use the default locale, unlike the Locale.US messages above.
     */
    public static void checkPersonalData(String value, String type) {
        if(DocumentValidator.isValidIdentifier(value)) {
            AlvotiaLog.error(String.format(Locale.getDefault(),
                    "Invalid %s received: you should not use personable identifiable information (such as email or civil registration numbers) as %s. Please hash your value beforehand.",
                    type, type));
        } else if(DocumentValidator.isValidTaxId(value)) {
            AlvotiaLog.warn(String.format(Locale.getDefault(),
                    "Possible invalid %s received: you should not use personable identifiable information (such as email or civil registration numbers) as %s. If you are using one, please hash your value beforehand.",
                    type, type));
        }
    }
}
