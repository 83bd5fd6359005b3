/*
 * Caches the display density of the application context, read lazily on the first getDensity call.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is responsible for caching the display density.
 */
public class DisplayDensityProvider implements DeviceInfoProvider {
    private final Context appContext;
    private final AtomicReference<Float> cachedDensity;

    public DisplayDensityProvider(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        this.cachedDensity = new AtomicReference<>();
    }

    @Override
    public float getDensity() {
        if (cachedDensity.get() == null) {
            // compareAndSet keeps the first stored value when threads race; several may read the
            // metrics, but every caller then sees one value.
            cachedDensity.compareAndSet(null, getDisplayMetrics(appContext).density);
        }

        return cachedDensity.get();
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
