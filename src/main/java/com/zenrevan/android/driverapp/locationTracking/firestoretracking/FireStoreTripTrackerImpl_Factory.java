/*
 * Builds FireStoreTripTrackerImpl instances for Dagger from nine providers captured at
 * construction. Each get() call resolves the providers and passes the results to newInstance,
 * which hands them to the tracker constructor in the same order. Three dependencies are wrapped
 * with DoubleCheck.lazy: the location repository, the location uploader and the upload-location
 * getter. The tracker resolves these only when it first asks for them. The other six are resolved
 * eagerly on every get(), and nothing is cached in the factory, so each call builds a new tracker.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking;

import analytics3.RemoteConfigRepo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.location7.LocationRepo;

import com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore;
import com.zenrevan.android.driverapp.locationTracking.UploadOrderDestinationToFireStore;

import kotlinx.coroutines.CoroutineScope;

import talvaFen.GetLocationToUploadToFireStore;

import orderflow.data.DestinationDetailsRepository;

import orderflow2.FireStoreChannelIdFetcher;

/**
 * Holds only providers and does no work until get() is called, so creating the factory never
 * constructs any dependency.
 */
public final class FireStoreTripTrackerImpl_Factory implements Factory<FireStoreTripTrackerImpl> {
  /**
   * Resolved eagerly in get() and passed as the first constructor argument. The order of all nine
   * fields must match the FireStoreTripTrackerImpl constructor parameters, because get() forwards
   * them positionally.
   */
  private final Provider<ShouldUploadToFireStore> shouldUploadToFireStoreProvider;

  /**
   * Wrapped in DoubleCheck.lazy in get(), so the repository is fetched on the tracker's first
   * Lazy.get() call and then reused by that tracker.
   */
  private final Provider<LocationRepo> porterLocationRepoProvider;

  private final Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider;

  private final Provider<FireStoreChannelIdFetcher> getFireStoreChannelInfoProvider;

  private final Provider<GetLocationToUploadToFireStore> getLocationToUploadToFireStoreProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<DestinationDetailsRepository> orderDestinationRepoProvider;

  private final Provider<UploadOrderDestinationToFireStore> uploadOrderDestinationToFireStoreProvider;

  /**
   * Resolved eagerly. The tracker keeps whichever scope instance this provider yields when the
   * tracker is built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public FireStoreTripTrackerImpl_Factory(
      Provider<ShouldUploadToFireStore> shouldUploadToFireStoreProvider,
      Provider<LocationRepo> porterLocationRepoProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<FireStoreChannelIdFetcher> getFireStoreChannelInfoProvider,
      Provider<GetLocationToUploadToFireStore> getLocationToUploadToFireStoreProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<DestinationDetailsRepository> orderDestinationRepoProvider,
      Provider<UploadOrderDestinationToFireStore> uploadOrderDestinationToFireStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.shouldUploadToFireStoreProvider = shouldUploadToFireStoreProvider;
    this.porterLocationRepoProvider = porterLocationRepoProvider;
    this.uploadLocationToFirestoreProvider = uploadLocationToFirestoreProvider;
    this.getFireStoreChannelInfoProvider = getFireStoreChannelInfoProvider;
    this.getLocationToUploadToFireStoreProvider = getLocationToUploadToFireStoreProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.orderDestinationRepoProvider = orderDestinationRepoProvider;
    this.uploadOrderDestinationToFireStoreProvider = uploadOrderDestinationToFireStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static entry point that stores the same nine providers. Its argument order must stay aligned
   * with the constructor and with the field order used in get().
   */
  public static FireStoreTripTrackerImpl_Factory create(
      Provider<ShouldUploadToFireStore> shouldUploadToFireStoreProvider,
      Provider<LocationRepo> porterLocationRepoProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<FireStoreChannelIdFetcher> getFireStoreChannelInfoProvider,
      Provider<GetLocationToUploadToFireStore> getLocationToUploadToFireStoreProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<DestinationDetailsRepository> orderDestinationRepoProvider,
      Provider<UploadOrderDestinationToFireStore> uploadOrderDestinationToFireStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new FireStoreTripTrackerImpl_Factory(shouldUploadToFireStoreProvider, porterLocationRepoProvider, uploadLocationToFirestoreProvider, getFireStoreChannelInfoProvider, getLocationToUploadToFireStoreProvider, remoteConfigRepoProvider, orderDestinationRepoProvider, uploadOrderDestinationToFireStoreProvider, coroutineScopeProvider);
  }

  /**
   * Takes already-resolved values and Lazy wrappers rather than providers, so a tracker can be
   * built directly without going through Dagger's providers.
   */
  public static FireStoreTripTrackerImpl newInstance(ShouldUploadToFireStore shouldUploadToFireStore,
      Lazy<LocationRepo> porterLocationRepo,
      Lazy<UploadLocationToFirestore> uploadLocationToFirestore,
      FireStoreChannelIdFetcher getFireStoreChannelInfo,
      Lazy<GetLocationToUploadToFireStore> getLocationToUploadToFireStore,
      RemoteConfigRepo remoteConfigRepo, DestinationDetailsRepository orderDestinationRepo,
      UploadOrderDestinationToFireStore uploadOrderDestinationToFireStore,
      CoroutineScope coroutineScope) {
    return new FireStoreTripTrackerImpl(shouldUploadToFireStore, porterLocationRepo, uploadLocationToFirestore, getFireStoreChannelInfo, getLocationToUploadToFireStore, remoteConfigRepo, orderDestinationRepo, uploadOrderDestinationToFireStore, coroutineScope);
  }

  @Override
  public FireStoreTripTrackerImpl get() {
    // Each call creates fresh DoubleCheck wrappers, so every tracker gets its own Lazy objects. A
    // wrapper's first get() calls the provider and caches the result for that tracker only.
    return newInstance(shouldUploadToFireStoreProvider.get(), DoubleCheck.lazy(porterLocationRepoProvider), DoubleCheck.lazy(uploadLocationToFirestoreProvider), getFireStoreChannelInfoProvider.get(), DoubleCheck.lazy(getLocationToUploadToFireStoreProvider), remoteConfigRepoProvider.get(), orderDestinationRepoProvider.get(), uploadOrderDestinationToFireStoreProvider.get(), coroutineScopeProvider.get());
  }
}
