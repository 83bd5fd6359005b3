/*
 * Dagger factory for GetFirestoreLocationUploadMode, the mode source that
 * CheckFirestoreLocationUploadAllowed reads. It builds a new instance on each get call from the
 * AppState provider it holds.
 */
package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirestoreLocationUploadMode_Factory implements Factory<GetFirestoreLocationUploadMode> {
  private final Provider<AppState> appStateProvider;

  public GetFirestoreLocationUploadMode_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public GetFirestoreLocationUploadMode get() {
    return new GetFirestoreLocationUploadMode(appStateProvider.get());
  }

  /**
   * Static creation method that returns this factory behind the Factory interface.
   */
  public static Factory<GetFirestoreLocationUploadMode> create(Provider<AppState> appStateProvider) {
    return new GetFirestoreLocationUploadMode_Factory(appStateProvider);
  }
}
