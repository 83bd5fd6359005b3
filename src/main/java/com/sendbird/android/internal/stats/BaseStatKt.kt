/*
 * Turns stored stat data into typed stat objects, either from a key-value map or from a JSON
 * string. Each JSON entry point reads the "type" field first and then deserializes the whole
 * string with Gson into the class for that type. Each entry point returns null for any type it
 * doesn't handle. Each `when` below is used as an expression with no else, so adding a StatType
 * value requires a branch in every one of them.
 */
@file:JvmName("BaseStatKt")

package com.sendbird.android.internal.stats

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.parseAsJsonObject

/**
 * Only types for which isExternal() is true are considered, and only NOTIFICATION_STATS yields a
 * stat. Every other type returns null.
 */
internal fun Map<String, Any?>.toBaseStat(type: StatType): BaseStat? {
    return if (!type.isExternal()) {
        null
    } else {
        when(type) {
            StatType.NOTIFICATION_STATS -> this.toNotificationStat()
            StatType.WS_CONNECT -> null
            StatType.API_RESULT -> null
            StatType.FEATURE_LOCAL_CACHE_EVENT -> null
            StatType.FEATURE_LOCAL_CACHE -> null
        }
    }
}

/**
 * Every field except notificationEventDeadline is required. A missing key or a value of the wrong
 * runtime type makes the whole result null. The Long casts need a boxed Long, so a value stored as
 * an Int (for example message_id = 5) fails the cast.
 */
private fun Map<String, Any?>.toNotificationStat()
        : NotificationStat? {
    return NotificationStat(
        action = this["action"] as? String ?: return null,
        templateKey = this["template_key"] as? String ?: return null,
        channelUrl = this["channel_url"] as? String ?: return null,
        tags = this["tags"] as? List<*> ?: return null,
        messageId = this["message_id"] as? Long ?: return null,
        messageSource = this["source"] as? String ?: return null,
        messageTs = this["message_ts"] as? Long ?: return null,
        notificationEventDeadline = this["notification_event_deadline"] as? Long
    )
}

/**
 * The string is parsed twice: once into a JsonObject to read "type", then fully by Gson. Invalid
 * JSON or an unknown type returns null before Gson runs.
 */
internal fun String.toRealtimeStat(): RealtimeStat? {
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null

    return try {
        when (type) {
            StatType.WS_CONNECT -> null
            StatType.API_RESULT -> null
            StatType.FEATURE_LOCAL_CACHE_EVENT -> null
            StatType.FEATURE_LOCAL_CACHE -> null
            StatType.NOTIFICATION_STATS -> {
                GsonHolder.gson.fromJson(this, NotificationStat::class.java)
            }
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/**
 * Handles WS_CONNECT, API_RESULT and FEATURE_LOCAL_CACHE_EVENT, each with its own stat class.
 */
internal fun String.toDefaultStat(): DefaultStat? {
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null

    return try {
        when (type) {
            StatType.WS_CONNECT -> GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            StatType.API_RESULT -> GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            StatType.FEATURE_LOCAL_CACHE_EVENT -> GsonHolder.gson.fromJson(this, LocalCacheEventStat::class.java)
            StatType.FEATURE_LOCAL_CACHE -> null
            StatType.NOTIFICATION_STATS -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/**
 * Only FEATURE_LOCAL_CACHE produces a DailyRecordStat.
 */
internal fun String.toDailyRecordStat(): DailyRecordStat? {
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null

    return try {
        when (type) {
            StatType.WS_CONNECT -> null
            StatType.API_RESULT -> null
            StatType.FEATURE_LOCAL_CACHE -> {
                GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
            }
            StatType.NOTIFICATION_STATS -> null
            StatType.FEATURE_LOCAL_CACHE_EVENT -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}
