/*
 * Creates a RemoteConfigOnAndroid from an app config provider, local config storage, an app
 * coroutine scope, a coroutine error processor and the application. Each get resolves all five
 * providers in constructor order and builds a new instance, with no caching. The field names do
 * not match their types: eventBusProvider yields the AppConfigProvider, stateProvider the local
 * storage, configProvider the coroutine scope and loggerProvider the error processor, so match
 * fields by type when editing.
 */
package app.config3;

import analytics3.AppConfigProvider;

import app.errors.CoroutineErrorProcessor;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import fenlelix.AppCoroutineScope;

public final class DriverSessionFactory implements dagger.internal.Factory<RemoteConfigOnAndroid> {
  private final dagger.internal.Provider<AppConfigProvider> eventBusProvider;

  private final dagger.internal.Provider<AppConfigLocalStorage> stateProvider;

  private final dagger.internal.Provider<AppCoroutineScope> configProvider;

  private final dagger.internal.Provider<CoroutineErrorProcessor> loggerProvider;

  private final dagger.internal.Provider<MainApplication> applicationProvider;

  public DriverSessionFactory(dagger.internal.Provider<AppConfigProvider> eventBusProvider,
      dagger.internal.Provider<AppConfigLocalStorage> stateProvider,
      dagger.internal.Provider<AppCoroutineScope> configProvider, dagger.internal.Provider<CoroutineErrorProcessor> loggerProvider,
      dagger.internal.Provider<MainApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DriverSessionFactory create(dagger.internal.Provider<AppConfigProvider> eventBusProvider,
      dagger.internal.Provider<AppConfigLocalStorage> stateProvider,
      dagger.internal.Provider<AppCoroutineScope> configProvider, dagger.internal.Provider<CoroutineErrorProcessor> loggerProvider,
      dagger.internal.Provider<MainApplication> applicationProvider) {
    return new DriverSessionFactory(eventBusProvider, stateProvider, configProvider, loggerProvider, applicationProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering mistake here fails to compile instead of
   * silently swapping values.
   */
  public static RemoteConfigOnAndroid newInstance(AppConfigProvider eventBus, AppConfigLocalStorage state,
      AppCoroutineScope config, CoroutineErrorProcessor logger, MainApplication application) {
    return new RemoteConfigOnAndroid(eventBus, state, config, logger, application);
  }

  @Override
  public RemoteConfigOnAndroid get() {
    // All five providers are resolved before construction, so an exception from any of them stops
    // the instance from being created.
    return newInstance(eventBusProvider.get(), stateProvider.get(), configProvider.get(), loggerProvider.get(), applicationProvider.get());
  }
}
