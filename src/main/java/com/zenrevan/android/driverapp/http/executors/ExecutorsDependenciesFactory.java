/*
 * Builds ExecutorsDependencies for Dagger. create stores six providers, and each get call makes a
 * fresh instance through newInstance, then fills its fields with ExecutorsDependenciesInjector's
 * static setters. Four dependencies are resolved to values at get time. The login session acceptor
 * and work scheduler providers are stored as they are, so those two are resolved only when an
 * executor calls get on them.
 */
package com.zenrevan.android.driverapp.http.executors;

import dagger.internal.Provider;

import analytics5.JsonMapper;

import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;

import app.prefs4.AppState;

import analytics3.AppConfigProvider;

import dagger.internal.Factory;

public final class ExecutorsDependenciesFactory implements Factory<ExecutorsDependencies> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<JsonMapper> objectMapperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginSessionAcceptor> loginSessionAcceptorProvider;

  private final Provider<WorkManagerScheduler> workManagerProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public ExecutorsDependenciesFactory(
      Provider<MainApplication> mainApplicationProvider,
      Provider<JsonMapper> objectMapperProvider, Provider<AppState> appStateProvider,
      Provider<LoginSessionAcceptor> loginSessionAcceptorProvider,
      Provider<WorkManagerScheduler> workManagerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.appStateProvider = appStateProvider;
    this.loginSessionAcceptorProvider = loginSessionAcceptorProvider;
    this.workManagerProvider = workManagerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public ExecutorsDependencies get() {
    ExecutorsDependencies instance = newInstance();
    ExecutorsDependenciesInjector.injectMainApplication(instance, mainApplicationProvider.get());
    ExecutorsDependenciesInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ExecutorsDependenciesInjector.injectAppState(instance, appStateProvider.get());
    // Passes the provider itself, not a value, so the login session acceptor is looked up later,
    // each time the holder's provider is asked.
    ExecutorsDependenciesInjector.injectLoginSessionAcceptorProvider(instance, loginSessionAcceptorProvider);
    ExecutorsDependenciesInjector.injectWorkManager(instance, workManagerProvider);
    ExecutorsDependenciesInjector.injectAppConfigRepo(instance, appConfigRepoProvider.get());
    return instance;
  }

  public static ExecutorsDependenciesFactory create(
      Provider<MainApplication> mainApplicationProvider,
      Provider<JsonMapper> objectMapperProvider, Provider<AppState> appStateProvider,
      Provider<LoginSessionAcceptor> loginSessionAcceptorProvider,
      Provider<WorkManagerScheduler> workManagerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new ExecutorsDependenciesFactory(mainApplicationProvider, objectMapperProvider, appStateProvider, loginSessionAcceptorProvider, workManagerProvider, appConfigRepoProvider);
  }

  /**
   * Uses the package-private no-argument constructor, so every field of the result is null until
   * it is injected.
   */
  public static ExecutorsDependencies newInstance() {
    return new ExecutorsDependencies();
  }
}
