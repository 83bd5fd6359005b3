package app.checkers.injection;

import Gt.c_2;
import Gt.f_2;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker;

/**
 * Builds an AutoTimeChecker on every get() call and then fills its BaseChecker fields.
 */
public final class ShiftCheckerFactory implements c_2<AutoTimeChecker> {
  private final f_2<MainApplication> mainApplicationProvider;

  private final f_2<AppState> appStateProvider;

  private final f_2<AnalyticsTracker> analyticsManagerProvider;

  public ShiftCheckerFactory(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ShiftCheckerFactory create(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider) {
    return new ShiftCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Returns a checker whose injected fields are still unset. Callers that skip get() must inject
   * the fields themselves.
   */
  public static AutoTimeChecker newInstance() {
    return new AutoTimeChecker();
  }

  @Override
  public AutoTimeChecker get() {
    // Construction has to come before injection, because the injectors write into an existing
    // object.
    AutoTimeChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
