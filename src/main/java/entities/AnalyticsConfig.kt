package entities

/** What the MoEngage SDK is set up with for one country: app id, keys, notification look, FCM. */
data class AnalyticsConfig(
    val appId: String,
    val securityConfigs: SecurityConfig,
    val notificationMetaData: NotificationMetaData,
    val isFcmConfigEnabled: Boolean = false
)
