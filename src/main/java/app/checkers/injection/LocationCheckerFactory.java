package app.checkers.injection;

import Gt.c_2;
import Gt.f_2;
import analytics5.AnalyticsTracker;
import app.location.tracking.LocationRequestProvider;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;

/**
 * Builds a LocationAccuracyChecker on every get() call. It needs one more dependency than the
 * other checkers: a LocationRequestProvider.
 */
public final class LocationCheckerFactory implements c_2<LocationAccuracyChecker> {
  private final f_2<MainApplication> mainApplicationProvider;

  private final f_2<AppState> appStateProvider;

  private final f_2<AnalyticsTracker> analyticsManagerProvider;

  private final f_2<LocationRequestProvider> locationRequestProviderProvider;

  public LocationCheckerFactory(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider,
      f_2<LocationRequestProvider> locationRequestProviderProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.locationRequestProviderProvider = locationRequestProviderProvider;
  }

  public static LocationCheckerFactory create(f_2<MainApplication> mainApplicationProvider,
      f_2<AppState> appStateProvider, f_2<AnalyticsTracker> analyticsManagerProvider,
      f_2<LocationRequestProvider> locationRequestProviderProvider) {
    return new LocationCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider, locationRequestProviderProvider);
  }

  /**
   * Returns a checker with none of its four injected fields set.
   */
  public static LocationAccuracyChecker newInstance() {
    return new LocationAccuracyChecker();
  }

  @Override
  public LocationAccuracyChecker get() {
    // Construction has to come before injection, because the injectors write into an existing
    // object.
    LocationAccuracyChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The subclass field is set after the shared BaseChecker fields, through its own injector.
    LocationRequestInjector.injectLocationRequestProvider(instance, locationRequestProviderProvider.get());
    return instance;
  }
}
