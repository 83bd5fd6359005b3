/*
 * Hands one notification, fixed at construction, to the application's notification handler, which
 * is fetched with get() only when invoke runs.
 */
package com.zenrevan.android.driverapp.ui.main_application

import com.zenrevan.android.driverapp.model.notifications.Notification

class HandleNotificationCoroutine(
    private val application: MainApplication,
    private val notification: Notification
) {
    suspend fun invoke() {
        val handler = application.appNotificationHandler.get()
        handler.handleNotification(notification)
    }
}
