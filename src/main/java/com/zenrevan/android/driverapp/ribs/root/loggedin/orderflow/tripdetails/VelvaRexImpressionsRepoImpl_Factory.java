/*
 * Dagger factory for VelvaRexImpressionsRepoImpl. It uses one shared INSTANCE, and get() returns a
 * new, empty repo on every call, so any sharing depends on the binding's scope.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails;

import dagger.internal.Factory;

public final class VelvaRexImpressionsRepoImpl_Factory implements Factory<VelvaRexImpressionsRepoImpl> {
    public static final VelvaRexImpressionsRepoImpl_Factory INSTANCE = new VelvaRexImpressionsRepoImpl_Factory();

    public static Factory<VelvaRexImpressionsRepoImpl> create() {
        return INSTANCE;
    }

    @Override
    public VelvaRexImpressionsRepoImpl get() {
        return new VelvaRexImpressionsRepoImpl();
    }
}
