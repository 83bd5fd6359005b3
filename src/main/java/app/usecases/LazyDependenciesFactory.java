/*
 * Supplies FeatureFlagManager with four dependencies that are passed in deferred form rather than
 * resolved: AppConfigRepository, RemoteConfigRepo, AppState and CountryRepo. The factory keeps the
 * four providers. On each get() it wraps every one with DoubleCheck.lazy and passes the four
 * wrappers to a new FeatureFlagManager.
 */
package app.usecases;

import dagger.internal.DoubleCheck;

import analytics3.RemoteConfigRepo;
import app.config2.AppConfigRepository;
import app.prefs4.AppState;
import country.CountryRepo;

public final class LazyDependenciesFactory implements dagger.internal.Factory<FeatureFlagManager> {
  private final dagger.internal.Provider<AppConfigRepository> appConfigProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider;

  private final dagger.internal.Provider<AppState> deviceProvider;

  /**
   * Holds the CountryRepo provider. newInstance() passes its Lazy wrapper to FeatureFlagManager as
   * the parameter named token.
   */
  private final dagger.internal.Provider<CountryRepo> tokenProvider;

  public LazyDependenciesFactory(dagger.internal.Provider<AppConfigRepository> appConfigProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider, dagger.internal.Provider<AppState> deviceProvider,
      dagger.internal.Provider<CountryRepo> tokenProvider) {
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceProvider = deviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // get() does not call any provider itself; each one is handed to DoubleCheck.lazy, so
    // FeatureFlagManager receives dagger.Lazy wrappers and resolves them itself.
    return newInstance(DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(remoteConfigProvider), DoubleCheck.lazy(deviceProvider), DoubleCheck.lazy(tokenProvider));
  }

  public static LazyDependenciesFactory create(dagger.internal.Provider<AppConfigRepository> appConfigProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider, dagger.internal.Provider<AppState> deviceProvider,
      dagger.internal.Provider<CountryRepo> tokenProvider) {
    return new LazyDependenciesFactory(appConfigProvider, remoteConfigProvider, deviceProvider, tokenProvider);
  }

  /**
   * Takes values that are already wrapped, so callers outside get() choose how each one is
   * deferred. Under DoubleCheck.lazy, each wrapper calls its provider at most once, on its first
   * get(), and returns that same object on every later call.
   */
  public static FeatureFlagManager newInstance(dagger.Lazy<AppConfigRepository> appConfig,
      dagger.Lazy<RemoteConfigRepo> remoteConfig, dagger.Lazy<AppState> device, dagger.Lazy<CountryRepo> token) {
    return new FeatureFlagManager(appConfig, remoteConfig, device, token);
  }
}
