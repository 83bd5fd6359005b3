/*
 * Reads last_updated_at from a JSON object, giving 0 when json is null, and toJson writes that
 * same key back.
 */
package com.sendbird.android.config

import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject

class UIKitConfigInfo(json: JsonObject?) {
    val lastUpdatedAt: Long = json?.getLongOrDefault("last_updated_at", 0L) ?: 0

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("last_updated_at", lastUpdatedAt)
        }
    }
}
