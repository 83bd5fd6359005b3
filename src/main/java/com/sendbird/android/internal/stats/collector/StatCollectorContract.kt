/*
 * Declares what a stat collector must offer: a StatRepository, plus methods to append stats, drop
 * disallowed types, react to state changes, attempt sending and shut down.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager.State
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatCollectorContract {
    val repository: StatRepository
    fun appendStats(state: State, stat: BaseStat): Boolean
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
    fun onStatStatusChanged(state: State, statConfig: StatConfig)
    fun tryToSendStats(statConfig: StatConfig, allowedStatTypes: Set<StatType>, fromAuth: Boolean, delayMs: Long?)
    fun destroy()
}
