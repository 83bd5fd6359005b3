/*
 * Two static helpers: one clears the JebAlignment cache only when OptionsStore reports visits
 * enabled, and the other passes a place label and locale straight to AddressResolver.geocodeName
 * and returns its Address.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Address;

import java.util.Locale;

public class IncludeBinding {
    private static final String TAG = LogTags.forClass(IncludeBinding.class);

    public static void clearCacheIfEnabled(Context ctx) {
        OptionsStore prefs = OptionsStore.getInstance(ctx);
        if (prefs.isVisitsEnabled()) {
            JebAlignment.getInstance().clearCache("");
        }
    }

    public static Address geocode(Context applicationContext, Locale localeCompat, String label) {
        return AddressResolver.geocodeName(applicationContext, localeCompat, label);
    }
}
