package app.di.factories3;

import Gt.b_2;
import Gt.c_2;
import Gt.f_2;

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

import unlock.ActivityUnlocker;

/**
 * Builds an OrderNotificationHandler from eleven dependencies held as f_2 values. No built handler
 * is kept, so each get() constructs a fresh one.
 */
public final class MainActivityPresenterFactory implements c_2<OrderNotificationHandler> {
  private final f_2<MainApplication> application;

  private final f_2<MainActivity> activity;

  private final f_2<OrderNotificationAnalytics> lazyEventBus;

  private final f_2<WakeLockManager> navigator;

  private final f_2<ActivityUnlocker> sessionStore;

  private final f_2<OverlayPermissionChecker> locationSource;

  private final f_2<OrderDetailsDao> sessionTokenStore;

  private final f_2<ConnectivityMonitor> lifecycleStreams;

  private final f_2<CoroutineScope> coroutineScope;

  private final f_2<OrderDisplayTrackingApi> activityResultStreams;

  private final f_2<AppConfigProvider> lazyFeatureFlags;

  /**
   * Only stores the dependencies. No get() is called on any of them until get() on this factory
   * runs.
   */
  public MainActivityPresenterFactory(
      f_2<MainApplication> application,
      f_2<MainActivity> activity,
      f_2<OrderNotificationAnalytics> lazyEventBus,
      f_2<WakeLockManager> navigator,
      f_2<ActivityUnlocker> sessionStore,
      f_2<OverlayPermissionChecker> locationSource,
      f_2<OrderDetailsDao> sessionTokenStore,
      f_2<ConnectivityMonitor> lifecycleStreams,
      f_2<CoroutineScope> coroutineScope,
      f_2<OrderDisplayTrackingApi> activityResultStreams,
      f_2<AppConfigProvider> lazyFeatureFlags) {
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

  /**
   * Static counterpart of the constructor, taking the same eleven arguments in the same order.
   */
  public static MainActivityPresenterFactory create(
      f_2<MainApplication> application,
      f_2<MainActivity> activity,
      f_2<OrderNotificationAnalytics> lazyEventBus,
      f_2<WakeLockManager> navigator,
      f_2<ActivityUnlocker> sessionStore,
      f_2<OverlayPermissionChecker> locationSource,
      f_2<OrderDetailsDao> sessionTokenStore,
      f_2<ConnectivityMonitor> lifecycleStreams,
      f_2<CoroutineScope> coroutineScope,
      f_2<OrderDisplayTrackingApi> activityResultStreams,
      f_2<AppConfigProvider> lazyFeatureFlags) {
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
   * and lazyFeatureFlags are the only Ft.a_2 parameters; every other one must be a plain instance.
   */
  public static OrderNotificationHandler newInstance(
      MainApplication application,
      MainActivity activity,
      Ft.a_2<OrderNotificationAnalytics> lazyEventBus,
      WakeLockManager navigator,
      ActivityUnlocker sessionStore,
      OverlayPermissionChecker locationSource,
      OrderDetailsDao sessionTokenStore,
      ConnectivityMonitor lifecycleStreams,
      CoroutineScope coroutineScope,
      OrderDisplayTrackingApi activityResultStreams,
      Ft.a_2<AppConfigProvider> lazyFeatureFlags) {
    // Arguments are positional. Keep this order in step with OrderNotificationHandler's parameter
    // list, and change both sides together.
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

  @Override
  public OrderNotificationHandler get() {
    // Calls get() now on nine dependencies. lazyEventBus and lazyFeatureFlags are handed to
    // b_2.lazy as the f_2 itself, so no get() is called on them here.
    return newInstance(
        application.get(),
        activity.get(),
        b_2.lazy(lazyEventBus),
        navigator.get(),
        sessionStore.get(),
        locationSource.get(),
        sessionTokenStore.get(),
        lifecycleStreams.get(),
        coroutineScope.get(),
        activityResultStreams.get(),
        b_2.lazy(lazyFeatureFlags));
  }
}
