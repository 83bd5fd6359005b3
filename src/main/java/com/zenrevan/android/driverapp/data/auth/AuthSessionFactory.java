/*
 * Builds AuthRepositoryImpl instances from twelve dependencies held as providers. On each get
 * call, ten of them are resolved at once. The onboarding status acceptor is passed on still
 * unresolved, and the analytics tracker is wrapped in a Lazy, so the repository decides when those
 * two are created. newInstance is the plain constructor call used by get.
 */
package com.zenrevan.android.driverapp.data.auth;

import analytics3.AppConfigStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.onboarding2.OnboardingStatusAcceptor;

import app.config3.AppConfigLocalStorage;

import analytics5.AnalyticsTracker;
import analytics5.JsonMapper;

import app.injection.main.StartAppIntegrityManager;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import ui.PorterAlvotiaAgent;

import kotlinx.coroutines.CoroutineScope;

/**
 * @see AuthRepositoryImpl#AuthRepositoryImpl(AppState, RoleApiMapper, JsonMapper, javax.inject.Provider, AppConfigStore, AppConfigLocalStorage, Lazy, MainApplication, StartAppIntegrityManager, LoggedInStream, CoroutineScope, PorterAlvotiaAgent)
 */
public final class AuthSessionFactory implements Factory<AuthRepositoryImpl> {
  /**
   * Each field reaches the AuthRepositoryImpl constructor at the same argument position. The order
   * in the constructor here, in create, in get and in newInstance must therefore stay aligned with
   * that constructor's signature.
   */
  private final Provider<AppState> authApi;

  private final Provider<RoleApiMapper> sessionStore;

  private final Provider<JsonMapper> tokenStore;

  /**
   * Never resolved in get. The repository receives this provider itself as a javax.inject.Provider
   * and can obtain the acceptor on demand, each time it needs one.
   */
  private final Provider<OnboardingStatusAcceptor> loginSessionAcceptor;

  private final Provider<AppConfigStore> rolesRepo;

  private final Provider<AppConfigLocalStorage> config;

  /**
   * Wrapped with DoubleCheck.lazy in get, so the tracker is created only on the first Lazy.get
   * call, and that same instance is returned on later calls for that repository.
   */
  private final Provider<AnalyticsTracker> authStore;

  private final Provider<MainApplication> application;

  private final Provider<StartAppIntegrityManager> analytics;

  private final Provider<LoggedInStream> preferences;

  private final Provider<CoroutineScope> scope;

  private final Provider<PorterAlvotiaAgent> navigator;

  public AuthSessionFactory(Provider<AppState> authApi, Provider<RoleApiMapper> sessionStore,
      Provider<JsonMapper> tokenStore,
      Provider<OnboardingStatusAcceptor> loginSessionAcceptor,
      Provider<AppConfigStore> rolesRepo, Provider<AppConfigLocalStorage> config,
      Provider<AnalyticsTracker> authStore, Provider<MainApplication> application,
      Provider<StartAppIntegrityManager> analytics, Provider<LoggedInStream> preferences,
      Provider<CoroutineScope> scope, Provider<PorterAlvotiaAgent> navigator) {
    this.authApi = authApi;
    this.sessionStore = sessionStore;
    this.tokenStore = tokenStore;
    this.loginSessionAcceptor = loginSessionAcceptor;
    this.rolesRepo = rolesRepo;
    this.config = config;
    this.authStore = authStore;
    this.application = application;
    this.analytics = analytics;
    this.preferences = preferences;
    this.scope = scope;
    this.navigator = navigator;
  }

  @Override
  public AuthRepositoryImpl get() {
    // A new Lazy is built on every call, so two repositories made here do not share a cached
    // tracker unless the underlying tracker provider is itself scoped.
    return newInstance(authApi.get(), sessionStore.get(), tokenStore.get(), loginSessionAcceptor, rolesRepo.get(), config.get(), DoubleCheck.lazy(authStore), application.get(), analytics.get(), preferences.get(), scope.get(), navigator.get());
  }

  public static AuthSessionFactory create(Provider<AppState> authApi,
      Provider<RoleApiMapper> sessionStore, Provider<JsonMapper> tokenStore,
      Provider<OnboardingStatusAcceptor> loginSessionAcceptor,
      Provider<AppConfigStore> rolesRepo, Provider<AppConfigLocalStorage> config,
      Provider<AnalyticsTracker> authStore, Provider<MainApplication> application,
      Provider<StartAppIntegrityManager> analytics, Provider<LoggedInStream> preferences,
      Provider<CoroutineScope> scope, Provider<PorterAlvotiaAgent> navigator) {
    return new AuthSessionFactory(authApi, sessionStore, tokenStore, loginSessionAcceptor, rolesRepo, config, authStore, application, analytics, preferences, scope, navigator);
  }

  public static AuthRepositoryImpl newInstance(AppState authApi, RoleApiMapper sessionStore,
      JsonMapper tokenStore, javax.inject.Provider<OnboardingStatusAcceptor> loginSessionAcceptor,
      AppConfigStore rolesRepo, AppConfigLocalStorage config,
      Lazy<AnalyticsTracker> authStore, MainApplication application,
      StartAppIntegrityManager analytics, LoggedInStream preferences, CoroutineScope scope,
      PorterAlvotiaAgent navigator) {
    return new AuthRepositoryImpl(authApi, sessionStore, tokenStore, loginSessionAcceptor, rolesRepo, config, authStore, application, analytics, preferences, scope, navigator);
  }
}
