package app.config3;

import analytics3.AppConfigProvider;

import app.errors.CoroutineErrorProcessor;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import fenlelix.AppCoroutineScope;

public final class DriverSessionFactory implements Gt.c_2<RemoteConfigOnAndroid> {
  private final Gt.f_2<AppConfigProvider> eventBusProvider;

  private final Gt.f_2<AppConfigLocalStorage> stateProvider;

  private final Gt.f_2<AppCoroutineScope> configProvider;

  private final Gt.f_2<CoroutineErrorProcessor> loggerProvider;

  private final Gt.f_2<MainApplication> applicationProvider;

  public DriverSessionFactory(Gt.f_2<AppConfigProvider> eventBusProvider,
      Gt.f_2<AppConfigLocalStorage> stateProvider,
      Gt.f_2<AppCoroutineScope> configProvider, Gt.f_2<CoroutineErrorProcessor> loggerProvider,
      Gt.f_2<MainApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DriverSessionFactory create(Gt.f_2<AppConfigProvider> eventBusProvider,
      Gt.f_2<AppConfigLocalStorage> stateProvider,
      Gt.f_2<AppCoroutineScope> configProvider, Gt.f_2<CoroutineErrorProcessor> loggerProvider,
      Gt.f_2<MainApplication> applicationProvider) {
    return new DriverSessionFactory(eventBusProvider, stateProvider, configProvider, loggerProvider, applicationProvider);
  }

  public static RemoteConfigOnAndroid newInstance(AppConfigProvider eventBus, AppConfigLocalStorage state,
      AppCoroutineScope config, CoroutineErrorProcessor logger, MainApplication application) {
    return new RemoteConfigOnAndroid(eventBus, state, config, logger, application);
  }

  @Override
  public RemoteConfigOnAndroid get() {
    return newInstance(eventBusProvider.get(), stateProvider.get(), configProvider.get(), loggerProvider.get(), applicationProvider.get());
  }
}
