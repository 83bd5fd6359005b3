/*
 * A factory that always returns the same singleton instance and, on each get(), asks the
 * logged-out module for a presenter. The module returns a fresh EmptyPresenter per call, and the
 * result is checked for null before it is returned.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedOutBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {

    public static final LoggedOutBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new LoggedOutBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }

    @Override
    public EmptyPresenter get() {
        // The non-null check raises an exception with the given message if the provider ever
        // yields null; with the shown provider it always gets a new EmptyPresenter.
        return Preconditions.checkNotNull(LoggedOutBuilder.Module.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
