/*
 * Builds a new LoggedInStreamImpl on each get call from an AppState and a CoroutineScope, both
 * taken from their providers at that moment. create stores the two providers, and newInstance
 * calls the constructor directly.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

import kotlinx.coroutines.CoroutineScope;

/**
 * @see LoggedInStreamImpl#LoggedInStreamImpl(AppState, CoroutineScope)
 */
public final class LoginSessionObserverFactory implements Factory<LoggedInStreamImpl> {
  private final Provider<AppState> authApi;

  private final Provider<CoroutineScope> scope;

  public LoginSessionObserverFactory(Provider<AppState> authApi, Provider<CoroutineScope> scope) {
    this.authApi = authApi;
    this.scope = scope;
  }

  @Override
  public LoggedInStreamImpl get() {
    // Whether several streams share one state object or one scope depends only on how those two
    // providers are bound.
    return newInstance(authApi.get(), scope.get());
  }

  public static LoginSessionObserverFactory create(Provider<AppState> authApi,
      Provider<CoroutineScope> scope) {
    return new LoginSessionObserverFactory(authApi, scope);
  }

  public static LoggedInStreamImpl newInstance(AppState authApi, CoroutineScope scope) {
    return new LoggedInStreamImpl(authApi, scope);
  }
}
