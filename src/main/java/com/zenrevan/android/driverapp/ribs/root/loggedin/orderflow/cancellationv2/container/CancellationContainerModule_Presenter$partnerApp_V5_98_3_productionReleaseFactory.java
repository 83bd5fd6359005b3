/*
 * Dagger factory that supplies the cancellation container's EmptyPresenter by calling the static
 * provider on CancellationContainerModule.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.container;

import com.uber.rib.core.EmptyPresenter;

import app.cancellation.container.CancellationContainerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancellationContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
    /**
     * The factory holds no state, so every create() call returns this one shared instance.
     */
    public static final CancellationContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new CancellationContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }

    @Override
    public EmptyPresenter get() {
        // The module method runs again on each get, since nothing is cached here. A null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(CancellationContainerModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
