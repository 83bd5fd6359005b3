/*
 * Shows a message notification in the main activity and then marks it as read, in that order.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.usecases.communication.Priority

@Suppress("UseExpressionBody")
internal suspend fun ActivityNotificationHandler.HandleMessageNotificationContinuation(notification: MessageNotification) {

    val message = notification.message
    // A notification with no priority gives null from orElse(null), so MEDIUM is used.
    message.show(
        component = mainActivity.mainActivityComponent,
        priority = notification.priority.orElse(null) ?: Priority.MEDIUM
    )
    // This runs only after show returns, so the message is displayed before it is marked read.
    message.markAsRead(mainActivity, appState, driverApiInterface, activityCallExecutorComponents)
}
