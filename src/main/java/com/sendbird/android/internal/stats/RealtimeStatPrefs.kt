/*
 * Keeps pending realtime stats and the last-sent time in a private SharedPreferences file. Stats
 * are stored as one string set of Gson JSON and read back through toRealtimeStat, which drops
 * entries it cannot parse. Writers are synchronized on the instance, but reads are not. Every
 * write uses apply(), so disk writes are queued asynchronously.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getDeviceTimestamp

/** Wraps [Context.getSharedPreferences] to provide persistence. */
internal class RealtimeStatPrefs(context: Context) {
    /**
     * Lazy, so the preferences file is opened only on first use.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.sendbird.sdk.messaging.realtime_stats_preference", Context.MODE_PRIVATE)
    }

    /**
     * Until a value is stored, this reads as the current device time.
     */
    internal val lastSentAt: Long
        get() = preferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", getDeviceTimestamp())

    internal var stats: List<RealtimeStat>
        get() = statsAsString.mapNotNull { it.toRealtimeStat() }
        @Synchronized
        set(value) {
            // Replaces the whole set, and stats whose JSON is identical collapse into one entry.
            preferences.edit().run {
                putStringSet(
                    "PREFERENCE_KEY_STATS",
                    value.map { GsonHolder.gson.toJson(it) }.toSet()
                )
                apply()
            }
        }

    private val statsAsString: MutableSet<String>
        get() {
            val gotSet: Set<String>? = preferences.getStringSet(
                "PREFERENCE_KEY_STATS",
                LinkedHashSet()
            )
            // The set returned by SharedPreferences must not be modified, so callers get a copy.
            return gotSet?.toMutableSet() ?: LinkedHashSet()
        }

    @Synchronized
    internal fun clearAll() {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")
        preferences.edit().run {
            remove("PREFERENCE_KEY_STATS")
            apply()
        }
    }

    @Synchronized
    internal fun updateLastSentAt(ts: Long = getDeviceTimestamp()) {
        Logger.d("updateLastSentAt()")
        // Once stored, the timestamp only moves forward; an equal or earlier ts is ignored.
        if (!preferences.contains("PREFERENCE_KEY_LAST_SENT_AT") || lastSentAt < ts) {
            preferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", ts).apply()
        }
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        stats = stats.filter {
            allowedStatTypes.contains(it.type)
        }
    }

    @Synchronized
    internal fun appendStat(stat: RealtimeStat) {
        Logger.d("appendStat(stat: $stat)")
        // This is a read-modify-write of the whole set, and @Synchronized keeps concurrent appends
        // on this instance from overwriting each other.
        val newStats = stats + stat
        preferences.edit().run {
            putStringSet(
                "PREFERENCE_KEY_STATS",
                newStats.mapNotNullTo(LinkedHashSet()) { GsonHolder.gson.toJson(it) }
            )
            apply()
        }
    }
}
