/*
 * Dagger factory that builds the auth config stream provider. It passes a RemoteConfigRepo, taken
 * from its provider, to the module's provides method, whose result must not be null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import authconfig.FirebaseAuthConfigStreamProvider;

public final class FirebaseAuthConfigStreamProviderFactory implements Factory<FirebaseAuthConfigStreamProvider> {
  private final FirebaseAuthModule module;

  private final Provider<RemoteConfigRepo> configProvider;

  public FirebaseAuthConfigStreamProviderFactory(FirebaseAuthModule module,
      Provider<RemoteConfigRepo> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static FirebaseAuthConfigStreamProviderFactory create(FirebaseAuthModule module,
      Provider<RemoteConfigRepo> configProvider) {
    return new FirebaseAuthConfigStreamProviderFactory(module, configProvider);
  }

  /**
   * Static entry point a component can call directly. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static FirebaseAuthConfigStreamProvider provideFirebaseAuthConfigStreamProvider(
      FirebaseAuthModule module, RemoteConfigRepo config) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAuthConfigStreamProvider(config));
  }

  @Override
  public FirebaseAuthConfigStreamProvider get() {
    return provideFirebaseAuthConfigStreamProvider(module, configProvider.get());
  }
}
