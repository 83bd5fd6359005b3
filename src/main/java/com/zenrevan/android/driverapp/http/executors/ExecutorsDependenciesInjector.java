/*
 * Fills an already constructed ExecutorsDependencies by writing straight into its fields.
 * injectMembers calls the application, mapper, app state and config providers once per call and
 * stores the results. The login session acceptor and work scheduler providers are stored
 * unresolved. ExecutorsDependenciesFactory.get calls these same public static setters, so both
 * paths assign the same six fields in the same order.
 */
package com.zenrevan.android.driverapp.http.executors;

import analytics3.AppConfigProvider;

import analytics5.JsonMapper;

import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;

import app.prefs4.AppState;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExecutorsDependenciesInjector implements MembersInjector<ExecutorsDependencies> {
  private final Provider<MainApplication> mainApplicationProvider;
  private final Provider<JsonMapper> objectMapperProvider;
  private final Provider<AppState> appStateProvider;
  private final Provider<LoginSessionAcceptor> loginSessionAcceptorProvider;
  private final Provider<WorkManagerScheduler> workManagerProvider;
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public ExecutorsDependenciesInjector(Provider<MainApplication> mainApplicationProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<AppState> appStateProvider,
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

  /**
   * Returns a new injector over the given providers; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<ExecutorsDependencies> create(Provider<MainApplication> mainApplicationProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<AppState> appStateProvider,
      Provider<LoginSessionAcceptor> loginSessionAcceptorProvider,
      Provider<WorkManagerScheduler> workManagerProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new ExecutorsDependenciesInjector(mainApplicationProvider, objectMapperProvider, appStateProvider, loginSessionAcceptorProvider, workManagerProvider, appConfigRepoProvider);
  }

  @Override
  public void injectMembers(ExecutorsDependencies instance) {
    injectMainApplication(instance, mainApplicationProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectAppState(instance, appStateProvider.get());
    // The provider is kept rather than called, so filling the holder does not create a
    // LoginSessionAcceptor. The lookup waits until code later calls get on it.
    injectLoginSessionAcceptorProvider(instance, loginSessionAcceptorProvider);
    injectWorkManager(instance, workManagerProvider);
    injectAppConfigRepo(instance, appConfigRepoProvider.get());
  }


  public static void injectMainApplication(ExecutorsDependencies instance,
      MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  public static void injectObjectMapper(ExecutorsDependencies instance,
      JsonMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectAppState(ExecutorsDependencies instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginSessionAcceptorProvider(ExecutorsDependencies instance,
      Provider<LoginSessionAcceptor> loginSessionAcceptorProvider) {
    instance.loginSessionAcceptorProvider = loginSessionAcceptorProvider;
  }

  /**
   * Assigns the package-private workManager field, which is why this injector must stay in the
   * same package as ExecutorsDependencies. RetryLaterHandler resolves it with get when it queues a
   * retry.
   */
  public static void injectWorkManager(ExecutorsDependencies instance,
      Provider<WorkManagerScheduler> workManager) {
    instance.workManager = workManager;
  }

  public static void injectAppConfigRepo(ExecutorsDependencies instance,
      AppConfigProvider appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }
}
