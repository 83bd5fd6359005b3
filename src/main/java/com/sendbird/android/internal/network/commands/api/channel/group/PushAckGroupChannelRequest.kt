/*
 * Builds a POST request that acknowledges a push delivery, sent to the internal push-delivery URL.
 * A temporary session key, when present, is its only auth header. The JSON body always carries the
 * tracking id and device token, and every other field is added only when it has a value.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.stats.PushEventType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class PushAckGroupChannelRequest(
    private val pushToken: String,
    private val pushTrackingId: String,
    private val tempSessionKey: String?,
    private val channelKey: String?,
    private val templateKey: String?,
    private val eventType: PushEventType?,
    private val messageId: Long?,
    private val notificationEventDeadline: Long?,
    private val allowedPushNotification: Boolean?
) : PostRequest {
    /**
     * The getter returns false on every read, so this request never refreshes the session.
     */
    override val autoRefreshSession: Boolean
        get() = false
    override val isCurrentUserRequired: Boolean = false

    override val url: String = API.PUSH_DELIVERY.url(true)

    override val customHeader: Map<String, String>
        get() = if (tempSessionKey.isNullOrEmpty()) mapOf() else mapOf("Session-Key" to tempSessionKey)

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("push_tracking_id", pushTrackingId)
            addProperty("device_token", pushToken)
            // A null messageId is left out of the body.
            addIfNonNull("message_id", messageId)
            // channelKey and templateKey go through addIfNotEmpty.
            addIfNotEmpty("channel_key", channelKey)
            addIfNotEmpty("template_key", templateKey)
            addIfNonNull("notification_event_deadline", notificationEventDeadline)
            // The event type is sent by its value, and it is left out when eventType is null.
            addIfNonNull("event_type", eventType?.value)
            addIfNonNull("allowed_push_notification", allowedPushNotification)
        }.toRequestBody()
}
