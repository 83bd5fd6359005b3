package com.alvotia.core;

import android.content.Context;
import android.location.LocationManager;

public class MockLocationProvider implements StringCallback {

    private final LocationManager manager;

    public MockLocationProvider(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onValue(String detectMethod) {
        if (manager != null) {
            manager.removeTestProvider(detectMethod);
        }
    }

    @Override
    public void onError(String detectMethod) {
        if (manager != null) {
            manager.addTestProvider(detectMethod, false, false, false, false, true, true, true, 1, 1);
        }
    }
}
