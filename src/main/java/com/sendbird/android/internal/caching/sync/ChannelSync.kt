/*
 * Walks a group channel list query page by page. Each page's channels are upserted into the cache,
 * and the upserted URLs are reported to a run-loop handler together with the query's current token
 * and hasNext. The query object holds the paging state: nextBlocking() reads its token and
 * filters, then writes back the server's next token and clears hasNext when none comes back. An
 * invalid-token error (400111) resets both the query and the persisted last-synced token, so
 * paging restarts from the first page. The loop also stops when local caching is off or the base
 * class halts loading.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.Response

/**
 * Synchronizer for resynchronizing group channels.
 *
 * @param context :[SendbirdContext] for [SendbirdChat] connection.
 * @param channelManager :[ChannelManager] module for handling channel API requests.
 * @param query :[GroupChannelListQuery] instance for API invocation.
 */
internal class ChannelSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    internal val query: GroupChannelListQuery,
    private val syncTag: String,
    private val keepChannelsInMemory: Boolean
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    override val tag: String
        get() = ChannelSync::class.simpleName ?: ""

    /**
     * Copied onto the paidCall flag of each list request.
     */
    internal var isPaidCall: Boolean = true

    /** Called from run() */
    @Throws(Exception::class)
    private fun nextBlocking(): List<String> {
        Logger.devt(PredefinedTag.CHANNEL_SYNC, ">> ChannelSync[$syncTag]::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")

        // Every request parameter comes from the shared query, including its token, so each call
        // fetches the page after the one last returned and reflects the query's filters at that
        // moment.
        val request = GetGroupChannelListRequest(
            query.token,
            query.limit,
            query.includeEmpty,
            query.includeFrozen,
            query.order.value,
            query.metaDataOrderKeyFilter,
            query.params.filterMode,
            query.params.filter,
            query.userIdsIncludeFilterQueryType,
            query.searchQuery,
            query.searchFields,
            query.customTypeStartsWithFilter,
            query.myMemberStateFilter,
            query.channelUrlsFilter,
            query.channelNameContainsFilter,
            query.customTypesFilter,
            query.includeMetadata,
            query.superChannelFilter,
            query.publicChannelFilter,
            query.unreadChannelFilter,
            query.hiddenChannelFilter,
            query.metaDataKey,
            query.metaDataValues,
            query.metaDataValueStartsWith,
            query.includeChatNotification,
            query.createdBeforeSec,
            query.createdAfterSec,
            false,
            context.currentUser,
            OkHttpType.BACK_SYNC
        ).apply { paidCall = isPaidCall }

        return when (val response = requestOrThrow(request)) {
            is Response.Success -> {
                val res = response.value

                // A missing next becomes an empty token. It is stored on the query and switches
                // hasNext off, while a non-empty token leaves hasNext as it was and is sent with
                // the following call.
                query.token = res.getStringOrDefault("next", "").also { token ->
                    if (token.isEmpty()) query.hasNext = false
                }
                // The response ts is added to each channel JSON through addIfNonNull before the
                // upsert, so stored channels carry the sync time.
                val lastSyncedTs: Long? = res.getLongOrNull("ts")

                val list = res.getAsJsonObjectList("channels", emptyList())
                list.forEach { json -> json.addIfNonNull("ts", lastSyncedTs) }
                // The URLs returned by the upsert are the method's result, one list per page.
                channelManager.upsertChannelsFromJson(
                    list,
                    if (keepChannelsInMemory) ChannelUpsertMode.MEMORY_AND_DB else ChannelUpsertMode.DB
                )
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Clears the in-memory token and the persisted last-synced token for this query's order, then
     * re-enables hasNext, so the next loop iteration requests the first page again.
     */
    private fun resetQueryToken() {
        query.token = ""
        LocalCachePrefs.putString(query.order.lastSyncedToken(), "")
        query.hasNext = true
    }

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: RunLoopHandler<ChannelSyncResult>?) {
        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}")
        changeLifecycle(SyncLifeCycle.RUNNING)
        try {
            // Uses the override below, which also requires local caching to be on and the query to
            // have a next page.
            while (shouldContinueLoading()) {
                val res = try {
                    nextBlocking()
                } catch (e : Exception) {
                    // After a 400111 error, resetQueryToken() runs and the loop continues at once
                    // without a separate retry counter. Any other exception ends the run wrapped
                    // in a SendbirdException.
                    if ((e as? SendbirdException)?.code == 400111) {
                        resetQueryToken()
                        continue
                    } else {
                        throw SendbirdException(e)
                    }
                }

                Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] next() result list : ${res.size}, hasNext: ${query.hasNext}, token: ${query.token}")
                runLoopHandler?.onNext(ChannelSyncResult(res, query.token, query.hasNext))
            }
        } finally {
            // DONE means the query ran out of pages. DISPOSED covers every early end: an
            // exception, loading being stopped, or local caching being turned off.
            if (!query.hasNext) {
                changeLifecycle(SyncLifeCycle.DONE)
            } else {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            }
        }
        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] Finished running")
    }

    /**
     * The base class check runs first, then useLocalCache, then query.hasNext, and any false
     * result ends the run loop before the next request.
     */
    @Throws(SendbirdException::class)
    override fun shouldContinueLoading(): Boolean {
        Logger.devt(PredefinedTag.CHANNEL_SYNC, "lifeCycle: $lifeCycle, useCache: ${context.useLocalCache}, hasNext: ${query.hasNext}")
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}
