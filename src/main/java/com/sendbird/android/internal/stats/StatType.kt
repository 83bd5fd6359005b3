/*
 * Lists the stat kinds by wire name, each with a config type (DEFAULT unless given) and an
 * external flag (false unless given). Each SerializedName matches its value.
 */
package com.sendbird.android.internal.stats

import com.google.gson.annotations.SerializedName

internal enum class StatType(
    val value: String,
    val statConfigType: StatConfigType = StatConfigType.DEFAULT,
    val isExternal: Boolean = false
) {
    @SerializedName("api:result")
    API_RESULT("api:result"),

    @SerializedName("ws:connect")
    WS_CONNECT("ws:connect"),

    @SerializedName("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache", StatConfigType.DAILY),

    @SerializedName("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event"),

    @SerializedName("noti:stats")
    NOTIFICATION_STATS("noti:stats", StatConfigType.REALTIME, true),
    ;

    companion object {
        /**
         * Matches value case-insensitively, so "API:RESULT" gives API_RESULT, while null or an
         * unknown name gives null.
         */
        internal fun from(value: String?): StatType? = values().find { it.value.equals(value, ignoreCase = true) }
    }
}
