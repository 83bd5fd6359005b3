/*
 * Helpers for Android Location objects. They read a hash back from a location's parceled form,
 * detect mock locations using the API that suits the platform level, and build a string form that
 * passes null through.
 */
package com.alvotia.core;

import android.location.Location;
import android.os.Parcel;

public class LocationUtils {
    public Integer computeLocationHash(Location location) {
        Parcel parcel = null;
        if (SdkUtils.isAndroid12OrLater() && location != null) {
            try {
                Location copy = new Location(location);
                // Clearing the provider on a copy leaves the caller's object unchanged and makes
                // the leading parceled string the same for every location. Before Android 12, or
                // on any exception, the method returns null.
                copy.setProvider(null);
                parcel = Parcel.obtain();
                copy.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // skip the provider string and read the int written after it
                parcel.readString();
                return parcel.readInt();
            } catch (Exception ignored) {
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }
        }
        return null;
    }

    public boolean isMockLocation(Location location) {
        return SdkUtils.isAndroid12OrLater() ? location.isMock() : location.isFromMockProvider();
    }

    public String describeLocation(Location location) {
        return location == null
                ? null
                : "" + location;
    }
}
