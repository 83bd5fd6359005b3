/*
 * Persists a single boolean location-permission value in a SharedPrefsStore section and exposes it
 * as a tri-state, where null means nothing is stored. The preferences handle is fetched again on
 * each use from the global AppContext, which the constructor sets.
 */
package com.alvotia.core;

import android.content.Context;

public class LocationPermissionStore {
    private static final String locationPermissionKey = "location_permission";

    public LocationPermissionStore(Context context) {
        AppContext.setContext(context);
    }

    private SharedPrefsStore.PrefsEditor prefs() {
        return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.LocationPermissionNames.getLocationPermissionRegistryClassName());
    }

    public Boolean getLocationPermission() {
        try {
            if (prefs().contains(locationPermissionKey)) {
                return Boolean.valueOf(prefs().getBoolean(locationPermissionKey));
            }
            return null;
        } catch (IllegalArgumentException e) {
            // The stored value has an unexpected type; drop it.
            prefs().remove3(locationPermissionKey).commit();
            return null;
        }
    }

    public void setLocationPermission(boolean locationPermission) {
        // Overwrites any earlier value, so later reads return it as a non-null Boolean.
        prefs().putBoolean(locationPermissionKey, locationPermission).commit();
    }
}
