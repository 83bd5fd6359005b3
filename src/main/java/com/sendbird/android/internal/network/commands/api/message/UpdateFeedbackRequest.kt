/*
 * Builds a PUT command that replaces the rating and optional comment of an existing feedback entry
 * on a group channel message. It uses the same URL template as the delete command, filled with the
 * channel URL, message id and feedback id.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class UpdateFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PutRequest {
    /**
     * The argument order must match the template placeholders: the encoded channel URL first, then
     * the message id, then the feedback id.
     */
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl().format(
        channelUrl.urlEncodeUtf8(),
        messageId,
        feedbackId
    )

    /**
     * The rating is always sent as its value, and the comment passes through addIfNonNull. The
     * JSON object is rebuilt each time this getter is read.
     */
    override val requestBody: RequestBody
        get() {
            val jsonBody = JsonObject().apply {
                addProperty("rating", feedbackRating.value)
                addIfNonNull("comment", feedbackComment)
            }
            return jsonBody.toRequestBody()
        }

    override val isCurrentUserRequired: Boolean = false
}
