/*
 * Builds an AppStateStore by constructor from the AppState the provider yields, with no module and
 * no null check; newInstance does the same from a given AppState.
 */
package app.prefs3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.prefs4.AppState;

public final class ProviderFactory implements Factory<AppStateStore> {
  private final Provider<AppState> provider;

  public ProviderFactory(Provider<AppState> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<AppState> provider) {
    return new ProviderFactory(provider);
  }

  public static AppStateStore newInstance(AppState provider) {
    return new AppStateStore(provider);
  }

  @Override
  public AppStateStore get() {
    // A new AppStateStore is constructed on every call.
    return newInstance(provider.get());
  }
}
