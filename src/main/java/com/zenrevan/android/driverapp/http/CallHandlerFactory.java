/*
 * Supplies a new GetBaseRequestParams on each get, built from whatever AppState the given provider
 * returns at that moment.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

public final class CallHandlerFactory implements Factory<GetBaseRequestParams> {
  private final Provider<AppState> sourceProvider;

  public CallHandlerFactory(Provider<AppState> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CallHandlerFactory create(Provider<AppState> sourceProvider) {
    return new CallHandlerFactory(sourceProvider);
  }

  /**
   * Builds directly from an AppState the caller already holds.
   */
  public static GetBaseRequestParams newInstance(AppState source) {
    return new GetBaseRequestParams(source);
  }

  @Override
  public GetBaseRequestParams get() {
    return newInstance(sourceProvider.get());
  }
}
