package app.notifications2;

import app.notifications.NotificationAcknowledger;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import country.CountryRepo;
import dagger.Lazy;
import dagger.MembersInjector;
import analytics5.JsonMapper;
import kotlinx.coroutines.CoroutineScope;
import app.order.OrderNotificationAnalytics;
import analytics3.RemoteConfigRepo;

/**
 * These static setters write straight into NotificationService fields after the instance exists.
 * Those fields are unset during its constructor and must not be read there.
 */
public final class NotificationServiceMembersInjector implements MembersInjector<NotificationService> {
  /**
   * Analytics, country repo and remote config arrive as Lazy, so each is resolved only on its
   * first get(), not at injection.
   */
  public static void injectAnalytics(NotificationService instance, Lazy<OrderNotificationAnalytics> analytics) {
    instance.analytics = analytics;
  }

  /**
   * The AppState is stored in the field named helper.
   */
  public static void injectAppState(NotificationService instance, AppState helper) {
    instance.helper = helper;
  }

  public static void injectCoroutineScope(NotificationService instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static void injectCountryRepo(NotificationService instance, Lazy<CountryRepo> countryRepo) {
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

  public static void injectRemoteConfigRepo(NotificationService instance, Lazy<RemoteConfigRepo> remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }
}
