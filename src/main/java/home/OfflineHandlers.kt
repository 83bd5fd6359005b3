package home

import com.zenrevan.android.driverapp.model.notifications.Notification

// The notification types that the offline screen handles (see OfflineFragment).
object OfflineHandlers {
    @JvmField
    val NOTIFICATION_TYPES = listOf(
        Notification.Type.ACCOUNT,
        Notification.Type.APP_CONFIG_UPDATE
    )
}
