/*
 * Keeps RealtimeStat records in pending and cached lists, each locked on itself, and mirrors
 * changes into statsPrefs. It also remembers stats already sent, so a repeat is refused. Stats
 * saved while the state is PENDING, or loaded by initInBackground, wait until onStatStatusChanged
 * replays them through saveStats on ENABLED or COLLECT_ONLY. take gives a sender the front of the
 * cache, and isSendable checks the count and the time since the last send. A successful
 * onStatsSent removes that front, records the stats as sent, and rewrites prefs with the
 * remainder.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.RealtimeStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager.State
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class RealtimeStatRepository(context: Context) : StatRepository {
    private val cachedStats: MutableList<RealtimeStat> = mutableListOf()
    private val pendingStats: MutableList<RealtimeStat> = mutableListOf()
    /**
     * Filled only after a successful send and never emptied in this class, not even by clearStats,
     * so saveStats rejects a sent stat for the life of this object.
     */
    private val sentStats: MutableSet<BaseStat> = hashSetOf()

    internal val statsPrefs: RealtimeStatPrefs by lazy {
        RealtimeStatPrefs(context)
    }

    override fun take(count: Int): List<BaseStat> {
        // Returns a new list from the front without removing anything; onStatsSent removes the
        // same count later.
        return synchronized(cachedStats) { cachedStats.take(count) }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) { cachedStats.removeAll { !allowedStatTypes.contains(it.type) } }
        synchronized(pendingStats) { pendingStats.removeAll { !allowedStatTypes.contains(it.type) } }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedStats) { cachedStats.clear() }
        synchronized(pendingStats) { pendingStats.clear() }
        statsPrefs.clearAll()
    }

    override fun initInBackground() {
        // Loaded stats go to pending and are checked against sent and cached stats only when
        // replayed through saveStats.
        synchronized(pendingStats) { pendingStats.addAll(statsPrefs.getStats()) }
    }

    /**
     * fromAuth is not read here; only the count and the elapsed time decide.
     */
    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedStats.size
        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ RealtimeStatCollector appendStatAsJson. count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")
        // For example, with lowerThreshold 0 an empty cache is never sendable, whatever the
        // interval.
        if (count <= lowerThreshold) return false

        var isSendable = count >= minStatCount

        val lastSentAt = statsPrefs.getLastSentAt()
        // A lastSentAt of 0 or less skips the time check, leaving the count rule alone. With
        // minStatCount 10, 5 cached, minIntervalSec 60 and the last send 70000 ms ago, the result
        // is true.
        if (!isSendable && lastSentAt > 0) {
            // Converts seconds to milliseconds so that it can be compared with the timestamp
            // difference.
            val minIntervalSec = statConfig.minIntervalSec * 1000
            val interval = (getDeviceTimestamp() - lastSentAt)

            Logger.dev("interval: $interval, minInterval: $minIntervalSec")
            if (interval >= minIntervalSec) isSendable = true
        }
        return isSendable
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> RealtimeStatRepository::onStatsSent(stats: ${stats.size}, e: $e")

        // After an error nothing changes, so the same prefix is taken and retried.
        if (e != null) return

        val remainingStats = synchronized(cachedStats) {
            val remainingStats = try {
                // Removes the sent prefix, e.g. 12 cached and 10 sent leaves 2; if more were sent
                // than are cached, subList throws and the cache ends up empty.
                cachedStats.subList(stats.size, cachedStats.size)
                    .toList()
            } catch (e: Exception) {
                emptyList()
            }
            cachedStats.clear()
            cachedStats.addAll(remainingStats)

            Logger.dev("sent stats: ${stats.size}, remaining: ${remainingStats.size}, cached stat count: ${cachedStats.size}")
            remainingStats
        }

        synchronized(sentStats) {
            // Recorded here so that a later saveStats of the same stat, such as one replayed from
            // pending, is refused.
            sentStats.addAll(stats)
        }

        statsPrefs.updateLastSentAt()
        statsPrefs.clearStats()
        statsPrefs.setStats(remainingStats)
    }

    override fun onStatStatusChanged(
        state: State,
        statConfig: StatConfig,
    ) {
        Logger.dev(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            State.DISABLED -> {
                clearStats()
            }
            State.PENDING -> { // nothing to do with pending state.
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                // The pending list is copied and cleared under its lock before each stat is
                // re-saved, because saveStats takes other locks.
                synchronized(pendingStats) { pendingStats.copyAndClear() }.forEach { saveStats(state, it) }
            }
        }
    }

    override fun saveStats(state: State, stat: BaseStat): Boolean {
        Logger.dev(">> RealtimeStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is RealtimeStat) {
            Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // Both checks rely on RealtimeStat equality, with the set also using hashCode. The pending
        // list is not checked.
        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already sent")
                return false
            }
        }
        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already cached")
                return false
            }
        }

        when (state) {
            State.DISABLED -> return false
            State.PENDING -> {
                synchronized(pendingStats) { pendingStats.add(stat) }
                statsPrefs.appendStat(stat)
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                synchronized(cachedStats) { cachedStats.add(stat) }
                statsPrefs.appendStat(stat)
            }
        }

        return true
    }
}
