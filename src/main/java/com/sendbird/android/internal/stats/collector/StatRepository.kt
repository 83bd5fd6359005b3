/*
 * Declares the storage that StatCollectorContractImpl drives. Stats are saved per collector state,
 * pruned to the allowed types and taken in batches of a given count. Each sent batch is reported
 * back through onStatsSent together with its failure.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatRepository {
    fun initInBackground()
    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)
    fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?)
    fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean
    fun take(count: Int): List<BaseStat>
    fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean
    fun clearStats()
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
}
