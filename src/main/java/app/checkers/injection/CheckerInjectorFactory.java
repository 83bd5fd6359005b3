/*
 * Provides a SlowNetworkChecker to Dagger in two steps. The no-argument constructor runs first,
 * then the three BaseChecker fields are filled through the CheckerInjector helpers. Each get()
 * call returns a new instance and resolves each of the three providers once.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.SlowNetworkChecker;

public final class CheckerInjectorFactory implements Factory<SlowNetworkChecker> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public CheckerInjectorFactory(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static CheckerInjectorFactory create(Provider<MainApplication> mainApplicationProvider,
      Provider<AppState> appStateProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CheckerInjectorFactory(mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * The returned object has none of its injected fields set. A caller that uses this directly must
   * fill mainApplication, appState and analyticsManager itself.
   */
  public static SlowNetworkChecker newInstance() {
    return new SlowNetworkChecker();
  }

  @Override
  public SlowNetworkChecker get() {
    SlowNetworkChecker instance = newInstance();
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The instance is handed out only after all three fields are written. If a provider throws, no
    // partly injected checker escapes this method.
    return instance;
  }
}
