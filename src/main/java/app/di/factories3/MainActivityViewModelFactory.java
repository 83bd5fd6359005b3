/*
 * Gathers activity, application, JSON mapping, analytics, device checker, drawer, deep link, APK
 * install, messaging, feed channel, locale, remote config, localization, online status, progress
 * bar, force-offline and order tracking dependencies for an ActivityIntentHandler. create() and
 * the constructor only store Provider values. get() turns each one into a resolved instance or a
 * DoubleCheck.lazy wrapper and calls the static newInstance, whose argument list mirrors the
 * ActivityIntentHandler constructor.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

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

import kotlinx.coroutines.CoroutineExceptionHandler;

import language.LocaleManager;

import fenvirex.error2.MasterCheckErrorNavController;

import notification.SendbirdNotificationHandler;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

/**
 * Builds an ActivityIntentHandler from thirty dependencies. Nineteen are handed over unresolved as
 * dagger.Lazy values and eleven as instances; the parameter types of newInstance decide which is which.
 */
public final class MainActivityViewModelFactory implements Factory<ActivityIntentHandler> {
  /**
   * Resolved first in get(), so if this provider throws, no other dependency is touched and no
   * handler is built.
   */
  private final Provider<MainActivity> activity;

  /**
   * Resolved second, right after the activity.
   */
  private final Provider<MainApplication> application;

  /**
   * Yields the JsonMapper, the third and last of the leading resolved arguments before the long
   * dagger.Lazy run.
   */
  private final Provider<JsonMapper> dataStore;

  /**
   * Yields AnalyticsTracker, deferred through DoubleCheck.lazy, which guards the first fetch with
   * a lock and caches the value. Two get() calls give two handlers, each with its own wrapper, so
   * AnalyticsTracker can be fetched up to twice in all but at most once per handler.
   */
  private final Provider<AnalyticsTracker> lazyStateStore;

  /**
   * lazyCheckers through lazyConnectivityChecker hold six checker types from
   * com.zenrevan.android.driverapp.util.checkers, all deferred; match them to the constructor by
   * type rather than by field name.
   */
  private final Provider<AutoTimeChecker> lazyCheckers;

  /**
   * This OverlayPermissionChecker is the util.checkers type, not the app.permission3 one used by
   * MainActivityPresenterFactory and MainActivityRouterFactory; the import decides which one is
   * meant.
   */
  private final Provider<OverlayPermissionChecker> lazyLocationChecker;

  /**
   * Yields InternetConnectionChecker; because it is wrapped lazily, building the handler calls no
   * get() on this provider.
   */
  private final Provider<InternetConnectionChecker> lazyNetworkChecker;

  /**
   * Yields AirplaneChecker.
   */
  private final Provider<AirplaneChecker> lazyPermissionChecker;

  /**
   * Yields LocationAccuracyChecker.
   */
  private final Provider<LocationAccuracyChecker> lazyBatteryChecker;

  /**
   * Yields PostNotificationChecker, the last of the six deferred checkers, just ahead of
   * lazyRatingStore in newInstance.
   */
  private final Provider<PostNotificationChecker> lazyConnectivityChecker;

  /**
   * lazyRatingStore, lazyNavigator, lazyAlertRouter, lazyMapView, lazyAnalyticsSink and
   * lazyEventStream are all wrapped in DoubleCheck.lazy; they yield DrawerItemsLauncher,
   * MasterCheckErrorNavController, DeepLinkNavigator<RawDeepLink>, ApkInstallerIntentHandler,
   * AdjustInitializer and CustomMessageCallback in that order.
   */
  private final Provider<DrawerItemsLauncher> lazyRatingStore;

  private final Provider<MasterCheckErrorNavController> lazyNavigator;

  /**
   * The type argument RawDeepLink is part of the binding key, so the graph must supply exactly
   * DeepLinkNavigator<RawDeepLink>.
   */
  private final Provider<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter;

  private final Provider<ApkInstallerIntentHandler> lazyMapView;

  private final Provider<AdjustInitializer> lazyAnalyticsSink;

  private final Provider<CustomMessageCallback> lazyEventStream;

  /**
   * Cart here is analytics5.Cart and arrives as an dagger.Lazy, whereas MainActivityRouterFactory
   * passes the same type already resolved.
   */
  private final Provider<Cart> lazyNavigationState;

  /**
   * lazySendbirdChat and lazyVehicleStore yield LaunchSendbirdNotificationCentreAndroid and
   * SendbirdNotificationHandler, both deferred.
   */
  private final Provider<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat;

  private final Provider<SendbirdNotificationHandler> lazyVehicleStore;

  /**
   * First of the resolved group that follows the dagger.Lazy run; fetched with get() during each
   * get() call.
   */
  private final Provider<FeedChannelResolver> feedChannelResolver;

  private final Provider<LocationPermissionRequester> lazyGeoWatcher;

