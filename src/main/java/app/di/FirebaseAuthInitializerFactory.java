/*
 * Dagger factory that exposes a FirebaseSessionManager as a TokenSupplier. The module's
 * provideFirebaseAuthInitializer receives the manager from the provider, and its non-null result
 * is returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import auth.token.TokenSupplier;
import firebaseauth2.FirebaseSessionManager;

public final class FirebaseAuthInitializerFactory implements Factory<TokenSupplier> {
  private final FirebaseAuthModule module;

  private final Provider<FirebaseSessionManager> initializerProvider;

  public FirebaseAuthInitializerFactory(FirebaseAuthModule module,
      Provider<FirebaseSessionManager> initializerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
  }

  public static FirebaseAuthInitializerFactory create(FirebaseAuthModule module,
      Provider<FirebaseSessionManager> initializerProvider) {
    return new FirebaseAuthInitializerFactory(module, initializerProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
   * never receive a null TokenSupplier.
   */
  public static TokenSupplier provideFirebaseAuthInitializer(FirebaseAuthModule module,
      FirebaseSessionManager initializer) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAuthInitializer(initializer));
  }

  @Override
  public TokenSupplier get() {
    return provideFirebaseAuthInitializer(module, initializerProvider.get());
  }
}
