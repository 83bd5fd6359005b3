package com.zenrevan.android.driverapp.http.executors;

import inject.Provider2;

import analytics5.JsonMapper;

import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;

import app.prefs4.AppState;

import analytics3.AppConfigProvider;

import dagger.internal.Factory;

/**
 * Each get builds a new ExecutorsDependencies, and nothing is cached here.
 */
public final class ExecutorsDependenciesFactory implements Factory<ExecutorsDependencies> {
  private final Provider2<MainApplication> mainApplicationProvider;

  private final Provider2<JsonMapper> objectMapperProvider;

  private final Provider2<AppState> appStateProvider;

  private final Provider2<LoginSessionAcceptor> loginSessionAcceptorProvider;

  private final Provider2<WorkManagerScheduler> workManagerProvider;

  private final Provider2<AppConfigProvider> appConfigRepoProvider;

  public ExecutorsDependenciesFactory(
      Provider2<MainApplication> mainApplicationProvider,
      Provider2<JsonMapper> objectMapperProvider, Provider2<AppState> appStateProvider,
      Provider2<LoginSessionAcceptor> loginSessionAcceptorProvider,
      Provider2<WorkManagerScheduler> workManagerProvider,
      Provider2<AppConfigProvider> appConfigRepoProvider) {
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
    ExecutorsDependenciesInjector.injectLoginSessionAcceptorProvider(instance, loginSessionAcceptorProvider);
    ExecutorsDependenciesInjector.injectWorkManager(instance, workManagerProvider);
    ExecutorsDependenciesInjector.injectAppConfigRepo(instance, appConfigRepoProvider.get());
    return instance;
  }

  /**
   * This static create only forwards its arguments to the constructor.
   */
  public static ExecutorsDependenciesFactory create(
      Provider2<MainApplication> mainApplicationProvider,
      Provider2<JsonMapper> objectMapperProvider, Provider2<AppState> appStateProvider,
      Provider2<LoginSessionAcceptor> loginSessionAcceptorProvider,
      Provider2<WorkManagerScheduler> workManagerProvider,
      Provider2<AppConfigProvider> appConfigRepoProvider) {
    return new ExecutorsDependenciesFactory(mainApplicationProvider, objectMapperProvider, appStateProvider, loginSessionAcceptorProvider, workManagerProvider, appConfigRepoProvider);
  }

  /**
   * The returned instance has every field unset. It must pass through the inject methods before
   * use, as get does.
   */
  public static ExecutorsDependencies newInstance() {
    return new ExecutorsDependencies();
  }
}
