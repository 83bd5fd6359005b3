package app.checkers.injection;

import Gt.c_2;
import Gt.f_2;
import analytics5.AnalyticsTracker;
import app.notification.di.NotificationPermissionUpdater;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker;

/**
 * Builds a PostNotificationChecker. MainApplication comes from two separate providers: one feeds
 * the constructor, the other feeds the BaseChecker field.
 */
public final class ProviderCheckerFactory implements c_2<PostNotificationChecker> {
  private final f_2<MainApplication> mainApplicationProvider;

  private final f_2<NotificationPermissionUpdater> applicationServiceProvider;

  /**
   * Used only for the injected BaseChecker field, never for the constructor argument.
   */
  private final f_2<MainApplication> mainApplicationProvider2;

  private final f_2<AppState> appStateProvider;

  private final f_2<AnalyticsTracker> analyticsManagerProvider;

  public ProviderCheckerFactory(f_2<MainApplication> mainApplicationProvider,
      f_2<NotificationPermissionUpdater> applicationServiceProvider,
      f_2<MainApplication> mainApplicationProvider2, f_2<AppState> appStateProvider,
      f_2<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.mainApplicationProvider2 = mainApplicationProvider2;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ProviderCheckerFactory create(f_2<MainApplication> mainApplicationProvider,
      f_2<NotificationPermissionUpdater> applicationServiceProvider,
      f_2<MainApplication> mainApplicationProvider2, f_2<AppState> appStateProvider,
      f_2<AnalyticsTracker> analyticsManagerProvider) {
    return new ProviderCheckerFactory(mainApplicationProvider, applicationServiceProvider, mainApplicationProvider2, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Takes MainApplication as a constructor argument, separately from the BaseChecker field that
   * get() injects afterward.
   */
  public static PostNotificationChecker newInstance(MainApplication mainApplication,
      NotificationPermissionUpdater applicationService) {
    return new PostNotificationChecker(mainApplication, applicationService);
  }

  @Override
  public PostNotificationChecker get() {
    // The constructor receives the value from mainApplicationProvider.
    PostNotificationChecker instance = newInstance(mainApplicationProvider.get(), applicationServiceProvider.get());
    // The BaseChecker field gets a separately resolved value from mainApplicationProvider2. Unless
    // both providers supply the same object, the constructor and this field can hold different
    // instances.
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider2.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
