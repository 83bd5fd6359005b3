/*
 * Sets three fields on any BaseChecker. injectMembers resolves the MainApplication, AppState and
 * AnalyticsTracker providers once each and writes the values through the static helpers, in the
 * order mainApplication, appState, analyticsManager. The helpers are public and static, so the
 * checker factories in this package call them directly on instances they have just constructed,
 * without creating an injector object.
 */
package app.checkers.injection;

import dagger.MembersInjector;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.BaseChecker;

public final class CheckerInjector implements MembersInjector<BaseChecker> {
  private final Provider<MainApplication> mainApplicationProvider;
  private final Provider<AppState> appStateProvider;
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public CheckerInjector(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseChecker> create(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CheckerInjector(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseChecker instance) {
    injectMainApplication(instance, mainApplicationProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectMainApplication(BaseChecker instance, MainApplication mainApplication) {
    // A plain field write, so BaseChecker's field must be visible from this package for the code
    // to compile. There is no null check, and a null argument is stored as given.
    instance.mainApplication = mainApplication;
  }

  public static void injectAppState(BaseChecker instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectAnalyticsManager(BaseChecker instance, AnalyticsTracker analyticsManager) {
    // Overwrites any earlier value. Calling injectMembers twice replaces all three fields with
    // freshly resolved values.
    instance.analyticsManager = analyticsManager;
  }
}
