/*
 * Fills eleven fields of an existing DriverOrderDetailsHandler from providers. injectMembers
 * resolves each provider once and hands the value to a matching static setter;
 * ApplicationComponentFactory calls the same setters one by one after constructing a handler, so
 * the setters are public and static. Values are resolved eagerly, with no Lazy wrapping, and each
 * setter assigns whatever it receives, null included. Writing the handler's fields from this class
 * requires those fields to be visible within this package.
 */
package app.di.factories3;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;
import analytics5.Cart;

import app.data.order.OrderDetailsDao;
import app.orderflow2.OrderAdvanceCheck;
import app.platform.ErrorDialogHelper;
import app.prefs4.AppState;
import app.session2.ChatInfoRepo;
import app.ui6.FullScreenLoader;
import app.userprefs.UserPrefsWrapper;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationMembersInjector implements MembersInjector<DriverOrderDetailsHandler> {
  /**
   * Fields follow the alphabetical order of the setters they feed, and the constructor and create
   * take them in that same order, which is not the parameter order of ApplicationComponentFactory.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<AppState> appStateProvider;
  /**
   * canCacheDriverOrderDetailsProvider supplies an OrderAdvanceCheck object, written to the
   * canCacheDriverOrderDetails field.
   */
  private final Provider<OrderAdvanceCheck> canCacheDriverOrderDetailsProvider;
  private final Provider<Cart> cartProvider;
  private final Provider<ChatInfoRepo> chatInfoRepoProvider;
  private final Provider<ErrorDialogHelper> errorDialogProvider;
  private final Provider<FullScreenLoader> fullScreenLoaderProvider;
  private final Provider<MainActivity> mainActivityProvider;
  private final Provider<MainApplication> mainApplicationProvider;
  private final Provider<OrderDetailsDao> orderRepositoryProvider;
  private final Provider<UserPrefsWrapper> rootPrefsProvider;

  public ApplicationMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<OrderAdvanceCheck> canCacheDriverOrderDetailsProvider,
      Provider<Cart> cartProvider,
      Provider<ChatInfoRepo> chatInfoRepoProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<FullScreenLoader> fullScreenLoaderProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainApplication> mainApplicationProvider,
      Provider<OrderDetailsDao> orderRepositoryProvider,
      Provider<UserPrefsWrapper> rootPrefsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateProvider = appStateProvider;
    this.canCacheDriverOrderDetailsProvider = canCacheDriverOrderDetailsProvider;
    this.cartProvider = cartProvider;
    this.chatInfoRepoProvider = chatInfoRepoProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.fullScreenLoaderProvider = fullScreenLoaderProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.mainApplicationProvider = mainApplicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.rootPrefsProvider = rootPrefsProvider;
  }

  /**
   * create returns the MembersInjector interface type, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<DriverOrderDetailsHandler> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<OrderAdvanceCheck> canCacheDriverOrderDetailsProvider,
      Provider<Cart> cartProvider,
      Provider<ChatInfoRepo> chatInfoRepoProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<FullScreenLoader> fullScreenLoaderProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainApplication> mainApplicationProvider,
      Provider<OrderDetailsDao> orderRepositoryProvider,
      Provider<UserPrefsWrapper> rootPrefsProvider) {
    return new ApplicationMembersInjector(analyticsManagerProvider, appStateProvider, canCacheDriverOrderDetailsProvider, cartProvider, chatInfoRepoProvider, errorDialogProvider, fullScreenLoaderProvider, mainActivityProvider, mainApplicationProvider, orderRepositoryProvider, rootPrefsProvider);
  }

  @Override
  public void injectMembers(DriverOrderDetailsHandler instance) {
    // Each provider's get() is called exactly once per injectMembers call, in the listed order; an
    // exception from any of them leaves the handler partly filled, with earlier fields set and
    // later ones untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectCanCacheDriverOrderDetails(instance, canCacheDriverOrderDetailsProvider.get());
    injectCart(instance, cartProvider.get());
    injectChatInfoRepo(instance, chatInfoRepoProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectFullScreenLoader(instance, fullScreenLoaderProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
    injectMainApplication(instance, mainApplicationProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectRootPrefs(instance, rootPrefsProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so a second injectMembers on the same
   * handler replaces every value with whatever the providers return at that time.
   */
  public static void injectAnalyticsManager(DriverOrderDetailsHandler instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppState(DriverOrderDetailsHandler instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * The OrderAdvanceCheck value is stored under the field name canCacheDriverOrderDetails.
   */
  public static void injectCanCacheDriverOrderDetails(DriverOrderDetailsHandler instance,
      OrderAdvanceCheck canCacheDriverOrderDetails) {
    instance.canCacheDriverOrderDetails = canCacheDriverOrderDetails;
  }

  public static void injectCart(DriverOrderDetailsHandler instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectChatInfoRepo(DriverOrderDetailsHandler instance,
      ChatInfoRepo chatInfoRepo) {
    instance.chatInfoRepo = chatInfoRepo;
  }

  public static void injectErrorDialog(DriverOrderDetailsHandler instance,
      ErrorDialogHelper errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectFullScreenLoader(DriverOrderDetailsHandler instance,
      FullScreenLoader fullScreenLoader) {
    instance.fullScreenLoader = fullScreenLoader;
  }

  /**
   * mainActivity is stored directly, not through a Lazy, so the handler holds a reference to the
   * MainActivity it was given for as long as the handler itself is reachable.
   */
  public static void injectMainActivity(DriverOrderDetailsHandler instance,
      MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectMainApplication(DriverOrderDetailsHandler instance,
      MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  public static void injectOrderRepository(DriverOrderDetailsHandler instance,
      OrderDetailsDao orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * The UserPrefsWrapper value goes into the rootPrefs field.
   */
  public static void injectRootPrefs(DriverOrderDetailsHandler instance,
      UserPrefsWrapper rootPrefs) {
    instance.rootPrefs = rootPrefs;
  }
}
