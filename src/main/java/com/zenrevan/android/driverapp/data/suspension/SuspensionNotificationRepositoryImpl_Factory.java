/*
 * Dagger factory for the notification repository. create() returns the shared INSTANCE, and each
 * get() builds a new repository with its own PublishSubject, so separate instances never share
 * notifications.
 */
package com.zenrevan.android.driverapp.data.suspension;

import dagger.internal.Factory;

public final class SuspensionNotificationRepositoryImpl_Factory implements Factory<SuspensionNotificationRepositoryImpl> {
    public static final SuspensionNotificationRepositoryImpl_Factory INSTANCE = new SuspensionNotificationRepositoryImpl_Factory();

    public static Factory<SuspensionNotificationRepositoryImpl> create() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public SuspensionNotificationRepositoryImpl get() {
        return new SuspensionNotificationRepositoryImpl();
    }
}
