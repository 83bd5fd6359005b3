package com.alvotia.core;

import android.content.Context;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GeofenceUtils {

    // region Constructor
    private GeofenceUtils() { }

    // endregion

    // region Fields
    private static final String TAG = LogTags.getTag(GeofenceUtils.class);
    // endregion

    // region Static methods
    public static String transitionName(final int transition) {
        // Transitions are a bit set of Enter=1, Exit=2 and Dwell=4, so 5 is Enter|Dwell. Any value
        // outside 0..7, including negatives, is unrecognized.
        final String name;

        switch (transition) {
            case 0:
                name = "None";
                break;
            case 1:
                name = "Enter";
                break;
            case 2:
                name = "Exit";
                break;
            case 3:
                name = "Enter|Exit";
                break;
            case 4:
                name = "Dwell";
                break;
            case 5:
                name = "Enter|Dwell";
                break;
            case 6:
                name = "Exit|Dwell";
                break;
            case 7:
                name = "Enter|Exit|Dwell";
                break;
            default:
                name = "Unrecognized Transition";
                break;
        }

        return name;
    }

    /**
     * True only when every bit of flag is set in set, so a flag of 0 is always true. For example,
     * set 3 with flag 1 is true and with flag 4 is false.
     */
    public static boolean hasTransition(final int set, final int flag) {
        return (set & flag) == flag;
    }

    /**
     * Gives one ID per entry in iteration order, keeping duplicates and nulls. A null collection
     * throws.
     */
    public static List<String> requestIds(final Collection<GeofenceData> data) {
        final List<String> ids = new ArrayList<>();

        for (final GeofenceData d : data) {
            ids.add(d.getDeviceId());
        }

        return ids;
    }

    /**
     * A null list yields an empty list. Geofences whose request ID reads as null are dropped.
     */
    public static List<String> extractGeofenceIds(final List<Geofence> containingGeofences) {
        if (containingGeofences == null) {
            return new ArrayList<>();
        }
        final List<String> geofenceIds = new ArrayList<>();
        for (Geofence geofence : containingGeofences) {
            final RequestIdReader requestIdReader = new RequestIdReader(geofence);
            final String geofenceId = requestIdReader.readRequestId();
            if (geofenceId != null)
                geofenceIds.add(geofenceId);
        }

        return geofenceIds;
    }

    /**
     * Any failed check, including a NullPointerException from null data, yields false instead of
     * an exception.
     */
    public static boolean isValidGeofence(final Context context, GeofenceData data) {
        boolean validGeofence = false;

        try {
            SdkUtils.requireNonEmpty(data.getDeviceId());
            SdkUtils.requirePositiveInteger(data.getBatteryLevel());
            checkRange(data.getLatitude(), 90.0, "Latitude");
            checkRange(data.getLongitude(), 180.0, "Longitude");
            SdkUtils.requireNonNull(data.getLongitude());

            if (hasTransition(data.getBatteryLevel(), Geofence.GEOFENCE_TRANSITION_DWELL)) {
                SdkUtils.requireNonNull(data.getWifiCount());
            }

            SdkUtils.requireNonNegativeLong(data.getTimestamp());
            SdkUtils.requireNonNegative(data.getCellCount());
            validGeofence = true;
        } catch (Throwable t) {
            // Any failed check means the geofence is invalid
        }

        return validGeofence;
    }

    /**
     * Bounds are inclusive. With maxAbs 90, -90 and 90 pass, while 90.0001 and null throw.
     */
    private static void checkRange(final Double value, final double maxAbs, final String name) {
        if (value == null || value < -maxAbs || value > maxAbs) {
            throw new IllegalArgumentException("Argument '" + name +
                                               "' should be non null and between -" + maxAbs +
                                               " and +" + maxAbs + " inclusive");
        }
    }
    // endregion
}
