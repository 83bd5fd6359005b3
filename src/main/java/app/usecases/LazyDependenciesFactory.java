package app.usecases;

import Gt.b_2;

import analytics3.RemoteConfigRepo;
import app.config2.AppConfigRepository;
import app.prefs4.AppState;
import country.CountryRepo;

/**
 * Builds a new FeatureFlagManager on each get(). The field names deviceProvider and tokenProvider
 * supply AppState and CountryRepo respectively.
 */
public final class LazyDependenciesFactory implements Gt.c_2<FeatureFlagManager> {
  private final Gt.f_2<AppConfigRepository> appConfigProvider;

  private final Gt.f_2<RemoteConfigRepo> remoteConfigProvider;

  private final Gt.f_2<AppState> deviceProvider;

  private final Gt.f_2<CountryRepo> tokenProvider;

  public LazyDependenciesFactory(Gt.f_2<AppConfigRepository> appConfigProvider,
      Gt.f_2<RemoteConfigRepo> remoteConfigProvider, Gt.f_2<AppState> deviceProvider,
      Gt.f_2<CountryRepo> tokenProvider) {
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceProvider = deviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // get() does not call any provider itself; each one is handed to b_2.lazy, so
    // FeatureFlagManager receives Ft.a_2 wrappers and resolves them itself.
    return newInstance(b_2.lazy(appConfigProvider), b_2.lazy(remoteConfigProvider), b_2.lazy(deviceProvider), b_2.lazy(tokenProvider));
  }

  public static LazyDependenciesFactory create(Gt.f_2<AppConfigRepository> appConfigProvider,
      Gt.f_2<RemoteConfigRepo> remoteConfigProvider, Gt.f_2<AppState> deviceProvider,
      Gt.f_2<CountryRepo> tokenProvider) {
    return new LazyDependenciesFactory(appConfigProvider, remoteConfigProvider, deviceProvider, tokenProvider);
  }

  public static FeatureFlagManager newInstance(Ft.a_2<AppConfigRepository> appConfig,
      Ft.a_2<RemoteConfigRepo> remoteConfig, Ft.a_2<AppState> device, Ft.a_2<CountryRepo> token) {
    return new FeatureFlagManager(appConfig, remoteConfig, device, token);
  }
}
