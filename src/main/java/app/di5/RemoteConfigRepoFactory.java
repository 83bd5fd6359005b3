/*
 * Supplies a RemoteConfigRepo that the module's remoteConfigRepo builds from a
 * RemoteConfigOnAndroid. The constructor and create only store the module and provider. get()
 * resolves the input and delegates to the static method.
 */
package app.di5;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.config3.RemoteConfigOnAndroid;

public final class RemoteConfigRepoFactory implements Factory<RemoteConfigRepo> {
  private final MainApplicationModule module;

  private final Provider<RemoteConfigOnAndroid> dependencyProvider;

  public RemoteConfigRepoFactory(MainApplicationModule module,
      Provider<RemoteConfigOnAndroid> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RemoteConfigRepo get() {
    return remoteConfigRepo(module, dependencyProvider.get());
  }

  public static RemoteConfigRepoFactory create(MainApplicationModule module,
      Provider<RemoteConfigOnAndroid> dependencyProvider) {
    return new RemoteConfigRepoFactory(module, dependencyProvider);
  }

  public static RemoteConfigRepo remoteConfigRepo(MainApplicationModule instance,
      RemoteConfigOnAndroid firebaseRemoteConfig) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfigRepo(firebaseRemoteConfig));
  }
}
