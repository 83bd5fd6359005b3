package app.checkers.injection;

import dagger.MembersInjector;
import analytics5.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.BaseChecker;

/**
 * Shared field setters for every BaseChecker subclass, used by each checker factory in this
 * package.
 */
public final class CheckerInjector implements MembersInjector<BaseChecker> {
  /**
   * Each setter overwrites the field's current value and does no null check.
   */
  public static void injectMainApplication(BaseChecker instance, MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  public static void injectAppState(BaseChecker instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectAnalyticsManager(BaseChecker instance, AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
