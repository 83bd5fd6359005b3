package app.usecases;

import analytics3.RemoteConfigRepo;

/**
 * Builds a new LocationConfigProvider on every get(), reading RemoteConfigRepo from its provider
 * at that moment rather than at construction.
 */
public final class RemoteConfigFactory implements Gt.c_2<LocationConfigProvider> {
  private final Gt.f_2<RemoteConfigRepo> remoteConfigProvider;

  public RemoteConfigFactory(Gt.f_2<RemoteConfigRepo> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LocationConfigProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigFactory create(Gt.f_2<RemoteConfigRepo> remoteConfigProvider) {
    return new RemoteConfigFactory(remoteConfigProvider);
  }

  public static LocationConfigProvider newInstance(RemoteConfigRepo remoteConfig) {
    return new LocationConfigProvider(remoteConfig);
  }
}
