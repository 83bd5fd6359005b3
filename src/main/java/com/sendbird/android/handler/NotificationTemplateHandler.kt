package com.sendbird.android.handler

import com.sendbird.android.channel.NotificationTemplate
import com.sendbird.android.exception.SendbirdException

/**
 * Sendbird posts a result to the passed [NotificationTemplate] once Sendbird successfully responds to a requested template.
 */
fun interface NotificationTemplateHandler {
    /**
     * Called when a function that results with a NotificationTemplate completes.
     *
     * @param notificationTemplate The [NotificationTemplate] object.
     * @param e Set to `null` if there is no error.
     */
    fun onResult(notificationTemplate: NotificationTemplate?, e: SendbirdException?)
}
