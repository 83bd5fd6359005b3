package app.remoteconfig;

import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetThrottleConfigFactory implements Factory<GetThrottleConfig> {
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GetThrottleConfigFactory(Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public GetThrottleConfig get() {
    return new GetThrottleConfig(remoteConfigRepoProvider.get());
  }

  public static GetThrottleConfigFactory create(Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GetThrottleConfigFactory(remoteConfigRepoProvider);
  }
}
