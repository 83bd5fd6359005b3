/*
 * Fills the injectable fields of an existing NotificationService. injectMembers resolves six
 * dependencies immediately and passes three others as memoizing providers, so analytics, country
 * repository and remote config are created only when the service first asks for them. Each value
 * is written by a static inject method that assigns a field directly, so those NotificationService
 * fields must be accessible from this package. The static methods can also be called one at a time
 * to set a single field.
 */
package app.notifications2;

import app.notifications.NotificationAcknowledger;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import country.CountryRepo;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import analytics5.JsonMapper;
import kotlinx.coroutines.CoroutineScope;
import app.order.OrderNotificationAnalytics;
import analytics3.RemoteConfigRepo;

public final class NotificationServiceMembersInjector implements MembersInjector<NotificationService> {
  private final Provider<OrderNotificationAnalytics> analyticsProvider;
  /**
   * Provides the AppState that ends up in the service's appState field.
   */
  private final Provider<AppState> helperProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<CountryRepo> countryRepoProvider;
  private final Provider<MainApplication> mainApplicationProvider;
  private final Provider<NotificationAcknowledger> notificationAckServiceProvider;
  private final Provider<NotificationServiceManager> notificationServiceManagerProvider;
  private final Provider<JsonMapper> objectMapperProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public NotificationServiceMembersInjector(Provider<OrderNotificationAnalytics> analyticsProvider,
      Provider<AppState> helperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CountryRepo> countryRepoProvider,
      Provider<MainApplication> mainApplicationProvider,
      Provider<NotificationAcknowledger> notificationAckServiceProvider,
      Provider<NotificationServiceManager> notificationServiceManagerProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.countryRepoProvider = countryRepoProvider;
    this.mainApplicationProvider = mainApplicationProvider;
    this.notificationAckServiceProvider = notificationAckServiceProvider;
    this.notificationServiceManagerProvider = notificationServiceManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static MembersInjector<NotificationService> create(Provider<OrderNotificationAnalytics> analyticsProvider,
      Provider<AppState> helperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CountryRepo> countryRepoProvider,
      Provider<MainApplication> mainApplicationProvider,
      Provider<NotificationAcknowledger> notificationAckServiceProvider,
      Provider<NotificationServiceManager> notificationServiceManagerProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new NotificationServiceMembersInjector(analyticsProvider, helperProvider, coroutineScopeProvider, countryRepoProvider, mainApplicationProvider, notificationAckServiceProvider, notificationServiceManagerProvider, objectMapperProvider, remoteConfigRepoProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // DoubleCheck.provider wraps the raw provider so that the first get on the wrapper computes
    // the value and later gets return that same object. A new wrapper is made on every
    // injectMembers call, so this caching applies per injected service and is not shared between
    // services.
    injectAnalytics(instance, DoubleCheck.provider(analyticsProvider));
    // The eager dependencies from here on are resolved in source order. If one provider throws,
    // the fields assigned before it stay set and the later ones are left untouched.
    injectAppState(instance, helperProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectCountryRepo(instance, DoubleCheck.provider(countryRepoProvider));
    injectMainApplication(instance, mainApplicationProvider.get());
    injectNotificationAckService(instance, notificationAckServiceProvider.get());
    injectNotificationServiceManager(instance, notificationServiceManagerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    // Like analytics and country repository, remote config is handed over lazily. A failure while
    // building it therefore surfaces at first use inside the service rather than during injection.
    injectRemoteConfigRepo(instance, DoubleCheck.provider(remoteConfigRepoProvider));
  }

  /**
   * Stores the provider itself, not a resolved value; the service calls get when it needs the
   * analytics object.
   */
  public static void injectAnalytics(NotificationService instance, Provider<OrderNotificationAnalytics> analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the parameter named helper to the appState field. Neither this nor the other inject
   * methods check for null, so a null argument is stored as is.
   */
  public static void injectAppState(NotificationService instance, AppState helper) {
    instance.appState = helper;
  }

  public static void injectCoroutineScope(NotificationService instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static void injectCountryRepo(NotificationService instance, Provider<CountryRepo> countryRepo) {
    instance.countryRepo = countryRepo;
  }

  public static void injectMainApplication(NotificationService instance, MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  public static void injectNotificationAckService(NotificationService instance,
      NotificationAcknowledger notificationAckService) {
    instance.notificationAckService = notificationAckService;
  }

  public static void injectNotificationServiceManager(NotificationService instance,
      NotificationServiceManager notificationServiceManager) {
    instance.notificationServiceManager = notificationServiceManager;
  }

  public static void injectObjectMapper(NotificationService instance, JsonMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectRemoteConfigRepo(NotificationService instance, Provider<RemoteConfigRepo> remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }
}
