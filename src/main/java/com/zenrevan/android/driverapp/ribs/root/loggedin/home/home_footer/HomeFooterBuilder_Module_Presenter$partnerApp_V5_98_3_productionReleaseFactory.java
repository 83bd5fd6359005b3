/*
 * Dagger factory that supplies the home footer's EmptyPresenter. It calls
 * HomeFooterBuilder.Module's static provider through a single shared INSTANCE.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFooterBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
    public static final HomeFooterBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new HomeFooterBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    @Override
    public EmptyPresenter get() {
        // Preconditions.checkNotNull turns a null from the provider into an exception carrying
        // this message, so null is never handed on as the presenter.
        return Preconditions.checkNotNull(HomeFooterBuilder.Module.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }
}
