/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens, and sends each push to
 * exactly one handler. Each message is first reported to Firebase analytics, then offered to
 * Sendbird, then to MoEngage, and otherwise passed to handleDefaultNotification, which hands a
 * "payload" string to the notification service manager. Fields are injected in onCreate, which
 * must run before any of them is read, the coroutineContext getter included. Analytics recording
 * and payload handling are launched in the application-level coroutine scope.
 */
package com.zenrevan.android.driverapp.services.fcm

import dagger.internal.Provider
import android.os.Bundle
import app.dispatchers.DispatcherProvider
import app.fcm.FcmTokenRepository
import app.notifications2.NotificationServiceManager
import app.order.OrderNotificationAnalytics
import app.analytics.mixpanel.toJson
import analytics.firebase.AnalyticsManager
import analytics3.InOrderStateStore
import analytics6.AnalyticsEvent
import analytics5.AnalyticsTracker
import chat.SendbirdNotificationHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import javax.inject.Inject
import fenlelix.AppCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import moengage.MoEngagePushNotificationManager

class PorterFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {

  @Inject
  lateinit var notificationServiceManager: NotificationServiceManager

  @Inject
  lateinit var fcmTokenRepository: FcmTokenRepository

  @Inject
  lateinit var sendbirdNotificationHandler: SendbirdNotificationHandler

  @Inject
  lateinit var eventTracker: InOrderStateStore

  @Inject
  lateinit var orderNotificationAnalytics: Provider<OrderNotificationAnalytics>

  @Inject
  lateinit var moEngagePushNotificationManager: Provider<MoEngagePushNotificationManager>

  @Inject
  lateinit var analyticsManager: Provider<AnalyticsTracker>

  @Inject
  lateinit var appLevelCoroutineScope: AppCoroutineScope

  @Inject
  lateinit var firebaseAnalyticsManager: Provider<AnalyticsManager>

  /**
   * Coroutines started with plain launch, as in logAnalyticsEvent, run in this app-wide scope
   * rather than one tied to the service.
   */
  override val coroutineContext: CoroutineContext
    get() = appLevelCoroutineScope.coroutineContext

  override fun onCreate() {
    super.onCreate()
    (application as MainApplication).appComponent.inject(this)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    try {
      // Any Throwable from analytics is swallowed so the routing below still runs.
      firebaseAnalyticsManager.get().sendEvent("porter_notification_received", remoteMessage.data)
    } catch (e: Throwable) { }
    val bundle = Bundle()
    // MoEngage checks a Bundle, so every data entry is copied in as a string extra.
    remoteMessage.data.forEach { (key, value) -> bundle.putString(key, value) }
    when {
      sendbirdNotificationHandler.canHandleNotification(remoteMessage) -> {
        sendbirdNotificationHandler.onMessageReceived(applicationContext, remoteMessage)
        logAnalyticsEvent { recordSendbirdNotification(this, remoteMessage) }
      }
      moEngagePushNotificationManager.get().canMoEngageHandleNotification(bundle) -> {
        moEngagePushNotificationManager.get().handleNotification(bundle)
        logAnalyticsEvent { recordMoEngageNotification(this, remoteMessage) }
      }
      else -> handleDefaultNotification(remoteMessage)
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    // forceUpload is launched for every token Firebase reports.
    appLevelCoroutineScope.launch {
      fcmTokenRepository.forceUpload(token)
    }
  }

  private fun handleDefaultNotification(message: RemoteMessage) {
    // A message without a "payload" key is only recorded as unknown and goes no further.
    if (!message.data.containsKey("payload")) {
      logAnalyticsEvent { recordUnknownNotification(this, message) }
    } else {
      val payload = message.data["payload"]
      logger.info(
        message = { buildReceivedLogMessage(message, payload) },
        tag = "PorterFirebaseMessagingService"
      )
      orderNotificationAnalytics.get().maybeRecordOrderNotificationReceived(payload)
      // Handling moves to the IO dispatcher, so the callback returns once the job is launched.
      appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) {
        notificationServiceManager.fcm.handleNotificationString(payload!!)
      }
    }
  }

  private fun logAnalyticsEvent(block: () -> Unit) {
    // Recording runs on the Default dispatcher, so analytics work does not block
    // onMessageReceived.
    launch(Dispatchers.Default) {
      block()
    }
  }

  companion object : LoggerProvider {

    /**
     * A sender "abc" with payload "p" gives "Received from: abc payload: p", and a null payload
     * prints as "null".
     */
    private fun buildReceivedLogMessage(message: RemoteMessage, payload: String?): String {
      val error = "Received from: ${message.from}"
      return "$error payload: $payload"
    }

    /**
     * These helpers take the service and use with(service) to reach its injected analyticsManager.
     * Here the full data map, as JSON text, is the single "source" attribute.
     */
    private fun recordUnknownNotification(
      service: PorterFirebaseMessagingService,
      message: RemoteMessage
    ) = with(service) {
      analyticsManager.get().recordAnalyticsEvent(
        AnalyticsEvent.AppEvent.RecordEvent(
          eventName = "unknown_notification_received",
          attributes = mapOf("source" to message.data.toJson().toString())
        )
      )
    }

    private fun recordSendbirdNotification(
      service: PorterFirebaseMessagingService,
      message: RemoteMessage
    ) = with(service) {
      analyticsManager.get().recordDataEvent("sendbird_notification_received", message.data.toJson().toString())
    }

    private fun recordMoEngageNotification(
      service: PorterFirebaseMessagingService,
      message: RemoteMessage
    ) = with(service) {
      analyticsManager.get().recordDataEvent("mo_engage_notification_received", message.data.toJson().toString())
    }
  }
}
