/*
 * Collects SDK statistics into three repositories, keyed by the DAILY, DEFAULT and REALTIME config
 * types, and uploads them only while the state allows it. Login, authentication and logout
 * commands reach onEvent, which moves the state and, after a login, narrows the allowed stat types
 * and merges server upload settings into statConfigs. Appending, repository setup, type filtering
 * and state notifications all run on one single-thread worker, so they execute in the order they
 * were submitted. Each collector calls back into onStatFlushed to upload, which counts consecutive
 * failures and can drop the manager to COLLECT_ONLY.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.stats.StatConfigType.DAILY
import com.sendbird.android.internal.stats.StatConfigType.DEFAULT
import com.sendbird.android.internal.stats.StatConfigType.REALTIME
import com.sendbird.android.internal.stats.collector.DailyStatRepository
import com.sendbird.android.internal.stats.collector.DefaultStatRepository
import com.sendbird.android.internal.stats.collector.RealtimeStatRepository
import com.sendbird.android.internal.stats.collector.StatCollectorContract
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.submitIfEnabled
import com.google.gson.JsonObject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * allowedStatTypes starts with every stat type listed in SDK_STATS_ATTRIBUTE_TABLE, and
 * initializeCollectorState later replaces its contents on the worker.
 */
internal class StatCollectorManager(
    context: Context,
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet()
) : EventListener {
    private val worker = NamedExecutors.newSingleThreadExecutor("st-bw")
    private val statPrefs by lazy { StatPrefs(context) }
    /**
     * Counts consecutive failed uploads; it goes back to 0 after any successful upload and on each
     * initializeCollectorState.
     */
    private var retryCount = AtomicInteger(0)
    /**
     * When non-null, its result replaces the network call; the UploadStatsRequest is still built
     * but never sent.
     */
    private var flushInterceptor: ((List<BaseStat>) -> Response<JsonObject>)? = null
    /**
     * Only setState changes this after construction, so every real change reaches the collectors.
     */
    private var state = State.PENDING

    /**
     * Falls back to a fresh StatConfig for a type missing from statConfigs, although all three
     * types are present below.
     */
    private fun getStatConfigOrDefault(type: StatConfigType): StatConfig = statConfigs.getOrElse(type) { StatConfig() }

    /**
     * Only the DAILY collector is given the trailing true argument; the other two leave it out.
     */
    private val collectors: Map<StatConfigType, StatCollectorContract> = mapOf(
        DAILY to StatCollectorContractImpl(
            DAILY,
            DailyStatRepository(context),
            ::onStatFlushed,
            true
        ),
        DEFAULT to StatCollectorContractImpl(
            DEFAULT,
            DefaultStatRepository(context),
            ::onStatFlushed
        ),
        REALTIME to StatCollectorContractImpl(
            REALTIME,
            RealtimeStatRepository(context),
            ::onStatFlushed
        ),
    )

    /**
     * DAILY sets its upload interval to TimeUnit.DAYS.toSeconds(1), which is 86400 seconds; the
     * other two types keep StatConfig defaults.
     */
    private val statConfigs = mapOf(
        DEFAULT to StatConfig(),
        DAILY to StatConfig(
            uploadIntervalSeconds = TimeUnit.DAYS.toSeconds(1)
        ),
        REALTIME to StatConfig()
    )

    // Runs after the collectors are set up, so the worker never sees them uninitialized.
    init {
        worker.submitIfEnabled {
            collectors.forEach { (_, collector) ->
                (collector as StatCollectorContractImpl).repository.initInBackground()
            }
        }
    }

    /**
     * Shares the instance lock with setState, so the state check, the retry counter and any switch
     * to COLLECT_ONLY happen as one step even when several collectors flush at once.
     */
    @Synchronized
    private fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
        if (state != State.ENABLED) {
            return Response.Failure(
                SendbirdException(
                    message = "The upload request failed due to the state is not enabled",
                    code = 800220
                )
            )
        }

        // The test is strictly greater than 20: after 21 failed uploads in a row the count is 21,
        // so the next call is refused and the state becomes COLLECT_ONLY.
        if (retryCount.get() > 20) {
            setState(State.COLLECT_ONLY)
            return Response.Failure(
                SendbirdException(
                    message = "The upload request failed due to the retry count being exceeded.",
                    code = 800270
                )
            )
        }

        val response = UploadStatsRequest(
            deviceId = statPrefs.deviceId,
            statsJson = stats.map { it.toJson() }
        ).let {
            // Without an interceptor, get() blocks the calling thread until the request queue
            // answers, and the lock is held for that whole time.
            flushInterceptor?.invoke(stats)
                ?: SendbirdChat.sendbirdChatMain.requestQueue.send(it).get()
        }

        // Every failure, 403200 included, raises the retry count; only a success resets it.
        if (response is Response.Failure) {
            // The server rejects further uploads with this code.
            if (response.e.code == 403200) {
                setState(State.COLLECT_ONLY)
            }
            retryCount.incrementAndGet()
        } else {
            retryCount.set(0)
        }
        return response
    }

    /**
     * fromAuth defaults to true for the post-login path, while append passes false with a zero
     * delay.
     */
    private fun sendStatsIfPossible(statConfig: StatConfig, statCollector: StatCollectorContract, fromAuth: Boolean = true, delayMs: Long? = null) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $statConfig, delayMs: $delayMs")
        if (state != State.ENABLED) {
            return
        }

        // Passes a copy of the allowed types, so the collector is unaffected by later clear or add
        // calls on the shared set.
        statCollector.tryToSendStats(statConfig, allowedStatTypes.toSet(), fromAuth, delayMs)
    }

    /**
     * The future yields false when the worker declines the task, when the type is not allowed, or
     * when no collector exists for its config type.
     */
    internal fun append(stat: BaseStat): Future<Boolean> {
        Logger.dev("append(stat: $stat) state: $state")
        return worker.submitIfEnabled {
            Logger.dev("append(stat: $stat) in worker. state: $state, allowedStatTypes: $allowedStatTypes")
            if (allowedStatTypes.contains(stat.type).not()) return@submitIfEnabled false

            val collector = collectors[stat.type.statConfigType]
            // Upload is attempted only if appendStats, given the current state, reports that the
            // stat was stored.
            collector?.appendStats(state, stat)?.also {
                Logger.dev("append to repo: ${collector.repository.javaClass.simpleName}, appended: $it")
                if (it) {
                    sendStatsIfPossible(
                        statConfig = getStatConfigOrDefault(stat.type.statConfigType),
                        statCollector = collector,
                        fromAuth = false,
                        delayMs = 0
                    )
                }
            } ?: false
        } ?: TaskQueue.dummyFuture(false)
    }

    /**
     * Shuts the worker down before destroying collectors, so tasks that have not started yet are
     * not run against destroyed collectors.
     */
    internal fun destroy() {
        Logger.dev("destroy")
        worker.shutdownNow()
        collectors.forEach { (_, collector) ->
            collector.destroy()
        }
    }

    /**
     * Example: stats allowed in attributesInUse with allowSdkStatsUpload false gives COLLECT_ONLY;
     * stats not allowed gives DISABLED. The state is set right away, while the type filtering is
     * queued on the worker.
     */
    internal fun initializeCollectorState(loginInfo: LoginInfo) {
        val appInfo = loginInfo.appInfo
        setState(
            if (appInfo.attributesInUse.isSDKStatsAllowed()) {
                if (appInfo.allowSdkStatsUpload) {
                    State.ENABLED
                } else {
                    State.COLLECT_ONLY
                }
            } else {
                State.DISABLED
            }
        )

        retryCount.set(0)
        worker.submitIfEnabled {
            allowedStatTypes.clear()
            // Only attributes that are both in use and keys of the table contribute, each
            // expanding to its list of stat types.
            allowedStatTypes.addAll(
                appInfo.attributesInUse
                    .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                    .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                    .flatten()
            )

            collectors.forEach { (_, collector) ->
                collector.clearDisallowedStats(allowedStatTypes)
            }
        }

        // Only the three known config types are looked up, by their value string, so any other
        // entries in loginInfo.statConfigs are ignored.
        statConfigs.keys.forEach { key ->
            loginInfo.statConfigs[key.value]?.let {
                statConfigs[key]?.mergeFromApi(it)
            }
        }
    }

    internal fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")
        worker.submitIfEnabled {
            // The state is checked again inside the task because it can change between submission
            // and execution.
            if (state != State.ENABLED) return@submitIfEnabled

            collectors.keys.forEach { type ->
                val statConfig = getStatConfigOrDefault(type)
                val statCollector = collectors[type]
                statCollector?.let {
                    sendStatsIfPossible(
                        statConfig = statConfig,
                        statCollector = it
                    )
                }
            }
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is AuthenticatingCommand -> setState(State.PENDING)
            is AuthenticatedCommand -> {
                // Login info from an API authentication is applied before onAuthenticated runs, so
                // the upload pass sees the new state; other authenticated commands keep the
                // existing state.
                if (command is AuthenticatedByApiCommand) {
                    initializeCollectorState(command.loginInfo)
                }
                onAuthenticated()
            }
            is LogiEventCommand.Succeeded -> {
                initializeCollectorState(command.loginInfo)
            }
            is LogoutCommand -> {
                setState(State.DISABLED)
            }
        }
        // Runs for every command, including those no branch matches.
        completionHandler.invoke()
    }

    @Synchronized
    internal fun setState(value: State) {
        // Setting the same state twice sends no second notification.
        val changed = state != value
        state = value
        if (changed) {
            notifyStateChanged(value)
        }
    }

    private fun notifyStateChanged(value: State) {
        // Queued behind earlier worker tasks, so collectors learn of the change only after those
        // tasks finish.
        worker.submitIfEnabled {
            collectors.forEach { (type, collector) ->
                collector.onStatStatusChanged(value, getStatConfigOrDefault(type))
            }
        }
    }

    enum class State {
        PENDING, ENABLED, DISABLED, COLLECT_ONLY
    }
}
