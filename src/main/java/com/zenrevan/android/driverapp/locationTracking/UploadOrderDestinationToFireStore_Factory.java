/*
 * Dagger factory that builds an UploadOrderDestinationToFireStore from two Providers, the Firebase
 * session manager and a coroutine scope. The constructor and create only store them, and each
 * get() resolves both and constructs a new object.
 */
package com.zenrevan.android.driverapp.locationTracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import firebaseauth2.FirebaseSessionManager;

import kotlinx.coroutines.CoroutineScope;

public final class UploadOrderDestinationToFireStore_Factory implements Factory<UploadOrderDestinationToFireStore> {
  private final Provider<FirebaseSessionManager> firebaseAuthenticatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UploadOrderDestinationToFireStore_Factory(
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static UploadOrderDestinationToFireStore_Factory create(
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UploadOrderDestinationToFireStore_Factory(firebaseAuthenticatorProvider, coroutineScopeProvider);
  }

  public static UploadOrderDestinationToFireStore newInstance(FirebaseSessionManager firebaseAuthenticator, CoroutineScope coroutineScope) {
    return new UploadOrderDestinationToFireStore(firebaseAuthenticator, coroutineScope);
  }

  @Override
  public UploadOrderDestinationToFireStore get() {
    // The session manager comes first and the scope second, matching the constructor. Both are
    // fetched eagerly, with no DoubleCheck wrapping, so the factory holds no instance between
    // calls.
    return newInstance(firebaseAuthenticatorProvider.get(), coroutineScopeProvider.get());
  }
}
