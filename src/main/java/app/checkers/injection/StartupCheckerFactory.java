/*
 * Provides an AirplaneChecker to Dagger by running its no-argument constructor and then filling
 * the three BaseChecker fields through the CheckerInjector helpers. Nothing is cached, so each
 * get() call produces a new checker and asks each of the three providers for a value once.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker;

public final class StartupCheckerFactory implements Factory<AirplaneChecker> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public StartupCheckerFactory(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static StartupCheckerFactory create(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new StartupCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Returns a bare checker. Its mainApplication, appState and analyticsManager fields are set only
   * if the caller applies the CheckerInjector helpers, as get() does.
   */
  public static AirplaneChecker newInstance() {
    return new AirplaneChecker();
  }

  @Override
  public AirplaneChecker get() {
    AirplaneChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    // The last field is written before the return, so get() never returns the checker with
    // analyticsManager unset.
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
