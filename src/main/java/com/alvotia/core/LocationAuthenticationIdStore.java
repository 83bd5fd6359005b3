/*
 * Both constructors defer to ContextualSensor. The only added behaviour is the fixed key that
 * getKey returns.
 */
package com.alvotia.core;

import android.content.Context;

/**
 * Stores the location authentication id under its own key.
 */
public class LocationAuthenticationIdStore extends ContextualSensor {

    private static final String LOCATION_ID_KEY = "LocationAuthenticationId";

    public LocationAuthenticationIdStore(Context context, String authenticationId) {
        super(context, authenticationId);
    }

    public LocationAuthenticationIdStore(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return LOCATION_ID_KEY;
    }
}
