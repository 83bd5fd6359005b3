package app.di.factories3;

import Gt.b_2;
import Gt.c_2;
import Gt.f_2;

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

import unlock.ActivityUnlocker;

import scheduleorder.gateway.OrderEligibilityCheck;

/**
 * Builds a NewOrderNotificationHandler. No built instance is kept, so every get() makes a new one.
 */
public final class MainActivityRouterFactory implements c_2<NewOrderNotificationHandler> {
  private final f_2<MainApplication> application;

  private final f_2<MainActivity> activity;

  private final f_2<AppState> routerHost;

  private final f_2<Cart> viewStateStore;

  private final f_2<OrderFlowApi> screenNavigator;

  private final f_2<OrderDetailsDao> permissionChecker;

  private final f_2<OrderNotificationAnalytics> lazyLocationUpdates;

  private final f_2<WakeLockManager> lazyDialogBuilder;

  private final f_2<ActivityUnlocker> sessionEventStream;

  private final f_2<OrderEligibilityCheck> lazyTripStream;

  /**
   * This OverlayPermissionChecker is the app.permission3 type, the same one
   * MainActivityPresenterFactory uses.
   */
  private final f_2<OverlayPermissionChecker> lazyAnalytics;

  /**
   * Holds eleven f_2 dependencies unresolved; the constructor only stores them.
   */
  public MainActivityRouterFactory(
      f_2<MainApplication> application,
      f_2<MainActivity> activity,
      f_2<AppState> routerHost,
      f_2<Cart> viewStateStore,
      f_2<OrderFlowApi> screenNavigator,
      f_2<OrderDetailsDao> permissionChecker,
      f_2<OrderNotificationAnalytics> lazyLocationUpdates,
      f_2<WakeLockManager> lazyDialogBuilder,
      f_2<ActivityUnlocker> sessionEventStream,
      f_2<OrderEligibilityCheck> lazyTripStream,
      f_2<OverlayPermissionChecker> lazyAnalytics) {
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

  /**
   * Static counterpart of the constructor, with identical arguments and order.
   */
  public static MainActivityRouterFactory create(
      f_2<MainApplication> application,
      f_2<MainActivity> activity,
      f_2<AppState> routerHost,
      f_2<Cart> viewStateStore,
      f_2<OrderFlowApi> screenNavigator,
      f_2<OrderDetailsDao> permissionChecker,
      f_2<OrderNotificationAnalytics> lazyLocationUpdates,
      f_2<WakeLockManager> lazyDialogBuilder,
      f_2<ActivityUnlocker> sessionEventStream,
      f_2<OrderEligibilityCheck> lazyTripStream,
      f_2<OverlayPermissionChecker> lazyAnalytics) {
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
   * Only lazyLocationUpdates is an Ft.a_2 here; every other parameter must already be a resolved
   * instance. This lets callers build the handler without going through f_2 values.
   */
  public static NewOrderNotificationHandler newInstance(
      MainApplication application,
      MainActivity activity,
      AppState routerHost,
      Cart viewStateStore,
      OrderFlowApi screenNavigator,
      OrderDetailsDao permissionChecker,
      Ft.a_2<OrderNotificationAnalytics> lazyLocationUpdates,
      WakeLockManager lazyDialogBuilder,
      ActivityUnlocker sessionEventStream,
      OrderEligibilityCheck lazyTripStream,
      OverlayPermissionChecker lazyAnalytics) {
    // Arguments are positional, so their order has to match NewOrderNotificationHandler's
    // constructor. A change on either side needs the other changed too.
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

  @Override
  public NewOrderNotificationHandler get() {
    // Ten dependencies are resolved with get() at call time. lazyLocationUpdates is passed
    // unresolved through b_2.lazy, so its get() is not called here.
    return newInstance(
        application.get(),
        activity.get(),
        routerHost.get(),
        viewStateStore.get(),
        screenNavigator.get(),
        permissionChecker.get(),
        b_2.lazy(lazyLocationUpdates),
        lazyDialogBuilder.get(),
        sessionEventStream.get(),
        lazyTripStream.get(),
        lazyAnalytics.get());
  }
}
