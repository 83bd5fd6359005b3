/*
 * Gathers one default instance per remote config type in a singleton object. Most entries come
 * from no-argument constructors, while the cancel-order notification and image compression entries
 * are set explicitly.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig

/**
 * Default values for remote config entries.
 * **/

object DriverRemoteConfig {
    val DEEPLINK_WEB_URL_CONFIG: DeeplinkWebUrlConfig = DeeplinkWebUrlConfig()

    /**
     * Turns on the looping cancel-order notification and caps its ringer duration.
     */
    val CANCEL_ORDER_NOTIFICATION_CONFIG: CancelOrderNotificationConfig = CancelOrderNotificationConfig(
        cancelOrderLoopNotificationEnabled = true,
        maxNotificationRingerDurationMills = 60_000L // 1 minute in milliseconds
    )

    val FOREGROUND_SERVICE_CONFIG: ForegroundServiceConfig = ForegroundServiceConfig()

    val FIREBASE_AUTH_CONFIG: FirebaseAuthRemoteConfig = FirebaseAuthRemoteConfig()

    /**
     * Reuses the compression config's own shared default rather than building a new instance.
     */
    val DOCUMENT_IMAGE_COMPRESSION_CONFIG: DocumentImageCompressionConfig = DocumentImageCompressionConfig.DEFAULT
}
