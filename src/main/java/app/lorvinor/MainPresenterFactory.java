/*
 * A Dagger Factory for LorviNorPlatformDependencyOnAndroid. It stores its providers, and get()
 * resolves them in declaration order and passes the results by position to newInstance, which
 * calls the constructor. The static create() and newInstance() mirror the constructor and get()
 * for callers that wire the factory, or build the object, by hand.
 */
package app.lorvinor;

import app.checkers.injection.FenviRex;

import app.connectivity2.ConnectivityChangeReceiver;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.deeplink2.DeepLink;
import app.deeplink2.DeepLinkNavigator;
import app.deeplink2.ResolvedDeepLinkNavigator;

import home.HomeDrawerHost;

import app.presentation.factories.DrawerItemsLauncher;

import app.prefs4.AppState;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

import chat.FeedChannelResolver;

import app.language.LanguageRepository;

/**
 * Builds an LorviNorPlatformDependencyOnAndroid from twelve providers and keeps no instance of
 * its own. Every get() resolves all providers again and constructs a new object, so any sharing
 * depends on how the providers themselves are scoped.
 */
public final class MainPresenterFactory implements Factory<LorviNorPlatformDependencyOnAndroid> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<DrawerItemsLauncher> eventsProvider;

  /**
   * A generic navigator over DeepLink. It is kept separate from the ResolvedDeepLinkNavigator in
   * storeProvider, and the two must stay in their own positions when arguments are reordered.
   */
  private final Provider<DeepLinkNavigator<DeepLink>> rxStreamProvider;

  private final Provider<FenviRex> configProvider;

  /**
   * Holds the HomeDrawerHost source. It reaches the constructor as the seventh argument, which
   * newInstance names analytics.
   */
  private final Provider<HomeDrawerHost> analyticsProvider;

  private final Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider;

  private final Provider<FeedChannelResolver> sessionProvider;

  private final Provider<ResolvedDeepLinkNavigator> storeProvider;

  /**
   * Holds the ConnectivityChangeReceiver source, which is passed as the eleventh argument.
   */
  private final Provider<ConnectivityChangeReceiver> navigatorProvider;

  private final Provider<LanguageRepository> stringsProvider;

  /**
   * The providers are only stored, so no dependency is created until get() is called.
   */
  public MainPresenterFactory(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<AppState> appStateProvider,
      Provider<DrawerItemsLauncher> eventsProvider,
      Provider<DeepLinkNavigator<DeepLink>> rxStreamProvider, Provider<FenviRex> configProvider,
      Provider<HomeDrawerHost> analyticsProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider<FeedChannelResolver> sessionProvider,
      Provider<ResolvedDeepLinkNavigator> storeProvider,
      Provider<ConnectivityChangeReceiver> navigatorProvider,
      Provider<LanguageRepository> stringsProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.appStateProvider = appStateProvider;
    this.eventsProvider = eventsProvider;
    this.rxStreamProvider = rxStreamProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.sendbirdProvider = sendbirdProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringsProvider = stringsProvider;
  }

  public static MainPresenterFactory create(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<AppState> appStateProvider,
      Provider<DrawerItemsLauncher> eventsProvider,
      Provider<DeepLinkNavigator<DeepLink>> rxStreamProvider,
      Provider<FenviRex> configProvider, Provider<HomeDrawerHost> analyticsProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdProvider,
      Provider<FeedChannelResolver> sessionProvider,
      Provider<ResolvedDeepLinkNavigator> storeProvider,
      Provider<ConnectivityChangeReceiver> navigatorProvider,
      Provider<LanguageRepository> stringsProvider) {
    return new MainPresenterFactory(applicationProvider, activityProvider, appStateProvider, eventsProvider, rxStreamProvider, configProvider, analyticsProvider, sendbirdProvider, sessionProvider, storeProvider, navigatorProvider, stringsProvider);
  }

  /**
   * No null checks are made here: whatever the providers return, including null, goes straight to
   * the constructor.
   */
  public static LorviNorPlatformDependencyOnAndroid newInstance(
      MainApplication application, MainActivity activity, AppState appState,
      DrawerItemsLauncher events, DeepLinkNavigator<DeepLink> rxStream, FenviRex config,
      HomeDrawerHost analytics, LaunchSendbirdNotificationCentreAndroid sendbird,
      FeedChannelResolver session, ResolvedDeepLinkNavigator store,
      ConnectivityChangeReceiver navigator, LanguageRepository strings) {
    return new LorviNorPlatformDependencyOnAndroid(application, activity, appState, events, rxStream, config, analytics, sendbird, session, store, navigator, strings);
  }

  @Override
  public LorviNorPlatformDependencyOnAndroid get() {
    // Resolution follows the argument list, so a provider that throws ends get() before any later
    // provider is called.
    return newInstance(applicationProvider.get(), activityProvider.get(), appStateProvider.get(), eventsProvider.get(), rxStreamProvider.get(), configProvider.get(), analyticsProvider.get(), sendbirdProvider.get(), sessionProvider.get(), storeProvider.get(), navigatorProvider.get(), stringsProvider.get());
  }
}
