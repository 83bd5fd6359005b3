/*
 * Keeps the creation time and id of a message's original form, read from "ts" and "id" and written
 * back under the same keys.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject

internal class OriginalMessageInfo(jsonObject: JsonObject) {
    /**
     * Missing keys become 0, and toJson then writes 0 instead of leaving the key out.
     */
    private val createdAt: Long = jsonObject.getLongOrDefault("ts", 0L)
    private val messageId: Long = jsonObject.getLongOrDefault("id", 0L)

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("ts", createdAt)
        addProperty("id", messageId)
    }

    override fun toString(): String {
        return "OriginalMessageInfo(createdAt=$createdAt, messageId=$messageId)"
    }
}
