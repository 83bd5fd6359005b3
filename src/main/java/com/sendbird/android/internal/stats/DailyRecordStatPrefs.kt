/*
 * Keeps daily-record stats in a private SharedPreferences file, one JSON string per stat key, plus
 * a last-sent-at timestamp under a reserved key. upsert merges a new stat into the stored one for
 * its key. remove marks keys with a "deleted" value instead of deleting them, and upsert then
 * never writes to those keys again. Upload candidates are the stored keys whose text does not
 * contain today's device date as yyyyMMdd. Mutating methods are @Synchronized, but the reading
 * properties are not.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getDeviceTimestamp
import com.sendbird.android.internal.utils.toDateString

internal class DailyRecordStatPrefs(context: Context) {
    internal val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * With no stored value or an unparsable one, the incoming stat is written as-is. Otherwise the
     * merge is done by oldStat.update(stat).
     */
    @Synchronized
    internal fun upsert(stat: DailyRecordStat) {
        val statString = preferences.getString(stat.key, null)
        // A tombstoned key stays "deleted", so a removed stat cannot be re-created for that key.
        if (statString == DELETED) return

        val oldStat = statString?.toDailyRecordStat()
        val newStat = oldStat?.update(stat) ?: stat

        val newStatString = GsonHolder.gson.toJson(newStat)
        preferences.edit()
            .putString(stat.key, newStatString)
            .apply()
    }

    @Synchronized
    internal fun remove(stats: List<BaseStat>) {
        val keys = stats
            .filterIsInstance<DailyRecordStat>()
            .map { it.key }
            .toSet()

        val editor = preferences.edit()
        keys.forEach { key ->
            editor.putString(key, DELETED)
        }
        editor.apply()
    }

    /**
     * Today's date string is recomputed for each key. Keys that are skipped, and values that
     * toDailyRecordStat turns into null (such as tombstones, if they fail to parse), are left out
     * of the list.
     */
    internal val uploadCandidateStats: List<DailyRecordStat>
        get() {
            val candidateKeys = mutableListOf<String>()

            preferences.all.keys.forEach { key ->
                if (key == PREFERENCE_KEY_LAST_SENT_AT) {
                    return@forEach
                }

                val today = getDeviceTimestamp().toDateString(DATE_TIME_FORMAT) ?: return@forEach
                if (!key.contains(today)) {
                    candidateKeys.add(key)
                }
            }

            val uploadCandidateStats = mutableListOf<DailyRecordStat>()
            candidateKeys.forEach { key ->
                val statString = preferences.getString(key, null)
                val stat = statString?.toDailyRecordStat()
                if (stat != null) {
                    uploadCandidateStats.add(stat)
                }
            }

            return uploadCandidateStats
        }

    @Synchronized
    internal fun updateLastSentAt(ts: Long = getDeviceTimestamp()) {
        Logger.d("DailyStats updateLastSentAt()")
        if (lastSentAt < ts) {
            preferences.edit().putLong(PREFERENCE_KEY_LAST_SENT_AT, ts).apply()
        }
    }

    /**
     * Returns 0 when nothing has been sent yet.
     */
    internal val lastSentAt: Long
        get() {
            return preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, 0)
        }

    /**
     * Counts keys without parsing their values, so tombstoned or unparsable entries are counted
     * here even though uploadCandidateStats drops them.
     */
    internal val uploadCandidateStatCount: Int
        get() {
            var count = 0
            preferences.all.keys.forEach { key ->
                if (key == PREFERENCE_KEY_LAST_SENT_AT) return@forEach
                val today = getDeviceTimestamp().toDateString(DATE_TIME_FORMAT) ?: return@forEach
                if (!key.contains(today)) {
                    count++
                }
            }
            return count
        }

    @Synchronized
    internal fun clearAll() {
        preferences.edit()
            .clear()
            .apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")

        // The map from preferences.all is copied because SharedPreferences forbids modifying it.
        val allPreferences = preferences.all.toMutableMap()
        allPreferences.remove(PREFERENCE_KEY_LAST_SENT_AT)
        // Entries whose stat type is allowed are kept. An unparsable value gives a null type,
        // which the set never contains, so that key is deleted too.
        allPreferences.entries.removeAll { (_, value) ->
            val dailyRecordStat = (value as? String)?.toDailyRecordStat()
            allowedStatTypes.contains(dailyRecordStat?.type)
        }
        val keysToRemove = allPreferences.keys

        val editor = preferences.edit()
        keysToRemove.forEach { key ->
            editor.remove(key)
        }
        editor.apply()
    }

    companion object {
        private const val PREFERENCE_KEY = "com.sendbird.sdk.messaging.daily_record_stats_preference"
        private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
        private const val DELETED = "deleted"
        private const val DATE_TIME_FORMAT = "yyyyMMdd"
    }
}
