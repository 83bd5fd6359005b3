/*
 * Dagger factory that creates a new CheckLocationRequestLegit on every get call. It resolves
 * AppState from the stored provider at that moment, not when the factory is built.
 */
package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLocationRequestLegit_Factory implements Factory<CheckLocationRequestLegit> {
  private final Provider<AppState> appStateProvider;

  public CheckLocationRequestLegit_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public CheckLocationRequestLegit get() {
    return new CheckLocationRequestLegit(appStateProvider.get());
  }

  /**
   * Static alternative to the constructor, typed as Factory.
   */
  public static Factory<CheckLocationRequestLegit> create(Provider<AppState> appStateProvider) {
    return new CheckLocationRequestLegit_Factory(appStateProvider);
  }
}
