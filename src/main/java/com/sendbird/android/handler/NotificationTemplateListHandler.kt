package com.sendbird.android.handler

import com.sendbird.android.channel.NotificationTemplateList
import com.sendbird.android.exception.SendbirdException

/**
 * Sendbird posts a result to the passed [NotificationTemplateList] once Sendbird successfully responds to a list of requested templates.
 */
public interface NotificationTemplateListHandler {
    /**
     * Called when a function that results with a list of templates.
     *
     * @param notificationTemplateList The [NotificationTemplateList] object.
     * @param hasMore         `true` if there are more templates to retrieve.
     * @param token     Used for the next call.
     * @param e The exception thrown.
     */
    public fun onResult(notificationTemplateList: NotificationTemplateList?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
