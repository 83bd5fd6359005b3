/*
 * Provides an InternetConnectionChecker to Dagger. The checker is built with its no-argument
 * constructor, then its inherited BaseChecker fields are set through CheckerInjector's static
 * helpers. Every get() call yields a separate checker, with each of the three providers resolved
 * once.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker;

public final class ConnectivityCheckerFactory implements Factory<InternetConnectionChecker> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ConnectivityCheckerFactory(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ConnectivityCheckerFactory create(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ConnectivityCheckerFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Performs construction only. The mainApplication, appState and analyticsManager fields stay
   * unset until the CheckerInjector helpers run, as they do in get().
   */
  public static InternetConnectionChecker newInstance() {
    return new InternetConnectionChecker();
  }

  @Override
  public InternetConnectionChecker get() {
    InternetConnectionChecker instance = newInstance();
    // Field injection must follow construction because the helpers write into an existing object.
    // The order of these three writes matches CheckerInjector.injectMembers.
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
