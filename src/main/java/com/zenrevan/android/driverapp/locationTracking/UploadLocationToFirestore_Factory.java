/*
 * Dagger factory that builds an UploadLocationToFirestore from five Providers: analytics, remote
 * config, a date-time helper, the Firebase session manager and a coroutine scope. Nothing is
 * wrapped in DoubleCheck, so every get() resolves all five at once and returns a new instance.
 */
package com.zenrevan.android.driverapp.locationTracking;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import time.DateTimeUtility;

import firebaseauth2.FirebaseSessionManager;

import kotlinx.coroutines.CoroutineScope;

public final class UploadLocationToFirestore_Factory implements Factory<UploadLocationToFirestore> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<DateTimeUtility> dateTimeUtilityProvider;

  private final Provider<FirebaseSessionManager> firebaseAuthenticatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the Providers; none of them is called until get().
   */
  public UploadLocationToFirestore_Factory(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<DateTimeUtility> dateTimeUtilityProvider,
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.dateTimeUtilityProvider = dateTimeUtilityProvider;
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static UploadLocationToFirestore_Factory create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<DateTimeUtility> dateTimeUtilityProvider,
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UploadLocationToFirestore_Factory(analyticsManagerProvider, remoteConfigRepoProvider, dateTimeUtilityProvider, firebaseAuthenticatorProvider, coroutineScopeProvider);
  }

  /**
   * Bypasses the Providers for a caller that already holds all five dependencies, which must be
   * given in the constructor's order.
   */
  public static UploadLocationToFirestore newInstance(AnalyticsTracker analyticsManager, RemoteConfigRepo remoteConfigRepo, DateTimeUtility dateTimeUtility, FirebaseSessionManager firebaseAuthenticator, CoroutineScope coroutineScope) {
    return new UploadLocationToFirestore(analyticsManager, remoteConfigRepo, dateTimeUtility, firebaseAuthenticator, coroutineScope);
  }

  @Override
  public UploadLocationToFirestore get() {
    // All five Providers are called in constructor order on each get(). Whether the results are
    // shared or new depends on the Providers passed to create, not on this factory.
    return newInstance(analyticsManagerProvider.get(), remoteConfigRepoProvider.get(), dateTimeUtilityProvider.get(), firebaseAuthenticatorProvider.get(), coroutineScopeProvider.get());
  }
}
