/*
 * Dagger factory for LocationRequestManager that keeps nine Providers and builds a new manager on
 * every get(). The constructor and create only store them. get() splits the dependencies into two
 * groups: four are passed on as memoizing Provider handles that the manager can call repeatedly,
 * and five are passed as ready instances. newInstance declares the delayed four as
 * javax.inject.Provider, so a direct caller decides whether those handles cache or not.
 */
package com.zenrevan.android.driverapp.locationTracking;

import analytics3.RemoteConfigRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.driver.tracker.StateTracker;

import kotlinx.serialization.json.Json;

import app.location7.LocationRepo;

import analytics5.AnalyticsTracker;

import analytics3.AppConfigProvider;

import app.prefs4.AppState;

public final class LocationRequestManager_Factory implements Factory<LocationRequestManager> {
  private final Provider<LocationRepo> porterLocationRepoProvider;

  private final Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider;

  private final Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowedProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  /**
   * Keeps the Providers unresolved; nothing is built until get() runs.
   */
  public LocationRequestManager_Factory(
      Provider<LocationRepo> porterLocationRepoProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowedProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<Json> jsonProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.porterLocationRepoProvider = porterLocationRepoProvider;
    this.uploadLocationToFirestoreProvider = uploadLocationToFirestoreProvider;
    this.checkFirestoreLocationUploadAllowedProvider = checkFirestoreLocationUploadAllowedProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.jsonProvider = jsonProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  /**
   * Behaves like the constructor: each create call yields a separate factory, and each factory
   * builds a new manager on every get().
   */
  public static LocationRequestManager_Factory create(
      Provider<LocationRepo> porterLocationRepoProvider,
      Provider<UploadLocationToFirestore> uploadLocationToFirestoreProvider,
      Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowedProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<Json> jsonProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new LocationRequestManager_Factory(porterLocationRepoProvider, uploadLocationToFirestoreProvider, checkFirestoreLocationUploadAllowedProvider, analyticsManagerProvider, appStateProvider, remoteConfigRepoProvider, jsonProvider, stateTrackerProvider, appConfigRepoProvider);
  }

  /**
   * The location repo, the Firestore upload, the upload-allowed check and app state come in as
   * Providers. The other five arrive already built. The argument order must match the constructor.
   */
  public static LocationRequestManager newInstance(
      javax.inject.Provider<LocationRepo> porterLocationRepo,
      javax.inject.Provider<UploadLocationToFirestore> uploadLocationToFirestore,
      javax.inject.Provider<CheckFirestoreLocationUploadAllowed> checkFirestoreLocationUploadAllowed,
      AnalyticsTracker analyticsManager,
      javax.inject.Provider<AppState> appState,
      RemoteConfigRepo remoteConfigRepo,
      Json json,
      StateTracker stateTracker,
      AppConfigProvider appConfigRepo) {
    // Passes the arguments straight through in constructor order. Any Provider given here is used
    // as it is, so each call the manager makes on it returns whatever that Provider yields, which
    // may be a new object every time if it does not cache.
    return new LocationRequestManager(porterLocationRepo, uploadLocationToFirestore, checkFirestoreLocationUploadAllowed, analyticsManager, appState, remoteConfigRepo, json, stateTracker, appConfigRepo);
  }

  @Override
  public LocationRequestManager get() {
    // Three DoubleCheck.provider wrappers delay the location repo, the Firestore upload and the
    // upload-allowed check, and app state is delayed the same way. Each is created on first use
    // and then reused by this manager. The analytics tracker, remote config, Json, state tracker
    // and app config are resolved now, during get().
    return newInstance(DoubleCheck.provider(porterLocationRepoProvider), DoubleCheck.provider(uploadLocationToFirestoreProvider), DoubleCheck.provider(checkFirestoreLocationUploadAllowedProvider), analyticsManagerProvider.get(), DoubleCheck.provider(appStateProvider), remoteConfigRepoProvider.get(), jsonProvider.get(), stateTrackerProvider.get(), appConfigRepoProvider.get());
  }
}
