/*
 * Dagger factory that supplies the logged-in scope's EmptyPresenter; it holds no state, so create
 * returns one shared INSTANCE, and each get call asks LoggedInModule for a new presenter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
    public static final LoggedInModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new LoggedInModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }

    @Override
    public EmptyPresenter get() {
        // Rejects a null result with Dagger's standard message, because the provider is not marked
        // nullable.
        return Preconditions.checkNotNull(LoggedInModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
