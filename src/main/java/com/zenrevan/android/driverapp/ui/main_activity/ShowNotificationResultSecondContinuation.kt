/*
 * Forwards the given notification to the handler's local notification handling, as a suspend
 * extension on ActivityNotificationHandler.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import com.zenrevan.android.driverapp.model.notifications.Notification

@Suppress("FunctionName", "RedundantSuspendModifier")
private suspend fun ActivityNotificationHandler.ShowNotificationResultSecondContinuation(notification: Notification) {
    handleLocalNotification(notification)
}
