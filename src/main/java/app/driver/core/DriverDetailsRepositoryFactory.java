package app.driver.core;

import analytics3.AppConfigProvider;
import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DriverDetailsRepository from app state and app config on each get(). Nothing is
 * cached.
 */
public final class DriverDetailsRepositoryFactory implements Factory<DriverDetailsRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public DriverDetailsRepositoryFactory(Provider<AppState> appStateProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.appStateProvider = appStateProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public DriverDetailsRepository get() {
    return newInstance(appStateProvider.get(), appConfigRepoProvider.get());
  }

  public static DriverDetailsRepositoryFactory create(Provider<AppState> appStateProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new DriverDetailsRepositoryFactory(appStateProvider, appConfigRepoProvider);
  }

  public static DriverDetailsRepository newInstance(AppState appState,
      AppConfigProvider appConfigRepo) {
    return new DriverDetailsRepository(appState, appConfigRepo);
  }
}
