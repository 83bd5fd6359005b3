/*
 * Provides the checker named OverlayPermissionChecker by combining constructor and field
 * injection. get() first resolves the app.permission3 type of the same simple name and passes it
 * to the checker's constructor. It then fills the three inherited BaseChecker fields through
 * CheckerInjector. A new checker is returned on every call.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker;

public final class GatewayCheckerFactory implements Factory<OverlayPermissionChecker> {
  /**
   * Written fully qualified because the imported OverlayPermissionChecker is the checker class.
   * This is a different type that shares its simple name and is passed to the checker's
   * constructor.
   */
  private final Provider<app.permission3.OverlayPermissionChecker> gatewayProvider;

  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public GatewayCheckerFactory(
      Provider<app.permission3.OverlayPermissionChecker> gatewayProvider,
      Provider<MainApplication> mainApplicationProvider, Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mainApplicationProvider = mainApplicationProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static GatewayCheckerFactory create(
      Provider<app.permission3.OverlayPermissionChecker> gatewayProvider,
      Provider<MainApplication> mainApplicationProvider, Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new GatewayCheckerFactory(gatewayProvider, mainApplicationProvider, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Only constructor injection happens here. A checker created this way has its gateway but none
   * of its BaseChecker fields.
   */
  public static OverlayPermissionChecker newInstance(
      app.permission3.OverlayPermissionChecker gateway) {
    return new OverlayPermissionChecker(gateway);
  }

  @Override
  public OverlayPermissionChecker get() {
    // gatewayProvider is resolved before the three field providers, since the object must exist
    // before its fields can be set.
    OverlayPermissionChecker instance = newInstance(gatewayProvider.get());
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
