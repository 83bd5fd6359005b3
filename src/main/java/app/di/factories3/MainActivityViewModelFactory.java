package app.di.factories3;

import Gt.b_2;
import Gt.c_2;
import Gt.f_2;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsTracker;
import analytics5.Cart;
import analytics5.JsonMapper;
import analytics5.ProgressBarController;

import analytics.events6.OrderNotificationTracker;

import app.adjust.AdjustInitializer;
import app.apkinstaller.ApkInstallerIntentHandler;
import app.callbacks2.CustomMessageCallback;
import app.deeplink2.DeepLinkNavigator;
import app.deeplink2.RawDeepLink;
import app.localization2.LocalizationRepository;
import app.offline.ForceOfflineController;
import app.permissions.location.LocationPermissionRequester;
import app.presentation.factories.DrawerItemsLauncher;

import chat.FeedChannelResolver;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker;
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker;
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker;
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker;

import drivers.status.OnlineStatusRepository;

import checkout.CheckoutPresenterBase;

import language.LocaleManager;

import fenvirex.error2.MasterCheckErrorNavController;

import notification.SendbirdNotificationHandler;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

/**
 * Builds an ActivityIntentHandler from thirty dependencies. Nineteen are handed over unresolved as
 * Ft.a_2 values and eleven as instances; the parameter types of newInstance decide which is which.
 */
public final class MainActivityViewModelFactory implements c_2<ActivityIntentHandler> {
  private final f_2<MainActivity> activity;

  private final f_2<MainApplication> application;

  private final f_2<JsonMapper> dataStore;

  private final f_2<AnalyticsTracker> lazyStateStore;

  private final f_2<AutoTimeChecker> lazyCheckers;

  /**
   * This OverlayPermissionChecker is the util.checkers type. It is a different class from the
   * app.permission3 one used by the presenter and router factories.
   */
  private final f_2<OverlayPermissionChecker> lazyLocationChecker;

  private final f_2<InternetConnectionChecker> lazyNetworkChecker;

  private final f_2<AirplaneChecker> lazyPermissionChecker;

  private final f_2<LocationAccuracyChecker> lazyBatteryChecker;

  private final f_2<PostNotificationChecker> lazyConnectivityChecker;

  private final f_2<DrawerItemsLauncher> lazyRatingStore;

  private final f_2<MasterCheckErrorNavController> lazyNavigator;

  private final f_2<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter;

  private final f_2<ApkInstallerIntentHandler> lazyMapView;

  private final f_2<AdjustInitializer> lazyAnalyticsSink;

  private final f_2<CustomMessageCallback> lazyEventStream;

  /**
   * Cart here is analytics5.Cart and arrives as an Ft.a_2, whereas MainActivityRouterFactory
   * passes the same type already resolved.
   */
  private final f_2<Cart> lazyNavigationState;

  private final f_2<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat;

  private final f_2<SendbirdNotificationHandler> lazyVehicleStore;

  private final f_2<FeedChannelResolver> feedChannelResolver;

  private final f_2<LocationPermissionRequester> lazyGeoWatcher;

  private final f_2<LocaleManager> dialogFactory;

  private final f_2<RemoteConfigRepo> lazyAppState;

  /**
   * This AppConfigProvider is resolved before the handler is built. MainActivityPresenterFactory
   * passes the same type through b_2.lazy instead.
   */
  private final f_2<AppConfigProvider> eventBus;

  private final f_2<LocalizationRepository> lazyTimer;

  private final f_2<CheckoutPresenterBase> lazySessionPrefs;

  private final f_2<OnlineStatusRepository> lazyBalanceStore;

  private final f_2<ProgressBarController> clock;

  private final f_2<ForceOfflineController> lazyBankAccounts;

  private final f_2<OrderNotificationTracker> lazyWalletRouter;

