/*
 * Supplies GarvoTraColors to the dependency graph through one shared factory whose get call asks
 * GarvoTraContainerBuilder.Module for the colors.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container;

import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraColors;

public final class GarvoTraContainerBuilder_Module_Colors$partnerApp_V5_98_3_productionReleaseFactory implements dagger.internal.Factory<GarvoTraColors> {
  public static final GarvoTraContainerBuilder_Module_Colors$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new GarvoTraContainerBuilder_Module_Colors$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public GarvoTraColors get() {
    // Each get calls the module method again, so nothing is cached here; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(GarvoTraContainerBuilder.Module.colors$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<GarvoTraColors> create() {
    return INSTANCE;
  }
}
