/*
 * Parses notification settings from a JSON object into read-only fields, using defaults for
 * missing keys, and can serialize them back. Construction has a side effect: an enabled config
 * sets a changelog flag in LocalCachePrefs.
 */
package com.sendbird.android

import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toStringMap
import com.google.gson.JsonObject

internal class NotificationInfo(json: JsonObject) {
    val isEnabled: Boolean = json.getBooleanOrDefault("enabled", false)

    /**
     * A missing feed_channels object becomes an empty map, which makes hasFeedChannels return
     * false.
     */
    private val feedChannels: Map<String, String> = json.getJsonObjectOrDefault("feed_channels", JsonObject()).toStringMap()

    val templateListToken: String? = json.getStringOrNull("template_list_token")

    val settingsUpdatedAt: Long = json.getLongOrDefault("settings_updated_at", 0L)

    init {
        // The flag is only ever set to true here, so a disabled config leaves any earlier true
        // value in place.
        if (isEnabled) {
            LocalCachePrefs.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true)
        }
    }

    internal fun hasFeedChannels(): Boolean = feedChannels.isNotEmpty()

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("enabled", isEnabled)
            // Empty channel maps and a null token are omitted, so input with only enabled=false
            // serializes back to enabled=false and settings_updated_at=0.
            addIfNotEmpty("feed_channels", feedChannels)
            addIfNonNull("template_list_token", templateListToken)
            addProperty("settings_updated_at", settingsUpdatedAt)
        }
    }

    override fun toString(): String {
        return "NotificationInfo(" +
            "isEnabled=$isEnabled, " +
            "feedChannels=$feedChannels, " +
            "templateListToken=$templateListToken, " +
            "settingsUpdatedAt=$settingsUpdatedAt" +
            ")"
    }
}
