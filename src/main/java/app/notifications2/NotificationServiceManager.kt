package app.notifications2

import app.prefs4.AppState
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.fcm2.FcmTokenReconnector
import kotlin.Lazy
import kotlin.lazy
import app.notifications.mqtt.MqttNotificationService

/**
 * A wrapper to handle creating/managing various main app notification services.
 *
 * The services are created lazily, on first use.
 */
class NotificationServiceManager(
    private val mainApplication: MainApplication,
    private val appState: AppState,
) {
    private val fcmLazy: Lazy<FcmTokenReconnector> = lazy { FcmTokenReconnector(mainApplication.appComponent) }

    private val mqttLazy: Lazy<MqttNotificationService> = lazy { MqttNotificationService(mainApplication.appComponent) }

    /**
     * A classic FCM notification service.
     */
    val fcm: FcmTokenReconnector
        get() = fcmLazy.value

    /**
     * An MQTT based notification service.
     */
    val mqtt: MqttNotificationService
        get() = mqttLazy.value

    /**
     * Checks if the given [notification] is a new one to be shown.
     *
     * We first check if a notification with this timestamp has already been shown,
     * and also update persistently if the notification is allowed to be shown.
     */
    suspend fun isNewNotification(notification: Notification): Boolean {
        val notificationSentTs = notification.sentTs
        val notificationType = notification.type
        val previousNotificationTs = appState.getLastNotificationTimestamp(notificationType)

        // if previous notification's timestamp is not older than the incoming notification's timestamp,
        // we should ignore this notification
        return if (previousNotificationTs >= notificationSentTs) {
            false
        } else {
            appState.setLastNotificationTimestamp(notification.type, notificationSentTs)
            true
        }
    }

    /**
     * Reconnects the notification services.
     */
    fun recheckConnection() {
        fcm.reconnect()
        mqtt.reconnect()
    }
}
