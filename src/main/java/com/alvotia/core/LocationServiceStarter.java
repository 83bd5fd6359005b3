/*
 * Manages LocationService through the SdkComponent hooks. initialize stops any running instance of
 * the service, and start sends it a start intent carrying an action from
 * SdkClassNames.ServiceActionNames.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;

public class LocationServiceStarter implements SdkComponent {
    public static final String TAG = LogTags.tagFor(LocationServiceStarter.class);

    @Override
    public void initialize(Context context) {
        Intent locationServiceIntent = new Intent(context, LocationService.class);
        context.stopService(locationServiceIntent);
    }

    @Override
    public void start(Context context) {
        Intent locationServiceIntent = new Intent(context, LocationService.class);
        locationServiceIntent.setAction(SdkClassNames.ServiceActionNames.getAlphaKeyB());
        startSafely(context, locationServiceIntent);
    }

    private void startSafely(Context context, Intent locationServiceIntent) {
        // Android can refuse startService with an IllegalStateException, for example for a
        // background app. It is caught and dropped, so start returns normally even when the
        // service did not start.
        try {
            context.startService(locationServiceIntent);
        } catch (IllegalStateException e) {
        }
    }
}
