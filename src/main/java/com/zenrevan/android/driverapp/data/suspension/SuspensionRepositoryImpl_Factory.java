/*
 * create() returns the shared INSTANCE. Each get() makes a new repository whose BehaviorSubject
 * starts empty, so state is not shared between instances.
 */
package com.zenrevan.android.driverapp.data.suspension;

import dagger.internal.Factory;

public final class SuspensionRepositoryImpl_Factory implements Factory<SuspensionRepositoryImpl> {
    public static final SuspensionRepositoryImpl_Factory INSTANCE = new SuspensionRepositoryImpl_Factory();

    public static Factory<SuspensionRepositoryImpl> create() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public SuspensionRepositoryImpl get() {
        return new SuspensionRepositoryImpl();
    }
}
