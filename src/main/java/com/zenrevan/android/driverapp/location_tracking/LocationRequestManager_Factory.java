/*
 * Dagger factory that builds LocationRequestManager from five providers, one per constructor
 * argument. The providers are stored at construction and are only asked for values inside get(),
 * so dependencies are resolved each time a manager is built rather than up front. get() returns a
 * new manager on every call, each with its own PublishSubject, and nothing in this class caches
 * the result.
 */
package com.zenrevan.android.driverapp.location_tracking;

import com.zenrevan.android.driverapp.util.Log2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRequestManager_Factory implements Factory<LocationRequestManager> {
  private final Provider<CheckLocationRequestLegit> checkLocationRequestLegitProvider;

  private final Provider<GetDriverLocations> getDriverLocationsProvider;

  private final Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider;

  private final Provider<CheckFirestoreLocationUploadAllowed>
      checkFirestoreLocationUploadAllowedProvider;

  private final Provider<Log2> loggerProvider;

  public LocationRequestManager_Factory(
      Provider<CheckLocationRequestLegit> checkLocationRequestLegitProvider,
      Provider<GetDriverLocations> getDriverLocationsProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowedProvider,
      Provider<Log2> loggerProvider) {
    this.checkLocationRequestLegitProvider = checkLocationRequestLegitProvider;
    this.getDriverLocationsProvider = getDriverLocationsProvider;
    this.uploadLocationToFirestoreProvider = uploadLocationToFirestoreProvider;
    this.checkFirestoreLocationUploadAllowedProvider = checkFirestoreLocationUploadAllowedProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationRequestManager get() {
    // Argument order must match the LocationRequestManager constructor; the two check types sit
    // first and fourth, and since every parameter type differs, a swapped order would not compile.
    return new LocationRequestManager(checkLocationRequestLegitProvider.get(),
        getDriverLocationsProvider.get(),
        uploadLocationToFirestoreProvider.get(),
        checkFirestoreLocationUploadAllowedProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the same providers and
   * resolves none of them.
   */
  public static Factory<LocationRequestManager> create(
      Provider<CheckLocationRequestLegit> checkLocationRequestLegitProvider,
      Provider<GetDriverLocations> getDriverLocationsProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowedProvider,
      Provider<Log2> loggerProvider) {
    return new LocationRequestManager_Factory(checkLocationRequestLegitProvider, getDriverLocationsProvider, uploadLocationToFirestoreProvider, checkFirestoreLocationUploadAllowedProvider, loggerProvider);
  }
}
