/*
 * Assembles an OrderNotificationHandler from application, activity, order analytics, wake lock,
 * unlock, overlay permission, order storage, connectivity, coroutine scope, display tracking and
 * config dependencies. create() and the constructor store the Provider values. get() resolves nine
 * of them, wraps the other two in DoubleCheck.lazy and forwards all eleven by position to
 * newInstance, which calls the OrderNotificationHandler constructor.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;

import app.connectivity3.ConnectivityMonitor;
import app.data.order.OrderDetailsDao;
import app.order.OrderNotificationAnalytics;
import app.permission3.OverlayPermissionChecker;
import app.power.WakeLockManager;

import acceptorder3.OrderDisplayTrackingApi;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_activity.OrderNotificationHandler;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import kotlinx.coroutines.CoroutineScope;

import unlocker.ActivityUnlocker;

/**
 * Builds an OrderNotificationHandler from eleven dependencies held as Provider values. No built handler
 * is kept, so each get() constructs a fresh one.
 */
public final class MainActivityPresenterFactory implements Factory<OrderNotificationHandler> {
  private final Provider<MainApplication> application;

  private final Provider<MainActivity> activity;

  /**
   * Yields OrderNotificationAnalytics; go by this type, not the field name, when tracing the
   * dependency.
   */
  private final Provider<OrderNotificationAnalytics> lazyEventBus;

  /**
   * Yields the WakeLockManager, resolved on every get().
   */
  private final Provider<WakeLockManager> navigator;

  private final Provider<ActivityUnlocker> sessionStore;

  /**
   * Yields app.permission3.OverlayPermissionChecker, a different type from the checker of the same
   * simple name in com.zenrevan.android.driverapp.util.checkers that MainActivityViewModelFactory
   * uses.
   */
  private final Provider<OverlayPermissionChecker> locationSource;

  /**
   * sessionTokenStore yields OrderDetailsDao and lifecycleStreams yields ConnectivityMonitor;
   * get() resolves both on every call.
   */
  private final Provider<OrderDetailsDao> sessionTokenStore;

  private final Provider<ConnectivityMonitor> lifecycleStreams;

  /**
   * Whatever CoroutineScope the graph binds; the handler receives the resolved scope, not a
   * Provider.
   */
  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<OrderDisplayTrackingApi> activityResultStreams;

  /**
   * Yields AppConfigProvider; the handler only ever sees it wrapped in a dagger.Lazy, never as a
   * resolved instance.
   */
  private final Provider<AppConfigProvider> lazyFeatureFlags;

  public MainActivityPresenterFactory(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<OrderNotificationAnalytics> lazyEventBus,
      Provider<WakeLockManager> navigator,
      Provider<ActivityUnlocker> sessionStore,
      Provider<OverlayPermissionChecker> locationSource,
      Provider<OrderDetailsDao> sessionTokenStore,
      Provider<ConnectivityMonitor> lifecycleStreams,
      Provider<CoroutineScope> coroutineScope,
      Provider<OrderDisplayTrackingApi> activityResultStreams,
      Provider<AppConfigProvider> lazyFeatureFlags) {
    this.application = application;
    this.activity = activity;
    this.lazyEventBus = lazyEventBus;
    this.navigator = navigator;
    this.sessionStore = sessionStore;
    this.locationSource = locationSource;
    this.sessionTokenStore = sessionTokenStore;
    this.lifecycleStreams = lifecycleStreams;
    this.coroutineScope = coroutineScope;
    this.activityResultStreams = activityResultStreams;
    this.lazyFeatureFlags = lazyFeatureFlags;
  }

  public static MainActivityPresenterFactory create(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<OrderNotificationAnalytics> lazyEventBus,
      Provider<WakeLockManager> navigator,
      Provider<ActivityUnlocker> sessionStore,
      Provider<OverlayPermissionChecker> locationSource,
      Provider<OrderDetailsDao> sessionTokenStore,
      Provider<ConnectivityMonitor> lifecycleStreams,
      Provider<CoroutineScope> coroutineScope,
      Provider<OrderDisplayTrackingApi> activityResultStreams,
      Provider<AppConfigProvider> lazyFeatureFlags) {
    // Static counterpart of the constructor that adds no checks, so a null Provider is stored as
    // is and only fails once get() reaches it.
    return new MainActivityPresenterFactory(
        application,
        activity,
        lazyEventBus,
        navigator,
        sessionStore,
        locationSource,
        sessionTokenStore,
        lifecycleStreams,
        coroutineScope,
        activityResultStreams,
        lazyFeatureFlags);
  }

  /**
   * Takes already-resolved values, so a handler can be built without this factory. lazyEventBus
   * and lazyFeatureFlags are the only dagger.Lazy parameters; every other one must be a plain instance.
   */
  public static OrderNotificationHandler newInstance(
      MainApplication application,
      MainActivity activity,
      dagger.Lazy<OrderNotificationAnalytics> lazyEventBus,
      WakeLockManager navigator,
      ActivityUnlocker sessionStore,
      OverlayPermissionChecker locationSource,
      OrderDetailsDao sessionTokenStore,
      ConnectivityMonitor lifecycleStreams,
      CoroutineScope coroutineScope,
      OrderDisplayTrackingApi activityResultStreams,
      dagger.Lazy<AppConfigProvider> lazyFeatureFlags) {
    // The arguments are positional, so their order must follow the OrderNotificationHandler
    // constructor.
    return new OrderNotificationHandler(
        application,
        activity,
        lazyEventBus,
        navigator,
        sessionStore,
        locationSource,
        sessionTokenStore,
        lifecycleStreams,
        coroutineScope,
        activityResultStreams,
        lazyFeatureFlags);
  }

  /**
   * Providers are called in argument order, left to right; if one throws, the later ones are not
   * called and no handler is built. The two DoubleCheck.lazy wrappers are new on each call, so
   * caching is per handler: two get() calls give two handlers that each fetch
   * OrderNotificationAnalytics at most once, up to two fetches in all.
   */
  @Override
  public OrderNotificationHandler get() {
    // Calls get() now on nine dependencies. lazyEventBus and lazyFeatureFlags are handed to
    // DoubleCheck.lazy as the Provider itself, so no get() is called on them here.
    return newInstance(
        application.get(),
        activity.get(),
        DoubleCheck.lazy(lazyEventBus),
        navigator.get(),
        sessionStore.get(),
        locationSource.get(),
        sessionTokenStore.get(),
        lifecycleStreams.get(),
        coroutineScope.get(),
        activityResultStreams.get(),
        DoubleCheck.lazy(lazyFeatureFlags));
  }
}
