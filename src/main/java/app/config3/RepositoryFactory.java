package app.config3;

import analytics5.JsonMapper;

import app.prefs4.AppState;

public final class RepositoryFactory implements Gt.c_2<AppConfigLocalStorage> {
  private final Gt.f_2<AppState> sessionProvider;

  private final Gt.f_2<JsonMapper> configProvider;

  public RepositoryFactory(Gt.f_2<AppState> sessionProvider, Gt.f_2<JsonMapper> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static RepositoryFactory create(Gt.f_2<AppState> sessionProvider,
      Gt.f_2<JsonMapper> configProvider) {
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