  /**
   * The constructor only stores the thirty f_2 values; none is resolved until get().
   */
  public MainActivityViewModelFactory(
      f_2<MainActivity> activity,
      f_2<MainApplication> application,
      f_2<JsonMapper> dataStore,
      f_2<AnalyticsTracker> lazyStateStore,
      f_2<AutoTimeChecker> lazyCheckers,
      f_2<OverlayPermissionChecker> lazyLocationChecker,
      f_2<InternetConnectionChecker> lazyNetworkChecker,
      f_2<AirplaneChecker> lazyPermissionChecker,
      f_2<LocationAccuracyChecker> lazyBatteryChecker,
      f_2<PostNotificationChecker> lazyConnectivityChecker,
      f_2<DrawerItemsLauncher> lazyRatingStore,
      f_2<MasterCheckErrorNavController> lazyNavigator,
      f_2<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      f_2<ApkInstallerIntentHandler> lazyMapView,
      f_2<AdjustInitializer> lazyAnalyticsSink,
      f_2<CustomMessageCallback> lazyEventStream,
      f_2<Cart> lazyNavigationState,
      f_2<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      f_2<SendbirdNotificationHandler> lazyVehicleStore,
      f_2<FeedChannelResolver> feedChannelResolver,
      f_2<LocationPermissionRequester> lazyGeoWatcher,
      f_2<LocaleManager> dialogFactory,
      f_2<RemoteConfigRepo> lazyAppState,
      f_2<AppConfigProvider> eventBus,
      f_2<LocalizationRepository> lazyTimer,
      f_2<CheckoutPresenterBase> lazySessionPrefs,
      f_2<OnlineStatusRepository> lazyBalanceStore,
      f_2<ProgressBarController> clock,
      f_2<ForceOfflineController> lazyBankAccounts,
      f_2<OrderNotificationTracker> lazyWalletRouter) {
    this.activity = activity;
    this.application = application;
    this.dataStore = dataStore;
    this.lazyStateStore = lazyStateStore;
    this.lazyCheckers = lazyCheckers;
    this.lazyLocationChecker = lazyLocationChecker;
    this.lazyNetworkChecker = lazyNetworkChecker;
    this.lazyPermissionChecker = lazyPermissionChecker;
    this.lazyBatteryChecker = lazyBatteryChecker;
    this.lazyConnectivityChecker = lazyConnectivityChecker;
    this.lazyRatingStore = lazyRatingStore;
    this.lazyNavigator = lazyNavigator;
    this.lazyAlertRouter = lazyAlertRouter;
    this.lazyMapView = lazyMapView;
    this.lazyAnalyticsSink = lazyAnalyticsSink;
    this.lazyEventStream = lazyEventStream;
    this.lazyNavigationState = lazyNavigationState;
    this.lazySendbirdChat = lazySendbirdChat;
    this.lazyVehicleStore = lazyVehicleStore;
    this.feedChannelResolver = feedChannelResolver;
    this.lazyGeoWatcher = lazyGeoWatcher;
    this.dialogFactory = dialogFactory;
    this.lazyAppState = lazyAppState;
    this.eventBus = eventBus;
    this.lazyTimer = lazyTimer;
    this.lazySessionPrefs = lazySessionPrefs;
    this.lazyBalanceStore = lazyBalanceStore;
    this.clock = clock;
    this.lazyBankAccounts = lazyBankAccounts;
    this.lazyWalletRouter = lazyWalletRouter;
  }

  /**
   * Static counterpart of the constructor, with identical arguments and order.
   */
  public static MainActivityViewModelFactory create(
      f_2<MainActivity> activity,
      f_2<MainApplication> application,
      f_2<JsonMapper> dataStore,
      f_2<AnalyticsTracker> lazyStateStore,
      f_2<AutoTimeChecker> lazyCheckers,
      f_2<OverlayPermissionChecker> lazyLocationChecker,
      f_2<InternetConnectionChecker> lazyNetworkChecker,
      f_2<AirplaneChecker> lazyPermissionChecker,
      f_2<LocationAccuracyChecker> lazyBatteryChecker,
      f_2<PostNotificationChecker> lazyConnectivityChecker,
      f_2<DrawerItemsLauncher> lazyRatingStore,
      f_2<MasterCheckErrorNavController> lazyNavigator,
      f_2<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      f_2<ApkInstallerIntentHandler> lazyMapView,
      f_2<AdjustInitializer> lazyAnalyticsSink,
      f_2<CustomMessageCallback> lazyEventStream,
      f_2<Cart> lazyNavigationState,
      f_2<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      f_2<SendbirdNotificationHandler> lazyVehicleStore,
      f_2<FeedChannelResolver> feedChannelResolver,
      f_2<LocationPermissionRequester> lazyGeoWatcher,
      f_2<LocaleManager> dialogFactory,
      f_2<RemoteConfigRepo> lazyAppState,
      f_2<AppConfigProvider> eventBus,
      f_2<LocalizationRepository> lazyTimer,
      f_2<CheckoutPresenterBase> lazySessionPrefs,
      f_2<OnlineStatusRepository> lazyBalanceStore,
      f_2<ProgressBarController> clock,
      f_2<ForceOfflineController> lazyBankAccounts,
      f_2<OrderNotificationTracker> lazyWalletRouter) {
    return new MainActivityViewModelFactory(
        activity,
        application,
        dataStore,
        lazyStateStore,
        lazyCheckers,
        lazyLocationChecker,
        lazyNetworkChecker,
        lazyPermissionChecker,
        lazyBatteryChecker,
        lazyConnectivityChecker,
        lazyRatingStore,
        lazyNavigator,
        lazyAlertRouter,
        lazyMapView,
        lazyAnalyticsSink,
        lazyEventStream,
        lazyNavigationState,
        lazySendbirdChat,
        lazyVehicleStore,
        feedChannelResolver,
        lazyGeoWatcher,
        dialogFactory,
        lazyAppState,
        eventBus,
        lazyTimer,
        lazySessionPrefs,
        lazyBalanceStore,
        clock,
        lazyBankAccounts,
        lazyWalletRouter);
  }