  /**
   * Yields the LocaleManager; AlertDialogFactory also takes a LocaleManager provider, named
   * dialogConfig there.
   */
  private final Provider<LocaleManager> dialogFactory;

  /**
   * RemoteConfigRepo is deferred, while the AppConfigProvider after it is resolved; both types
   * come from analytics3.
   */
  private final Provider<RemoteConfigRepo> lazyAppState;

  /**
   * This AppConfigProvider is resolved before the handler is built. MainActivityPresenterFactory
   * passes the same type through DoubleCheck.lazy instead.
   */
  private final Provider<AppConfigProvider> eventBus;

  /**
   * lazyTimer, lazySessionPrefs, lazyBalanceStore and clock are resolved on each get() and yield
   * LocalizationRepository, CoroutineExceptionHandler, OnlineStatusRepository and
   * ProgressBarController.
   */
  private final Provider<LocalizationRepository> lazyTimer;

  private final Provider<CoroutineExceptionHandler> lazySessionPrefs;

  private final Provider<OnlineStatusRepository> lazyBalanceStore;

  private final Provider<ProgressBarController> clock;

  /**
   * The last two, ForceOfflineController and OrderNotificationTracker, go back to the dagger.Lazy
   * form.
   */
  private final Provider<ForceOfflineController> lazyBankAccounts;

  private final Provider<OrderNotificationTracker> lazyWalletRouter;

