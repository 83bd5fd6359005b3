/*
 * Supplies the EmptyPresenter for the ETA card container graph as a stateless Dagger Factory: one
 * shared INSTANCE serves every request, and each get() delegates to EtaCardContainerModule's
 * static presenter provider.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.container;

import com.uber.rib.core.EmptyPresenter;

import p70.EtaCardContainerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EtaCardContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
  public static final EtaCardContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new EtaCardContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public EmptyPresenter get() {
    // The module is called again on every get(), so nothing is cached here; a null result throws
    // with the given message instead of entering the graph.
    return Preconditions.checkNotNull(EtaCardContainerModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
