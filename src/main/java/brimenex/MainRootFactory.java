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
import inject.Provider2;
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
  private final Provider2<MainApplication> applicationProvider;

  // Each get() asks for a MainActivity, so the built object refers to whichever activity this
  // provider returns at that moment.
  private final Provider2<MainActivity> activityProvider;

  // Names and types diverge here. preferencesProvider yields DrawerItemsLauncher,
  // analyticsProvider yields HomeDrawerHost and loggerProvider yields AppState.
  private final Provider2<DrawerItemsLauncher> preferencesProvider;

  // The raw DeepLinkNavigator and the ResolvedDeepLinkNavigator are both required and travel as
  // separate arguments.
  private final Provider2<DeepLinkNavigator<DeepLink>> appSettingsProvider;

  private final Provider2<FenviRex> dependencyProvider;

  private final Provider2<HomeDrawerHost> analyticsProvider;

  private final Provider2<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider;

  private final Provider2<FeedChannelResolver> flagProvider;

  private final Provider2<AppState> loggerProvider;

  private final Provider2<ResolvedDeepLinkNavigator> navigationProvider;

  private final Provider2<TeldeNia> serviceProvider;

  public MainRootFactory(
      Provider2<MainApplication> applicationProvider,
      Provider2<MainActivity> activityProvider,
      Provider2<DrawerItemsLauncher> preferencesProvider,
      Provider2<DeepLinkNavigator<DeepLink>> appSettingsProvider,
      Provider2<FenviRex> dependencyProvider,
      Provider2<HomeDrawerHost> analyticsProvider,
      Provider2<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider2<FeedChannelResolver> flagProvider,
      Provider2<AppState> loggerProvider,
      Provider2<ResolvedDeepLinkNavigator> navigationProvider,
      Provider2<TeldeNia> serviceProvider) {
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

  public static MainRootFactory create(
      Provider2<MainApplication> applicationProvider,
      Provider2<MainActivity> activityProvider,
      Provider2<DrawerItemsLauncher> preferencesProvider,
      Provider2<DeepLinkNavigator<DeepLink>> appSettingsProvider,
      Provider2<FenviRex> dependencyProvider,
      Provider2<HomeDrawerHost> analyticsProvider,
      Provider2<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider2<FeedChannelResolver> flagProvider,
      Provider2<AppState> loggerProvider,
      Provider2<ResolvedDeepLinkNavigator> navigationProvider,
      Provider2<TeldeNia> serviceProvider) {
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
    // Providers are called left to right. If one throws, the constructor never runs and the
    // remaining providers are not consulted.
    return newInstance(applicationProvider.get(), activityProvider.get(), preferencesProvider.get(), appSettingsProvider.get(), dependencyProvider.get(), analyticsProvider.get(), sendbirdProvider.get(), flagProvider.get(), loggerProvider.get(), navigationProvider.get(), serviceProvider.get());
  }
}
