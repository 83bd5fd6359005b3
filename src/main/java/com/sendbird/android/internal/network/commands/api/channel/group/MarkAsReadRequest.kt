/*
 * Builds a PUT request that marks messages in a group channel as read. The body names the current
 * user and, when given, specific message ids.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody
import com.sendbird.android.user.User

internal class MarkAsReadRequest(
    private val channelUrl: String,
    override val currentUser: User?,
    private val messageIds: List<Long> = listOf()
) : PutRequest {
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    /**
     * The request is flagged as needing a current user, and currentUser supplies user_id below.
     */
    override val isCurrentUserRequired: Boolean = true

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // user_id is left out when currentUser is null or has a null userId.
            addIfNonNull("user_id", currentUser?.userId)
            // With the default empty list, message_ids goes through addIfNotEmpty, so no ids are
            // listed.
            addIfNotEmpty("message_ids", messageIds)
        }.toRequestBody()
}
