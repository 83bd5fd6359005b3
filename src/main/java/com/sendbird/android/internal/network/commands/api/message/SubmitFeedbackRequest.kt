/*
 * Builds a POST command that adds feedback to a group channel message. The URL carries the encoded
 * channel URL and the message id, and the body holds the rating value and an optional comment.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class SubmitFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PostRequest {
    /**
     * Only two values are formatted in, because a new feedback entry has no id yet. The channel
     * URL is encoded first so that characters such as slashes do not split the path.
     */
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl()
        .format(channelUrl.urlEncodeUtf8(), messageId)

    /**
     * The getter builds a fresh JSON object on each access. The rating is always added, while the
     * comment goes through addIfNonNull.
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
