/*
 * Decodes incoming notification JSON, acknowledges each decoded notification to the server in the
 * background, then drops duplicates and expired ones before handing the rest to the application.
 * Subclasses supply only reconnect; the lateinit fields must be assigned before any message
 * arrives. Control runs from handleNotificationString to handleNotification, which sends the ack,
 * picks one of three outcomes and may start an MQTT reconnect on the shared coroutine scope.
 * Failures at each stage are recorded and logged, not thrown.
 */
package app.notifications2

import app.notifications.NotificationAcknowledger as NotificationAckService
import app.common.RecordingExceptionHandler
import app.order.OrderNotificationAnalytics
import app.prefs4.AppState
import analytics3.RemoteConfigRepo
import analytics5.JsonMapper
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import app.dispatchers.DispatcherProvider
import dagger.internal.Provider
import `in`.porter.driverapp.shared.root.notifications.NotificationAckRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.Logger2 as Logger

public abstract class NotificationService(public val logger: Logger) {
  public lateinit var mainApplication: MainApplication
  public lateinit var appState: AppState
  public lateinit var notificationServiceManager: NotificationServiceManager
  public lateinit var objectMapper: JsonMapper
  public lateinit var notificationAckService: NotificationAckService
  /**
   * The Provider fields are resolved with get() at each use, not once at injection.
   */
  public lateinit var analytics: Provider<OrderNotificationAnalytics>
  public lateinit var coroutineScope: CoroutineScope
  public lateinit var countryRepo: Provider<CountryRepo>
  public lateinit var remoteConfigRepo: Provider<RemoteConfigRepo>

  /**
   * Re-establishes this service's channel; NotificationServiceManager.recheckConnection calls it on each service.
   */
  public abstract fun reconnect()

  public suspend fun handleNotificationString(message: String) {
    logger.debug(message = { "$this ${hashCode()} Received message: $message" }, tag = "NotificationService")
    try {
      // A string that fails to decode goes to the catch below, so handleNotification never runs
      // and no ack is sent for it.
      val notification = objectMapper.fromString<Notification>(message, Notification::class.java)
      handleNotification(notification, message)
    } catch (e: Exception) {
      RecordingExceptionHandler(e)
      logger.error(e, message = { "Failed to handle message: $message" }, tag = "NotificationService")
    }
  }

  private suspend fun handleNotification(notification: Notification, notificationContent: String) {
    try {
      // The ack is sent before the duplicate and expiry checks, so duplicates and expired
      // notifications are still acknowledged.
      informNotificationReceived(notification, notificationContent)
      when {
        // Branches are tried in order, so a notification that is both a duplicate and expired
        // counts only as a duplicate.
        !notificationServiceManager.isNewNotification(notification) -> {
          logger.debug(message = { ignoredDuplicateMessage() }, tag = "NotificationService")
          analytics.get().recordDuplicateOrderNotification(notification)
        }

        notification.hasExpired() -> {
          logger.warn(message = { ignoredExpiredMessage() }, tag = "NotificationService")
          // Expired notifications of any other type are only logged, with no analytics event.
          if (notification is NewOrderNotification || notification is UpdateOrderNotification) {
            analytics.get().recordIgnoringOrderNotificationExpiredEvent(notification as OrderNotification)
          }
        }

        else -> {
          mainApplication.onNewNotification(notification)
          maybeConnectMqtt(notification)
        }
      }
    } catch (e: Exception) {
      RecordingExceptionHandler(e)
      logger.error(e, message = { failedToHandleMessage(notification) }, tag = "NotificationService")
    }
  }

  private suspend fun informNotificationReceived(notification: Notification, notificationContent: String) {
    val request = NotificationAckRequest(notification.serviceName, notification.type.serverName, notificationContent)
    analytics.get().recordOrderNotificationACKCalled(notification)
    // The ack runs in its own coroutine, so handleNotification does not wait for it, and an ack
    // failure does not stop delivery to the application.
    coroutineScope.launch(context = DispatcherProvider.ioDispatcher) {
      runCatching {
        notificationAckService.ackNotificationReceived(request)
        logger.info(message = { "notification acknowledgement API success" }, tag = "NotificationService")
        analytics.get().recordOrderNotificationACKSuccess(notification)
      }
        .onFailure {
          // The exception is reported only when a country is set; the log and analytics below run
          // either way.
          if (countryRepo.get().countryNullable != null) {
            RecordingExceptionHandler(it)
          }
          logger.error(it, message = { "notification acknowledgement API failed" }, tag = "NotificationService")
          // The failure reason falls back from the exception's message to its cause's message,
          // then to toString().
          analytics.get().recordOrderNotificationACKFailed(notification, it.message ?: it.cause?.message ?: it.toString())
        }
    }
  }

  private fun maybeConnectMqtt(notification: Notification) {
    // The remote config flag turns off the whole notification-triggered reconnect.
    if (!remoteConfigRepo.get().remoteConfig.mqttRemoteConfig.shouldReconnectFromNotification) {
      return
    }

    // The match is a case-sensitive substring test: a serviceName of "FCM" triggers a reconnect,
    // "MQTT_PUSH" does not.
    if (notification is NewOrderNotification && "MQTT" !in notification.serviceName) {
      coroutineScope.launch(context = DispatcherProvider.ioDispatcher) {
        mainApplication.maybeReconnectMqtt()
      }
    }
  }

  /**
   * The log messages are passed inside lambdas, so each string is built only if the logger
   * evaluates it.
   */
  public companion object {
    private fun ignoredDuplicateMessage() = "Ignoring as this is not a new notification."

    private fun ignoredExpiredMessage() = "Ignoring as this notification has expired."

    private fun failedToHandleMessage(notification: Notification) = "Failed to handle message: ${notification.type}"
  }
}
