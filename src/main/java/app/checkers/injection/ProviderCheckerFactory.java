/*
 * Provides a PostNotificationChecker to Dagger. get() resolves a MainApplication and a
 * NotificationPermissionUpdater for the two-argument constructor, then sets the three BaseChecker
 * fields through CheckerInjector. Two separate MainApplication providers are held, one for the
 * constructor argument and one for the inherited field. Each call returns a new checker.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.AnalyticsTracker;
import app.notification.di.NotificationPermissionUpdater;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker;

public final class ProviderCheckerFactory implements Factory<PostNotificationChecker> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<NotificationPermissionUpdater> applicationServiceProvider;

  /**
   * A second MainApplication provider, kept separate from mainApplicationProvider. This one feeds
   * the BaseChecker field, while the first feeds the constructor. If the two providers return
   * different objects, the constructor argument and the field will not match.
   */
  private final Provider<MainApplication> mainApplicationProvider2;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ProviderCheckerFactory(Provider<MainApplication> mainApplicationProvider,
      Provider<NotificationPermissionUpdater> applicationServiceProvider,
      Provider<MainApplication> mainApplicationProvider2, Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.mainApplicationProvider2 = mainApplicationProvider2;
    this.appStateProvider = appStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ProviderCheckerFactory create(Provider<MainApplication> mainApplicationProvider,
      Provider<NotificationPermissionUpdater> applicationServiceProvider,
      Provider<MainApplication> mainApplicationProvider2, Provider<AppState> appStateProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ProviderCheckerFactory(mainApplicationProvider, applicationServiceProvider, mainApplicationProvider2, appStateProvider, analyticsManagerProvider);
  }

  /**
   * Performs constructor injection only. The three inherited BaseChecker fields stay unset until
   * get() applies the CheckerInjector helpers.
   */
  public static PostNotificationChecker newInstance(MainApplication mainApplication,
      NotificationPermissionUpdater applicationService) {
    return new PostNotificationChecker(mainApplication, applicationService);
  }

  @Override
  public PostNotificationChecker get() {
    PostNotificationChecker instance = newInstance(mainApplicationProvider.get(), applicationServiceProvider.get());
    // The field value comes from mainApplicationProvider2, not from the provider already used for
    // the constructor on the previous line. MainApplication is therefore resolved twice per get()
    // call.
    CheckerInjector.injectMainApplication(instance, mainApplicationProvider2.get());
    CheckerInjector.injectAppState(instance, appStateProvider.get());
    CheckerInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }
}
