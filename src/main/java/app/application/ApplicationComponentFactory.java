/*
 * Supplies LeadsRepositoryImpl instances for dependency injection. get reads the current AppState
 * and MainApplication from the two injected providers and passes both to the constructor. Nothing
 * here caches the result, so each get call creates a new repository.
 */
package app.application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationComponentFactory implements Factory<LeadsRepositoryImpl> {
  private final Provider<AppState> appStateProvider;

  private final Provider<MainApplication> applicationProvider;

  public ApplicationComponentFactory(
      Provider<AppState> appStateProvider,
      Provider<MainApplication> applicationProvider) {
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationComponentFactory create(
      Provider<AppState> appStateProvider,
      Provider<MainApplication> applicationProvider) {
    return new ApplicationComponentFactory(appStateProvider, applicationProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both values can build a repository
   * directly.
   */
  public static LeadsRepositoryImpl newInstance(AppState appState, MainApplication application) {
    return new LeadsRepositoryImpl(appState, application);
  }

  @Override
  public LeadsRepositoryImpl get() {
    return newInstance(appStateProvider.get(), applicationProvider.get());
  }
}
