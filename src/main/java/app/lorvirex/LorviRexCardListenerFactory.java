/*
 * Builds a LorviRexAppStateAdapter around an AppState taken from the given provider;
 * LorviRexCardComponent then exposes that adapter as the card repository.
 */
package app.lorvirex;

import app.prefs4.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LorviRexCardListenerFactory implements Factory<LorviRexAppStateAdapter> {
  private final Provider<AppState> appStateProvider;

  public LorviRexCardListenerFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public LorviRexAppStateAdapter get() {
    // Makes a new adapter and looks up AppState again on every call. LorviRexCardComponent
    // caches the result.
    return newInstance(appStateProvider.get());
  }

  public static LorviRexCardListenerFactory create(Provider<AppState> appStateProvider) {
    return new LorviRexCardListenerFactory(appStateProvider);
  }

  /**
   * Plain constructor call; the AppState is passed through as given.
   */
  public static LorviRexAppStateAdapter newInstance(AppState appState) {
    return new LorviRexAppStateAdapter(appState);
  }
}