  /**
   * Every Ft.a_2 parameter has a lazy name, but the reverse does not hold: lazyGeoWatcher,
   * lazyTimer, lazySessionPrefs and lazyBalanceStore are plain instances. Only the parameter type
   * decides how a dependency arrives.
   */
  public static ActivityIntentHandler newInstance(
      MainActivity activity,
      MainApplication application,
      JsonMapper dataStore,
      Ft.a_2<AnalyticsTracker> lazyStateStore,
      Ft.a_2<AutoTimeChecker> lazyCheckers,
      Ft.a_2<OverlayPermissionChecker> lazyLocationChecker,
      Ft.a_2<InternetConnectionChecker> lazyNetworkChecker,
      Ft.a_2<AirplaneChecker> lazyPermissionChecker,
      Ft.a_2<LocationAccuracyChecker> lazyBatteryChecker,
      Ft.a_2<PostNotificationChecker> lazyConnectivityChecker,
      Ft.a_2<DrawerItemsLauncher> lazyRatingStore,
      Ft.a_2<MasterCheckErrorNavController> lazyNavigator,
      Ft.a_2<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      Ft.a_2<ApkInstallerIntentHandler> lazyMapView,
      Ft.a_2<AdjustInitializer> lazyAnalyticsSink,
      Ft.a_2<CustomMessageCallback> lazyEventStream,
      Ft.a_2<Cart> lazyNavigationState,
      Ft.a_2<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      Ft.a_2<SendbirdNotificationHandler> lazyVehicleStore,
      FeedChannelResolver feedChannelResolver,
      LocationPermissionRequester lazyGeoWatcher,
      LocaleManager dialogFactory,
      Ft.a_2<RemoteConfigRepo> lazyAppState,
      AppConfigProvider eventBus,
      LocalizationRepository lazyTimer,
      CheckoutPresenterBase lazySessionPrefs,
      OnlineStatusRepository lazyBalanceStore,
      ProgressBarController clock,
      Ft.a_2<ForceOfflineController> lazyBankAccounts,
      Ft.a_2<OrderNotificationTracker> lazyWalletRouter) {
    // Arguments are positional, so the order must match ActivityIntentHandler's constructor. The
    // long run of Ft.a_2 checker parameters differs only in type argument, so keep each one in its
    // slot when inserting or removing a neighbour.
    return new ActivityIntentHandler(
        activity,
        application,
        dataStore,
        lazyStateStore,
        lazyCheckers,
        lazyLocationChecker,
        lazyNetworkChecker,
        lazyPermissionChecker,
        lazyBatteryChecker,
        lazyConnectivityChecker,
        lazyRatingStore,
        lazyNavigator,
        lazyAlertRouter,
        lazyMapView,
        lazyAnalyticsSink,
        lazyEventStream,
        lazyNavigationState,
        lazySendbirdChat,
        lazyVehicleStore,
        feedChannelResolver,
        lazyGeoWatcher,
        dialogFactory,
        lazyAppState,
        eventBus,
        lazyTimer,
        lazySessionPrefs,
        lazyBalanceStore,
        clock,
        lazyBankAccounts,
        lazyWalletRouter);
  }

  /**
   * Each call yields a new ActivityIntentHandler. Moving a dependency between resolved and Ft.a_2
   * means changing three things together: its newInstance parameter type, its expression below,
   * and the ActivityIntentHandler constructor.
   */
  @Override
  public ActivityIntentHandler get() {
    // activity, application, dataStore and the eight plain parameters are fetched with get() on
    // this call. The other nineteen go to b_2.lazy as their f_2, so this method calls no get() on
    // them.
    return newInstance(
        activity.get(),
        application.get(),
        dataStore.get(),
        b_2.lazy(lazyStateStore),
        b_2.lazy(lazyCheckers),
        b_2.lazy(lazyLocationChecker),
        b_2.lazy(lazyNetworkChecker),
        b_2.lazy(lazyPermissionChecker),
        b_2.lazy(lazyBatteryChecker),
        b_2.lazy(lazyConnectivityChecker),
        b_2.lazy(lazyRatingStore),
        b_2.lazy(lazyNavigator),
        b_2.lazy(lazyAlertRouter),
        b_2.lazy(lazyMapView),
        b_2.lazy(lazyAnalyticsSink),
        b_2.lazy(lazyEventStream),
        b_2.lazy(lazyNavigationState),
        b_2.lazy(lazySendbirdChat),
        b_2.lazy(lazyVehicleStore),
        feedChannelResolver.get(),
        lazyGeoWatcher.get(),
        dialogFactory.get(),
        b_2.lazy(lazyAppState),
        eventBus.get(),
        lazyTimer.get(),
        lazySessionPrefs.get(),
        lazyBalanceStore.get(),
        clock.get(),
        b_2.lazy(lazyBankAccounts),
        b_2.lazy(lazyWalletRouter));
  }
}
