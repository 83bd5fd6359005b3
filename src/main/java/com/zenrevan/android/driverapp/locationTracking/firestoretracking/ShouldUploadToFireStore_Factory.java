/*
 * Creates ShouldUploadToFireStore for Dagger from a FirebaseSessionManager provider and a
 * CoroutineScope provider. get() resolves both eagerly and passes them through newInstance to the
 * constructor in that order.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import firebaseauth2.FirebaseSessionManager;

import kotlinx.coroutines.CoroutineScope;

public final class ShouldUploadToFireStore_Factory implements Factory<ShouldUploadToFireStore> {
  /**
   * Supplies the session manager that becomes the first constructor argument.
   */
  private final Provider<FirebaseSessionManager> firebaseAuthenticatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ShouldUploadToFireStore_Factory(
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static ShouldUploadToFireStore_Factory create(
      Provider<FirebaseSessionManager> firebaseAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ShouldUploadToFireStore_Factory(firebaseAuthenticatorProvider, coroutineScopeProvider);
  }

  public static ShouldUploadToFireStore newInstance(
      FirebaseSessionManager firebaseAuthenticator, CoroutineScope coroutineScope) {
    return new ShouldUploadToFireStore(firebaseAuthenticator, coroutineScope);
  }

  @Override
  public ShouldUploadToFireStore get() {
    // Resolves both providers on each call, producing a new ShouldUploadToFireStore for every
    // get().
    return newInstance(firebaseAuthenticatorProvider.get(), coroutineScopeProvider.get());
  }
}
