/*
 * Bundles the collaborators that this package's request executors share: the application, JSON
 * mapper, app state and app config, plus providers for the login session acceptor and work
 * scheduler. Its fields stay null until ExecutorsDependenciesInjector fills them.
 */
package com.zenrevan.android.driverapp.http.executors;

import analytics3.AppConfigProvider;

import logger.android.Logger2;
import logger.android.LoggerFactory2;

import analytics5.JsonMapper;

import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;

import app.prefs4.AppState;

import javax.inject.Provider;

public class ExecutorsDependencies {

  public MainApplication mainApplication;
  public JsonMapper objectMapper;
  public AppState appState;
  public Provider<LoginSessionAcceptor> loginSessionAcceptorProvider;
  Provider<WorkManagerScheduler> workManager;
  public AppConfigProvider appConfigRepo;

  public final Logger2 log = LoggerFactory2.logger(this);

  ExecutorsDependencies() {
  }

}
