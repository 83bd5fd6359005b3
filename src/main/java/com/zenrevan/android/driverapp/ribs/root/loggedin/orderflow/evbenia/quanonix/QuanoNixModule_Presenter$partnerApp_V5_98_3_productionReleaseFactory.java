/*
 * Stateless Dagger Factory for the QuanoNix graph's EmptyPresenter: one shared INSTANCE serves all
 * requests, and each get() delegates to QuanoNixModule's static presenter provider.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.quanonix;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import u70.QuanoNixModule;

public final class QuanoNixModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
  public static final QuanoNixModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new QuanoNixModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public EmptyPresenter get() {
    // Asks the module on every call and throws with this message if it returns null.
    return Preconditions.checkNotNull(QuanoNixModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
