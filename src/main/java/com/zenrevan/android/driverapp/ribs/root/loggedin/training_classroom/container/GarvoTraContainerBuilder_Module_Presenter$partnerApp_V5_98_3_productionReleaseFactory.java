/*
 * Supplies the training container's EmptyPresenter through one shared, stateless factory that
 * delegates to GarvoTraContainerBuilder.Module.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Preconditions;

public final class GarvoTraContainerBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements dagger.internal.Factory<EmptyPresenter> {
  public static final GarvoTraContainerBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new GarvoTraContainerBuilder_Module_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public EmptyPresenter get() {
    // Every get asks the module again, so callers may receive separate presenters; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(GarvoTraContainerBuilder.Module.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<EmptyPresenter> create(
      ) {
    return INSTANCE;
  }
}
