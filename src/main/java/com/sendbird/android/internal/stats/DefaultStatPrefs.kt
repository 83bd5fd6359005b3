/*
 * Keeps default stats in a private SharedPreferences file as a string set of Gson JSON, with a
 * separate stored count and a last-sent-at timestamp. Reading stats parses each string through
 * toDefaultStat and silently drops any that fail. Every write rebuilds the whole set through the
 * editor. appendStat, the stats setter and clearDisallowedStats all rewrite the set, and the stats
 * getter is not synchronized.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DefaultStatPrefs(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
    }

    @Synchronized
    internal fun appendStat(stat: DefaultStat) {
        Logger.d("appendStat(stat: $stat)")

        val newStats: List<DefaultStat> = this.stats + stat
        val newStatCount = statCount + 1

        val editor = preferences.edit()
        editor.putStringSet(
            PREFERENCE_KEY_STATS,
            newStats.mapNotNull { stat -> GsonHolder.gson.toJson(stat) }.toSet() // convert to set<String>
        )
        editor.putInt(PREFERENCE_KEY_STAT_COUNT, newStatCount)
        editor.apply()
    }

    @Synchronized
    internal fun clearAll() {
        Logger.d("clearAll()")
        preferences.edit()
            .clear()
            .apply()
    }

    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")
        val editor = preferences.edit()
        editor.remove(PREFERENCE_KEY_STATS)
        editor.putInt(PREFERENCE_KEY_STAT_COUNT, 0)
        editor.apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        val stats = this.stats
        val allowedStats = mutableListOf<DefaultStat>()
        stats.forEach { stat ->
            if (allowedStatTypes.contains(stat.type)) {
                allowedStats.add(stat)
            }
        }

        this.stats = allowedStats
    }

    internal var stats: List<DefaultStat> // stats is saved as string and transformed into subclasses of DefaultStat
        @Synchronized
        set(stats) {
            val editor = preferences.edit()
            editor.putStringSet(
                PREFERENCE_KEY_STATS,
                stats.map { GsonHolder.gson.toJson(it) }.toSet()
            )
            editor.putInt(PREFERENCE_KEY_STAT_COUNT, stats.size)
            editor.apply()
        }
        get() {
            val statsString = statsAsString
            val stats = mutableListOf<DefaultStat>()
            statsString.forEach { statString ->
                statString.toDefaultStat()?.let {
                    stats.add(it)
                }
            }
            return stats
        }

    private val statsAsString: MutableSet<String> // stats is saved as string in preference and transformed into subclasses of DefaultStat
        get() {
            // Copied because the set returned by getStringSet must not be modified.
            val set = preferences.getStringSet(PREFERENCE_KEY_STATS, mutableSetOf()) ?: return mutableSetOf()
            return set.toMutableSet()
        }

    internal val statCount: Int
        get() {
            return preferences.getInt(PREFERENCE_KEY_STAT_COUNT, 0)
        }

    /**
     * Only advances: a ts not greater than the stored value is ignored.
     */
    @Synchronized
    internal fun updateLastSentAt(ts: Long = getDeviceTimestamp()) {
        Logger.d("updateLastSentAt()")
        if (lastSentAt < ts) {
            preferences.edit().putLong(PREFERENCE_KEY_LAST_SENT_AT, ts).apply()
        }
    }

    /**
     * With nothing stored, this reads as the current device time, not 0 as in
     * DailyRecordStatPrefs.
     */
    internal val lastSentAt: Long
        get() {
            return preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, getDeviceTimestamp())
        }

    companion object {
        private const val PREFERENCE_KEY = "com.sendbird.sdk.messaging.default_stats_preference"
        private const val PREFERENCE_KEY_STATS = "PREFERENCE_KEY_STATS"
        private const val PREFERENCE_KEY_STAT_COUNT = "PREFERENCE_KEY_STAT_COUNT"
        private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
    }
}
