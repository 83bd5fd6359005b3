package home

import com.zenrevan.android.driverapp.model.notifications.Notification

// The intents and notification types that the online screen handles (see OnlineFragment).
object OnlineHandlers {
    @JvmField
    val INTENTS = listOf(
        "com.zenrevan.android.driverapp.gps_issue",
        "new_order",
        "zombie_state_online",
        "com.zenrevan.android.driverapp.go_offline_from_popup",
        "com.zenrevan.android.driverapp.user_acquired"
    )

    @JvmField
    val NOTIFICATION_TYPES = listOf(
        Notification.Type.NEW_ORDER,
        Notification.Type.CANCEL_ORDER,
        Notification.Type.EXPIRED_ORDER,
        Notification.Type.APP_CONFIG_UPDATE,
        Notification.Type.ACCOUNT
    )
}
