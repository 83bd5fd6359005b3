/*
 * Holds a message's review state parsed from JSON: a status and optional information about the
 * original message. toJson writes both back under the keys they were read from.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal class MessageReviewInfo(jsonObject: JsonObject) {
    /**
     * A missing or unrecognized status falls back to IN_REVIEW, and the match is case-insensitive,
     * so toJson always has a status to write.
     */
    private val status: MessageReviewStatus = jsonObject.getStringOrNull("status").let { key ->
        MessageReviewStatus.from(key) ?: MessageReviewStatus.IN_REVIEW
    }
    private val originalMessageInfo: OriginalMessageInfo? = jsonObject.getJsonObjectOrNull("original_message_info")?.let { json ->
        OriginalMessageInfo(json.asJsonObject)
    }

    internal fun toJson(): JsonObject = JsonObject().apply {
        addIfNonNull("status", status.value)
        originalMessageInfo?.let { addIfNonNull("original_message_info", it.toJson()) }
    }

    override fun toString(): String {
        return "MessageReviewInfo(status=$status, originalMessageInfo=$originalMessageInfo)"
    }
}
