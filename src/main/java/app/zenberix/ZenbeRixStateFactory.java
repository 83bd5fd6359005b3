/*
 * Wraps the AppState from its provider in a new AppStatePlatformDependency on every get().
 */
package app.zenberix;

import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenbeRixStateFactory implements Factory<AppStatePlatformDependency> {
  private final Provider<AppState> appStateProvider;

  public ZenbeRixStateFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static ZenbeRixStateFactory create(Provider<AppState> appStateProvider) {
    return new ZenbeRixStateFactory(appStateProvider);
  }

  // Calls the constructor directly, with no module method and no null check on the result or the
  // argument.
  public static AppStatePlatformDependency newInstance(AppState appState) {
    return new AppStatePlatformDependency(appState);
  }

  @Override
  public AppStatePlatformDependency get() {
    return newInstance(appStateProvider.get());
  }
}
