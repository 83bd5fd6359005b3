/*
 * Holds DefaultStat records in two in-memory lists, each locked on itself, and passes every change
 * on to defaultStatPrefs. Stats saved while the state is PENDING, or reloaded by initInBackground,
 * wait in the pending list. On ENABLED or COLLECT_ONLY, onStatStatusChanged re-saves them into the
 * cached list, and on DISABLED it clears everything. take hands the front of the cache to a
 * sender, isSendable decides when to send, and a successful onStatsSent drops that front and
 * rewrites prefs with the rest.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.DefaultStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager.State
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DefaultStatRepository(context: Context) : StatRepository {
    /**
     * Order matters: take reads from the front, and onStatsSent later removes the same number of
     * entries from the front.
     */
    private val cachedDefaultStats: MutableList<DefaultStat> = mutableListOf()
    /**
     * Not returned by take; entries reach the cache only when onStatStatusChanged replays them
     * through saveStats.
     */
    private val pendingDefaultStats: MutableList<DefaultStat> = mutableListOf()

    internal val defaultStatPrefs: DefaultStatPrefs by lazy {
        DefaultStatPrefs(context)
    }

    /**
     * Nothing is removed here, and the result is a new list, so later changes to the cache do not
     * alter it; removal waits for onStatsSent.
     */
    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedDefaultStats) { cachedDefaultStats.take(count) }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        // Keeps only stats whose type is in the set, so an empty set empties both lists.
        synchronized(cachedDefaultStats) { cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.type) } }
        synchronized(pendingDefaultStats) { pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.type) } }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) { cachedDefaultStats.clear() }
        synchronized(pendingDefaultStats) { pendingDefaultStats.clear() }
        defaultStatPrefs.clearAll()
    }

    override fun initInBackground() {
        // Restored stats go to pending, not the cache, so they cannot be sent until the state
        // changes to ENABLED or COLLECT_ONLY.
        synchronized(pendingDefaultStats) { pendingDefaultStats.addAll(defaultStatPrefs.getStats()) }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedDefaultStats.size
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        // For example, with lowerThreshold 0 an empty cache is never sendable.
        if (count <= lowerThreshold) return false

        return if (!fromAuth) {
            val minStatCount = statConfig.minStatCount
            if (minStatCount < 0) {
                // With minStatCount 15, counts 15, 20 and 40 are sendable, while 16 and 19 are
                // not; a negative minStatCount blocks this path.
                false
            } else if (count != minStatCount && count % 20 != 0) {
                // only send when the count reaches minStatCount or a multiple of 20
                false
            } else true
        } else {
            val lastSentAt = defaultStatPrefs.getLastSentAt()
            // Holds milliseconds despite its name: minIntervalSec 60 gives 60000, matching the
            // millisecond difference below.
            val minIntervalSec: Long = statConfig.minIntervalSec * 1000
            val interval = (getDeviceTimestamp() - lastSentAt)
            Logger.dev("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $interval, minInterval: $minIntervalSec")
            interval >= minIntervalSec
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the cache and prefs stay as they were, so the same stats are taken again next
        // time.
        if (e != null) return

        val remainingStats = synchronized(cachedDefaultStats) {
            val remainingStats = try {
                // Drops the sent prefix, e.g. 25 cached and 20 sent leaves 5; if more were sent
                // than are cached, subList throws and the catch empties the cache.
                cachedDefaultStats.subList(stats.size, cachedDefaultStats.size)
                    .toList()
            } catch (e: Exception) {
                emptyList()
            }
            cachedDefaultStats.clear()
            cachedDefaultStats.addAll(remainingStats)

            Logger.dev("sent stats: ${stats.size}, remaining: ${remainingStats.size}, cached stat count: ${cachedDefaultStats.size}")
            remainingStats
        }

        // The new last-sent time is what the fromAuth path of isSendable measures its interval
        // from.
        defaultStatPrefs.updateLastSentAt()
        defaultStatPrefs.clearStats()
        defaultStatPrefs.setStats(remainingStats)
    }

    override fun onStatStatusChanged(
        state: State,
        statConfig: StatConfig,
    ) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            State.DISABLED -> {
                clearStats()
            }
            State.PENDING -> { // nothing to do with pending state.
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                // The snapshot is taken under the lock, and saveStats runs outside it, because
                // saveStats takes the cache lock.
                synchronized(pendingDefaultStats) { pendingDefaultStats.copyAndClear() }.forEach { saveStats(state, it) }
            }
        }
    }

    /**
     * Returns false for a stat that is not a DefaultStat or when the state is DISABLED, and true
     * once the stat is stored.
     */
    override fun saveStats(state: State, stat: BaseStat): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            State.DISABLED -> return false
            State.PENDING -> {
                synchronized(pendingDefaultStats) { pendingDefaultStats.add(stat) }
                defaultStatPrefs.appendStat(stat)
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                synchronized(cachedDefaultStats) { cachedDefaultStats.add(stat) }
                defaultStatPrefs.appendStat(stat)
            }
        }

        return true
    }
}
