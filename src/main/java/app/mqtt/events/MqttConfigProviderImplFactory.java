/*
 * Creates a new MqttConfigProviderImpl on each get() call. AppState and AppConfigProvider are
 * resolved at that moment. The CountryRepo provider is passed along unresolved, so the
 * implementation decides when, or how often, to fetch the repository.
 */
package app.mqtt.events;

import analytics3.AppConfigProvider;
import app.prefs4.AppState;
import country.CountryRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MqttConfigProviderImplFactory implements Factory<MqttConfigProviderImpl> {
  private final Provider<AppState> sessionRepositoryProvider;

  private final Provider<AppConfigProvider> configProvider;

  private final Provider<CountryRepo> countryRepoProvider;

  public MqttConfigProviderImplFactory(Provider<AppState> sessionRepositoryProvider,
      Provider<AppConfigProvider> configProvider, Provider<CountryRepo> countryRepoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configProvider = configProvider;
    this.countryRepoProvider = countryRepoProvider;
  }

  public static MqttConfigProviderImplFactory create(Provider<AppState> sessionRepositoryProvider,
      Provider<AppConfigProvider> configProvider, Provider<CountryRepo> countryRepoProvider) {
    return new MqttConfigProviderImplFactory(sessionRepositoryProvider, configProvider, countryRepoProvider);
  }

  /**
   * Mixes ready values with one provider, so a caller outside the graph must already hold an
   * AppState and an AppConfigProvider but only a Provider for CountryRepo.
   */
  public static MqttConfigProviderImpl newInstance(AppState sessionRepository,
      AppConfigProvider configProvider, Provider<CountryRepo> countryRepo) {
    return new MqttConfigProviderImpl(sessionRepository, configProvider, countryRepo);
  }

  @Override
  public MqttConfigProviderImpl get() {
    // AppState resolves first, then AppConfigProvider; if either provider throws, no instance is
    // built.
    return newInstance(sessionRepositoryProvider.get(), configProvider.get(), countryRepoProvider);
  }
}