  /**
   * The constructor only stores the thirty Provider values; none is resolved until get().
   */
  public MainActivityViewModelFactory(
      Provider<MainActivity> activity,
      Provider<MainApplication> application,
      Provider<JsonMapper> dataStore,
      Provider<AnalyticsTracker> lazyStateStore,
      Provider<AutoTimeChecker> lazyCheckers,
      Provider<OverlayPermissionChecker> lazyLocationChecker,
      Provider<InternetConnectionChecker> lazyNetworkChecker,
      Provider<AirplaneChecker> lazyPermissionChecker,
      Provider<LocationAccuracyChecker> lazyBatteryChecker,
      Provider<PostNotificationChecker> lazyConnectivityChecker,
      Provider<DrawerItemsLauncher> lazyRatingStore,
      Provider<MasterCheckErrorNavController> lazyNavigator,
      Provider<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      Provider<ApkInstallerIntentHandler> lazyMapView,
      Provider<AdjustInitializer> lazyAnalyticsSink,
      Provider<CustomMessageCallback> lazyEventStream,
      Provider<Cart> lazyNavigationState,
      Provider<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      Provider<SendbirdNotificationHandler> lazyVehicleStore,
      Provider<FeedChannelResolver> feedChannelResolver,
      Provider<LocationPermissionRequester> lazyGeoWatcher,
      Provider<LocaleManager> dialogFactory,
      Provider<RemoteConfigRepo> lazyAppState,
      Provider<AppConfigProvider> eventBus,
      Provider<LocalizationRepository> lazyTimer,
      Provider<CoroutineExceptionHandler> lazySessionPrefs,
      Provider<OnlineStatusRepository> lazyBalanceStore,
      Provider<ProgressBarController> clock,
      Provider<ForceOfflineController> lazyBankAccounts,
      Provider<OrderNotificationTracker> lazyWalletRouter) {
    // Each Provider goes to the field of the same name; the fields are final, so the factory's
    // wiring cannot change after construction.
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
   * Static route to the constructor with identical parameters; it adds no checks, so a null
   * Provider is stored as is and fails only when get() reaches it.
   */
  public static MainActivityViewModelFactory create(
      Provider<MainActivity> activity,
      Provider<MainApplication> application,
      Provider<JsonMapper> dataStore,
      Provider<AnalyticsTracker> lazyStateStore,
      Provider<AutoTimeChecker> lazyCheckers,
      Provider<OverlayPermissionChecker> lazyLocationChecker,
      Provider<InternetConnectionChecker> lazyNetworkChecker,
      Provider<AirplaneChecker> lazyPermissionChecker,
      Provider<LocationAccuracyChecker> lazyBatteryChecker,
      Provider<PostNotificationChecker> lazyConnectivityChecker,
      Provider<DrawerItemsLauncher> lazyRatingStore,
      Provider<MasterCheckErrorNavController> lazyNavigator,
      Provider<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      Provider<ApkInstallerIntentHandler> lazyMapView,
      Provider<AdjustInitializer> lazyAnalyticsSink,
      Provider<CustomMessageCallback> lazyEventStream,
      Provider<Cart> lazyNavigationState,
      Provider<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      Provider<SendbirdNotificationHandler> lazyVehicleStore,
      Provider<FeedChannelResolver> feedChannelResolver,
      Provider<LocationPermissionRequester> lazyGeoWatcher,
      Provider<LocaleManager> dialogFactory,
      Provider<RemoteConfigRepo> lazyAppState,
      Provider<AppConfigProvider> eventBus,
      Provider<LocalizationRepository> lazyTimer,
      Provider<CoroutineExceptionHandler> lazySessionPrefs,
      Provider<OnlineStatusRepository> lazyBalanceStore,
      Provider<ProgressBarController> clock,
      Provider<ForceOfflineController> lazyBankAccounts,
      Provider<OrderNotificationTracker> lazyWalletRouter) {
    // Every Provider parameter has a distinct type argument, so passing two of them in swapped
    // positions here fails to compile.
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
   * Every dagger.Lazy parameter has a lazy name, but the reverse does not hold: lazyGeoWatcher,
   * lazyTimer, lazySessionPrefs and lazyBalanceStore are plain instances. Only the parameter type
   * decides how a dependency arrives.
   */
  public static ActivityIntentHandler newInstance(
      MainActivity activity,
      MainApplication application,
      JsonMapper dataStore,
      dagger.Lazy<AnalyticsTracker> lazyStateStore,
      dagger.Lazy<AutoTimeChecker> lazyCheckers,
      dagger.Lazy<OverlayPermissionChecker> lazyLocationChecker,
      dagger.Lazy<InternetConnectionChecker> lazyNetworkChecker,
      dagger.Lazy<AirplaneChecker> lazyPermissionChecker,
      dagger.Lazy<LocationAccuracyChecker> lazyBatteryChecker,
      dagger.Lazy<PostNotificationChecker> lazyConnectivityChecker,
      dagger.Lazy<DrawerItemsLauncher> lazyRatingStore,
      dagger.Lazy<MasterCheckErrorNavController> lazyNavigator,
      dagger.Lazy<DeepLinkNavigator<RawDeepLink>> lazyAlertRouter,
      dagger.Lazy<ApkInstallerIntentHandler> lazyMapView,
      dagger.Lazy<AdjustInitializer> lazyAnalyticsSink,
      dagger.Lazy<CustomMessageCallback> lazyEventStream,
      dagger.Lazy<Cart> lazyNavigationState,
      dagger.Lazy<LaunchSendbirdNotificationCentreAndroid> lazySendbirdChat,
      dagger.Lazy<SendbirdNotificationHandler> lazyVehicleStore,
      FeedChannelResolver feedChannelResolver,
      LocationPermissionRequester lazyGeoWatcher,
      LocaleManager dialogFactory,
      dagger.Lazy<RemoteConfigRepo> lazyAppState,
      AppConfigProvider eventBus,
      LocalizationRepository lazyTimer,
      CoroutineExceptionHandler lazySessionPrefs,
      OnlineStatusRepository lazyBalanceStore,
      ProgressBarController clock,
      dagger.Lazy<ForceOfflineController> lazyBankAccounts,
      dagger.Lazy<OrderNotificationTracker> lazyWalletRouter) {
    // Arguments are positional, so the order must match ActivityIntentHandler's constructor. The
    // long run of dagger.Lazy checker parameters differs only in type argument, so keep each one in its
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
   * Each call yields a new ActivityIntentHandler. Moving a dependency between resolved and dagger.Lazy
   * means changing three things together: its newInstance parameter type, its expression below,
   * and the ActivityIntentHandler constructor.
   */
  @Override
  public ActivityIntentHandler get() {
    // activity, application, dataStore and the eight plain parameters are fetched with get() on
    // this call. The other nineteen go to DoubleCheck.lazy as their Provider, so this method calls no get() on
    // them.
    return newInstance(
        activity.get(),
        application.get(),
        dataStore.get(),
        DoubleCheck.lazy(lazyStateStore),
        DoubleCheck.lazy(lazyCheckers),
        DoubleCheck.lazy(lazyLocationChecker),
        DoubleCheck.lazy(lazyNetworkChecker),
        DoubleCheck.lazy(lazyPermissionChecker),
        DoubleCheck.lazy(lazyBatteryChecker),
        DoubleCheck.lazy(lazyConnectivityChecker),
        DoubleCheck.lazy(lazyRatingStore),
        DoubleCheck.lazy(lazyNavigator),
        DoubleCheck.lazy(lazyAlertRouter),
        DoubleCheck.lazy(lazyMapView),
        DoubleCheck.lazy(lazyAnalyticsSink),
        DoubleCheck.lazy(lazyEventStream),
        DoubleCheck.lazy(lazyNavigationState),
        DoubleCheck.lazy(lazySendbirdChat),
        DoubleCheck.lazy(lazyVehicleStore),
        feedChannelResolver.get(),
        lazyGeoWatcher.get(),
        dialogFactory.get(),
        DoubleCheck.lazy(lazyAppState),
        eventBus.get(),
        lazyTimer.get(),
        lazySessionPrefs.get(),
        lazyBalanceStore.get(),
        clock.get(),
        DoubleCheck.lazy(lazyBankAccounts),
        DoubleCheck.lazy(lazyWalletRouter));
  }
}
