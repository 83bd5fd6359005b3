/*
 * Dagger factory that builds a NotificationServiceManager from a MainApplication and an AppState.
 * It holds only the two providers and caches nothing, so every get call resolves both and
 * constructs a fresh manager.
 */
package app.notifications2;

import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainApplicationFactory implements Factory<NotificationServiceManager> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> appStateProvider;

  public MainApplicationFactory(
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MainApplicationFactory create(
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider) {
    return new MainApplicationFactory(applicationProvider, appStateProvider);
  }

  public static NotificationServiceManager newInstance(MainApplication application, AppState appState) {
    // Static entry point that skips the providers, so a caller that already holds both values can
    // construct the manager directly.
    return new NotificationServiceManager(application, appState);
  }

  @Override
  public NotificationServiceManager get() {
    // Arguments are resolved in declaration order: application first, then app state.
    return newInstance(applicationProvider.get(), appStateProvider.get());
  }
}
