/*
 * Static probes for Google Play services and the optional APIs that depend on it.
 * isPlayServicesAvailable asks GoogleApiAvailability once, caches the answer in a static Boolean
 * for the life of the process, and logs the reason when it is false. Each feature check needs that
 * answer and then looks up a class or method by name through ReflectionProbe. The advertising ID
 * reads use the same gate plus a device model check, and every synchronized method here shares the
 * class lock.
 */
package com.alvotia.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.CancellationToken;

import java.util.regex.Pattern;

final public class PlayServices {

    /**
     * Class and method names are kept as strings so their presence is tested by reflection, not by
     * linking against them.
     */
    private static final String FUSED_LOCATION_CLASS = "com.google.android.gms.location.FusedLocationProviderClient";

    private static final String GET_CURRENT_LOCATION = "getCurrentLocation";

    private static final int SUCCESS_CODE = 0;

    private static final String GOOGLE_API_AVAILABILITY_CLASS = "com.google.android.gms.common.GoogleApiAvailability";

    private static final String ACTIVITY_TRANSITION_CLASS = "com.google.android.gms.location.ActivityTransition";

    private static final String GEOFENCING_CLASS = "com.google.android.gms.location.GeofencingClient";

    private static final String ADVERTISING_ID_CLASS = "com.google.android.gms.ads.identifier.AdvertisingIdClient";

    private static final String APPSET_ID_CLASS = "com.google.android.gms.appset.AppSetIdClient";

    private static final String EMPTY_STRING = "";

    /**
     * Null means not yet probed; after the first call it holds the cached result.
     */
    private static Boolean playServicesAvailable;

    public static boolean isAppSetIdAvailable(Context context) {
        return PlayServices.isPlayServicesAvailable(context) && ReflectionProbe.isClassPresent(APPSET_ID_CLASS);
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return PlayServices.isPlayServicesAvailable(context) && ReflectionProbe.isClassPresent(ADVERTISING_ID_CLASS);
    }

    /**
     * Turns a status code from isGooglePlayServicesAvailable into text for the warning log. Code
     * 12 and any value outside 1 to 18 give "Unknown Code".
     */
    private static String errorCodeMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return "Service Missing";
            case 2:
                return "Service Version Update Required";
            case 3:
                return "Service Disabled";
            case 4:
                return "Sign in Required";
            case 5:
                return "Invalid Account";
            case 6:
                return "Resolution Required";
            case 7:
                return "Network Error";
            case 8:
                return "Internal Error";
            case 9:
                return "Service Invalid";
            case 10:
                return "Developer error";
            case 11:
                return "License check failed";
            case 13:
                return "Canceled";
            case 14:
                return "Timeout";
            case 15:
                return "Interrupted";
            case 16:
                return "API Unavailable";
            case 17:
                return "Sign in Failed";
            case 18:
                return "Service Updating";
            default:
                return "Unknown Code";
        }
    }

    public static boolean isActivityTransitionAvailable(Context context) {
        return PlayServices.isPlayServicesAvailable(context) && ReflectionProbe.isClassPresent(ACTIVITY_TRANSITION_CLASS);
    }

    public static boolean isGeofencingAvailable(Context context) {
        return PlayServices.isPlayServicesAvailable(context) && ReflectionProbe.isClassPresent(GEOFENCING_CLASS);
    }

    synchronized public static boolean isPlayServicesAvailable(Context context) {
        // Runs on every call, cache hits included, before the cached value is read.
        SdkUtils.failIfMainThread("GooglePlayServices access on Main Thread");
        Integer errorCode = null;

        if (playServicesAvailable == null) {
            try {
                // Set to false first, so an exception or a missing class leaves the cache false.
                playServicesAvailable = false;
                if (ReflectionProbe.isClassPresent(GOOGLE_API_AVAILABILITY_CLASS)) {
                    errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                    playServicesAvailable = errorCode == SUCCESS_CODE;
                }
            } catch (Exception ex) {
                playServicesAvailable = false;
            } finally {
                // Logged only on the first probe. A null errorCode means the class was missing or
                // the call threw, so the message points at the dependency. Otherwise the code and
                // its name are shown; for example, 2 logs "2 (Service Version Update Required)".
                if (!playServicesAvailable) {
                    if (errorCode != null) {
                        String codeName = errorCodeMessage(errorCode);
                        AlvotiaLog.warn("GooglePlayServices access error. GooglePlayServices isAvailable returned error code: " + errorCode + " ("+ codeName  +")");
                    } else {
                        AlvotiaLog.warn("GooglePlayServices access error. Did you add the 'com.google.android.gms:play-services' dependency?");
                    }
                }
            }
        }

        return playServicesAvailable;
    }

    public static boolean isFusedLocationAvailable(Context context) {
        return PlayServices.isPlayServicesAvailable(context) && ReflectionProbe.isClassPresent(FUSED_LOCATION_CLASS);
    }

    public static int getPlayServicesVersion(Context context) {
        if (PlayServices.isPlayServicesAvailable(context)) {
            // This is the version constant compiled in from the client library, not a value read
            // from the device. The method returns -1 when services are unavailable.
            return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        }
        return -1;
    }

    public static boolean isCurrentLocationAvailable(Context context) {
        if (!isFusedLocationAvailable(context)) {
            return false;
        }
        // Looks for the getCurrentLocation overload that takes an int and a CancellationToken.
        return ReflectionProbe.isMethodPresent(FUSED_LOCATION_CLASS, GET_CURRENT_LOCATION, int.class, CancellationToken.class);
    }

    synchronized public static boolean isAdTrackingLimited(Context context) {
        boolean limited = false;

        // getAdvertisingIdInfo blocks on a service call. When the gates fail, the info is null, or
        // the call throws (which is logged), the default false is returned.
        if (PlayServices.isAdvertisingIdAvailable(context) && isAdvertisingIdUsable()) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    limited = adInfo.isLimitAdTrackingEnabled();
                }
            } catch (Exception e) {
                AlvotiaLog.warn("GooglePlayServices access error: Unable to obtain AdvertisingIdClient.getAdvertisingIdInfo(): " + e.getMessage());
            }
        }
        return limited;
    }

    synchronized public static String getAdvertisingId(Context context) {
        String advertisingId = null;

        // Uses the same gates as isAdTrackingLimited. Null is returned when they fail, when the
        // info is null, or when the lookup throws.
        if (PlayServices.isAdvertisingIdAvailable(context) && isAdvertisingIdUsable()) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    advertisingId = adInfo.getId();
                }
            } catch (Exception e) {
                AlvotiaLog.warn("GooglePlayServices access error: Unable to obtain AdvertisingIdClient.getAdvertisingIdInfo(): " + e.getMessage());
            }
        }
        return advertisingId;
    }

    private static boolean isAdvertisingIdUsable() {
        // True when the model is null or does not match EMPTY_STRING; Pattern.matches needs the
        // whole model to match.
        return DeviceInfo.getModel() == null || !Pattern.matches(EMPTY_STRING, DeviceInfo.getModel());
    }
}
