/*
 * Builds a DELETE command that removes one feedback entry from a group channel message. It
 * addresses the entry through a URL template filled with the encoded channel URL, the message id
 * and the feedback id.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class DeleteFeedbackRequest(channelUrl: String, messageId: Long, feedbackId: Long) : DeleteRequest {
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl().format(channelUrl.urlEncodeUtf8(), messageId, feedbackId)
    /**
     * The body is an empty JSON object, built anew each time this getter is read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()
    override val isCurrentUserRequired: Boolean = false
}
