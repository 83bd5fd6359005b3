/*
 * Static helpers for device identity and telephony data. They split TelephonyManager strings on
 * commas into lists and encrypt the advertising id with StringCipher. They also keep a random
 * install id and a JSON array of recorded SDK version codes in the SharedPrefsStore editor named
 * by EMPTY. The model, manufacturer, device and SDK constants are read once, when the class
 * initializes.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;

public final class DeviceUtils {
    public static final String EMPTY = "";
    public static final String CONSTANT_ONE = PrefsKeys.KEY_ONE;
    public static final String CONSTANT_TWO = DeviceInfo.getModel();
    public static final String CONSTANT_THREE = DeviceInfo.getManufacturer();
    public static final String CONSTANT_FOUR = DeviceInfo.getDevice();
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;
    private static final String TAG = LogTags.forClass(DeviceUtils.class);

    private DeviceUtils() {
    }

    /**
     * True when PlayServices does not report ad tracking as limited.
     */
    public static boolean isNotRestricted(Context context) {
        return !PlayServices.isAdTrackingLimited(context);
    }

    /**
     * Returns null when the manager throws, including a NullPointerException from a null manager,
     * and also when splitCommaList returns null. The three getters below follow the same pattern.
     */
    public static List<String> getSimCountries(TelephonyManager telephonyManager) {
        try {
            return splitCommaList(telephonyManager.getSimCountryIso());
        } catch (Exception ignored) {
        }
        return null;
    }

    public static List<String> getNetworkOperatorNames(TelephonyManager telephonyManager) {
        try {
            return splitCommaList(telephonyManager.getNetworkOperatorName());
        } catch (Exception ignored) {
        }
        return null;
    }

    public static List<String> getSimOperatorNames(TelephonyManager telephonyManager) {
        try {
            return splitCommaList(telephonyManager.getSimOperatorName());
        } catch (Exception ignored) {
        }
        return null;
    }

    public static List<String> getNetworkCountries(TelephonyManager telephonyManager) {
        try {
            return splitCommaList(telephonyManager.getNetworkCountryIso());
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * True when an install id has already been stored.
     */
    private static boolean hasStoredValue(Context context) {
        String id = SharedPrefsStore.getInstance(context).get(EMPTY).getString(PrefsKeys.ID_KEY);
        return id != null;
    }

    /**
     * Drops empty pieces and the literal text "null", so "us,,null,fr" gives [us, fr]. Returns
     * null when SdkUtils.isEmptyString accepts the text, but returns an empty list when every
     * piece is dropped, as with ",null".
     */
    public static List<String> splitCommaList(String text) {
        if (SdkUtils.isEmptyString(text)) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (String value : text.split(",")) {
            if (!value.isEmpty() && !value.equals("null")) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Generates and commits a new id only when none is stored, so later calls return the same
     * value.
     */
    public static String getOrCreateId(Context context) {
        SharedPrefsStore classLoaderHelper = SharedPrefsStore.getInstance(context);
        SharedPrefsStore.PrefsEditor prefs = classLoaderHelper.get(EMPTY);
        String id = prefs.getString(PrefsKeys.ID_KEY);
        if (id == null) {
            id = generateId();
            classLoaderHelper.get(EMPTY).putString(PrefsKeys.ID_KEY, id).commit();
        }
        return id;
    }

    /**
     * Any Throwable, whether from fetching the advertising id or from encrypting it, yields null.
     */
    public static String getHash(Context context) {
        try {
            return StringCipher.encryptString(PlayServices.getAdvertisingId(context));
        } catch (Throwable throwable) {
            return null;
        }
    }

    public static void recordVersions() {
        // A stored id without any recorded version marks an install from before versions were kept.
        if (getStoredVersions(AppContext.getContext()).isEmpty() && hasStoredValue(AppContext.getContext())) {
            addStoredVersion(AppContext.getContext(), 0);
        }
        // Adding to the set again leaves one entry per version, so calling this on every start is
        // harmless. The 0 marker must be written first, while the stored set may still be empty.
        addStoredVersion(AppContext.getContext(), SdkConstants.VERSION_CODE);
    }

    /**
     * Parses the stored JSON array into an ascending TreeSet. If parsing throws for any reason,
     * including a non-integer element, the key is removed and an empty set is returned.
     */
    public static SortedSet<Integer> getStoredVersions(Context context) {
        SharedPrefsStore classLoaderHelper = SharedPrefsStore.getInstance(context);
        String json = classLoaderHelper.get(EMPTY).getString(PrefsKeys.VERSIONS_KEY);
        try {
            JSONArray versions = new JSONArray(json);
            TreeSet result = new TreeSet();
            for (int i = 0; i < versions.length(); i++) {
                result.add(Integer.valueOf(versions.getInt(i)));
            }
            return result;
        } catch (Throwable e) {
            classLoaderHelper.get(EMPTY).remove3(PrefsKeys.VERSIONS_KEY).commit();
            return new TreeSet();
        }
    }

    /**
     * Returns a random UUID string in its standard 36-character form.
     */
    public static String generateId() {
        return EMPTY + UUID.randomUUID().toString();
    }

    /**
     * Read, add, rewrite. The TreeSet removes duplicates and keeps the order ascending, so adding
     * 5 to a stored {0} writes "[0,5]".
     */
    private static void addStoredVersion(Context context, int version) {
        SharedPrefsStore classLoaderHelper = SharedPrefsStore.getInstance(context);
        Set<Integer> storedVersions = getStoredVersions(context);
        storedVersions.add(Integer.valueOf(version));
        classLoaderHelper.get(EMPTY).putString(PrefsKeys.VERSIONS_KEY, new JSONArray(storedVersions).toString()).commit();
    }
}
