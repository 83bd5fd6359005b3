/*
 * Dagger factory that builds a new CheckFirestoreLocationUploadAllowed on each get call. It takes
 * the instance's AppState, StateTracker and GetFirestoreLocationUploadMode from the providers held
 * here. The providers are stored at construction but resolved only inside get, so the dependencies
 * are fetched again for each instance.
 */
package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;
import app.driver.tracker.StateTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFirestoreLocationUploadAllowed_Factory implements Factory<CheckFirestoreLocationUploadAllowed> {
  private final Provider<AppState> appStateProvider;
  private final Provider<StateTracker> stateTrackerProvider;
  private final Provider<GetFirestoreLocationUploadMode> getFirestoreLocationUploadModeProvider;

  public CheckFirestoreLocationUploadAllowed_Factory(Provider<AppState> appStateProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<GetFirestoreLocationUploadMode> getFirestoreLocationUploadModeProvider) {
    this.appStateProvider = appStateProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.getFirestoreLocationUploadModeProvider = getFirestoreLocationUploadModeProvider;
  }

  @Override
  public CheckFirestoreLocationUploadAllowed get() {
    return new CheckFirestoreLocationUploadAllowed(appStateProvider.get(), stateTrackerProvider.get(), getFirestoreLocationUploadModeProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<CheckFirestoreLocationUploadAllowed> create(Provider<AppState> appStateProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<GetFirestoreLocationUploadMode> getFirestoreLocationUploadModeProvider) {
    return new CheckFirestoreLocationUploadAllowed_Factory(appStateProvider, stateTrackerProvider, getFirestoreLocationUploadModeProvider);
  }
}
