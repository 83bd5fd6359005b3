/*
 * Dagger factory that exposes one shared INSTANCE through create(). RoleMapper holds no state, and
 * each get() returns a newly built mapper.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;

public final class RoleMapper_Factory implements Factory<RoleMapper> {
    public static final RoleMapper_Factory INSTANCE = new RoleMapper_Factory();

    public static Factory<RoleMapper> create() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public RoleMapper get() {
        return new RoleMapper();
    }
}
