/*
 * Fills the fields of an existing LogoutAction rather than constructing one. injectMembers()
 * resolves seven providers and assigns each result through its own static inject method. Five
 * fields receive resolved objects, while GetLoggedInDriverRole and Cart are passed as dagger.Lazy
 * wrappers, so injection does not create them. Each static inject method can also be called on its
 * own to set a single field.
 */
package app.usecases;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import analytics3.RemoteConfigRepo;
import app.tracking.TrackAppsCanceller;
import app.session2.ChatInfoRepo;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import analytics5.AnalyticsTracker;
import analytics5.Cart;
import app.chat2.UserIdStore;

public final class ServiceMembersInjector implements MembersInjector<LogoutAction> {
  /**
   * There is one provider for each LogoutAction field that injectMembers() sets.
   */
  private final Provider<TrackAppsCanceller> logoutEldaLioProvider;
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<ChatInfoRepo> mutableChatInfoRepoProvider;
  private final Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;
  private final Provider<Cart> cartProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;
  private final Provider<UserIdStore> sendbirdUserPrefsProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers() runs, and one injector
   * can inject any number of LogoutAction instances.
   */
  public ServiceMembersInjector(Provider<TrackAppsCanceller> logoutEldaLioProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<ChatInfoRepo> mutableChatInfoRepoProvider,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider,
      Provider<Cart> cartProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<UserIdStore> sendbirdUserPrefsProvider) {
    this.logoutEldaLioProvider = logoutEldaLioProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mutableChatInfoRepoProvider = mutableChatInfoRepoProvider;
    this.getLoggedInDriverRoleProvider = getLoggedInDriverRoleProvider;
    this.cartProvider = cartProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.sendbirdUserPrefsProvider = sendbirdUserPrefsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<LogoutAction>, so callers see only
   * injectMembers(). The arguments follow the same order as the constructor.
   */
  public static MembersInjector<LogoutAction> create(Provider<TrackAppsCanceller> logoutEldaLioProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<ChatInfoRepo> mutableChatInfoRepoProvider,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider,
      Provider<Cart> cartProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<UserIdStore> sendbirdUserPrefsProvider) {
    return new ServiceMembersInjector(logoutEldaLioProvider, analyticsManagerProvider, mutableChatInfoRepoProvider, getLoggedInDriverRoleProvider, cartProvider, remoteConfigRepoProvider, sendbirdUserPrefsProvider);
  }

  @Override
  public void injectMembers(LogoutAction instance) {
    // Fields are set in a fixed order, and each provider's get() runs just before its assignment.
    // If a later provider throws, the earlier fields are already set on instance.
    injectLogoutEldaLio(instance, logoutEldaLioProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMutableChatInfoRepo(instance, mutableChatInfoRepoProvider.get());
    // DoubleCheck.lazy defers the provider call. GetLoggedInDriverRole is created only when the
    // wrapper's get() is first called, and later calls return that same object.
    injectGetLoggedInDriverRole(instance, DoubleCheck.lazy(getLoggedInDriverRoleProvider));
    // Cart is deferred the same way, which is why the cart field holds a dagger.Lazy<Cart> rather
    // than a Cart.
    injectCart(instance, DoubleCheck.lazy(cartProvider));
    injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    injectSendbirdUserPrefs(instance, sendbirdUserPrefsProvider.get());
  }

  public static void injectLogoutEldaLio(LogoutAction instance,
      TrackAppsCanceller logoutEldaLio) {
    // Writes the field directly, so LogoutAction must expose logoutEldaLio as a non-private field
    // visible from this package. The other inject methods need the same for their fields.
    instance.logoutEldaLio = logoutEldaLio;
  }

  public static void injectAnalyticsManager(LogoutAction instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMutableChatInfoRepo(LogoutAction instance,
      ChatInfoRepo mutableChatInfoRepo) {
    instance.mutableChatInfoRepo = mutableChatInfoRepo;
  }

  /**
   * Stores the dagger.Lazy wrapper itself rather than a resolved GetLoggedInDriverRole; injectCart does
   * the same for Cart.
   */
  public static void injectGetLoggedInDriverRole(LogoutAction instance,
      dagger.Lazy<GetLoggedInDriverRole> getLoggedInDriverRole) {
    instance.getLoggedInDriverRole = getLoggedInDriverRole;
  }

  public static void injectCart(LogoutAction instance, dagger.Lazy<Cart> cart) {
    instance.cart = cart;
  }

  public static void injectRemoteConfigRepo(LogoutAction instance, RemoteConfigRepo remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectSendbirdUserPrefs(LogoutAction instance,
      UserIdStore sendbirdUserPrefs) {
    instance.sendbirdUserPrefs = sendbirdUserPrefs;
  }
}
