package app.checkers.injection;

import Gt.c_2;
import Gt.f_2;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker;

/**
 * Builds an AirplaneChecker on every get() call and then fills its BaseChecker fields.
 */
public final class StartupCheckerFactory implements c_2<AirplaneChecker> {
  private final f_2<MainApplication> mainApplicationProvider;

  private final f_2<AppState> appStateProvider;

  private final f_2<AnalyticsTracker> analyticsManagerProvider;

  public StartupCheckerFactory(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static StartupCheckerFactory create(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider) {
    return new StartupCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Returns a checker whose injected fields are still unset. Callers that skip get() must inject
   * the fields themselves.
   */
  public static AirplaneChecker newInstance() {
    return new AirplaneChecker();
  }

  @Override
  public AirplaneChecker get() {
    // Construction has to come before injection, because the injectors write into an existing
    // object.
    AirplaneChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
