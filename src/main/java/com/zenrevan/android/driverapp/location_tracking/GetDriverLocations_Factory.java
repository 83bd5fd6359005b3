/*
 * Dagger factory that produces a GetDriverLocations from a LocationRepository provider. The
 * repository is fetched inside get, so each instance gets a new or a shared repository depending
 * on how that provider is scoped.
 */
package com.zenrevan.android.driverapp.location_tracking;

import com.zenrevan.android.driverapp.data.location.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverLocations_Factory implements Factory<GetDriverLocations> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetDriverLocations_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetDriverLocations get() {
    return new GetDriverLocations(locationRepositoryProvider.get());
  }

  public static Factory<GetDriverLocations> create(Provider<LocationRepository> locationRepositoryProvider) {
    return new GetDriverLocations_Factory(locationRepositoryProvider);
  }
}
