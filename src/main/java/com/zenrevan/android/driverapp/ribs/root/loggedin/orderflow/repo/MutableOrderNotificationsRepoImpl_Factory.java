/*
 * Dagger factory for MutableOrderNotificationsRepoImpl. It uses one shared INSTANCE, and get()
 * builds a brand-new repo on every call, so whether callers share one repo depends on how the
 * binding is scoped.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.repo;

import dagger.internal.Factory;

public final class MutableOrderNotificationsRepoImpl_Factory implements Factory<MutableOrderNotificationsRepoImpl> {
    public static final MutableOrderNotificationsRepoImpl_Factory INSTANCE = new MutableOrderNotificationsRepoImpl_Factory();

    public static Factory<MutableOrderNotificationsRepoImpl> create() {
        return INSTANCE;
    }

    @Override
    public MutableOrderNotificationsRepoImpl get() {
        return new MutableOrderNotificationsRepoImpl();
    }
}
