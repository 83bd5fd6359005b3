/*
 * Gives the create-lead RIB's EmptyPresenter to the dependency graph through one shared factory.
 * Its get() calls CreateLeadBuilder.Module's presenter method on every request.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateLeadBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
    public static final CreateLeadBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new CreateLeadBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }

    @Override
    public EmptyPresenter get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null, so get() never hands back null.
        return Preconditions.checkNotNull(CreateLeadBuilder.Module.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
