/*
 * Provides a LocationAccuracyChecker to Dagger using the no-argument constructor followed by field
 * injection only. The three BaseChecker fields come from CheckerInjector's helpers, and a fourth
 * field, locationRequestProvider, comes from LocationRequestInjector's helper. Each get() call
 * creates a new checker and resolves each of the four providers once.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.location.tracking.LocationRequestProvider;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;

public final class LocationCheckerFactory implements Factory<LocationAccuracyChecker> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  /**
   * The doubled suffix reads as a Dagger Provider of a LocationRequestProvider. Calling get on it
   * yields a LocationRequestProvider, which is stored as is.
   */
  private final Provider<LocationRequestProvider> locationRequestProviderProvider;

  public LocationCheckerFactory(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<LocationRequestProvider> locationRequestProviderProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.locationRequestProviderProvider = locationRequestProviderProvider;
  }

  public static LocationCheckerFactory create(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<LocationRequestProvider> locationRequestProviderProvider) {
    return new LocationCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider, locationRequestProviderProvider);
  }

  /**
   * Returns a checker with all four injectable fields unset. Only get() fills them.
   */
  public static LocationAccuracyChecker newInstance() {
    return new LocationAccuracyChecker();
  }

  @Override
  public LocationAccuracyChecker get() {
    LocationAccuracyChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Written last, after the BaseChecker fields. It uses LocationRequestInjector's static helper,
    // whose parameter type is LocationAccuracyChecker rather than BaseChecker.
    LocationRequestInjector.injectLocationRequestProvider(instance, locationRequestProviderProvider.get());
    return instance;
  }
}
