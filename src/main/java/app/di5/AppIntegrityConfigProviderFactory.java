/*
 * Builds a ConfigProvider2 from a RemoteConfigRepo via the module's appIntegrityConfigProvider.
 * create and the constructor only store the module and provider, and the RemoteConfigRepo is not
 * resolved until get() runs.
 */
package app.di5;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.security.ConfigProvider2;

public final class AppIntegrityConfigProviderFactory implements Factory<ConfigProvider2> {
  private final MainApplicationModule module;

  private final Provider<RemoteConfigRepo> dependencyProvider;

  public AppIntegrityConfigProviderFactory(MainApplicationModule module,
      Provider<RemoteConfigRepo> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ConfigProvider2 get() {
    return appIntegrityConfigProvider(module, dependencyProvider.get());
  }

  public static AppIntegrityConfigProviderFactory create(MainApplicationModule module,
      Provider<RemoteConfigRepo> dependencyProvider) {
    return new AppIntegrityConfigProviderFactory(module, dependencyProvider);
  }

  public static ConfigProvider2 appIntegrityConfigProvider(MainApplicationModule instance,
      RemoteConfigRepo remoteConfigRepo) {
    // A null result from the module raises NullPointerException here rather than reaching the
    // object that asked for ConfigProvider2.
    return Preconditions.checkNotNullFromProvides(instance.appIntegrityConfigProvider(remoteConfigRepo));
  }
}
