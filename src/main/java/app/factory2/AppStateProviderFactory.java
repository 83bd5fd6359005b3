/*
 * Supplies MarketingRepositoryImpl instances built from an AppState. get() reads the AppState
 * provider and constructs a new repository on every call, with no caching. newInstance lets
 * callers build one directly from an AppState they already hold.
 */
package app.factory2;

import app.prefs4.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStateProviderFactory implements Factory<MarketingRepositoryImpl> {
  private final Provider<AppState> appStateProvider;

  public AppStateProviderFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public MarketingRepositoryImpl get() {
    return newInstance(appStateProvider.get());
  }

  public static AppStateProviderFactory create(Provider<AppState> appStateProvider) {
    return new AppStateProviderFactory(appStateProvider);
  }

  public static MarketingRepositoryImpl newInstance(AppState appState) {
    return new MarketingRepositoryImpl(appState);
  }
}
