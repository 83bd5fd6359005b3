/*
 * Assembles a NewOrderNotificationHandler from application, activity, app state, cart, order flow,
 * order storage, order analytics, wake lock, unlock, eligibility and overlay permission
 * dependencies. create() and the constructor store the Provider values. get() passes them by
 * position to newInstance, which calls the NewOrderNotificationHandler constructor. No handler is
 * cached, so each get() builds a new one.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.Cart;

import app.data.order.OrderDetailsDao;
import app.order.OrderNotificationAnalytics;
import app.orderflow.data.OrderFlowApi;
import app.permission3.OverlayPermissionChecker;
import app.power.WakeLockManager;
import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_activity.NewOrderNotificationHandler;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import unlocker.ActivityUnlocker;

import scheduleorder.gateway.OrderEligibilityCheck;

public final class MainActivityRouterFactory implements Factory<NewOrderNotificationHandler> {
  private final Provider<MainApplication> application;

  private final Provider<MainActivity> activity;

  /**
   * Yields app.prefs4.AppState.
   */
  private final Provider<AppState> routerHost;

  /**
   * Yields analytics5.Cart as a resolved instance on each get().
   */
  private final Provider<Cart> viewStateStore;

  /**
   * Yields OrderFlowApi.
   */
  private final Provider<OrderFlowApi> screenNavigator;

  /**
   * Yields OrderDetailsDao, which MainActivityPresenterFactory also resolves at build time.
   */
  private final Provider<OrderDetailsDao> permissionChecker;

  /**
   * Yields OrderNotificationAnalytics, which MainActivityPresenterFactory likewise wraps in
   * DoubleCheck.lazy.
   */
  private final Provider<OrderNotificationAnalytics> lazyLocationUpdates;

  /**
   * Yields WakeLockManager; like lazyTripStream and lazyAnalytics, it is resolved with get()
   * despite its lazy prefix.
   */
  private final Provider<WakeLockManager> lazyDialogBuilder;

  private final Provider<ActivityUnlocker> sessionEventStream;

  /**
   * Yields OrderEligibilityCheck from scheduleorder.gateway.
   */
  private final Provider<OrderEligibilityCheck> lazyTripStream;

  /**
   * Yields app.permission3.OverlayPermissionChecker, not the util.checkers type with the same
   * simple name.
   */
  private final Provider<OverlayPermissionChecker> lazyAnalytics;

  /**
   * Holds eleven Provider dependencies unresolved; the constructor only stores them.
   */
  public MainActivityRouterFactory(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<AppState> routerHost,
      Provider<Cart> viewStateStore,
      Provider<OrderFlowApi> screenNavigator,
      Provider<OrderDetailsDao> permissionChecker,
      Provider<OrderNotificationAnalytics> lazyLocationUpdates,
      Provider<WakeLockManager> lazyDialogBuilder,
      Provider<ActivityUnlocker> sessionEventStream,
      Provider<OrderEligibilityCheck> lazyTripStream,
      Provider<OverlayPermissionChecker> lazyAnalytics) {
    this.application = application;
    this.activity = activity;
    this.routerHost = routerHost;
    this.viewStateStore = viewStateStore;
    this.screenNavigator = screenNavigator;
    this.permissionChecker = permissionChecker;
    this.lazyLocationUpdates = lazyLocationUpdates;
    this.lazyDialogBuilder = lazyDialogBuilder;
    this.sessionEventStream = sessionEventStream;
    this.lazyTripStream = lazyTripStream;
    this.lazyAnalytics = lazyAnalytics;
  }

  public static MainActivityRouterFactory create(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<AppState> routerHost,
      Provider<Cart> viewStateStore,
      Provider<OrderFlowApi> screenNavigator,
      Provider<OrderDetailsDao> permissionChecker,
      Provider<OrderNotificationAnalytics> lazyLocationUpdates,
      Provider<WakeLockManager> lazyDialogBuilder,
      Provider<ActivityUnlocker> sessionEventStream,
      Provider<OrderEligibilityCheck> lazyTripStream,
      Provider<OverlayPermissionChecker> lazyAnalytics) {
    // Adds nothing beyond the constructor; a Provider passed as null is stored and only fails once
    // get() uses it.
    return new MainActivityRouterFactory(
        application,
        activity,
        routerHost,
        viewStateStore,
        screenNavigator,
        permissionChecker,
        lazyLocationUpdates,
        lazyDialogBuilder,
        sessionEventStream,
        lazyTripStream,
        lazyAnalytics);
  }

  /**
   * Only lazyLocationUpdates is an dagger.Lazy here; every other parameter must already be a resolved
   * instance. This lets callers build the handler without going through Provider values.
   */
  public static NewOrderNotificationHandler newInstance(
      MainApplication application,
      MainActivity activity,
      AppState routerHost,
      Cart viewStateStore,
      OrderFlowApi screenNavigator,
      OrderDetailsDao permissionChecker,
      dagger.Lazy<OrderNotificationAnalytics> lazyLocationUpdates,
      WakeLockManager lazyDialogBuilder,
      ActivityUnlocker sessionEventStream,
      OrderEligibilityCheck lazyTripStream,
      OverlayPermissionChecker lazyAnalytics) {
    // Positional: keep this order in step with the NewOrderNotificationHandler constructor when
    // adding or removing a dependency.
    return new NewOrderNotificationHandler(
        application,
        activity,
        routerHost,
        viewStateStore,
        screenNavigator,
        permissionChecker,
        lazyLocationUpdates,
        lazyDialogBuilder,
        sessionEventStream,
        lazyTripStream,
        lazyAnalytics);
  }

  /**
   * The ten get() calls run in argument order, so a throwing provider stops the rest and no
   * handler is returned. The lazy wrapper is created per call, so each handler gets its own
   * once-only fetch of OrderNotificationAnalytics.
   */
  @Override
  public NewOrderNotificationHandler get() {
    // Ten dependencies are resolved with get() at call time. lazyLocationUpdates is passed
    // unresolved through DoubleCheck.lazy, so its get() is not called here.
    return newInstance(
        application.get(),
        activity.get(),
        routerHost.get(),
        viewStateStore.get(),
        screenNavigator.get(),
        permissionChecker.get(),
        DoubleCheck.lazy(lazyLocationUpdates),
        lazyDialogBuilder.get(),
        sessionEventStream.get(),
        lazyTripStream.get(),
        lazyAnalytics.get());
  }
}
