/*
 * Builds LocationConfigProvider objects from a RemoteConfigRepo. get() asks remoteConfigProvider
 * for the repository and hands it to newInstance(), which calls the constructor. Each call returns
 * a new LocationConfigProvider, and no RemoteConfigRepo is resolved until get() runs.
 */
package app.usecases;

import analytics3.RemoteConfigRepo;

public final class RemoteConfigFactory implements dagger.internal.Factory<LocationConfigProvider> {
  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider;

  public RemoteConfigFactory(dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LocationConfigProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigFactory create(dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new RemoteConfigFactory(remoteConfigProvider);
  }

  public static LocationConfigProvider newInstance(RemoteConfigRepo remoteConfig) {
    return new LocationConfigProvider(remoteConfig);
  }
}
