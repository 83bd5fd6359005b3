/*
 * Builds a new AppConfigLocalStorage from the app state and a JSON mapper on every get, resolving
 * both providers at that moment and caching nothing.
 */
package app.config3;

import analytics5.JsonMapper;

import app.prefs4.AppState;

public final class RepositoryFactory implements dagger.internal.Factory<AppConfigLocalStorage> {
  private final dagger.internal.Provider<AppState> sessionProvider;

  /**
   * Despite its name, this supplies the JsonMapper, not a config object.
   */
  private final dagger.internal.Provider<JsonMapper> configProvider;

  public RepositoryFactory(dagger.internal.Provider<AppState> sessionProvider, dagger.internal.Provider<JsonMapper> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static RepositoryFactory create(dagger.internal.Provider<AppState> sessionProvider,
      dagger.internal.Provider<JsonMapper> configProvider) {
    return new RepositoryFactory(sessionProvider, configProvider);
  }

  public static AppConfigLocalStorage newInstance(AppState session, JsonMapper config) {
    return new AppConfigLocalStorage(session, config);
  }

  @Override
  public AppConfigLocalStorage get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
