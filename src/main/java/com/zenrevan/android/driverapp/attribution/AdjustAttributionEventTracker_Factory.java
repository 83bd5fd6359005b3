/*
 * Dagger factory for AdjustAttributionEventTracker. create() hands out the single shared INSTANCE,
 * while each get() call constructs a new tracker.
 */
package com.zenrevan.android.driverapp.attribution;

import dagger.internal.Factory;

public final class AdjustAttributionEventTracker_Factory implements Factory<AdjustAttributionEventTracker> {
    public static final AdjustAttributionEventTracker_Factory INSTANCE = new AdjustAttributionEventTracker_Factory();

    public static Factory<AdjustAttributionEventTracker> create() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public AdjustAttributionEventTracker get() {
        return new AdjustAttributionEventTracker();
    }
}
