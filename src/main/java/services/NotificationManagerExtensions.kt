package services

import android.app.NotificationManager
import android.content.Context

/** The system notification manager of this context. */
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
