/*
 * Dagger factory that builds a CheckFirestoreLocationUploadAllowed from three Providers, for app
 * state, the state tracker and app config. The constructor and create only store the Providers.
 * Each get() asks every Provider for a value at that moment and hands the three to newInstance, so
 * the factory caches nothing and each get() returns a new object.
 */
package com.zenrevan.android.driverapp.locationTracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.driver.tracker.StateTracker;

import app.prefs4.AppState;

import analytics3.AppConfigProvider;

public final class CheckFirestoreLocationUploadAllowed_Factory implements Factory<CheckFirestoreLocationUploadAllowed> {
  private final Provider<AppState> appStateProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public CheckFirestoreLocationUploadAllowed_Factory(
      Provider<AppState> appStateProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.appStateProvider = appStateProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  public static CheckFirestoreLocationUploadAllowed_Factory create(
      Provider<AppState> appStateProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new CheckFirestoreLocationUploadAllowed_Factory(appStateProvider, stateTrackerProvider, appConfigRepoProvider);
  }

  /**
   * Builds the object straight from dependencies that are already resolved, skipping the
   * Providers; get() goes through here, so the argument order must stay the same as the
   * constructor.
   */
  public static CheckFirestoreLocationUploadAllowed newInstance(AppState appState, StateTracker stateTracker, AppConfigProvider appConfigRepo) {
    return new CheckFirestoreLocationUploadAllowed(appState, stateTracker, appConfigRepo);
  }

  @Override
  public CheckFirestoreLocationUploadAllowed get() {
    return newInstance(appStateProvider.get(), stateTrackerProvider.get(), appConfigRepoProvider.get());
  }
}
