/*
 * Builds a DriverOrderDetailsHandler in two stages: the constructor receives the OrderFlowApi,
 * then eleven more dependencies are written into its fields through the static setters of
 * ApplicationMembersInjector. Each get() returns a new handler and calls each of the twelve
 * providers once, in the order written in get(). The factory holds only providers and keeps no
 * handler between calls. DriverOrderDetailsHandler and ApplicationMembersInjector are not
 * imported, so both resolve within this package.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

public final class ApplicationComponentFactory implements Factory<DriverOrderDetailsHandler> {
  /**
   * rootProvider supplies the OrderFlowApi, the only value passed to the handler's constructor;
   * every other provider feeds a field setter after construction.
   */
  private final Provider<OrderFlowApi> rootProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<ErrorDialogHelper> errorDialogProvider;

  private final Provider<OrderDetailsDao> orderRepositoryProvider;

  /**
   * analyticsProvider supplies an analytics5.AnalyticsTracker, a different type from the
   * analytics14.AnalyticsTracker that MainActivityMembersInjector injects, although both have the
   * same simple name.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FullScreenLoader> loaderProvider;

  /**
   * driverOrderCacheProvider supplies the OrderAdvanceCheck that ends up in the handler's
   * canCacheDriverOrderDetails field.
   */
  private final Provider<OrderAdvanceCheck> driverOrderCacheProvider;

  private final Provider<ChatInfoRepo> chatInfoProvider;

  /**
   * rootPrefsProvider supplies a UserPrefsWrapper, stored in the handler's rootPrefs field.
   */
  private final Provider<UserPrefsWrapper> rootPrefsProvider;

  public ApplicationComponentFactory(Provider<OrderFlowApi> rootProvider,
      Provider<AppState> appStateProvider, Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<Cart> cartProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<OrderDetailsDao> orderRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<FullScreenLoader> loaderProvider,
      Provider<OrderAdvanceCheck> driverOrderCacheProvider,
      Provider<ChatInfoRepo> chatInfoProvider, Provider<UserPrefsWrapper> rootPrefsProvider) {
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

  public static ApplicationComponentFactory create(Provider<OrderFlowApi> rootProvider,
      Provider<AppState> appStateProvider, Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider, Provider<Cart> cartProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<OrderDetailsDao> orderRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<FullScreenLoader> loaderProvider,
      Provider<OrderAdvanceCheck> driverOrderCacheProvider,
      Provider<ChatInfoRepo> chatInfoProvider, Provider<UserPrefsWrapper> rootPrefsProvider) {
    // The twelve parameters all have distinct types, so passing two providers in swapped positions
    // fails to compile instead of wiring the wrong dependency.
    return new ApplicationComponentFactory(rootProvider, appStateProvider, applicationProvider, activityProvider, cartProvider, errorDialogProvider, orderRepositoryProvider, analyticsProvider, loaderProvider, driverOrderCacheProvider, chatInfoProvider, rootPrefsProvider);
  }

  /**
   * newInstance only runs the constructor, so the handler it returns has none of the eleven
   * injected fields set; code that calls it directly must set those fields itself.
   */
  public static DriverOrderDetailsHandler newInstance(OrderFlowApi root) {
    return new DriverOrderDetailsHandler(root);
  }

  @Override
  public DriverOrderDetailsHandler get() {
    // The constructor must run first so the setters below have an instance to write to; each
    // provider below is resolved only when its own line executes.
    DriverOrderDetailsHandler instance = newInstance(rootProvider.get());
    // Fields are written in this order, which differs from the alphabetical order of
    // ApplicationMembersInjector.injectMembers, but both set the same eleven fields. If any
    // provider throws, the fields after it stay unset and the exception reaches the caller instead
    // of a handler.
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
    return instance;
  }
}
