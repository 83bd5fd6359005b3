package app.di.factories3;

import Gt.b_2;
import Gt.c_2;
import Gt.f_2;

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

/**
 * Builds a new ActivityNotificationHandler on every get(), and this class keeps no instance. Field
 * names do not describe the types they supply: mainAnalyticsProvider yields DriverApi and
 * locationProvider yields AppConfigStore. Match fields to arguments by type and position, not by
 * name.
 */
public final class MainActivityComponentFactory implements c_2<ActivityNotificationHandler> {
  private final f_2<MainApplication> applicationProvider;

  private final f_2<MainActivity> activityProvider;

  private final f_2<AppState> appStateProvider;

  private final f_2<Cart> cartProvider;

  private final f_2<WakeLockManager> wakeLockProvider;

  private final f_2<ActivityUnlocker> qtProvider;

  private final f_2<ProgressBarController> lazyCartProvider;

  private final f_2<DriverApi> mainAnalyticsProvider;

  private final f_2<HttpComponents> engineProvider;

  private final f_2<AppConfigStore> locationProvider;

  private final f_2<OrderDetailsDao> settingsProvider;

  private final f_2<HttpClientFactory> orderProvider;

  private final f_2<ReadingConfig> sessionProvider;

  private final f_2<OrderNotificationUpdater> notificationProvider;

  private final f_2<StateTracker> repositoryProvider;

  private final f_2<OrderFlowApi> serviceProvider;

  private final f_2<AppConfigLocalStorage> networkProvider;

  private final f_2<OrderNotificationAnalytics> lazyDeviceProvider;

  private final f_2<ResponsibleRinger> ringerProvider;

  private final f_2<SyriLiaRepository> syriLiaProvider;

  private final f_2<TalbeRenRepository> talbeRenProvider;

  private final f_2<TestOrderNotificationStore> zombieStatusProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay the same, because each
   * list is purely positional.
   */
  public MainActivityComponentFactory(f_2<MainApplication> applicationProvider,
      f_2<MainActivity> activityProvider, f_2<AppState> appStateProvider,
      f_2<Cart> cartProvider, f_2<WakeLockManager> wakeLockProvider,
      f_2<ActivityUnlocker> qtProvider, f_2<ProgressBarController> lazyCartProvider,
      f_2<DriverApi> mainAnalyticsProvider, f_2<HttpComponents> engineProvider,
      f_2<AppConfigStore> locationProvider, f_2<OrderDetailsDao> settingsProvider,
      f_2<HttpClientFactory> orderProvider, f_2<ReadingConfig> sessionProvider,
      f_2<OrderNotificationUpdater> notificationProvider,
      f_2<StateTracker> repositoryProvider, f_2<OrderFlowApi> serviceProvider,
      f_2<AppConfigLocalStorage> networkProvider,
      f_2<OrderNotificationAnalytics> lazyDeviceProvider,
      f_2<ResponsibleRinger> ringerProvider,
      f_2<SyriLiaRepository> syriLiaProvider,
      f_2<TalbeRenRepository> talbeRenProvider,
      f_2<TestOrderNotificationStore> zombieStatusProvider) {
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

  public static MainActivityComponentFactory create(f_2<MainApplication> applicationProvider,
      f_2<MainActivity> activityProvider, f_2<AppState> appStateProvider,
      f_2<Cart> cartProvider, f_2<WakeLockManager> wakeLockProvider,
      f_2<ActivityUnlocker> qtProvider, f_2<ProgressBarController> lazyCartProvider,
      f_2<DriverApi> mainAnalyticsProvider, f_2<HttpComponents> engineProvider,
      f_2<AppConfigStore> locationProvider, f_2<OrderDetailsDao> settingsProvider,
      f_2<HttpClientFactory> orderProvider, f_2<ReadingConfig> sessionProvider,
      f_2<OrderNotificationUpdater> notificationProvider,
      f_2<StateTracker> repositoryProvider, f_2<OrderFlowApi> serviceProvider,
      f_2<AppConfigLocalStorage> networkProvider,
      f_2<OrderNotificationAnalytics> lazyDeviceProvider,
      f_2<ResponsibleRinger> ringerProvider,
      f_2<SyriLiaRepository> syriLiaProvider,
      f_2<TalbeRenRepository> talbeRenProvider,
      f_2<TestOrderNotificationStore> zombieStatusProvider) {
    // Passes the providers straight through. No dependency is resolved until get().
    return new MainActivityComponentFactory(applicationProvider, activityProvider, appStateProvider, cartProvider, wakeLockProvider, qtProvider, lazyCartProvider, mainAnalyticsProvider, engineProvider, locationProvider, settingsProvider, orderProvider, sessionProvider, notificationProvider, repositoryProvider, serviceProvider, networkProvider, lazyDeviceProvider, ringerProvider, syriLiaProvider, talbeRenProvider, zombieStatusProvider);
  }

  /**
   * Argument order must match the ActivityNotificationHandler constructor. Only
   * orderNotificationAnalytics arrives as an Ft.a_2 wrapper rather than a resolved value.
   */
  public static ActivityNotificationHandler newInstance(MainApplication mApplication,
      MainActivity activity, AppState appState, Cart cart, WakeLockManager wakeLockManager,
      ActivityUnlocker qtUnlocker, ProgressBarController pbc, DriverApi analytics,
      HttpComponents engine, AppConfigStore appConfig, OrderDetailsDao orderSettings,
      HttpClientFactory orderService, ReadingConfig session,
      OrderNotificationUpdater orderStatuses, StateTracker orderRepository,
      OrderFlowApi service, AppConfigLocalStorage homeSettings,
      Ft.a_2<OrderNotificationAnalytics> orderNotificationAnalytics,
      ResponsibleRinger activityRinger, SyriLiaRepository syriLiaRepo,
      TalbeRenRepository talbeRenRepo, TestOrderNotificationStore zombieStatusRepo) {
    return new ActivityNotificationHandler(mApplication, activity, appState, cart, wakeLockManager, qtUnlocker, pbc, analytics, engine, appConfig, orderSettings, orderService, session, orderStatuses, orderRepository, service, homeSettings, orderNotificationAnalytics, activityRinger, syriLiaRepo, talbeRenRepo, zombieStatusRepo);
  }

  @Override
  public ActivityNotificationHandler get() {
    // Java evaluates these arguments left to right, so the providers' get() calls run in parameter
    // order. Keep that in mind when reordering if any provider has side effects.
    // lazyDeviceProvider is the one provider not called here; it is handed uncalled to b_2.lazy.
    return newInstance(applicationProvider.get(), activityProvider.get(), appStateProvider.get(), cartProvider.get(), wakeLockProvider.get(), qtProvider.get(), lazyCartProvider.get(), mainAnalyticsProvider.get(), engineProvider.get(), locationProvider.get(), settingsProvider.get(), orderProvider.get(), sessionProvider.get(), notificationProvider.get(), repositoryProvider.get(), serviceProvider.get(), networkProvider.get(), b_2.lazy(lazyDeviceProvider), ringerProvider.get(), syriLiaProvider.get(), talbeRenProvider.get(), zombieStatusProvider.get());
  }
}
