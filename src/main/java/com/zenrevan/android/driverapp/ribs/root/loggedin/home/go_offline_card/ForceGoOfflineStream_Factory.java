/*
 * Dagger factory for ForceGoOfflineStream. Its one stateless INSTANCE builds a new stream on each
 * get call, so callers share a stream only if the component caches it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card;

import dagger.internal.Factory;

public final class ForceGoOfflineStream_Factory implements Factory<ForceGoOfflineStream> {
    public static final ForceGoOfflineStream_Factory INSTANCE = new ForceGoOfflineStream_Factory();

    @Override
    public ForceGoOfflineStream get() {
        return new ForceGoOfflineStream();
    }

    public static Factory<ForceGoOfflineStream> create() {
        return INSTANCE;
    }
}
