/*
 * Builds the Android-side BrimeNexPlatformDependencyOnAndroid from eleven providers, among them
 * the application, the activity, drawer and deep-link navigators, a Sendbird notification launcher
 * and app state. Unlike the module-backed factories in this package, it calls the constructor
 * directly, so there is no null check: a constructor never returns null. The providers are
 * resolved only in get(), one value each per call, in the constructor's argument order.
 */
package brimenex;

import app.deeplink2.DeepLink;
import app.deeplink2.DeepLinkNavigator;
import app.deeplink2.ResolvedDeepLinkNavigator;
import app.checkers.injection.FenviRex;
import app.presentation.factories.DrawerItemsLauncher;
import app.prefs4.AppState;
import chat.FeedChannelResolver;
import home.HomeDrawerHost;
import dagger.internal.Factory;
import dagger.internal.Provider;
import root.config.TeldeNia;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class MainRootFactory implements Factory<BrimeNexPlatformDependencyOnAndroid> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<DrawerItemsLauncher> preferencesProvider;

  // Typed on DeepLink and distinct from the ResolvedDeepLinkNavigator in navigationProvider; the
  // two fill separate constructor arguments, fourth and tenth.
  private final Provider<DeepLinkNavigator<DeepLink>> appSettingsProvider;

  private final Provider<FenviRex> dependencyProvider;

  private final Provider<HomeDrawerHost> analyticsProvider;

  // Supplies the Android Sendbird notification centre launcher, seventh in the constructor.
  private final Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider;

  private final Provider<FeedChannelResolver> flagProvider;

  // Named loggerProvider, yet it carries AppState, ninth in the constructor.
  private final Provider<AppState> loggerProvider;

  private final Provider<ResolvedDeepLinkNavigator> navigationProvider;

  // The same TeldeNia type the interactor factory takes as api; here it is the last constructor
  // argument.
  private final Provider<TeldeNia> serviceProvider;

  // Keeps all eleven providers unresolved, so nothing Android-side, such as the activity, is
  // touched until get().
  public MainRootFactory(
      Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider,
      Provider<DrawerItemsLauncher> preferencesProvider,
      Provider<DeepLinkNavigator<DeepLink>> appSettingsProvider,
      Provider<FenviRex> dependencyProvider,
      Provider<HomeDrawerHost> analyticsProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider<FeedChannelResolver> flagProvider,
      Provider<AppState> loggerProvider,
      Provider<ResolvedDeepLinkNavigator> navigationProvider,
      Provider<TeldeNia> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.sendbirdProvider = sendbirdProvider;
    this.flagProvider = flagProvider;
    this.loggerProvider = loggerProvider;
    this.navigationProvider = navigationProvider;
    this.serviceProvider = serviceProvider;
  }

  // Forwards to the constructor in identical order without resolving anything.
  public static MainRootFactory create(
      Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider,
      Provider<DrawerItemsLauncher> preferencesProvider,
      Provider<DeepLinkNavigator<DeepLink>> appSettingsProvider,
      Provider<FenviRex> dependencyProvider,
      Provider<HomeDrawerHost> analyticsProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider<FeedChannelResolver> flagProvider,
      Provider<AppState> loggerProvider,
      Provider<ResolvedDeepLinkNavigator> navigationProvider,
      Provider<TeldeNia> serviceProvider) {
    return new MainRootFactory(
        applicationProvider,
        activityProvider,
        preferencesProvider,
        appSettingsProvider,
        dependencyProvider,
        analyticsProvider,
        sendbirdProvider,
        flagProvider,
        loggerProvider,
        navigationProvider,
        serviceProvider);
  }

  // Argument order must match the BrimeNexPlatformDependencyOnAndroid constructor exactly. The
  // names are positional labels, not descriptions of the values.
  public static BrimeNexPlatformDependencyOnAndroid newInstance(
      MainApplication application,
      MainActivity activity,
      DrawerItemsLauncher preferences,
      DeepLinkNavigator<DeepLink> appSettings,
      FenviRex dependency,
      HomeDrawerHost analytics,
      LaunchSendbirdNotificationCentreAndroid sendbird,
      FeedChannelResolver flag,
      AppState logger,
      ResolvedDeepLinkNavigator navigation,
      TeldeNia service) {
    return new BrimeNexPlatformDependencyOnAndroid(application, activity, preferences, appSettings, dependency, analytics, sendbird, flag, logger, navigation, service);
  }

  @Override
  public BrimeNexPlatformDependencyOnAndroid get() {
    // Every call resolves all eleven providers and returns a new instance, since newInstance
    // always uses new; one instance holds what the providers returned at that moment.
    return newInstance(applicationProvider.get(), activityProvider.get(), preferencesProvider.get(), appSettingsProvider.get(), dependencyProvider.get(), analyticsProvider.get(), sendbirdProvider.get(), flagProvider.get(), loggerProvider.get(), navigationProvider.get(), serviceProvider.get());
  }
}
