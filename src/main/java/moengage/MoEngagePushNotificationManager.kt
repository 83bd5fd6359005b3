package moengage

import android.os.Bundle
import app.analytics.moengage.MoEngageEnablerConfig
import app.dispatchers.DispatcherProvider
import app.moengage.bridge.PlatformOriginChecker
import app.notification.di.NotificationPermissionFlow
import app.prefs2.FcmTokenSource
import app.push.PushNotificationManager
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import kotlin.coroutines.CoroutineContext

/**
 * MoEngagePushNotificationManager class acts as the main entry point to interact with the
 * MoEengge's push notification system.
 *
 * [client] - A [PushNotificationManager] instance.
 * [notificationPermissionStream] - A [NotificationPermissionFlow] used to receive updates on push notification permissions.
 * [canHandleMoEngageNotification] - A [PlatformOriginChecker] to determine if the manager can handle notifications for MoEngage.
 * [moEngageEnablerConfig] - A [MoEngageEnablerConfig] instance to check if MoEngage can be used.
 * [fcmTokenMaintainer] - A [FcmTokenSource] instance to manage FCM tokens.
 * [coroutineScope] - An [AppCoroutineScope] instance for handling coroutines.
 */
class MoEngagePushNotificationManager(
    private val client: PushNotificationManager,
    private val notificationPermissionStream: NotificationPermissionFlow,
    private val canHandleMoEngageNotification: PlatformOriginChecker,
    private val moEngageEnablerConfig: MoEngageEnablerConfig,
    private val fcmTokenMaintainer: FcmTokenSource,
    private val coroutineScope: AppCoroutineScope
) : CoroutineScope {

    /**
     * The companion implements LoggerProvider, which supplies the logger used by the helpers
     * below.
     */
    companion object : LoggerProvider {
        private const val TAG = "MoEngagePushNotificationManager"
    }

    /**
     * Coroutines started by launch in init take this scope's context, so they are cancelled along
     * with it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private fun logError(error: Throwable? = null, msg: String? = null) {
        logger.error(error, message = {
            formatErrorMessage(msg)
        }, tag = TAG)
    }

    private fun formatErrorMessage(message: String?) =
        "$TAG: $message"

    private fun logInfo(msg: String) {
        logger.info(message = {
            formatInfoMessage(msg)
        }, tag = TAG)
    }

    private fun formatInfoMessage(message: String) =
        "$TAG: $message"


    /**
     * Determines if MoEngage can handle a given notification.
     *
     * @param data The notification data bundle.
     * @return True if MoEngage can handle the notification, false otherwise.
     */
    fun canMoEngageHandleNotification(data: Bundle): Boolean =
        canUseMoEngage() && canHandleMoEngageNotification.invoke(data)

    /**
     * Checks if MoEngage can be used based on the current configuration.
     *
     * @return True if MoEngage can be used, false otherwise.
     */
    fun canUseMoEngage(): Boolean = moEngageEnablerConfig.canUseMoEngagePushNotification

    /**
     * Handles a given notification bundle.
     *
     * @param data The notification data bundle.
     */
    fun handleNotification(data: Bundle) {
        // When disabled, the bundle never reaches the client; it is only logged as an error.
        if (canUseMoEngage()) {
            logInfo("handing over the notification to MoEngagePushNotificationClient: data = $data")
            client.handleNotification(data)
        } else {
            logError(msg = "MoEngage push notification is disabled")
        }
    }

    /**
     * Initializes the push notification manager.
     */
    fun init() {
        // Each stream is collected in its own coroutine because collect suspends until its flow
        // completes, so one collection never holds up the other. Every call starts a new pair of
        // collectors.
        launch(DispatcherProvider.ioDispatcher) {
            FCMTokenHandler().invoke()
        }
        launch(DispatcherProvider.ioDispatcher) {
            PushNotificationPermissionStreamHandler().invoke()
        }
    }

    /**
     * Handles the FCM token stream.
     *
     * Filters the FCM token stream based on the `canUseMoEngage` condition and removes duplicates.
     * The filtered tokens are then collected by the `FcmTokenUploader`.
     */
    inner class FCMTokenHandler {
        suspend fun invoke() {
            // The enabled check runs on each emission, so tokens that arrive while MoEngage is
            // disabled are dropped. distinctUntilChanged then compares only with the last token
            // that passed the filter.
            fcmTokenMaintainer.fcmTokenStream
                .filter { canUseMoEngage() }
                .distinctUntilChanged()
                .collect(FcmTokenUploader())
        }

        /**
         * Called once for each distinct token while MoEngage is enabled.
         */
        private inner class FcmTokenUploader : FlowCollector<String> {
            override suspend fun emit(value: String) {
                logInfo("Setting FCM token with MoEngagePushNotificationClient = $value")
                client.uploadFCMToken(value)
            }
        }
    }

    /**
     * Handles the push notification permission stream.
     *
     * Filters the notification permission stream based on the `canUseMoEngage` condition and removes duplicates.
     * The filtered updates are then collected by the `PermissionUpdater`.
     */
    inner class PushNotificationPermissionStreamHandler {
        suspend fun invoke() {
            // The ordering matches the token stream: a permission value seen while disabled is
            // dropped and never becomes the baseline for duplicate suppression.
            notificationPermissionStream.value
                .filter { canUseMoEngage() }
                .distinctUntilChanged()
                .collect(PermissionUpdater())
        }

        /**
         * Forwards each distinct permission state, true meaning granted.
         */
        private inner class PermissionUpdater : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                logInfo("updating notification permission with MoEngagePushNotificationClient: isGranted = $value")
                client.updatePushPermission(value)
            }
        }
    }
}
