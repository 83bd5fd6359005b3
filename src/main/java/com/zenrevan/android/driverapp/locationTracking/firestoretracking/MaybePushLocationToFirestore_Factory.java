/*
 * Creates MaybePushLocationToFirestore instances for dependency injection from six providers. The
 * constructor and the static create only store the providers. Each get call asks five of them for
 * their current value and passes them to newInstance. The UploadLocationToFirestore provider is
 * not called there but wrapped in DoubleCheck.lazy, so the uploader is obtained only when the new
 * instance first asks for it, and that one value is then reused by that instance. newInstance is
 * the plain constructor call, usable when the dependencies are already at hand.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking;

import com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore;

import app.config2.AppConfigRepository;

import analytics5.Cart;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import firestore.GetFireStoreChannelInfo;

import javax.inject.Provider;

import location.LocationRepository;

import app.driver.tracker.StateTracker;

public final class MaybePushLocationToFirestore_Factory implements Factory<MaybePushLocationToFirestore> {
  /**
   * The providers are kept unresolved until get, so each dependency is looked up per created
   * instance rather than once at factory creation.
   */
  private final Provider<GetFireStoreChannelInfo> getFireStoreChannelInfoProvider;

  private final Provider<AppConfigRepository> appConfigRepoProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider;

  private final Provider<Cart> cartProvider;

  public MaybePushLocationToFirestore_Factory(
      Provider<GetFireStoreChannelInfo> getFireStoreChannelInfoProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<Cart> cartProvider) {
    this.getFireStoreChannelInfoProvider = getFireStoreChannelInfoProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.uploadLocationToFirestoreProvider = uploadLocationToFirestoreProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public MaybePushLocationToFirestore get() {
    // Builds a new MaybePushLocationToFirestore on every call. Because a fresh Lazy wraps the
    // uploader provider each time, two instances do not share the uploader's lazy cache.
    return newInstance(
        getFireStoreChannelInfoProvider.get(),
        appConfigRepoProvider.get(),
        stateTrackerProvider.get(),
        locationRepositoryProvider.get(),
        DoubleCheck.lazy(uploadLocationToFirestoreProvider),
        cartProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor in the same order.
   */
  public static MaybePushLocationToFirestore_Factory create(
      Provider<GetFireStoreChannelInfo> getFireStoreChannelInfoProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<Cart> cartProvider) {
    return new MaybePushLocationToFirestore_Factory(getFireStoreChannelInfoProvider, appConfigRepoProvider, stateTrackerProvider, locationRepositoryProvider, uploadLocationToFirestoreProvider, cartProvider);
  }

  /**
   * Takes resolved values plus a Lazy uploader and passes them straight to the constructor, with
   * no provider lookups.
   */
  public static MaybePushLocationToFirestore newInstance(
      GetFireStoreChannelInfo getFireStoreChannelInfo, AppConfigRepository appConfigRepo,
      StateTracker stateTracker, LocationRepository locationRepository,
      Lazy<UploadLocationToFirestore> uploadLocationToFirestore,
      Cart cart) {
    return new MaybePushLocationToFirestore(getFireStoreChannelInfo, appConfigRepo, stateTracker, locationRepository, uploadLocationToFirestore, cart);
  }
}
