/*
 * Builds an ActivityNotificationHandler by passing twenty-two dependencies straight into its
 * constructor. get() resolves twenty-one providers on the spot and hands over the
 * OrderNotificationAnalytics provider only inside a Lazy, so the handler obtains that value when
 * it first asks for it. Each get() calls the constructor again, so this factory never shares a
 * handler between callers; whether the dependencies inside are shared depends on the providers.
 * HandleForceCommandNotification and WaitingTimeNotificationHandler are not imported and so
 * resolve within this package.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigStore;

import analytics5.Cart;
import analytics5.ProgressBarController;

import app.common.factory.OrderNotificationUpdater;
import app.config3.AppConfigLocalStorage;
import app.data.order.OrderDetailsDao;
import app.di.singleton.TestOrderNotificationStore;
import app.driver.tracker.StateTracker;
import app.factories.ResponsibleRinger;
import app.network.driver.DriverApi;
import app.order.OrderNotificationAnalytics;
import app.orderflow.data.OrderFlowApi;
import app.garlalin.SyriLiaRepository;
import app.power.WakeLockManager;
import app.prefs4.AppState;

import calsadex.TalbeRenRepository;

import com.zenrevan.android.driverapp.http.HttpComponents;
import com.zenrevan.android.driverapp.ui.main_activity.ActivityNotificationHandler;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import unlocker.ActivityUnlocker;

public final class MainActivityComponentFactory implements Factory<ActivityNotificationHandler> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<WakeLockManager> wakeLockProvider;

  /**
   * qtProvider supplies the ActivityUnlocker that the constructor receives as qtUnlocker.
   */
  private final Provider<ActivityUnlocker> qtProvider;

  /**
   * lazyCartProvider supplies a ProgressBarController and, despite its name, is resolved eagerly
   * in get() rather than wrapped in a Lazy.
   */
  private final Provider<ProgressBarController> lazyCartProvider;

  /**
   * mainAnalyticsProvider supplies a DriverApi, which the constructor receives in its analytics
   * parameter.
   */
  private final Provider<DriverApi> mainAnalyticsProvider;

  /**
   * engineProvider supplies the HttpComponents passed as engine.
   */
  private final Provider<HttpComponents> engineProvider;

  /**
   * locationProvider supplies an AppConfigStore, received by the constructor as appConfig.
   */
  private final Provider<AppConfigStore> locationProvider;

  /**
   * settingsProvider supplies the OrderDetailsDao received as orderSettings.
   */
  private final Provider<OrderDetailsDao> settingsProvider;

  /**
   * orderProvider supplies a HandleForceCommandNotification, received as orderService;
   * sessionProvider below supplies a WaitingTimeNotificationHandler, received as session.
   */
  private final Provider<HandleForceCommandNotification> orderProvider;

  private final Provider<WaitingTimeNotificationHandler> sessionProvider;

  /**
   * notificationProvider supplies the OrderNotificationUpdater received as orderStatuses.
   */
  private final Provider<OrderNotificationUpdater> notificationProvider;

  /**
   * repositoryProvider supplies a StateTracker, received as orderRepository; the OrderDetailsDao
   * comes from settingsProvider instead.
   */
  private final Provider<StateTracker> repositoryProvider;

  /**
   * serviceProvider supplies the OrderFlowApi received as service.
   */
  private final Provider<OrderFlowApi> serviceProvider;

  /**
   * networkProvider supplies an AppConfigLocalStorage, received as homeSettings.
   */
  private final Provider<AppConfigLocalStorage> networkProvider;

  /**
   * lazyDeviceProvider supplies OrderNotificationAnalytics; of the two providers whose names start
   * with lazy, only this one is actually wrapped in a Lazy.
   */
  private final Provider<OrderNotificationAnalytics> lazyDeviceProvider;

  private final Provider<ResponsibleRinger> ringerProvider;

  private final Provider<SyriLiaRepository> syriLiaProvider;

  private final Provider<TalbeRenRepository> talbeRenProvider;

  /**
   * zombieStatusProvider supplies a TestOrderNotificationStore, received as zombieStatusRepo;
   * MainActivityMembersInjector's zombieStatusRepo field takes a statusstore.StatusStore instead.
   */
  private final Provider<TestOrderNotificationStore> zombieStatusProvider;

  public MainActivityComponentFactory(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<AppState> appStateProvider,
      Provider<Cart> cartProvider, Provider<WakeLockManager> wakeLockProvider,
      Provider<ActivityUnlocker> qtProvider, Provider<ProgressBarController> lazyCartProvider,
      Provider<DriverApi> mainAnalyticsProvider, Provider<HttpComponents> engineProvider,
      Provider<AppConfigStore> locationProvider, Provider<OrderDetailsDao> settingsProvider,
      Provider<HandleForceCommandNotification> orderProvider, Provider<WaitingTimeNotificationHandler> sessionProvider,
      Provider<OrderNotificationUpdater> notificationProvider,
      Provider<StateTracker> repositoryProvider, Provider<OrderFlowApi> serviceProvider,
      Provider<AppConfigLocalStorage> networkProvider,
      Provider<OrderNotificationAnalytics> lazyDeviceProvider,
      Provider<ResponsibleRinger> ringerProvider,
      Provider<SyriLiaRepository> syriLiaProvider,
      Provider<TalbeRenRepository> talbeRenProvider,
      Provider<TestOrderNotificationStore> zombieStatusProvider) {
    // The constructor stores the providers without calling them, so building the factory resolves
    // nothing; all resolution happens in get().
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.appStateProvider = appStateProvider;
    this.cartProvider = cartProvider;
    this.wakeLockProvider = wakeLockProvider;
    this.qtProvider = qtProvider;
    this.lazyCartProvider = lazyCartProvider;
    this.mainAnalyticsProvider = mainAnalyticsProvider;
    this.engineProvider = engineProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.orderProvider = orderProvider;
    this.sessionProvider = sessionProvider;
    this.notificationProvider = notificationProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.networkProvider = networkProvider;
    this.lazyDeviceProvider = lazyDeviceProvider;
    this.ringerProvider = ringerProvider;
    this.syriLiaProvider = syriLiaProvider;
    this.talbeRenProvider = talbeRenProvider;
    this.zombieStatusProvider = zombieStatusProvider;
  }

  public static MainActivityComponentFactory create(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<AppState> appStateProvider,
      Provider<Cart> cartProvider, Provider<WakeLockManager> wakeLockProvider,
      Provider<ActivityUnlocker> qtProvider, Provider<ProgressBarController> lazyCartProvider,
      Provider<DriverApi> mainAnalyticsProvider, Provider<HttpComponents> engineProvider,
      Provider<AppConfigStore> locationProvider, Provider<OrderDetailsDao> settingsProvider,
      Provider<HandleForceCommandNotification> orderProvider, Provider<WaitingTimeNotificationHandler> sessionProvider,
      Provider<OrderNotificationUpdater> notificationProvider,
      Provider<StateTracker> repositoryProvider, Provider<OrderFlowApi> serviceProvider,
      Provider<AppConfigLocalStorage> networkProvider,
      Provider<OrderNotificationAnalytics> lazyDeviceProvider,
      Provider<ResponsibleRinger> ringerProvider,
      Provider<SyriLiaRepository> syriLiaProvider,
      Provider<TalbeRenRepository> talbeRenProvider,
      Provider<TestOrderNotificationStore> zombieStatusProvider) {
    // All twenty-two parameters have distinct types, so a misplaced argument fails to compile
    // rather than wiring a dependency into the wrong slot.
    return new MainActivityComponentFactory(applicationProvider, activityProvider, appStateProvider, cartProvider, wakeLockProvider, qtProvider, lazyCartProvider, mainAnalyticsProvider, engineProvider, locationProvider, settingsProvider, orderProvider, sessionProvider, notificationProvider, repositoryProvider, serviceProvider, networkProvider, lazyDeviceProvider, ringerProvider, syriLiaProvider, talbeRenProvider, zombieStatusProvider);
  }

  /**
   * Argument order must match the ActivityNotificationHandler constructor. Only
   * orderNotificationAnalytics arrives as an dagger.Lazy wrapper rather than a resolved value.
   */
  public static ActivityNotificationHandler newInstance(MainApplication mApplication,
      MainActivity activity, AppState appState, Cart cart, WakeLockManager wakeLockManager,
      ActivityUnlocker qtUnlocker, ProgressBarController pbc, DriverApi analytics,
      HttpComponents engine, AppConfigStore appConfig, OrderDetailsDao orderSettings,
      HandleForceCommandNotification orderService, WaitingTimeNotificationHandler session,
      OrderNotificationUpdater orderStatuses, StateTracker orderRepository,
      OrderFlowApi service, AppConfigLocalStorage homeSettings,
      dagger.Lazy<OrderNotificationAnalytics> orderNotificationAnalytics,
      ResponsibleRinger activityRinger, SyriLiaRepository syriLiaRepo,
      TalbeRenRepository talbeRenRepo, TestOrderNotificationStore zombieStatusRepo) {
    // The Lazy is passed without calling its get(), so this call never builds an
    // OrderNotificationAnalytics; that happens only when the handler first calls get() on it.
    return new ActivityNotificationHandler(mApplication, activity, appState, cart, wakeLockManager, qtUnlocker, pbc, analytics, engine, appConfig, orderSettings, orderService, session, orderStatuses, orderRepository, service, homeSettings, orderNotificationAnalytics, activityRinger, syriLiaRepo, talbeRenRepo, zombieStatusRepo);
  }

  /**
   * Example: a handler calling get() on its OrderNotificationAnalytics Lazy twice runs the
   * provider on the first call only, and both calls return the same object. If any eager provider
   * throws, no handler is constructed and the exception reaches the caller.
   */
  @Override
  public ActivityNotificationHandler get() {
    // Java evaluates these arguments left to right, so the providers' get() calls run in parameter
    // order. Keep that in mind when reordering if any provider has side effects.
    // lazyDeviceProvider is the one provider not called here; it is handed uncalled to DoubleCheck.lazy.
    return newInstance(applicationProvider.get(), activityProvider.get(), appStateProvider.get(), cartProvider.get(), wakeLockProvider.get(), qtProvider.get(), lazyCartProvider.get(), mainAnalyticsProvider.get(), engineProvider.get(), locationProvider.get(), settingsProvider.get(), orderProvider.get(), sessionProvider.get(), notificationProvider.get(), repositoryProvider.get(), serviceProvider.get(), networkProvider.get(), DoubleCheck.lazy(lazyDeviceProvider), ringerProvider.get(), syriLiaProvider.get(), talbeRenProvider.get(), zombieStatusProvider.get());
  }
}
