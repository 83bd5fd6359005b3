package app.di.factories3;

import Gt.c_2;
import Gt.f_2;

import analytics5.AnalyticsTracker;
import analytics5.Cart;

import app.data.order.OrderDetailsDao;
import app.orderflow.data.OrderFlowApi;
import app.orderflow2.OrderAdvanceCheck;
import app.platform.ErrorDialogHelper;
import app.prefs4.AppState;
import app.session2.ChatInfoRepo;
import app.ui6.FullScreenLoader;
import app.userprefs.UserPrefsWrapper;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Builds a DriverOrderDetailsHandler with its constructor plus eleven field writes, producing a
 * fresh, fully injected instance on every get().
 */
public final class ApplicationComponentFactory implements c_2<DriverOrderDetailsHandler> {
  private final f_2<OrderFlowApi> rootProvider;

  private final f_2<AppState> appStateProvider;

  private final f_2<MainApplication> applicationProvider;

  private final f_2<MainActivity> activityProvider;

  private final f_2<Cart> cartProvider;

  private final f_2<ErrorDialogHelper> errorDialogProvider;

  private final f_2<OrderDetailsDao> orderRepositoryProvider;

  private final f_2<AnalyticsTracker> analyticsProvider;

  private final f_2<FullScreenLoader> loaderProvider;

  private final f_2<OrderAdvanceCheck> driverOrderCacheProvider;

  private final f_2<ChatInfoRepo> chatInfoProvider;

  private final f_2<UserPrefsWrapper> rootPrefsProvider;

  public ApplicationComponentFactory(f_2<OrderFlowApi> rootProvider,
      f_2<AppState> appStateProvider, f_2<MainApplication> applicationProvider,
      f_2<MainActivity> activityProvider, f_2<Cart> cartProvider,
      f_2<ErrorDialogHelper> errorDialogProvider,
      f_2<OrderDetailsDao> orderRepositoryProvider,
      f_2<AnalyticsTracker> analyticsProvider, f_2<FullScreenLoader> loaderProvider,
      f_2<OrderAdvanceCheck> driverOrderCacheProvider,
      f_2<ChatInfoRepo> chatInfoProvider, f_2<UserPrefsWrapper> rootPrefsProvider) {
    this.rootProvider = rootProvider;
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.cartProvider = cartProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loaderProvider = loaderProvider;
    this.driverOrderCacheProvider = driverOrderCacheProvider;
    this.chatInfoProvider = chatInfoProvider;
    this.rootPrefsProvider = rootPrefsProvider;
  }

  public static ApplicationComponentFactory create(f_2<OrderFlowApi> rootProvider,
      f_2<AppState> appStateProvider, f_2<MainApplication> applicationProvider,
      f_2<MainActivity> activityProvider, f_2<Cart> cartProvider,
      f_2<ErrorDialogHelper> errorDialogProvider,
      f_2<OrderDetailsDao> orderRepositoryProvider,
      f_2<AnalyticsTracker> analyticsProvider, f_2<FullScreenLoader> loaderProvider,
      f_2<OrderAdvanceCheck> driverOrderCacheProvider,
      f_2<ChatInfoRepo> chatInfoProvider, f_2<UserPrefsWrapper> rootPrefsProvider) {
    return new ApplicationComponentFactory(rootProvider, appStateProvider, applicationProvider, activityProvider, cartProvider, errorDialogProvider, orderRepositoryProvider, analyticsProvider, loaderProvider, driverOrderCacheProvider, chatInfoProvider, rootPrefsProvider);
  }

  /**
   * Sets only the constructor argument. Callers using this directly must apply the
   * ApplicationMembersInjector methods themselves, or the other fields are left unassigned by this
   * code.
   */
  public static DriverOrderDetailsHandler newInstance(OrderFlowApi root) {
    return new DriverOrderDetailsHandler(root);
  }

  @Override
  public DriverOrderDetailsHandler get() {
    // The handler's constructor runs before any field below is written. It can therefore rely only
    // on root, not on appState, cart or the rest.
    DriverOrderDetailsHandler instance = newInstance(rootProvider.get());
    ApplicationMembersInjector.injectAppState(instance, appStateProvider.get());
    ApplicationMembersInjector.injectMainApplication(instance, applicationProvider.get());
    ApplicationMembersInjector.injectMainActivity(instance, activityProvider.get());
    ApplicationMembersInjector.injectCart(instance, cartProvider.get());
    ApplicationMembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    ApplicationMembersInjector.injectOrderRepository(instance, orderRepositoryProvider.get());
    ApplicationMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    ApplicationMembersInjector.injectFullScreenLoader(instance, loaderProvider.get());
    ApplicationMembersInjector.injectCanCacheDriverOrderDetails(instance, driverOrderCacheProvider.get());
    ApplicationMembersInjector.injectChatInfoRepo(instance, chatInfoProvider.get());
    ApplicationMembersInjector.injectRootPrefs(instance, rootPrefsProvider.get());
    // Returned only after all eleven injections, so a caller of get() never receives a partly
    // injected handler. Each provider's get() runs in the line order above.
    return instance;
  }
}
