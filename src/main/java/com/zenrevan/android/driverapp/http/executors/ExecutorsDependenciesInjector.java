package com.zenrevan.android.driverapp.http.executors;

import analytics3.AppConfigProvider;

import analytics5.JsonMapper;

import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;

import app.prefs4.AppState;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Each static method overwrites one field directly, with no null check. Calling one twice keeps
 * only the last value.
 */
public final class ExecutorsDependenciesInjector implements MembersInjector<ExecutorsDependencies> {
  public ExecutorsDependenciesInjector() {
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
   * This stores the provider itself, so each enqueue in RetryLaterHandler calls get again.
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
