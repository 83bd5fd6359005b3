/*
 * Produces a new LocationSettingsStatusWork on each get() from a coroutine scope, a location
 * settings check, a location settings repository and providers for remote config and country data.
 * create() and the constructor only store the five providers. Because newInstance calls a
 * constructor directly, no null check wraps its result, unlike the module-backed factories.
 */
package interactor;

import analytics3.RemoteConfigRepo;

import app.usecases.LocationSettingsCheck;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fenlelix.AppCoroutineScope;

import locationsettings.LocationSettingsRepository;

import country.CountryRepo;

public final class LocationSettingsStatusWorkFactory implements Factory<LocationSettingsStatusWork> {
  private final Provider<AppCoroutineScope> stateProvider;

  private final Provider<LocationSettingsCheck> walletProvider;

  private final Provider<LocationSettingsRepository> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  private final Provider<CountryRepo> countryProvider;

  public LocationSettingsStatusWorkFactory(Provider<AppCoroutineScope> stateProvider,
      Provider<LocationSettingsCheck> walletProvider,
      Provider<LocationSettingsRepository> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider, Provider<CountryRepo> countryProvider) {
    // The constructor stores the providers without calling any of them.
    this.stateProvider = stateProvider;
    this.walletProvider = walletProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.countryProvider = countryProvider;
  }

  public static LocationSettingsStatusWorkFactory create(Provider<AppCoroutineScope> stateProvider,
      Provider<LocationSettingsCheck> walletProvider,
      Provider<LocationSettingsRepository> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider, Provider<CountryRepo> countryProvider) {
    // Passes the providers through unchanged, in the same order.
    return new LocationSettingsStatusWorkFactory(stateProvider, walletProvider, analyticsProvider, remoteConfigProvider, countryProvider);
  }

  /**
   * Callers building the work directly must pass providers for the remote config and country
   * repositories; the other three are needed up front.
   */
  public static LocationSettingsStatusWork newInstance(AppCoroutineScope state,
      LocationSettingsCheck wallet, LocationSettingsRepository analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo, Provider<CountryRepo> countryRepo) {
    return new LocationSettingsStatusWork(state, wallet, analytics, remoteConfigRepo, countryRepo);
  }

  @Override
  public LocationSettingsStatusWork get() {
    // The first three providers are resolved now. Remote config and country are fetched only when
    // the work calls get() on their providers.
    return newInstance(stateProvider.get(), walletProvider.get(), analyticsProvider.get(), remoteConfigProvider, countryProvider);
  }
}
