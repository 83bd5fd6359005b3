/*
 * Pulls group channel change logs page by page and hands each page to a run-loop handler. run()
 * starts from the token or timestamp given by the token data source, calls the change-log request
 * blocking, and after each success continues from the returned token. An invalid-token error
 * (400111) invalidates the stored token and retries from a fresh token or timestamp, up to a retry
 * limit. The lifecycle ends as DONE when paging finished and as DISPOSED otherwise.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.GroupChannelChangeLogsParams

/**
 * Synchronizer for resynchronizing group channels.
 *
 * @param context :[SendbirdContext] for [SendbirdChat] connection.
 * @param channelManager :[ChannelManager] module for handling channel API requests.
 * @param params :[GroupChannelChangeLogsParams] params for API invocation.
 */
internal class ChannelChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val params: GroupChannelChangeLogsParams,
    private val tokenDataSource: TokenDataSource,
    private val keepChannelsInMemory: Boolean
) : BaseSync<ChannelChangeLogsResult>(context, channelManager) {
    override val tag: String
        get() = ChannelChangeLogsSync::class.simpleName ?: ""


    /**
     * Counts 400111 recoveries within one run() and is reset at the start of each run.
     */
    private var retryCount = 0

    /**
     * Copied onto the paidCall flag of every change-log request this sync sends.
     */
    internal var isPaidCall: Boolean = true

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> ChannelChangeLogsSync::checkValid()")
        // A usable starting point is a non-empty token or a default timestamp above zero. A null
        // timestamp counts as -1, so having no token and no timestamp fails with the same 400111
        // code that run() treats as an invalid token.
        if (tokenDataSource.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) <= 0L) {
            Logger.dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    /** Called from run() */
    @Throws(Exception::class)
    private fun getMyGroupChannelChangeLogsBlocking(tokenOrTimestamp: Either<String, Long>): ChannelChangeLogsResult {
        Logger.dev("getMyGroupChannelChangeLogsBlocking($tokenOrTimestamp)")

        val request = MyGroupChannelChangeLogRequest(
            tokenOrTimestamp,
            params,
            SendbirdChat.currentUser,
            OkHttpType.BACK_SYNC
        ).apply { paidCall = isPaidCall }

        // A failure response is rethrown, so run()'s catch decides between token recovery and
        // wrapping the error.
        return when (val response = requestOrThrow(request)) {
            is Response.Success ->
                ChannelChangeLogsResult.newInstance(channelManager, response.value, keepChannelsInMemory)
            is Response.Failure -> throw response.e
        }
    }

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: RunLoopHandler<ChannelChangeLogsResult>?) {
        retryCount = 0
        Logger.dev(">> ChannelChangeLogsSync::run()")
        changeLifecycle(SyncLifeCycle.RUNNING)
        var hasMore = true
        // If the data source yields neither a token nor a timestamp, run() returns here, before
        // the try block, so no lifecycle change follows RUNNING.
        var tokenOrTimestamp = getTokenOrTs(tokenDataSource) ?: return

        try {
            // Keeps going while the server reports more pages and the base class still allows
            // loading.
            while (hasMore && shouldContinueLoading()) {

                Logger.dev("retryCount: $retryCount")

                val res = try {
                    getMyGroupChannelChangeLogsBlocking(tokenOrTimestamp).also { res ->
                        val token = res.token
                        // An empty or missing next token ends paging even when has_more is true,
                        // because there is nothing to continue from. Otherwise the next iteration
                        // resumes from that token.
                        if (token.isNullOrEmpty()) {
                            Logger.devt(PredefinedTag.CHANNEL_SYNC, "token is [${res.token}]. turning off hasMore (actual ${res.hasMore}).")
                            hasMore = false
                        } else {
                            tokenOrTimestamp = Either.Left(token)
                            hasMore = res.hasMore
                        }
                    }
                } catch (e : Exception) {
                    Logger.dev("channel changelog api error with token: $e")
                    // Only 400111 is recovered: the token is invalidated and a fresh token or
                    // timestamp is fetched, and if none is available the original error is
                    // rethrown. The third such failure brings retryCount to 3 and rethrows, so at
                    // most two retries follow the first failure. Any other exception is wrapped in
                    // a SendbirdException.
                    if ((e as? SendbirdException)?.code == 400111) {
                        tokenDataSource.invalidateToken()

                        tokenOrTimestamp = getTokenOrTs(tokenDataSource) ?: throw e
                        ++retryCount

                        if (retryCount >= 3) {
                            Logger.dev("exceeded max retry count.")
                            throw e
                        }
                        continue
                    } else {
                        throw SendbirdException(e)
                    }
                }

                // Progress is reported only for pages that were fetched and parsed successfully.
                runLoopHandler?.onNext(res)
            }
        } finally {
            // If hasMore is still true, the loop stopped early, either because loading was halted
            // or because of an exception, so the sync is DISPOSED. It is DONE only once the last
            // page was reached.
            if (hasMore) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }
        Logger.dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) " + super.toString()
    }
}
