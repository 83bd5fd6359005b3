/*
 * Keeps daily record stats in DailyRecordStatPrefs for the stat collector. saveStats upserts each
 * accepted stat, take reads upload candidates, and isSendable gates an upload on candidate count
 * and elapsed time. onStatsSent, on success only, stamps the send time and removes what was sent.
 * A DISABLED state clears everything, and the prefs object is created lazily on first use.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DailyRecordStat
import com.sendbird.android.internal.stats.DailyRecordStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatCollectorManager.State.COLLECT_ONLY
import com.sendbird.android.internal.stats.StatCollectorManager.State.DISABLED
import com.sendbird.android.internal.stats.StatCollectorManager.State.ENABLED
import com.sendbird.android.internal.stats.StatCollectorManager.State.PENDING
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DailyStatRepository(context: Context) : StatRepository {
    internal val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy {
        DailyRecordStatPrefs(context)
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")
        // Only a DailyRecordStat is stored, and any other stat is rejected with false.
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // PENDING, ENABLED and COLLECT_ONLY all upsert the same way, while DISABLED stores nothing
        // and reports false.
        when (state) {
            PENDING -> dailyRecordStatPrefs.upsert(stat)
            ENABLED, COLLECT_ONLY -> dailyRecordStatPrefs.upsert(stat)
            DISABLED -> return false
        }

        return true
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure nothing changes, so the stats stay stored and lastSentAt keeps its old value
        // for isSendable's interval check.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            DISABLED -> clearStats()
            else -> Unit // do nothing
        }
    }

    override fun initInBackground() {
        // do nothing
    }

    override fun clearStats() = dailyRecordStatPrefs.clearAll()

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) =
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)

    /**
     * Truncates the candidate list to at most count entries, and a count larger than the list
     * returns the whole list.
     */
    override fun take(count: Int): List<BaseStat> =
        dailyRecordStatPrefs.getUploadCandidateStats().take(count)

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // For the default of 10800 seconds this gives 10,800,000 ms.
        val minIntervalMilli = statConfig.minIntervalSec * 1000 // millisecond

        // check minimum count of stats to send
        val count = dailyRecordStatPrefs.getUploadCandidateStatCount()
        Logger.dev("isSendable() count: $count")
        // With no upload candidates nothing is sent, whatever the interval.
        if (count <= 0) return false

        // check if enough time has passed since the last update attempt
        val lastUpdate = dailyRecordStatPrefs.lastSentAt
        val interval = getDeviceTimestamp() - lastUpdate
        Logger.dev("isSendable() interval: $interval, count: $count, minimum interval: $minIntervalMilli")
        // If the last send was two hours ago, the interval is 7,200,000 ms, below 10,800,000, so
        // the result is false. After three hours or more it is true.
        if (interval >= minIntervalMilli) return true

        return false
    }
}
