/*
 * Collects stats of one config type into a repository and flushes them in batches through the
 * supplied onStatFlushed function on one background thread. appendStats stores a stat until the
 * dispatcher is shut down. tryToSendStats checks the repository, claims the isFlushing flag and
 * schedules a delayed worker that loops over take, onStatFlushed and onStatsSent. isFlushing is
 * shared by callers and the worker; the worker's finally clears it, and so does a switch to
 * DISABLED.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatConfigType
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.scheduleIfEnabled
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

internal open class StatCollectorContractImpl(
    private val statConfigType: StatConfigType,
    override val repository: StatRepository,
    private val onStatFlushed: (List<BaseStat>) -> Response<JsonObject>,
    private val repeat: Boolean = false,
) : StatCollectorContract {
    /**
     * Called on the worker thread with each batch, just before it is handed to onStatFlushed.
     */
    var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null
        private set
    /**
     * Called after each send attempt with response.failure.
     */
    var onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null
        private set

    /**
     * A single thread, so flush loops scheduled here never run at the same time.
     */
    private val dispatcher = CancelableScheduledExecutorService.newSingleThreadScheduledExecutor("sc-sw")
    /**
     * While true, tryToSendStats schedules nothing new.
     */
    private val isFlushing = AtomicBoolean(false)

    /**
     * Becomes true once the dispatcher is shut down or terminated, for example after destroy.
     */
    private val isDestroyed get() = !dispatcher.isEnabled

    override fun appendStats(state: StatCollectorManager.State, stat: BaseStat) =
        if (isDestroyed) false else repository.saveStats(state, stat)

    open fun clearAll() {
        repository.clearStats()
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        repository.clearDisallowedStats(allowedStatTypes)
    }

    /**
     * Shutting the dispatcher down first makes appendStats return false before the stored stats
     * are cleared.
     */
    override fun destroy() {
        Logger.dev("destroy($statConfigType)")
        dispatcher.shutdownNow()
        clearAll()
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> StatCollectorContractImpl::onStatStatusChanged($statConfigType) stats: $state")
        // A task cancelled before it starts never reaches its finally block, so the flag is
        // cleared here; otherwise later sends would stay blocked.
        if (state == StatCollectorManager.State.DISABLED) {
            dispatcher.cancelAll(true)
            isFlushing.set(false)
        }
        repository.onStatStatusChanged(state, statConfig)
    }

    @Synchronized
    override fun tryToSendStats(statConfig: StatConfig, allowedStatTypes: Set<StatType>, fromAuth: Boolean, delayMs: Long?) {
        Logger.dev(">> StatCollectorContractImpl::trySendStats($statConfigType).")
        val isSendable = repository.isSendable(statConfig, fromAuth)
        Logger.dev(">> StatCollectorContractImpl::trySendStats($statConfigType), isFlushing: ${isFlushing.get()}, isSendable: $isSendable")
        // The && short-circuits, so the flag is only claimed when the repository says stats are
        // sendable.
        if (!isSendable || isFlushing.getAndSet(true)) return

        // An explicit delayMs wins. Otherwise a whole number of seconds is picked, e.g. a range of
        // 2 gives 0, 1000 or 2000 ms.
        val randomDelayMs = delayMs ?: (0L..statConfig.requestDelayRangeSec).random(Random) * 1000
        Logger.dev("sendStats() sendWorker: ${dispatcher.isEnabled}, randomDelayMs: $randomDelayMs")
        dispatcher.scheduleIfEnabled({
            try {
                repository.clearDisallowedStats(allowedStatTypes)
                val lowerThreshold = statConfig.lowerThreshold
                while (true) {
                    val sendableStats = repository.take(statConfig.maxStatCountPerRequest)
                    Logger.dev("sendStats($statConfigType) in worker. stats: ${sendableStats.size}")
                    // With lowerThreshold 10, a batch of 7 ends the loop without sending.
                    if (sendableStats.isNullOrEmpty() || sendableStats.size < lowerThreshold) break
                    onBeforeStatsFlushed?.invoke(sendableStats)

                    val response = onStatFlushed(sendableStats)
                    val isSuccess = response is Response.Success
                    repository.onStatsSent(sendableStats, response.failure)
                    onAfterStatFlushed?.invoke(response.failure)
                    // The loop sends again only when the send succeeded and repeat is true;
                    // otherwise each schedule sends at most one batch.
                    if (!isSuccess || !repeat) {
                        break
                    }
                }
                Logger.dev("sendStats($statConfigType) in worker. no more sendable stats.")
            } catch (e: Throwable) {
                Logger.dev(e)
            } finally {
                isFlushing.set(false)
            }
        }, randomDelayMs, TimeUnit.MILLISECONDS)
    }
}
